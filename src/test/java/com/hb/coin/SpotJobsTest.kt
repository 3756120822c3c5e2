/*
 * Robolectric tests of the Spot tab against the exchange server. openSpot logs a user in, funds
 * them with deposits of 1000 USDT on TRC20 and 0.1 BTC, runs any setup orders, launches the app
 * and taps the Spot tab. The UI is then driven through tap, which idles before and after each
 * click because the app drops quick repeat taps. submit confirms every order through OrderDialog
 * and then CouponDialog. Balances, orders and coupons are read back in runBlocking through
 * ApiRepository, the same client the app uses, and screens opened by open join Screens.opened so
 * the @After end destroys them.
 */
package com.hb.coin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.api.ApiRepository
import com.hb.coin.ui.common.CoinSelectDialog
import com.hb.coin.ui.common.CouponDialog
import com.hb.coin.ui.common.FunctionDialog
import com.hb.coin.ui.common.GoChargeDialog
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.spot.OrderDialog
import com.hb.coin.ui.spot.SpotFragment
import com.hb.coin.ui.spot.SpotMinKFragment
import com.hb.coin.ui.spot.record.SpotOrderActivity
import com.hb.coin.ui.spot.record.SpotOrderDetailActivity
import com.hb.coin.view.ItemSelectDialog
import com.hb.coin.view.SystemNoticeDialog
import com.hb.coin.view.datepicker.DatePicker
import com.ixrenix.chart.latestToast
import com.ixrenix.chart.layOut
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Jobs 28-32: spot trading from the Spot tab against the stand-in. The test account's USDT and BTC come
 * from deposits at the stand-in (its deposit address, then POST /debug/deposit); balances and orders are
 * read back from the stand-in through the app's own API.
 */
@RunWith(RobolectricTestRunner::class)
class SpotJobsTest {
    /**
     * Tears down opened screens and Stand's activities and logs out after each test.
     */
    @After
    fun end() = Screens.end()

    /** POST to one of the stand-in's debug routes with a form. */
    private fun debug(path: String, vararg form: Pair<String, String>) {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        OkHttpClient().newCall(Request.Builder().url(Stand.server.url() + path).post(body).build()).execute().close()
    }

    /** Pays [amount] of [coin] into the logged-in account's deposit address on [network]. */
    private fun deposit(coin: String, network: String, amount: String) {
        // Asks for the address of a coin_network key such as "USDT_TRC20"; data!! throws if the
        // answer carries none.
        val address = runBlocking { ApiRepository.readAddress("${coin}_$network") }.data!!.address
        debug("/debug/deposit", "address" to address, "amount" to amount)
    }

    /** (available, frozen) of a coin at the stand-in. */
    private fun wallet(coin: String): Pair<Double, Double> =
        runBlocking { ApiRepository.getAsset() }.data.first { it.coinId == coin }.let { it.balance.toDouble() to it.frozenBalance.toDouble() }

    /**
     * A limit buy on BTC/USDT placed directly through the API, bypassing the panel.
     */
    private fun limitBuy(price: String, amount: String) =
        runBlocking { ApiRepository.orderSpot("BTC/USDT", price, amount, "LIMIT_PRICE", "BUY", "") }

    private fun MainActivity.spot() = supportFragmentManager.fragments.filterIsInstance<SpotFragment>().first()

    /** Logs [email] in (null: nobody), funds it by deposits, runs [before], launches the app and taps the Spot tab. */
    private fun openSpot(email: String?, before: () -> Unit = {}): SpotFragment {
        // Starts the server before ApiRepository is used, so the clients take its url.
        Stand.server
        // With null there is no login and no funding, so the tab opens logged out.
        if (email != null) {
            Stand.logIn(email)
            // Login must finish before readAddress asks for the account's deposit address.
            Stand.idleFor(1500)
            deposit("USDT", "TRC20", "1000")
            deposit("BTC", "BTC", "0.1")
            // Runs before launch, so its orders and notices are already there when the Spot tab
            // first loads.
            before()
        }
        val main = Stand.launch()
        // Child 2 of the bottom bar is the Spot tab.
        main.mBinding.bottomBar.getChildAt(2).performClick()
        Stand.idleFor(3000)
        return main.spot()
    }

    /**
     * Fails unless the Intent names exactly [type], then builds the screen and registers it for
     * teardown.
     */
    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        val c = Robolectric.buildActivity(type, intent).setup()
        Screens.opened += c
        Stand.idleFor(1500)
        return c.get()
    }

    /** Taps row [i] of a list (or the view [id] inside it) after laying it out. */
    private fun RecyclerView.tapRow(i: Int, id: Int? = null) {
        // Lays the list out first; the !! then fails if row i has no view holder, such as a row
        // off screen.
        layOut()
        val row = findViewHolderForAdapterPosition(i)!!.itemView
        (if (id == null) row else row.findViewById<View>(id)).performClick()
    }

    /**
     * The 600 ms idle before the click clears the app's 500 ms repeat-tap window; [wait] then lets
     * answers arrive.
     */
    private fun tap(v: View, wait: Long = 800) {
        Stand.idleFor(600) // the app ignores a second tap within 500 ms
        v.performClick()
        Stand.idleFor(wait)
    }

    /**
     * Taps Buy/Sell, confirms the order in OrderDialog, then in CouponDialog picks row [coupon] (null: goes
     * without a coupon); the names of the coupons it offered.
     */
    private fun SpotFragment.submit(coupon: Int? = null): List<String> {
        // tvSumbit opens OrderDialog under "spotOrder"; its tvOk then opens CouponDialog under
        // "order_coupon".
        tap(mBinding.tvSumbit, 500)
        (childFragmentManager.findFragmentByTag("spotOrder") as OrderDialog).mBinding.tvOk.performClick()
        Stand.idleFor(1000)
        val coupons = childFragmentManager.findFragmentByTag("order_coupon") as CouponDialog
        // The offered names are read before any choice, so the caller sees the full list.
        val offered = coupons.adapter.data.map { it.couponName }
        if (coupon != null) coupons.mBinding.rv.tapRow(coupon)
        // Without a coupon, tvCancel still places the order; with one, tvOk sends the picked
        // coupon.
        tap(if (coupon == null) coupons.mBinding.tvCancel else coupons.mBinding.tvOk, 1500)
        return offered
    }

    /** Submits [field] empty, below the pair's minimum ([min] shown) and above the balance: each is caught. */
    private fun SpotFragment.checkAmount(field: EditText, tooSmall: String, min: String, tooLarge: String) {
        // An empty field shows number_cannot_be_null before anything else is checked.
        tap(mBinding.tvSumbit)
        assertEquals(string(R.string.number_cannot_be_null), latestToast())
        field.setText(tooSmall)
        tap(mBinding.tvSumbit)
        assertEquals(string(R.string.order_num_min) + min, latestToast())
        field.setText(tooLarge)
        tap(mBinding.tvSumbit)
        // An amount above the balance opens GoChargeDialog; the caller must dismiss it.
        assertNotNull(childFragmentManager.findFragmentByTag("gocharge") as? GoChargeDialog)
    }

    /** Picks row [i] of the ItemSelectDialog shown under [tag]. */
    private fun SpotFragment.pick(tag: String, i: Int) {
        (childFragmentManager.findFragmentByTag(tag) as ItemSelectDialog).mBinding.recyclerView.tapRow(i)
        Stand.idleFor(500)
    }

    /**
     * Drops thousands separators before parsing, e.g. "30,123.45" -> 30123.45.
     */
    private fun SpotFragment.lastPrice() = mBinding.tvLastPrice.text.toString().replace(",", "").toDouble()

    @Test
    fun job28_limitOrdersFreezeTheirCostAndFillWhenThePriceReachesThem() {
        val spot = openSpot("limit@example.com")
        val b = spot.mBinding
        val usdt = wallet("USDT").first
        b.etPrice.setText("30000")
        b.etNumber.setText("0.01")
        // Cost = price × amount: 30000 × 0.01 = 300.
        assertEquals(300.0, b.etNeedPrice.text.toString().toDouble(), 0.0)
        spot.submit()
        assertEquals(string(R.string.orderSuccess), latestToast())
        // A successful order clears the amount field.
        assertEquals("", b.etNumber.text.toString())
        // The 300 moves from available to frozen while the buy stays open.
        assertEquals(usdt - 300 to 300.0, wallet("USDT"))
        // Normalises the price text, e.g. "30000.00" -> 30000 -> "30000".
        assertEquals(listOf("30000"), spot.weituoAdapter.data.map { it.price.toDouble().toInt().toString() })

        // A sell below the market is reached at once: the stand-in fills it at its limit.
        tap(b.tvClose)
        val btc = wallet("BTC").first
        // 90% of the last price, truncated to a whole number, sits below the market.
        val at = (spot.lastPrice() * 0.9).toInt()
        b.etPrice.setText(at.toString())
        b.etNumber.setText("0.02")
        spot.submit()
        assertEquals(string(R.string.orderSuccess), latestToast())
        Stand.idleFor(1500)
        assertEquals(btc - 0.02, wallet("BTC").first, 1e-9)
        // Proceeds are 0.02 × at less a 0.1% fee; at 27000 that adds 539.46, on top of the 300
        // still frozen by the buy.
        assertEquals(usdt - 300 + 0.02 * at * 0.999, wallet("USDT").first, 1e-3)
    }

    @Test
    fun job28_theCouponPickedInCouponDialogGoesWithTheOrderAndIsThenUsed() {
        val spot = openSpot("coupon@example.com")
        spot.mBinding.etPrice.setText("30000")
        spot.mBinding.etNumber.setText("0.01")
        // Two coupons are offered; row 0, the spot fee coupon, is picked.
        assertEquals(listOf("Spot fee coupon", "Futures trial bonus"), spot.submit(coupon = 0))
        assertEquals(string(R.string.orderSuccess), latestToast())
        // Only the first coupon is marked used.
        assertEquals(listOf(true, false), runBlocking { ApiRepository.getMyCoupon() }.data.records!!.map { it.useFlag })
        spot.mBinding.etNumber.setText("0.01")
        // The used coupon is no longer offered for the next order.
        assertEquals(listOf("Futures trial bonus"), spot.submit())
        // Two open buys of 300 each freeze 600.
        assertEquals(600.0, wallet("USDT").second, 1e-9)
    }

    @Test
    fun job29_marketOrdersBuyByUsdtAndSellByCoinQuantityAtTheStandInsPrice() {
        val spot = openSpot("market@example.com")
        val b = spot.mBinding
        tap(b.tvTradeType, 500)
        // Row 1 of the trade-type list is the market order.
        spot.pick("tradeType", 1)
        assertEquals(spot.tradeTypeList[1].name, b.tvTradeType.text.toString())
        // A market order takes one amount field; price, quantity and cost are hidden.
        assertTrue(b.etMoneyMarket.isShown && !b.etPrice.isShown && !b.etNumber.isShown && !b.etNeedPrice.isShown)
        assertEquals("USDT", b.tvMarketUsdt.text.toString())
        val usdt = wallet("USDT").first
        val btc = wallet("BTC").first
        b.etMoneyMarket.setText("100")
        spot.submit()
        assertEquals(string(R.string.orderSuccess), latestToast())
        // The tolerance of 0.1 allows for rounding of the filled USDT.
        assertEquals(usdt - 100, wallet("USDT").first, 0.1)
        assertTrue(wallet("BTC").first > btc)

        tap(b.tvClose)
        tap(b.layoutMarketUsdt, 500)
        // Row 1 of the market unit list switches a market sell to BTC quantity.
        spot.pick("spotMarket", 1)
        assertEquals("BTC", b.tvMarketUsdt.text.toString())
        val coins = wallet("BTC").first
        b.etMoneyMarket.setText("0.001")
        spot.submit()
        assertEquals(string(R.string.orderSuccess), latestToast())
        // Selling by coin quantity takes exactly 0.001 BTC.
        assertEquals(coins - 0.001, wallet("BTC").first, 1e-9)
    }

    @Test
    fun job30_tradingPanelShowsBookBalancesOrdersMenusAndNotices() {
        // Setup makes a system notice and two limit buys, one on BTC/USDT and one on ETH/USDT.
        val spot = openSpot("panel@example.com") {
            debug("/debug/notice", "title" to "Maintenance tonight", "body" to "Spot pauses at 02:00.", "system" to "true")
            limitBuy("30000", "0.01")
            runBlocking { ApiRepository.orderSpot("ETH/USDT", "1000", "0.1", "LIMIT_PRICE", "BUY", "") }
        }
        val b = spot.mBinding
        // system notice once per id, new-gift banner for a new member
        val notice = spot.childFragmentManager.findFragmentByTag("SystemDialogSpot") as SystemNoticeDialog
        assertEquals("Maintenance tonight", notice.mBinding.tvTitle.text.toString())
        notice.mBinding.ivClose.performClick()
        Stand.idleFor(300)
        assertEquals(View.VISIBLE, b.layoutNewGift.visibility)

        // balances and open orders, all pairs or only this one
        assertEquals("10,600 USDT", b.tvBalance.text.toString().replace(".0000", ""))
        assertEquals(2, spot.weituoAdapter.data.size)
        // ckOnly filters the open orders to the pair on screen.
        tap(b.ckOnly)
        assertEquals(listOf("BTC/USDT"), spot.weituoAdapter.data.map { it.symbol })

        // the book and the last price move with the socket; precision regroups the book
        val price = b.tvLastPrice.text.toString()
        val book = spot.sellAdapter.data.map { it.price }
        // At least one book row must carry a price; others may be blank.
        assertTrue(book.any { !it.isNullOrEmpty() })
        // a book row shows its price at the start and its amount at the end, apart from each other
        b.rvSell.layOut()
        // Takes the first non-empty ask row, so the widths measured are those of real text.
        val row = b.rvSell.findViewHolderForAdapterPosition(spot.sellAdapter.data.indexOfFirst { !it.isEmpty })!!.itemView
        val (rowPrice, rowAmount) = listOf(R.id.tv_price, R.id.tv_amount).map { row.findViewById<View>(it) }
        assertTrue(rowPrice.width > 0 && rowPrice.right <= rowAmount.left)
        // Waits for socket updates; the price and book must then differ from the snapshot.
        Stand.idleFor(2500)
        assertNotEquals(price, b.tvLastPrice.text.toString())
        assertNotEquals(book, spot.sellAdapter.data.map { it.price })
        val jd = b.tvJd.text.toString()
        tap(b.layoutJd, 500)
        // Row 1 of the precision list changes the grouping shown in tvJd.
        spot.pick("precision", 1)
        assertNotEquals(jd, b.tvJd.text.toString())

        // mini k-line
        tap(b.layoutShowKline, 1000)
        assertTrue(spot.childFragmentManager.fragments.any { it is SpotMinKFragment })

        // "more": the favourite toggle reaches the stand-in
        tap(b.ivMore, 1000)
        val menu = spot.childFragmentManager.findFragmentByTag("function") as FunctionDialog
        // Row 4 of the "more" menu is the favourite toggle; the server's favourite list must then
        // hold BTC/USDT.
        menu.mBinding.rv.tapRow(4)
        Stand.idleFor(1000)
        assertEquals(string(R.string.addSuccess), latestToast())
        assertTrue(runBlocking { ApiRepository.spotFavorList() }.any { it.symbol == "BTC/USDT" })

        // another pair from the selector
        tap(b.layoutCoin, 1500)
        val select = spot.childFragmentManager.findFragmentByTag("coinSelect") as CoinSelectDialog
        val list = select.spotLabelFragment!!.usdtFragment!!.mBinding.rv
        val rows = (list.adapter as com.hb.coin.ui.common.adapter.CoinChangeSpotAdapter).data
        // Tapping a throwaway view only spends the 600 ms idle, so the row click below is not
        // dropped as a repeat.
        tap(View(spot.requireContext()), 0)
        // Clicks the row's layoutAll for ETH/USDT, which switches both the title and
        // spotDetailEntity.
        list.tapRow(rows.indexOfFirst { it.symbol == "ETH/USDT" }, R.id.layoutAll)
        Stand.idleFor(1500)
        assertEquals("ETH/USDT", b.tvCurrency.text.toString())
        assertEquals("ETH/USDT", spot.spotDetailEntity!!.symbol)

        // the notice is not shown again on the next visit
        val main = spot.requireActivity() as MainActivity
        // Leaving for tab 0 and coming back to tab 2 reloads the Spot tab; the seen notice must
        // not reappear.
        main.mBinding.bottomBar.getChildAt(0).performClick()
        Stand.idleFor(500)
        main.mBinding.bottomBar.getChildAt(2).performClick()
        Stand.idleFor(1500)
        assertNull(spot.childFragmentManager.findFragmentByTag("SystemDialogSpot"))
    }

    @Test
    fun job31_cancelOneOpenOrderFromThePanelThenAllFromTheOrdersScreen() {
        val spot = openSpot("cancel@example.com") {
            repeat(3) { limitBuy("30000", "0.01") }
        }
        // Three buys of 300 freeze 900.
        assertEquals(900.0, wallet("USDT").second, 1e-9)
        assertEquals(3, spot.weituoAdapter.data.size)
        tap(View(spot.requireContext()), 0)
        // Cancels the first open order from the panel: frozen drops to 600 and two orders remain.
        spot.mBinding.rvHold.tapRow(0, R.id.tvCancel)
        Stand.idleFor(2500)
        assertEquals(string(R.string.chexiaochenggong), latestToast())
        assertEquals(600.0, wallet("USDT").second, 1e-9)
        assertEquals(2, spot.weituoAdapter.data.size)

        tap(spot.mBinding.ivAll)
        // ivAll starts SpotOrderActivity; its first page lists the open orders.
        val orders = open(shadowOf(spot.requireActivity()).nextStartedActivity, SpotOrderActivity::class.java)
        assertEquals(2, orders.orderFragment1!!.mAdapter.data.size)
        // Cancel-all frees every frozen amount and empties the list.
        tap(orders.mBinding.tvCancelAll, 2000)
        assertEquals(string(R.string.chexiaochenggong), latestToast())
        assertEquals(0.0, wallet("USDT").second, 1e-9)
        assertEquals(0, orders.orderFragment1!!.mAdapter.data.size)
    }

    @Test
    fun job32_orderHistoryFiltersFilledOrdersAndOpensTheirFills() {
        val spot = openSpot("history@example.com") {
            // A market buy spending 100 USDT, which fills at once.
            runBlocking { ApiRepository.orderSpot("BTC/USDT", "0", "100", "MARKET_PRICE", "BUY", "") }
            // Snapshots the open orders, so only the limit buy placed next is cancelled.
            val id = runBlocking { ApiRepository.getSpotWeituo() }.content
            limitBuy("30000", "0.01")
            runBlocking { ApiRepository.getSpotWeituo() }.content.filter { o -> id.none { it.orderId == o.orderId } }
                .forEach { runBlocking { ApiRepository.spotCancelOrder(it.orderId) } }
            // 30000.37 × 0.0011 = 33.000407 USDT, used by the last check.
            limitBuy("30000.37", "0.0011") // stays open
        }
        tap(spot.mBinding.ivAll)
        val orders = open(shadowOf(spot.requireActivity()).nextStartedActivity, SpotOrderActivity::class.java)
        orders.mBinding.vp.currentItem = 1
        val history = orders.orderFragment2!!
        Stand.idleFor(500)
        // Sorted descending, "COMPLETED" precedes "CANCELED" ('O' > 'A').
        assertEquals(listOf("COMPLETED", "CANCELED"), history.mAdapter.data.map { it.status }.sortedDescending())

        // ivRecord opens the filter; layoutOnly and tvOk keep only filled orders.
        tap(orders.mBinding.ivRecord, 300)
        tap(history.mBinding.layoutOnly, 300)
        tap(history.mBinding.tvOk, 1500)
        assertEquals(listOf("COMPLETED"), history.mAdapter.data.map { it.status })

        // Clears the repeat-tap window before the row click.
        Stand.idleFor(600)
        history.mBinding.rv.tapRow(0)
        val detail = open(shadowOf(orders).nextStartedActivity, SpotOrderDetailActivity::class.java)
        assertTrue("the order's content replaces the loading page", detail.isHasRestore)
        assertEquals("BTC/USDT", detail.mBinding.tvCoin.text.toString())
        assertEquals(string(R.string.compcleted), detail.mBinding.tvWtStatus.text.toString())
        // The filled market order shows one fill.
        assertEquals(1, detail.mAdapter.data.size)

        orders.mBinding.vp.currentItem = 0
        Stand.idleFor(600)
        orders.orderFragment1!!.mBinding.rv.tapRow(0)
        val open = open(shadowOf(orders).nextStartedActivity, SpotOrderDetailActivity::class.java)
        // The cost keeps all six decimals: 33.000407.
        assertEquals("33.000407 USDT", open.mBinding.tvWtMoney.text.toString()) // at the pair's coin scale
    }

    @Test
    fun spotPanelChecksItsOrderInput() {
        // logged out: the order asks for a login
        var spot = openSpot(null)
        spot.mBinding.etPrice.setText("30000")
        spot.mBinding.etNumber.setText("0.01")
        tap(spot.mBinding.tvSumbit)
        // Logged out, the order shows plsLogin and starts LoginActivity.
        assertEquals(string(R.string.plsLogin), latestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(spot.requireActivity()).nextStartedActivity.component!!.className)
        Stand.finish()

        spot = openSpot("checks@example.com")
        val b = spot.mBinding
        b.etPrice.setText("")
        tap(b.tvSumbit)
        // Submitting with an empty price fills the field with a positive price.
        assertTrue(b.etPrice.text.toString().toDouble() > 0)
        b.etPrice.setText("30000")
        // 0.0001 is below the 0.0002 minimum; 1 BTC × 30000 exceeds the 11000 USDT.
        spot.checkAmount(b.etNumber, "0.0001", "0.0002", "1")
        (spot.childFragmentManager.findFragmentByTag("gocharge") as GoChargeDialog).dismiss()
        Stand.idleFor(300)

        tap(b.tvTradeType, 500)
        spot.pick("tradeType", 1)
        // A market buy of 1 USDT is below the 5 minimum; 20000 exceeds the balance.
        spot.checkAmount(b.etMoneyMarket, "1", "5", "20000")
        // No check spent anything: 10000 + 1000 are still available.
        assertEquals(1000.0 + 10000.0, wallet("USDT").first, 1e-9)
    }

    @Test
    fun spotOrdersScreenChecksLoginAndItsDates() {
        var spot = openSpot(null)
        tap(spot.mBinding.ivAll)
        // The orders screen also asks a logged-out user to log in.
        assertEquals(LoginActivity::class.java.name, shadowOf(spot.requireActivity()).nextStartedActivity.component!!.className)
        Stand.finish()

        spot = openSpot("dates@example.com")
        tap(spot.mBinding.ivAll)
        val orders = open(shadowOf(spot.requireActivity()).nextStartedActivity, SpotOrderActivity::class.java)
        orders.mBinding.vp.currentItem = 1
        val history = orders.orderFragment2!!
        tap(orders.mBinding.ivRecord, 300)
        // Picks the 7-day preset, then opens the wheel picker for the end date.
        tap(history.mBinding.layoutDay7, 300)
        tap(history.mBinding.tvEndTime, 300)
        // the end date turned on the wheels to 8 days ago, before the 7-day start
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -8) }
        val picker: DatePicker = history.mBinding.datePicker
        // Calendar.MONTH counts from 0, so 1 is added for the month wheel.
        for ((wheel, v) in listOf("year" to day.get(Calendar.YEAR), "month" to day.get(Calendar.MONTH) + 1, "day" to day.get(Calendar.DAY_OF_MONTH)))
            // NumberPicker's private setValueInternal is called with notify = true, so the change
            // listener fires as if the wheel had been turned.
            ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField<NumberPicker>(picker, wheel), "setValueInternal",
                ClassParameter.from(Int::class.javaPrimitiveType!!, v), ClassParameter.from(Boolean::class.javaPrimitiveType!!, true))
        tap(history.mBinding.tvOk)
        // An end date before the start date is refused with jieshuriqidayu, and the filter panel
        // stays open.
        assertEquals(string(R.string.jieshuriqidayu), latestToast())
        assertEquals(View.VISIBLE, history.mBinding.LayoutPop.visibility)
    }
}
