/*
 * Drives the Assets screens of the app under Robolectric: each test launches MainActivity through
 * Stand, logs a new account in, opens the Assets tab and taps views, then checks what the app
 * shows, which Intent a tap started, the latest toast, or the balance the server now reports. The
 * top-level helpers tap views and idle the main looper, find dialogs by tag, post forms to the
 * server's debug routes to seed deposits, finance orders or network states, and read balances
 * through ApiRepository. A test reads the Intent a tap started with Screens.started() and, to go
 * on in that screen, passes it to Screens.open. Every test ends with Screens.end() from the @After
 * hook.
 */
package com.hb.coin

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.api.ApiRepository
import com.hb.coin.ui.asset.AssetFragment
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonParser
import com.hb.coin.databinding.ItemAssetsFinanceBinding
import com.hb.coin.databinding.ItemAssetsFinanceDetailBinding
import com.hb.coin.databinding.ItemAssetsSpotBinding
import com.hb.coin.ui.asset.AssetsAccountFragment
import com.hb.coin.ui.asset.AssetsFinanceChildFragment
import com.hb.coin.ui.asset.AssetsFinanceFragment
import com.hb.coin.ui.asset.AssetsFuturesFragment
import com.hb.coin.ui.asset.AssetsOverallFragment
import com.hb.coin.ui.asset.AssetsSpotChildFragment
import com.hb.coin.ui.asset.AssetsSpotFragment
import com.hb.coin.ui.asset.CoinDetailActivity
import com.hb.coin.ui.asset.wdre.AddressDeleteDialog
import com.hb.coin.ui.asset.wdre.ChoiceDrawTypeDialog
import com.hb.coin.ui.asset.wdre.NetworkDialog
import com.hb.coin.ui.asset.wdre.RechargeActivity
import com.hb.coin.ui.asset.wdre.RechargeChoiceCoinActivity
import com.hb.coin.ui.asset.wdre.ShareRechargeDialog
import com.hb.coin.ui.asset.wdre.WarningDialog
import com.hb.coin.ui.asset.wdre.WithdrawActivity
import com.hb.coin.ui.asset.wdre.WithdrawAddressActivity
import com.hb.coin.ui.asset.wdre.WithdrawAddressDetailActivity
import com.hb.coin.ui.asset.wdre.WithdrawAddressFragment
import com.hb.coin.ui.asset.wdre.WithdrawDialog
import com.hb.coin.ui.asset.wdre.WithdrawSucessActivity
import com.hb.coin.ui.contract.record.ContractBillRecordActivity
import com.hb.coin.ui.fcf.ChoiceCoinActivity
import com.hb.coin.ui.login.LoginViewModel
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.ui.user.AuthDialog
import com.hb.coin.view.ItemSelectDialog
import com.hb.coin.view.RechargeDialog
import com.ixrenix.chart.latestToast
import com.ixrenix.chart.layOut
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UserInfoUtils
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Taps a view and lets the app settle (the app ignores a second tap within 500 ms). */
internal fun View.tap(ms: Long = 700) {
    // performClick runs the listener at once; the idle afterwards lets posted work and server
    // replies land. The 700 ms default is longer than the 500 ms window, so two taps in a row are
    // both handled.
    performClick()
    Stand.idleFor(ms)
}

/** Taps row [i] of a list. */
internal fun RecyclerView.tapRow(i: Int) {
    // Runs a layout pass first so holders exist; findViewHolderForAdapterPosition returns null for
    // an unlaid row, and the !! on the next line would then throw. Passing -1, as indexOfFirst
    // gives for a missing item, fails the same way.
    layOut()
    findViewHolderForAdapterPosition(i)!!.itemView.tap()
}

/**
 * Resolves against the app's resources, so assertions compare with the text the app itself would
 * show in the current locale.
 */
internal fun string(id: Int): String = App.instance.getString(id)

/**
 * The cast throws when no fragment has the tag or it has another type, so each call also acts as a
 * check that the dialog has been added.
 */
internal inline fun <reified T : DialogFragment> FragmentActivity.dialog(tag: String): T =
    supportFragmentManager.findFragmentByTag(tag) as T

/** POSTs a form to one of the stand-in's debug routes. */
internal fun debug(path: String, vararg form: Pair<String, String>): String {
    // Adds the pairs in the given order; a key given twice is sent as two fields.
    val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
    // Blocks the calling thread until the server answers; use closes the response, and a reply
    // with no body makes the !! throw.
    return OkHttpClient().newCall(Request.Builder().url(Stand.server.url() + path).post(body).build()).execute().use { it.body!!.string() }
}

/** The logged-in account's available balance of [coin] at the stand-in. */
internal fun balance(coin: String): Double = runBlocking { ApiRepository.spotAssetCoin(coin).data!!.balance }

/** The page a WebviewActivity Intent opens. */
internal fun Intent.page(): String {
    // Checks the target first, so a tap that opened a different screen fails here rather than
    // yielding some other screen's url extra.
    assertEquals(WebviewActivity::class.java.name, component!!.className)
    return getStringExtra("url")!!
}

/**
 * Jobs 47-56: the Assets tab (overview, spot, futures), a coin's detail, the H5 transfer and bill pages, deposit,
 * fiat, on-chain withdrawal and the withdrawal address book, against the stand-in's balances.
 */
@RunWith(RobolectricTestRunner::class)
class AssetJobsTest {
    /**
     * Runs after each test, including failing ones, so screens and dialogs from one test do not
     * carry into the next.
     */
    @After
    fun end() = Screens.end()

    /**
     * Launches the app, logs [email] in (a new account: 10000 USDT, 0.05 BTC, 1000 USDT futures), runs [before]
     * and opens Assets.
     */
    private fun assets(email: String, google: Boolean = false, before: () -> Unit = {}): Pair<MainActivity, AssetFragment> {
        val main = Stand.launch()
        Stand.logIn(email)
        // With google set, the server marks the account as having Google authentication;
        // withdrawFormChecks shows that an account without it gets AuthDialog instead of the
        // on-chain form.
        if (google) debug("/debug/google", "account" to email)
        // Lets the login requests finish before before() runs, so before() can call ApiRepository
        // as the logged-in user.
        Stand.idleFor(1500)
        before()
        // Child 4 of the bottom bar is the Assets tab; 2500 ms gives its pages time to load the
        // balances.
        main.mBinding.bottomBar.getChildAt(4).tap(2500)
        // Its result is dropped here; later, depositCoinChoice asserts this returns null when a
        // tap opens nothing.
        Screens.lastStarted()
        // first() throws if the Assets tab never attached its fragment.
        return main to main.supportFragmentManager.fragments.filterIsInstance<AssetFragment>().first()
    }

    /**
     * Finds only pages that already exist, so tests tap a page's tab before asking for it.
     */
    private inline fun <reified T> AssetFragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().first()

    @Test
    fun overviewShowsTotalChartAccountsAndCoinsAndOpensItsScreens() {
        val (main, tab) = assets("overview@example.com")
        val overall = tab.page<AssetsOverallFragment>()
        val head = overall.mBinding.vpAssetsCommon.mViewBinding
        // Removes thousands separators so the shown total parses as a number.
        val total = head.tvAssetsTotal.text.toString().replace(",", "").toDouble()
        // 10000 + 1000 gives 11000, so the 0.05 BTC must add something and stay under 9000 USD,
        // that is a BTC price below 180000.
        assertTrue("total $total", total > 11000 && total < 20000) // 10000 USDT + 1000 futures + 0.05 BTC
        // The chart shows seven points until the 30-day button switches it to thirty.
        assertEquals(7, head.viewZst.dataPoints.size)
        head.tvDay30.tap()
        assertEquals(30, head.viewZst.dataPoints.size)
        val accounts = overall.childFragmentManager.fragments.filterIsInstance<AssetsAccountFragment>().first()
        assertEquals("1,000 USDT", accounts.mBinding.tvFutureAccount.text.toString())
        val coins = overall.childFragmentManager.fragments.filterIsInstance<AssetsSpotChildFragment>().first()
        // Sorted because only the set of coins is checked, not the adapter's order.
        assertEquals(listOf("BTC", "USDT"), coins.mBinding.rvAssets.let { it.adapter as com.hb.coin.ui.asset.adapter.AssetsSpotItemAdapter }.data.map { it.coinId }.sorted())

        // The swap account row moves the Assets pager to page 2; tvAll then moves it back before
        // the header taps.
        accounts.mBinding.rllSwap.tap()
        assertEquals(2, tab.mBinding.vp.currentItem)
        tab.mBinding.tvAll.tap()

        head.rllRecharge.tap()
        assertNotNull(main.dialog<RechargeDialog>("RechargeDialog"))
        head.rllWithdraw.tap()
        val withdraw = Screens.started()
        assertEquals(ChoiceCoinActivity::class.java.name, withdraw.component!!.className)
        // The default passed is true, so a missing extra fails the check as well as a true one.
        assertEquals(false, withdraw.getBooleanExtra("isFcf", true))
        head.rllTransfer.tap()
        assertEquals("transfer", Screens.started().page())
        head.rllBill.tap()
        assertEquals("overviewBill", Screens.started().page())
    }

    @Test
    fun spotAssetsSearchAndOpenACoinsDetail() {
        val (_, tab) = assets("spot@example.com")
        tab.mBinding.tvSpot.tap()
        assertEquals(1, tab.mBinding.vp.currentItem)
        val spot = tab.page<AssetsSpotFragment>()
        // Only coins matching "bt" should remain; the idle lets the text change reach the list
        // before it is read.
        spot.mBinding.etSearch.setText("bt")
        Stand.idleFor(300)
        val list = spot.mBinding.rvAssets
        assertEquals(listOf("BTC"), (list.adapter as com.hb.coin.ui.asset.adapter.AssetsSpotItemAdapter).data.map { it.coinId })
        list.tapRow(0)
        val detail = Screens.started()
        assertEquals(CoinDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("BTC", detail.getStringExtra("coinId"))
        // The detail screen receives the balance as a string, parsed here and compared with a
        // tolerance.
        assertEquals(0.05, detail.getStringExtra("balance")!!.toDouble(), 1e-9)
    }

    @Test
    fun spotAssetsHideSmallBalancesAndShowPnl() {
        val (_, tab) = assets("smallcoin@example.com") {
            // before() runs after login, so this tiny deposit goes to the new account's own
            // ETH_ERC20 address.
            debug("/debug/deposit", "address" to runBlocking { ApiRepository.readAddress("ETH_ERC20") }.data!!.address, "amount" to "0.0001")
        }
        tab.mBinding.tvSpot.tap()
        val spot = tab.page<AssetsSpotFragment>()
        val list = spot.mBinding.rvAssets
        val adapter = list.adapter as com.hb.coin.ui.asset.adapter.AssetsSpotItemAdapter
        assertTrue(adapter.data.any { it.coinId == "ETH" })
        // Opens the options dialog from ivSwitch and taps its row i; option 0 hides small balances
        // and option 1 toggles the detail part of each row.
        fun option(i: Int) {
            spot.mBinding.ivSwitch.tap()
            (spot.childFragmentManager.findFragmentByTag("show") as ItemSelectDialog).mBinding.recyclerView.tapRow(i)
        }
        fun btcDetail(): Int {
            list.layOut()
            // Looks up the BTC row's position instead of assuming it, since the list order is not
            // fixed by these checks.
            val row = list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.coinId == "BTC" })!!.itemView
            return DataBindingUtil.getBinding<ItemAssetsSpotBinding>(row)!!.layoutDetail.visibility
        }
        option(0)
        assertEquals(listOf("BTC", "USDT"), adapter.data.map { it.coinId }.sorted()) // 0.0001 ETH is below 1 USD
        assertEquals(View.VISIBLE, btcDetail())
        // Option 1 flips the detail part of each row: the first tap hides it and the second shows
        // it again.
        option(1)
        assertEquals(View.GONE, btcDetail())
        option(1)
        assertEquals(View.VISIBLE, btcDetail())
    }

    @Test
    fun futuresAssetsShowTheMarginAccountAndOpenTransferAndBill() {
        // Opening the position in before() makes the futures page show a margin, an unrealised PnL
        // and a paid fee.
        val (_, tab) = assets("futures@example.com") { openLong("0.01") }
        tab.mBinding.tvFutures.tap()
        val futures = tab.page<AssetsFuturesFragment>()
        // equity: the 1000 USDT less the opening fee, plus the position's PnL (its margin stays in)
        fun android.widget.TextView.number() = text.toString().replace(",", "").toDouble()
        // Fee = open price × 0.01 × 0.0005; at an open price of 60000 that is 0.3 USDT, so equity
        // reads 999.7 plus the unrealised PnL, within 0.02 for rounding of the shown numbers.
        val fee = positions()[0].openPrice.toDouble() * 0.01 * 0.0005
        assertEquals(1000 - fee + futures.mBinding.tvUnset.number(), futures.mBinding.tvCapital.number(), 0.02)
        val head = futures.mBinding.vpAssetsCommon.mViewBinding
        head.llCTransfer.tap()
        assertEquals("transfer&type=contract", Screens.started().page())
        head.llCBill.tap()
        assertEquals(ContractBillRecordActivity::class.java.name, Screens.started().component!!.className)
    }

    /** Opens CoinDetailActivity for [coin] from the overview's coin list. */
    private fun detail(email: String, coin: String, google: Boolean = false): Pair<MainActivity, CoinDetailActivity> {
        val (main, tab) = assets(email, google)
        val coins = tab.page<AssetsOverallFragment>().childFragmentManager.fragments.filterIsInstance<AssetsSpotChildFragment>().first()
        val list = coins.mBinding.rvAssets
        // indexOfFirst gives -1 when the coin is missing, and tapRow then fails.
        list.tapRow((list.adapter as com.hb.coin.ui.asset.adapter.AssetsSpotItemAdapter).data.indexOfFirst { it.coinId == coin })
        // Screens.open takes the activity type from this function's return type.
        return main to Screens.open(Screens.started())
    }

    @Test
    fun financeAssetsListHoldingsAndOpenTheirPages() {
        val email = "finance@example.com"
        val (_, tab) = assets(email)
        // Creates a 2000 USDT type-1 order at 0.05 APY and keeps its id, which must appear in the
        // detail page the row opens.
        val order = JsonParser.parseString(debug("/debug/finance", "account" to email, "coin" to "USDT", "amount" to "2000", "type" to "1", "apy" to "0.05"))
            .asJsonObject["data"].asJsonObject["id"].asString
        tab.mBinding.tvFinance.tap(1500)
        val finance = tab.page<AssetsFinanceFragment>()
        // Picks the child page whose "type" argument matches the order's type 1.
        val flexible = finance.childFragmentManager.fragments.filterIsInstance<AssetsFinanceChildFragment>().first { it.requireArguments().getInt("type") == 1 }
        val list = flexible.mBinding.rvFinance
        list.layOut()
        val row = DataBindingUtil.getBinding<ItemAssetsFinanceBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("USDT", row.tvSymbol.text.toString())
        assertEquals("2,000", row.tvAssets.text.toString())
        row.rvFinanceItem.layOut()
        DataBindingUtil.getBinding<ItemAssetsFinanceDetailBinding>(row.rvFinanceItem.findViewHolderForAdapterPosition(0)!!.itemView)!!.llFinance.tap()
        assertEquals("financial/detail&orderId=$order", Screens.started().page())
        finance.mBinding.vpAssetsCommon.mViewBinding.rbFinance.tap()
        assertEquals("financial/index", Screens.started().page())
        // 10000 - 2000 = 8000: the finance order took its amount from the spot balance.
        assertEquals(8000.0, balance("USDT"), 1e-9)
    }

    @Test
    fun coinDetailTradesDepositsWithdrawsAndTransfers() {
        val (main, detail) = detail("detail@example.com", "BTC")
        assertEquals("0.05", detail.mBinding.tvAsset.text.toString())
        detail.mBinding.llRecharge.tap()
        assertNotNull(detail.dialog<NetworkDialog>("choice"))
        // Both dialogs use the tag "choice"; dismissing this one first means the lookup after the
        // withdraw tap can only find ChoiceDrawTypeDialog.
        detail.dialog<NetworkDialog>("choice").dismiss(); Stand.idleFor(300)
        detail.mBinding.llWithdraw.tap()
        assertNotNull(detail.dialog<ChoiceDrawTypeDialog>("choice"))
        detail.mBinding.llTransfer.tap()
        assertEquals("transfer&type=spot", Screens.started().page())

        // Going to spot trading closes the detail screen and moves the main pager to page 2.
        detail.mBinding.layoutSpot.tap()
        assertTrue(detail.isFinishing)
        assertEquals(2, main.mBinding.vp.currentItem)
    }

    @Test
    fun coinDetailRefusesToDepositACoinWithoutNetworks() {
        val (_, tab) = assets("nonetwork@example.com")
        // With DOGE's only network removed, the deposit button must refuse with a toast instead of
        // offering networks.
        debug("/debug/network", "coin" to "DOGE", "network" to "DOGE", "state" to "removed")
        tab.mBinding.tvSpot.tap()
        val spot = tab.page<AssetsSpotFragment>()
        spot.mBinding.etSearch.setText("doge")
        Stand.idleFor(300)
        spot.mBinding.rvAssets.tapRow(0)
        val detail = Screens.open<CoinDetailActivity>(Screens.started())
        detail.mBinding.llRecharge.tap()
        assertEquals(string(R.string.withdrawSelectTetworkErrorTips), latestToast())
    }

    @Test
    fun h5TransferPageGetsTheLineAndTheLogin() {
        val (_, tab) = assets("h5@example.com")
        tab.mBinding.tvFutures.tap()
        tab.page<AssetsFuturesFragment>().mBinding.vpAssetsCommon.mViewBinding.llCTransfer.tap()
        val web = Screens.open<WebviewActivity>(Screens.started())
        // shadowOf is resolved against WebView, so the app's view is cast to reach lastLoadedUrl.
        val url = shadowOf(web.mBinding.htWebview as WebView).lastLoadedUrl
        // The page is loaded from the bundled asset with the H5 route and the URL-encoded server
        // address as api.
        assertTrue(url, url.startsWith("file:android_asset/apps/www/single.html?page=transfer&type=contract&api=" + URLEncoder.encode(Stand.server.url())))
        // The user id, currency and token are appended last, so the page can act for the logged-in
        // user.
        assertTrue(url, url.endsWith("&bgetId=" + UserInfoUtils.userId + "&currency=" + AppConfigUtils.currency + "&token=" + UserInfoUtils.token))
    }

    @Test
    fun depositGivesAKeptAddressThatCreditsTheAccount() {
        val (main, tab) = assets("deposit@example.com")
        tab.page<AssetsOverallFragment>().mBinding.vpAssetsCommon.mViewBinding.rllRecharge.tap()
        val recharge = main.dialog<RechargeDialog>("RechargeDialog")
        recharge.mBinding.llFast.tap()
        // The fast-buy row opens the fiat purchase page.
        assertEquals("fast-coin-buying", Screens.started().page()) // job 54: fiat
        assertEquals(View.GONE, recharge.mBinding.llC2c.visibility)  // no real-name country: no C2C
        // Back on the Assets tab, the deposit dialog is opened again for the on-chain path.
        main.mBinding.bottomBar.getChildAt(4).tap()
        tab.page<AssetsOverallFragment>().mBinding.vpAssetsCommon.mViewBinding.rllRecharge.tap()
        main.dialog<RechargeDialog>("RechargeDialog").mBinding.llRecharge.tap()

        val choose = Screens.open<RechargeChoiceCoinActivity>(Screens.started())
        choose.mBinding.rvCoin.tapRow(choose.mData.indexOfFirst { it.unit == "ETH" })
        choose.dialog<NetworkDialog>("choice").mBinding.rvNetwork.tapRow(0)
        val page = Screens.open<RechargeActivity>(Screens.started())
        val address = page.mBinding.tvAddress.text.toString()
        // An ERC20 deposit address: "0x" and 40 lowercase hex digits.
        assertTrue(address, address.matches(Regex("0x[0-9a-f]{40}")))
        assertEquals("ERC20", page.mBinding.tvNetWork.text.toString())
        page.mBinding.ivCopy.tap()
        assertEquals(string(R.string.fuzhisuccess), latestToast())
        val clip = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clip.primaryClip!!.getItemAt(0).text.toString())
        page.mBinding.tvOk.tap()
        val share = page.dialog<ShareRechargeDialog>("share")
        assertEquals(address, share.mBinding.tvAddress.text.toString())
        share.mBinding.content.layOut()
        share.mBinding.layoutTg.tap()
        // Sharing starts a chooser; the Intent inside it carries the JPEG of the address card.
        val sent = Screens.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", sent.type)
        // The shared Uri's last segment names a file in the cache dir, which must not be empty.
        assertTrue(File(App.instance.cacheDir, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!).length() > 0)
        // The camera permission is granted before Save, which writes the image to MediaStore.
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA)
        share.mBinding.layoutSave.tap()
        val saved = shadowOf(App.instance.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // After saving, the share dialog has dismissed itself.
        assertFalse(share.isAdded)
        page.mBinding.ivRecord.tap()
        assertEquals("exchangeRecord&type=recharge", Screens.started().page())

        // A fresh screen from the same Intent must show the same address: the account keeps one
        // address per network.
        val again = Screens.open<RechargeActivity>(Intent(page.intent))
        assertEquals(address, again.mBinding.tvAddress.text.toString())
        // A deposit of 1.5 to that address credits exactly 1.5 ETH to the account.
        debug("/debug/deposit", "address" to address, "amount" to "1.5")
        assertEquals(1.5, balance("ETH"), 1e-9)

        // The coin list is still live, so a second coin can be picked without going back.
        choose.mBinding.rvCoin.tapRow(choose.mData.indexOfFirst { it.unit == "XRP" }) // a memo network: memo and Share on screen
        choose.dialog<NetworkDialog>("choice").mBinding.rvNetwork.tapRow(0)
        val xrp = Screens.open<RechargeActivity>(Screens.started()).mBinding
        assertTrue(xrp.tvMemo.text.isNotEmpty())
        // For each view, a visible rect as tall as the view means it is on screen and not cut off.
        for (v in listOf(xrp.tvMemo, xrp.tvOk)) assertTrue(Rect().let { v.isShown && v.getGlobalVisibleRect(it) && it.height() == v.height })
    }

    @Test
    fun depositCoinChoiceRefusesCoinsWithoutDepositOrNetworksAndClosedNetworks() {
        val (main, tab) = assets("nodeposit@example.com")
        // The history lists LTC, which this check expects to be refused for deposit; the value is
        // cleared at the end of the test.
        AppConfigUtils.searchCoinRecharge = "[{\"coin\":\"LTC\"}]"
        debug("/debug/network", "coin" to "DOGE", "network" to "DOGE", "state" to "removed")
        // SOL still offers its network, but that network is closed, so picking it must start
        // nothing.
        debug("/debug/network", "coin" to "SOL", "network" to "SOL", "state" to "closed")
        tab.page<AssetsOverallFragment>().mBinding.vpAssetsCommon.mViewBinding.rllRecharge.tap()
        main.dialog<RechargeDialog>("RechargeDialog").mBinding.llRecharge.tap()
        val choose = Screens.open<RechargeChoiceCoinActivity>(Screens.started())
        choose.mBinding.rvHistory.tapRow(0)
        assertEquals(string(R.string.have_not_recharge_tips), latestToast())
        choose.mBinding.rvCoin.tapRow(choose.mData.indexOfFirst { it.unit == "DOGE" })
        assertEquals(string(R.string.withdrawSelectTetworkErrorTips), latestToast())
        choose.mBinding.rvCoin.tapRow(choose.mData.indexOfFirst { it.unit == "SOL" })
        choose.dialog<NetworkDialog>("choice").mBinding.rvNetwork.tapRow(0)
        // null here means no screen was started by the tap on the closed network.
        assertNull(Screens.lastStarted())
        AppConfigUtils.searchCoinRecharge = ""
    }

    @Test
    fun fiatPagesOpenAndC2COnlyForARealNameCountryTheCodeNames() {
        val email = "fiat@example.com"
        val (main, tab) = assets(email) {
            // KYC is signed with country CN; the fresh login after it carries the new country into
            // the session.
            runBlocking { ApiRepository.signKycInfo("CN", "1", "110101199001011234", "Li Lei") }
            LoginViewModel().login(email, "Secret123", "US", false) // the account, now of China, logs in again
            Stand.idleFor(1500)
        }
        val head = tab.page<AssetsOverallFragment>().mBinding.vpAssetsCommon.mViewBinding
        head.rllRecharge.tap()
        val recharge = main.dialog<RechargeDialog>("RechargeDialog")
        // With a real-name country set, the deposit dialog now shows C2C.
        assertEquals(View.VISIBLE, recharge.mBinding.llC2c.visibility)
        recharge.mBinding.llC2c.tap()
        assertEquals("c2c&tab=c2c", Screens.started().page())
        head.rllWithdraw.tap()
        val choose = Screens.open<ChoiceCoinActivity>(Screens.started())
        choose.mBinding.rvCoin.tapRow(choose.mData.indexOfFirst { it.coinId == "USDT" })
        val type = choose.dialog<ChoiceDrawTypeDialog>("choice")
        assertEquals(View.GONE, type.mBinding.layoutFast.visibility) // speed exchange: CSDT only
        // Selling through the withdraw type dialog opens the same C2C page.
        type.mBinding.layoutSell.tap()
        assertEquals("c2c&tab=c2c", Screens.started().page())
    }

    /** Overview withdraw button -> ChoiceCoinActivity -> [coin] -> on-chain -> WithdrawActivity. */
    private fun withdraw(email: String, coin: String, deposit: String? = null): WithdrawActivity {
        val (_, tab) = assets(email, google = true)
        // When given, the amount is deposited to the account's own USDT TRC20 address before the
        // form opens.
        if (deposit != null) debug("/debug/deposit", "address" to runBlocking { ApiRepository.readAddress("USDT_TRC20") }.data!!.address, "amount" to deposit)
        tab.page<AssetsOverallFragment>().mBinding.vpAssetsCommon.mViewBinding.rllWithdraw.tap()
        val choose = Screens.open<ChoiceCoinActivity>(Screens.started())
        choose.mBinding.rvCoin.tapRow(choose.mData.indexOfFirst { it.coinId == coin })
        // layoutLian is the on-chain choice, which starts WithdrawActivity.
        choose.dialog<ChoiceDrawTypeDialog>("choice").mBinding.layoutLian.tap()
        return Screens.open(Screens.started())
    }

    @Test
    fun withdrawOnChainWithTheMailedCodeMovesTheBalance() {
        val email = "withdraw@example.com"
        val page = withdraw(email, "USDT")
        assertEquals("TRC20", page.mBinding.tvNetwork.text.toString())
        // A 34-character address starting with "T", as TRC20 expects.
        val to = "T" + "9".repeat(33)
        page.mBinding.etAddress.setText(to)
        page.mBinding.etNumber.setText("100")
        // 100 minus a 1 USDT fee: the screen shows 99 USDT received.
        assertEquals("99 USDT", page.mBinding.tvNumber.text.toString())
        page.mBinding.tvOk.tap(1500)
        Stand.idleFor(4000) // the warning's button waits 4 s
        page.dialog<WarningDialog>("check").mBinding.tvOk.tap() // a new address: warned, continue
        val codes = page.dialog<WithdrawDialog>("withdraw")
        // Sends the mail code, which the server keeps so lastCode can read it back.
        codes.mBinding.tvSend1.tap()
        codes.mBinding.et1.setText(Stand.server.lastCode(email))
        codes.mBinding.et2.setText("123456")
        codes.mBinding.tvOk.tap(1500)
        assertEquals(WithdrawSucessActivity::class.java.name, Screens.started().component!!.className)
        // 10000 - 100 = 9900; the fee comes out of the 100.
        assertEquals(9900.0, balance("USDT"), 1e-9)
        val recent = runBlocking { ApiRepository.addressCurrentList() }.data
        // The address just used is first in the recent list.
        assertEquals(to, recent[0].address)
    }

    @Test
    fun withdrawFormChecksAddressAmountLimitsBalanceAndTwoChecks() {
        // 10000 + 60000 gives a 70000 USDT balance for the limit checks below.
        val page = withdraw("withdrawchecks@example.com", "USDT", deposit = "60000")
        // The checks come in order: no address, then no amount, then 5 below the minimum, then
        // 80000 over the 70000 balance.
        page.mBinding.tvOk.tap()
        assertEquals(string(R.string.pleaseEnterAddress), latestToast())
        page.mBinding.etAddress.setText("T" + "8".repeat(33))
        page.mBinding.tvOk.tap()
        assertEquals(string(R.string.tibishul), latestToast())
        page.mBinding.etNumber.setText("5")
        page.mBinding.tvOk.tap()
        assertTrue(latestToast()!!.startsWith(string(R.string.danbizuixiao)))
        page.mBinding.etNumber.setText("80000")
        page.mBinding.tvOk.tap()
        assertTrue(latestToast()!!.startsWith(string(R.string.drawableCurrencyCount)))
        page.mBinding.etNumber.setText("60000") // above what an account without KYC may withdraw
        page.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.transfer_tips_real_name, "50000 USDT"), latestToast())
        // Ends the first account's screens before the second part starts with another account.
        Screens.end()

        val (_, tab) = assets("onecheck@example.com")
        tab.page<AssetsOverallFragment>().mBinding.vpAssetsCommon.mViewBinding.rllWithdraw.tap()
        val choose = Screens.open<ChoiceCoinActivity>(Screens.started())
        choose.mBinding.rvCoin.tapRow(choose.mData.indexOfFirst { it.coinId == "USDT" })
        choose.dialog<ChoiceDrawTypeDialog>("choice").mBinding.layoutLian.tap()
        // Without Google authentication, the on-chain choice asks for it instead of opening the
        // form.
        assertNotNull(choose.dialog<AuthDialog>("auth"))
    }

    @Test
    fun addressBookAddsEditsPicksAndDeletes() {
        val page = withdraw("book@example.com", "USDT")
        page.mBinding.ivAddress.tap()
        val bookIntent = Screens.started()
        val book = Screens.open<WithdrawAddressActivity>(bookIntent)
        // The page whose isCurrent is false is the saved address list.
        val saved = book.supportFragmentManager.fragments.filterIsInstance<WithdrawAddressFragment>().first { !it.isCurrent }
        saved.mBinding.tvOk.tap()
        val addIntent = Screens.started()
        val add = Screens.open<WithdrawAddressDetailActivity>(addIntent)
        add.mBinding.etAddress.setText("T" + "7".repeat(33))
        add.mBinding.tvOk.tap()
        // An address without a network is refused.
        assertEquals(string(R.string.withdrawNetworkSelect), latestToast())
        add.mBinding.layoutNetwork.tap()
        add.dialog<NetworkDialog>("network").mBinding.rvNetwork.tapRow(0)
        add.mBinding.etRemark.setText("cold")
        add.mBinding.tvOk.tap()
        assertEquals(string(R.string.tianjiagg), latestToast())
        // Hands the add screen's result back to the address book by hand, as the test's activities
        // return no result on their own.
        shadowOf(book).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        Stand.idleFor(1000)

        val rows = saved.mBinding.rv
        rows.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivEdit).tap()
        val editIntent = Screens.started()
        val edit = Screens.open<WithdrawAddressDetailActivity>(editIntent)
        edit.mBinding.etRemark.setText("cold 2")
        edit.mBinding.tvOk.tap()
        assertEquals(string(R.string.modifySuccess), latestToast())
        // The edited remark is read back from the server as the record's tag.
        assertEquals("cold 2", runBlocking { ApiRepository.addressList("USDT", 1, 20) }.data!!.records[0].tag)
        shadowOf(book).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        Stand.idleFor(1000)

        // Tapping a saved row picks it; the book's result is then passed to the withdraw form,
        // which fills in the address.
        rows.tapRow(0)
        shadowOf(page).receiveResult(bookIntent, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        assertEquals("T" + "7".repeat(33), page.mBinding.etAddress.text.toString())

        // Delete asks for confirmation in a dialog tagged "delete"; confirming removes the only
        // record.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete).tap()
        (saved.childFragmentManager.findFragmentByTag("delete") as AddressDeleteDialog).mBinding.tvOk.tap(1000)
        assertEquals(string(R.string.shancgg), latestToast())
        assertEquals(0, runBlocking { ApiRepository.addressList("USDT", 1, 20) }.data!!.records.size)
    }
}
