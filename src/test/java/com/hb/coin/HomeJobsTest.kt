/*
 * Robolectric tests that drive MainActivity's Home tab against the server Stand runs. Each test
 * logs a user in or stays logged out, acts through small helpers that click or touch a view and
 * then call Stand.idleFor, and asserts on bindings, adapters, started intents and toasts. Expected
 * values mostly come from ApiRepository calls to the same server, or from data the test first
 * posts to its debug routes, so the assertions follow the server's data rather than fixed lists.
 * Scan tests draw QR codes into PNG files and hand them to the scan screen as an album pick. The
 * global AppConfigUtils settings that tests change are reset after each test.
 */
package com.hb.coin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.BannerEntity
import com.hb.coin.databinding.ItemHomeRankBinding
import com.hb.coin.ui.asset.AssetFragment
import com.hb.coin.ui.asset.AssetsOverallFragment
import com.hb.coin.ui.asset.wdre.RechargeChoiceCoinActivity
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.ui.fcf.ChoiceCoinActivity
import com.hb.coin.ui.fcf.FcfTransferActivity
import com.hb.coin.ui.fcf.MyPaymentCodeActivity
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.login.LoginViewModel
import com.hb.coin.ui.main.HomeFragment
import com.hb.coin.ui.main.HomeRankFragment
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.main.QRCodeScanActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.ui.main.adapter.HomeRankItemAdapter
import com.hb.coin.ui.main.adapter.HomeRankSpotAdapter
import com.hb.coin.ui.main.adapter.NoticeListAdapter
import com.hb.coin.ui.main.adapter.ServiceAdapter
import com.hb.coin.ui.market.favor.RecommendAdapter
import com.hb.coin.ui.spot.SpotFragment
import com.hb.coin.view.ItemSelectDialog
import com.ixrenix.chart.latestToast
import com.ixrenix.chart.layOut
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.RSAUtils
import com.module.common.utils.UserInfoUtils
import com.youth.banner.adapter.BannerAdapter
import java.awt.image.BufferedImage
import java.io.File
import java.net.URLEncoder
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 10-15 from the Home tab: the dashboard, hiding balances and the pricing currency, shortcuts and H5
 * pages, the ranking tabs, the new-member welfare card and scanning QR codes; then the Home tab's and the
 * scan screen's checks.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Puts AppConfigUtils back to USDT at rate 1.0 with balances shown. These are global values
     * that tests such as the eye test change, so without this reset a CNY choice or a hidden total
     * would carry into the next test.
     */
    @After
    fun end() {
        AppConfigUtils.currency = "USDT"
        AppConfigUtils.currencyRate = 1.0
        AppConfigUtils.currencySymbol = "₮"
        AppConfigUtils.showAssets = true
        Screens.end()
    }

    /**
     * Takes the first HomeFragment attached to MainActivity; first() throws if none is attached,
     * which fails the test at once.
     */
    private val MainActivity.home get() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /**
     * Rank pages are child fragments of Home. last with a matching type picks the most recently
     * added one, and throws if no page of that type exists.
     */
    private fun MainActivity.rank(type: String) =
        home.childFragmentManager.fragments.filterIsInstance<HomeRankFragment>().last { it.type == type }

    /**
     * performClick runs the click listener directly, whatever lies on top of the view. The 600 ms
     * idle gives posted work time to run before the next assertion.
     */
    private fun tap(v: View) {
        v.performClick()
        Stand.idleFor(600)
    }

    /**
     * Scrolls first because RecyclerView only binds rows near the screen. The layout pass creates
     * the holder for i; without it the lookup returns null and !! throws.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        layOut()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A finger on the middle of [v]: the window hands it to whatever view lies on top there. */
    private fun touch(v: View) {
        // Window coordinates of the view's top-left corner. Adding half the width and height gives
        // its centre, e.g. a 100x40 view at (20, 300) is touched at (70, 320).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Down and up are dispatched from the root view, so unlike tap the event goes through
            // hit testing, and a view covering this one would receive it instead.
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        Stand.idleFor(600)
    }

    /**
     * Pops the next intent this activity started, so each call consumes one. When nothing was
     * started the result is null, and screen() then throws.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Only explicit intents carry a component. Implicit ones, such as the browser's ACTION_VIEW,
     * have none, so this throws for them.
     */
    private fun Intent.screen() = component!!.className

    /** The app started, then [email] logged in (as a new user does). */
    private fun login(email: String): MainActivity {
        // The activity is launched before logging in, and the 2500 ms idle gives Home time to
        // react before tests read its views.
        val main = Stand.launch()
        Stand.logIn(email)
        Stand.idleFor(2500)
        return main
    }

    /** A debug route of the stand-in; answers its body. */
    private fun debug(path: String, query: String): String {
        // Debug routes get an empty POST body with everything in the query string. Callers pass
        // pairs that are already encoded, such as title=Fresh+notice.
        val request = Request.Builder().url(Stand.server.url() + path + "?" + query).post("".toRequestBody()).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** The total shown on Home, as a number. */
    private fun MainActivity.total() = home.mBinding.tvAssets.text.toString().replace(",", "").toDouble()

    @Test
    fun dashboardShowsTheStandInsBannersNoticesNewCoinAndTheUsersTotal() {
        val main = login("home@example.com")
        val b = main.home.mBinding
        assertEquals(3, b.homeBanner.realCount) // one banner a hot pair
        // Generic types are erased at runtime, hence the unchecked cast. The first banner's url
        // must start with the server's /static/ path.
        @Suppress("UNCHECKED_CAST")
        assertTrue((b.homeBanner.adapter as BannerAdapter<BannerEntity, *>).getData(0).url.startsWith(Stand.server.url() + "/static/"))
        // Expected notices are fetched from the same API, so the comparison holds whatever
        // articles the server has. data!! fails if the call returned no data.
        val notices = runBlocking { ApiRepository.getNotice(1, 10) }.data!!.articles.map { it.title }
        assertEquals(notices, (b.noticeList.adapter as NoticeListAdapter).data.map { it.title })
        assertEquals(listOf("recharge", "withdraw", "spot", "futures", "quote"), (b.serviceList.adapter as ServiceAdapter).data.map { it.code })
        // Only the base of the newest coin's symbol is kept and paired with USDT, e.g. ABC/BTC is
        // expected to show as ABC/USDT.
        val newest = runBlocking { ApiRepository.getMarketTop("NEW_COIN") }.data!![0].symbol
        assertEquals(newest.split("/")[0] + "/USDT", b.newCoinName.text.toString())

        // total = spot + futures + finance; a new account holds 10000 USDT and 0.05 BTC on spot, 1000 USDT on futures
        val a = UserInfoUtils.assets!!
        // Futures hold exactly 1000. Spot is only bounded below, since the 0.05 BTC adds its own
        // value on top of the 10000 USDT.
        assertEquals(1000.0, a.futureTotal, 0.0)
        assertTrue(a.spotTotal > 10000)
        // total() strips thousands separators before parsing, so "11,234.56" compares as 11234.56,
        // with one cent of tolerance.
        assertEquals(a.spotTotal + a.futureTotal + a.financeTotal, main.total(), 0.01)
        assertEquals(View.VISIBLE, b.assets.visibility)

        // pull-to-refresh reloads the notices; unread messages above 99 show as 99+
        debug("/debug/notice", "title=Fresh+notice&body=new")
        b.refreshLayout.autoRefresh()
        Stand.idleFor(2000)
        assertEquals("Fresh notice", (b.noticeList.adapter as NoticeListAdapter).data[0].title)
        // A hundred more notices push the unread count past 99. Leaving for tab 1 and coming back
        // makes Home resume and ask for the count again.
        repeat(100) { debug("/debug/notice", "title=N$it&body=x") }
        tap(main.mBinding.bottomBar.getChildAt(1)) // Home again: its resume asks for the unread count
        tap(main.mBinding.bottomBar.getChildAt(0))
        Stand.idleFor(500)
        assertEquals("99+", b.rtvCount.text.toString())
    }

    @Test
    fun eyeHidesTheTotalAndTheChosenCurrencyPricesHomeAndStays() {
        var main = login("eye@example.com")
        val b = main.home.mBinding
        // Tapping the assets label toggles the eye: the masked text shows and the amount hides,
        // and a second tap brings the amount back.
        tap(b.homeAssetsText)
        assertEquals(View.VISIBLE, b.tvAssetsHide.visibility)
        assertEquals(View.GONE, b.tvAssets.visibility)
        tap(b.homeAssetsText)
        assertEquals(View.VISIBLE, b.tvAssets.visibility)
        // Tab 4 is Assets. The eye in its overview header is expected to hide Home's total as
        // well, which is checked after the tap.
        tap(main.mBinding.bottomBar.getChildAt(4)) // the eye of the Assets header hides Home's total too
        val header = main.supportFragmentManager.fragments.filterIsInstance<AssetFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<AssetsOverallFragment>().first().mBinding.vpAssetsCommon
        tap(header.mViewBinding.rllEye)
        assertEquals(View.VISIBLE, b.tvAssetsHide.visibility)
        tap(main.mBinding.bottomBar.getChildAt(0))
        // Turned back on here so the currency check below parses a number rather than the mask.
        tap(b.homeAssetsText)
        assertEquals(View.VISIBLE, b.tvAssets.visibility)

        // Read in USDT, at rate 1.0 after the reset in end, before the currency is switched.
        val usdt = main.total()
        tap(b.tvUnit)
        // The currency picker is a dialog fragment on Home's child manager under the tag
        // tradeType.
        val dialog = main.home.childFragmentManager.findFragmentByTag("tradeType") as ItemSelectDialog
        tap(dialog.mBinding.recyclerView.row(1)) // CNY
        Stand.idleFor(500)
        assertEquals("CNY", b.tvUnit.text.toString())
        // The total must scale by 7.2 within 0.5%, e.g. 11000 USDT expects 79200 ± 396.
        assertEquals(usdt * 7.2, main.total(), usdt * 7.2 * 0.005) // rate of CNY at the stand-in
        val list = main.rank("HOT").mBinding.rankList
        val row = DataBindingUtil.getBinding<ItemHomeRankBinding>(list.row(0))!!
        // Rank rows are priced in the chosen currency too. The row text is passed as the failure
        // message.
        assertTrue(row.tvValue.text.toString(), row.tvValue.text.startsWith("¥"))

        // Finishing and relaunching checks that the choice outlasts the activity, not just the
        // fragment.
        Stand.finish()
        main = Stand.launch()
        assertEquals("CNY", main.home.mBinding.tvUnit.text.toString())
    }

    @Test
    fun shortcutsSwitchTabsAndOpenTheirScreensAndPagesWithTheLineAndLogin() {
        val main = login("short@example.com")
        val b = main.home.mBinding
        // Service rows follow the order asserted in the dashboard test: recharge, withdraw, spot,
        // futures, quote.
        tap(b.serviceList.row(0))
        assertEquals(RechargeChoiceCoinActivity::class.java.name, main.next().screen())
        tap(b.serviceList.row(1))
        assertEquals(ChoiceCoinActivity::class.java.name, main.next().screen())
        tap(b.serviceList.row(2))
        // Spot and quote switch MainActivity's pager, to items 2 and 1, instead of starting a
        // screen. Row 3 is not tapped.
        assertEquals(2, main.mBinding.vp.currentItem)
        tap(b.serviceList.row(4))
        assertEquals(1, main.mBinding.vp.currentItem)

        // Each shortcut must open WebviewActivity. The url extra holds a page name rather than an
        // address, and the names are collected in the order tapped.
        val pages = listOf(b.homeAvatar, b.homeCustomer, b.ivMessage, b.rllNewCoin, b.rrlCoin).map {
            tap(it)
            main.next().also { i -> assertEquals(WebviewActivity::class.java.name, i.screen()) }
        }
        assertEquals(listOf("member", "cs", "message", "newCoin", "fast-coin-buying"), pages.map { it.getStringExtra("url") })
        tap(b.rtvMoreNotice)
        // More notices leads to an external help-center address instead of a page name.
        assertTrue(main.next().getStringExtra("url")!!.startsWith("https://help-center.example/hc/"))
        tap(b.noticeList.row(0))
        assertEquals((b.noticeList.adapter as NoticeListAdapter).data[0].html_url, main.next().getStringExtra("url"))

        // The member page's intent is replayed into a real WebviewActivity to see what it loads.
        val web = Robolectric.buildActivity(WebviewActivity::class.java, pages[0]).setup()
        Screens.opened += web
        val url = shadowOf(web.get().mBinding.htWebview).lastLoadedUrl
        // The page name becomes a query on the bundled single.html together with the URL-encoded
        // server address, and the login token comes last.
        assertTrue(url, url.startsWith("file:android_asset/apps/www/single.html?page=member&api=" + URLEncoder.encode(Stand.server.url(), "UTF-8")))
        assertTrue(url, url.endsWith("&token=" + UserInfoUtils.token))
    }

    @Test
    fun rankingTabsListTheStandInsTopsAndEmptyFavouritesOfferRecommendations() {
        val main = login("rank@example.com")
        val fav = main.rank("CUSTOMER").mBinding
        // A new user has no favourites, so the CUSTOMER page shows the recommendation block.
        assertEquals(View.VISIBLE, fav.llRecommend.visibility)
        val recommended = (fav.rvRecommend.adapter as RecommendAdapter).data
        assertEquals(6, recommended.size) // the stand-in's 6 spot pairs, at most 8
        // Every recommendation starts ticked. Tapping rows 0 and 1 unticks them, so confirming
        // should save only the other four as favourites.
        val picked = recommended.drop(2).map { it.symbol }.toSet() // all come ticked: untick the first two
        tap(fav.rvRecommend.row(0))
        tap(fav.rvRecommend.row(1))
        tap(fav.rtvRecommend)
        Stand.idleFor(1500)
        // Read back from the server as a set. The saved favourites and the rows of the rank list
        // must both equal the four picked.
        assertEquals(picked, runBlocking { ApiRepository.spotFavorList() }.map { it.symbol }.toSet())
        assertEquals(View.VISIBLE, fav.rankList.visibility)
        assertEquals(picked, (fav.rankList.adapter as HomeRankSpotAdapter).data.map { it.symbol }.toSet())

        val header = main.home.mBinding.homeRankContent
        // Header position 2 selects the pager's third page, which the next lines read as the UP
        // ranking.
        tap(header.viewBinding.rhHeader.row(2))
        assertEquals(2, header.getVP().currentItem)
        val up = main.rank("UP").mBinding
        val rows = (up.rankList.adapter as HomeRankItemAdapter).data
        // Compared as sets: the order of rows doesn't matter, only membership against the first
        // page of 10.
        assertEquals(runBlocking { ApiRepository.getMarketTop("UP", 1, 10) }.data!!.map { it.symbol }.toSet(), rows.map { it.symbol }.toSet())
        // The row's item area opens the chart screen, with the pair's symbol as an extra.
        tap(DataBindingUtil.getBinding<ItemHomeRankBinding>(up.rankList.row(0))!!.llItem)
        val chart = main.next()
        assertEquals(KlineActivity::class.java.name, chart.screen())
        assertEquals(rows[0].symbol, chart.getStringExtra("symbol"))
        // More on a ranking jumps MainActivity's pager to item 1.
        tap(up.rtvMore)
        assertEquals(1, main.mBinding.vp.currentItem)
    }

    @Test
    fun welfareCardFollowsTheStandInsStepsUntilAllAreSkipped() {
        val main = login("welfare@example.com")
        val card = main.home.mBinding.homeActivity
        assertEquals(View.VISIBLE, card.visibility)
        val go = card.findViewById<TextView>(R.id.tvGo)
        tap(go)
        assertEquals(RechargeChoiceCoinActivity::class.java.name, main.next().screen())
        tap(card.findViewById(R.id.tv_reward_btn))
        assertEquals("activity", main.next().getStringExtra("url"))

        // Taps the card's skip button and returns the skip count the server now reports, so
        // successive calls expect 1, 2, then 3.
        fun skip(): Int {
            tap(card.getSkipBtn())
            Stand.idleFor(800)
            return runBlocking { ApiRepository.getActivityState() }.data!!.skipTip
        }
        assertEquals(1, skip())
        // The step text is the string resource with its {bonus} and {bonus2} placeholders filled
        // with 30 and 100.
        val text = App.instance.getString(R.string.activityrechargeinfo).replace("{bonus}", "30").replace("{bonus2}", "100")
        assertEquals(text, card.findViewById<TextView>(R.id.tvAct).text.toString())
        // After the second skip the button offers trading and switches to pager item 2 instead of
        // opening recharge.
        assertEquals(2, skip())
        assertEquals(App.instance.getString(R.string.goTrade), go.text.toString())
        tap(go)
        assertEquals(2, main.mBinding.vp.currentItem)
        Stand.idleFor(1000)
        val spot = main.supportFragmentManager.fragments.filterIsInstance<SpotFragment>().first().mBinding
        assertEquals(View.VISIBLE, spot.layoutNewGift.visibility) // the same card on the Spot tab
        tap(main.mBinding.bottomBar.getChildAt(4))
        Stand.idleFor(1000)
        val assets = main.supportFragmentManager.fragments.filterIsInstance<AssetFragment>().first().mBinding
        assertEquals(View.VISIBLE, assets.layoutInfo.visibility) // and on the Assets tab
        assertEquals(App.instance.getString(R.string.goTrade), assets.tvGo.text.toString())
        tap(main.mBinding.bottomBar.getChildAt(0))
        // The third skip ends the steps, and the card is gone from Home.
        assertEquals(3, skip())
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun welfareCardOffersTradingOnceTheUserHasDeposited() {
        Stand.server
        Stand.logIn("deposited@example.com")
        Stand.idleFor(1500)
        // A deposit of 50 is posted to the user's own USDT_TRC20 address, read through the API.
        debug("/debug/deposit", "address=" + runBlocking { ApiRepository.readAddress("USDT_TRC20") }.data!!.address + "&amount=50")
        LoginViewModel().login("deposited@example.com", "Secret123", "US", false) // next time, with the deposit in the user's settings
        Stand.idleFor(1500)
        val main = Stand.launch()
        val go = main.home.mBinding.homeActivity.findViewById<TextView>(R.id.tvGo)
        // With a deposit on record, the card offers trading straight away, without going through
        // the skips.
        assertEquals(App.instance.getString(R.string.goTrade), go.text.toString())
        tap(go)
        assertEquals(2, main.mBinding.vp.currentItem)
    }

    /** A PNG in the app's storage holding [text] as a QR code (null: a blank picture). */
    private fun picture(text: String?): Uri {
        // The image is 300x300, the same size asked of the QR writer, so each pixel maps to one
        // matrix cell.
        val img = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        val m = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 300, 300) }
        // Set cells become black (0) and the rest white. A null text leaves every pixel white,
        // which gives a picture with no code in it.
        for (x in 0 until 300) for (y in 0 until 300) img.setRGB(x, y, if (m != null && m[x, y]) 0 else 0xFFFFFF)
        // The file is written under the app's cache directory; createTempFile gives each call a
        // distinct name.
        val f = File.createTempFile("qrcode", ".png", RuntimeEnvironment.getApplication().cacheDir)
        ImageIO.write(img, "png", f)
        return Uri.fromFile(f)
    }

    /** Home's scan icon, then the album with a picture of [text]; answers the scan screen. */
    private fun MainActivity.scan(text: String?): QRCodeScanActivity {
        // The camera permission is granted before the scan icon is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tap(home.mBinding.homeScan)
        // Robolectric only records started activities, so the intent Home started is replayed into
        // a real QRCodeScanActivity.
        val scan = Robolectric.buildActivity(QRCodeScanActivity::class.java, next()).setup()
        Screens.opened += scan
        // touch rather than tap, so the album button is reached through real hit testing on the
        // scan screen.
        touch(scan.get().findViewById(R.id.tvPhoto))
        val pick = shadowOf(scan.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The album result is delivered by hand, with the PNG's Uri as data, as a picker would
        // return it.
        shadowOf(scan.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture(text)))
        Stand.idleFor(1500)
        return scan.get()
    }

    /**
     * A pay-sign code is the JSON encrypted with aesEncryptECB under the given key, then
     * URL-encoded.
     */
    private fun paySign(json: String) = URLEncoder.encode(RSAUtils.aesEncryptECB(json, "PAY_SIGN_KEY_XXX"), "UTF-8")

    @Test
    fun scannedCodesOpenTransferActivityPageBrowserAndThePaySignPage() {
        val payee = "shop@example.com"
        // The payee is registered directly through the API, with the mail code the server last
        // sent, so a pay order can name it.
        Stand.server
        runBlocking {
            ApiRepository.sendMailReg(payee, "", "")
            ApiRepository.regEmail("US", payee, Stand.server.lastCode(payee), "Secret123", "", "")
        }
        val main = login("scan@example.com")

        // A JSON code with a uid and the payment flag opens the transfer screen from the scan
        // screen itself.
        var scan = main.scan("{\"uid\":\"10001\",\"coin\":\"USDT\",\"hibt_payment\":1}")
        assertEquals(FcfTransferActivity::class.java.name, scan.next().screen())
        // Activity links open as the activity page, with the query kept and percent-escapes
        // decoded, e.g. %2B becomes +.
        main.scan("https://act.example/activity?id=42&password=a%2Bb")
        assertEquals("activity&id=42&password=a+b", main.next().getStringExtra("url"))
        // Any other web address is handed to the browser as ACTION_VIEW.
        main.scan("https://www.example.com/page")
        val browser = main.next()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/page", browser.dataString)

        val order = debug("/debug/pay-order", "account=scan@example.com&payee=$payee&coin=USDT&amount=5")
        // The order number is cut out of the debug route's JSON reply with a regex on the orderNo
        // field.
        val orderNo = Regex("\"orderNo\":\"([^\"]+)\"").find(order)!!.groupValues[1]
        main.scan(paySign("{\"orderNo\":\"$orderNo\",\"coinSign\":\"USDT\",\"amount\":\"5\",\"merchantName\":\"Shop\"}"))
        val page = main.next().getStringExtra("url")!!
        // A valid pay sign opens the c2c page with the wallet shown, and the page string must
        // contain the order number.
        assertTrue(page, page.startsWith("c2c&tab=c2c&showWallet=1&paySign=") && page.contains(orderNo))
        // An unknown order makes the server refuse, and its message is shown as a toast.
        main.scan(paySign("{\"orderNo\":\"PAY1\",\"coinSign\":\"USDT\"}"))
        assertEquals("No such pay order", latestToast()) // the exchange's answer

        // A blank picture leaves the scan screen open, where the code button leads to the user's
        // own payment code.
        scan = main.scan(null)
        tap(scan.findViewById(R.id.viewCode))
        assertEquals(MyPaymentCodeActivity::class.java.name, scan.next().screen())
    }

    @Test
    fun scanTellsOfUnreadablePicturesBadActivityCodesAndPaySignWithoutLogin() {
        // Without a login: an unreadable picture gives loadFail, an activity link without an id
        // gives qrcode_error, and a pay sign asks for login.
        val main = Stand.launch()
        main.scan(null)
        assertEquals(App.instance.getString(R.string.loadFail), latestToast())
        main.scan("https://act.example/activity?from=home")
        assertEquals(App.instance.getString(R.string.qrcode_error), latestToast())
        main.scan(paySign("{\"orderNo\":\"PAY1\",\"coinSign\":\"USDT\"}"))
        assertEquals(App.instance.getString(R.string.exceptionLogin), latestToast())
    }

    @Test
    fun loggedOutHomeShowsTheWelfareLoginCardAndSendsLoginOnlyEntriesToLogin() {
        val main = Stand.launch()
        val b = main.home.mBinding
        // Logged out, the totals block is hidden and the welfare card is shown.
        assertEquals(View.GONE, b.assets.visibility)
        assertEquals(View.VISIBLE, b.homeActivity.visibility)
        // Four ranking pages; favourites is left out without a login.
        assertEquals(4, b.homeRankContent.getVP().adapter!!.count) // no favourites tab
        // Each view is looked up through a lambda only when its turn comes, and every one must
        // start LoginActivity.
        for (v in listOf<() -> View>({ b.homeActivity.findViewById(R.id.tvLogin) }, { b.ivMessage }, { b.rrlCoin }, { b.serviceList.row(0) })) {
            tap(v())
            Stand.idleFor(400)
            assertEquals(LoginActivity::class.java.name, main.next().screen())
        }
    }
}
