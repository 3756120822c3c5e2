/*
 * Robolectric tests that drive the k-line pair screen the way a user does. Each test launches the
 * main screen, reaches KlineActivity from a home ranking row or a contract market row, and then
 * checks the header, candles, order book, trades, coin info, pair picker, sharing and chart
 * settings. Navigation goes through follow, which reads the intent the current activity just
 * started, builds the target screen from it and adds its controller to Screens.opened. Every tap
 * first idles 550 ms so the click guards let it through, then idles again so the answers can
 * arrive. Extension helpers reach the main fragment, the chart view and its candle list.
 */
package com.hb.coin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hb.coin.databinding.ItemCoinChangeBinding
import com.hb.coin.databinding.ItemHomeRankBinding
import com.hb.coin.ui.common.CoinSelectDialog
import com.hb.coin.ui.common.ShareDialog
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.ui.common.kline.KlineMainFragment
import com.hb.coin.ui.contract.ContractFragment
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.HomeFragment
import com.hb.coin.ui.main.HomeRankFragment
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.main.adapter.HomeRankItemAdapter
import com.hb.coin.ui.market.MarketFragment
import com.hb.coin.ui.market.contract.MarketContractFragment
import com.hb.coin.ui.spot.SpotFragment
import com.hb.coin.view.ItemSelectDialog
import com.ixrenix.chart.KChartView
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.act.KLineHeightSetActivity
import com.ixrenix.chart.act.KLineSettingActivity
import com.ixrenix.chart.act.KLineTimeSettingActivity
import com.ixrenix.chart.chart.ChartAdapter
import com.ixrenix.chart.latestToast
import com.ixrenix.chart.layOut
import com.ixrenix.chart.model.KLineTypeItem
import com.ixrenix.chart.provider.modul.KLineBase
import com.ixrenix.chart.utils.KLineUtil
import com.tortato.exchange.transaction.adapter.TimeStepSettingAdapter
import java.io.File
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 23-27: a market row opens KlineActivity (header, chart, order book, trades, coin info); the chart's
 * period tabs, indicators and type, the book's precision; the pair picker and Buy/Sell; sharing a screenshot;
 * the chart's own settings screens.
 */
@RunWith(RobolectricTestRunner::class)
class KlineJobsTest {
    /**
     * Screens.end runs after every test; each controller that follow builds is added to
     * Screens.opened beforehand.
     */
    @After
    fun end() = Screens.end()

    /** Clicks as a user does: after the click guards' 500 ms, then lets the answers arrive. */
    private fun tap(view: View, wait: Long = 300) {
        // 550 ms is just past the 500 ms click guard, so a tap soon after the previous one still
        // counts.
        Stand.idleFor(550)
        // performClick returns true only when a click listener ran, so a view without a handler
        // fails here and not at a later assertion.
        assertTrue(view.performClick())
        // The default 300 ms covers a plain UI change. Callers pass 1500 to 3000 ms when the tap
        // loads data or opens a screen.
        Stand.idleFor(wait)
    }

    /** Taps a view of a list row; the list is laid out just before (its timers rebind rows). */
    private fun tapRow(list: RecyclerView, wait: Long = 300, view: (View) -> View) {
        Stand.idleFor(550)
        // Layout happens right before the lookup so position 0 has a current holder even after a
        // timer has rebound the rows.
        list.layOut()
        // The lambda picks a child of the row, for example the star icon in the login test.
        assertTrue(view(list.findViewHolderForLayoutPosition(0)!!.itemView).performClick())
        Stand.idleFor(wait)
    }

    private fun <A : Activity> follow(from: Activity, type: Class<A>): ActivityController<A> {
        // nextStartedActivity removes the intent from the queue, so each start can be followed
        // only once. A later read gives the next intent or null.
        val next = shadowOf(from).nextStartedActivity
        // The !! fails on an implicit intent, which has no component.
        assertEquals(type.name, next.component!!.className)
        // Building from the captured intent hands the new screen its extras. setup runs it through
        // create, start and resume until it is visible.
        return Robolectric.buildActivity(type, next).setup().also { Screens.opened += it }
    }

    private fun openKline(from: Activity): ActivityController<KlineActivity> {
        val k = follow(from, KlineActivity::class.java)
        k.get().window.decorView.layOut() // the first frame comes before the network answers
        // Three seconds lets the history, book and socket answers arrive. The second layout then
        // sizes the views they filled.
        Stand.idleFor(3000)
        k.get().window.decorView.layOut()
        return k
    }

    /** Taps the home ranking's row of a coin the stand-in has links for (BTC, ETH or SOL). */
    private fun openFromHome(main: MainActivity): ActivityController<KlineActivity> {
        val list = homeRank(main)
        val data = (list.adapter as HomeRankItemAdapter).data
        // When none of the three bases is listed, row is -1, findViewHolderForAdapterPosition
        // returns null and the !! below throws.
        val row = data.indexOfFirst { it.symbol.substringBefore("/") in setOf("BTC", "ETH", "SOL") }
        list.layOut()
        // The row's click is taken by llItem, which is reached through the row's data binding.
        tap(DataBindingUtil.getBinding<ItemHomeRankBinding>(list.findViewHolderForAdapterPosition(row)!!.itemView)!!.llItem)
        return openKline(main)
    }

    private fun homeRank(main: MainActivity): RecyclerView {
        // first() throws if Home is not attached yet.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // Several rank pages can exist. Only the first page whose adapter already holds data is
        // used, so the rank list must have loaded during launch.
        return home.childFragmentManager.fragments.filterIsInstance<HomeRankFragment>()
            .first { (it.mBinding.rankList.adapter as? HomeRankItemAdapter)?.data?.isNotEmpty() == true }.mBinding.rankList
    }

    /** Market tab -> contract list -> first row. */
    private fun openContract(main: MainActivity): ActivityController<KlineActivity> {
        // Child 1 of the bottom bar is the Market tab. The 1500 ms let its fragment load.
        tap(main.mBinding.bottomBar.getChildAt(1), 1500)
        val market = main.supportFragmentManager.fragments.filterIsInstance<MarketFragment>().first()
        // tvContract switches the market page to its contract list. The 2000 ms let the list fill.
        tap(market.mBinding.tvContract, 2000)
        val list = market.childFragmentManager.fragments.filterIsInstance<MarketContractFragment>().first().mBinding.rv
        list.layOut()
        // layoutAll is the part of a contract row that opens the pair.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layoutAll))
        return openKline(main)
    }

    /**
     * klineFragment is null until the activity has attached its main fragment, and the !! then
     * throws.
     */
    private val KlineActivity.main: KlineMainFragment get() = klineFragment!!
    /**
     * The chart lives inside klineNewFragment's view, so this throws if that view was not created.
     */
    private val KlineActivity.chart: KChartView get() = main.klineNewFragment!!.requireView().findViewById(R.id.kChartView)
    /**
     * The candles are read from the chart's own adapter, so tests see exactly what the chart
     * draws.
     */
    private val KlineActivity.candles: List<KLineBase> get() = (chart.adapter as ChartAdapter).dataList
    private fun <V : View> KlineActivity.chartView(id: Int): V = main.klineNewFragment!!.requireView().findViewById(id)

    /** Time between the last two candles. */
    private fun KlineActivity.spacing(): Long = candles.let { it[it.size - 1].t - it[it.size - 2].t }

    /**
     * Thousands separators are removed first, so "65,432.1" reads as 65432.1. Any other
     * non-numeric text throws.
     */
    private fun number(view: TextView) = view.text.toString().replace(",", "").toDouble()

    /** Visible rows of the order book side: price texts. */
    private fun KlineActivity.book(buy: Boolean): List<String> {
        val f = main.orderFragment!!
        val adapter = if (buy) f.buyAdapter else f.sellAdapter
        // Padding rows flagged isEmpty are dropped. Prices stay strings so the precision test can
        // check them exactly with BigDecimal.
        return adapter.data.filter { !it.isEmpty }.map { it.price }
    }

    /** A period tab takes its touch on the tab view (the app's own touch listener). */
    private fun touch(tab: TabLayout.Tab) {
        Stand.idleFor(100)
        (tab.customView!!.parent as View).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Only an ACTION_UP is sent, to the tab view that holds the custom view. The 2000 ms let
        // the new period's candles load.
        Stand.idleFor(2000)
    }

    private fun KlineActivity.tab(text: String): TabLayout.Tab {
        // first throws when no tab label equals the text exactly.
        val tabs = chartView<TabLayout>(R.id.tab_layout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { it.label() == text }
    }

    private fun KlineActivity.tabTexts(): List<String> {
        val tabs = chartView<TabLayout>(R.id.tab_layout)
        // The labels come back in tab order, which the settings test compares with the saved
        // steps.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.label() }
    }

    /**
     * The custom tab view may carry its label under either the platform id or the app's own text1
     * id, so both are tried.
     */
    private fun TabLayout.Tab.label(): String =
        (customView!!.findViewById<TextView>(android.R.id.text1) ?: customView!!.findViewById(R.id.text1)).text.toString()

    @Test
    fun pairDetailShowsQuoteChartBookTradesAndCoinInfo() {
        val main = Stand.launch()
        val k = openFromHome(main).get()
        val symbol = k.symbol
        val h = k.main.mBinding
        // The spot title shows the pair with its slash, unlike the contract title.
        assertEquals(symbol, k.mBinding.tvCoin.text.toString())
        val price = number(h.tvLatestPrice)
        // The latest price must lie within the 24h low and high shown beside it.
        assertTrue(number(h.tvLowPrice) <= price && price <= number(h.tvHighPrice))
        assertTrue(h.tvRate.text.endsWith("%"))
        assertTrue(h.tv24hAmount.text.isNotBlank() && h.tv24hValue.text.isNotBlank())

        // Candles from /market/history, drawn by the chart module with a range that follows them.
        val candles = k.candles
        assertTrue(candles.size > 10)
        // The newest close must be within 2% of the header price. For example, 60000 allows 58800
        // to 61200.
        assertEquals(price, candles.last().closePrice, price * 0.02)
        k.chart.layOut()
        // Drawing onto a 1080x1920 bitmap makes the chart compute its price range from the
        // candles.
        k.chart.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        // getMainY maps the close to a pixel row. A row inside 0 to height shows the range covers
        // the data.
        assertTrue(k.chart.getMainY(candles.last().closePrice.toFloat()) in 0f..k.chart.height.toFloat())

        // Book: bids under asks; latest trades; coin info with its links.
        Stand.idleFor(2200)
        val bids = k.book(true)
        val asks = k.book(false)
        assertTrue(bids.isNotEmpty() && asks.isNotEmpty())
        // The highest bid must sit below the lowest ask, so the sides are neither swapped nor
        // crossed.
        assertTrue(bids.maxOf { it.toDouble() } < asks.minOf { it.toDouble() })
        assertTrue(k.main.tradingFragment!!.adapter.data.isNotEmpty())
        val info = k.main.coinInfoFragment!!.mBinding
        assertEquals(symbol.substringBefore("/"), info.tvCoin.text.toString())
        // layoutGw opens the coin's website as an ACTION_VIEW intent with an https address.
        tap(info.layoutGw)
        val browser = shadowOf(k).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.data.toString().startsWith("https://"))

        // New candles and book levels arrive over the spot socket.
        val last = candles.last().let { it.t to it.closePrice }
        val book = bids + asks
        Stand.idleFor(3000)
        // Either the newest candle changed or a new candle was appended.
        assertTrue(k.candles.last().let { it.t to it.closePrice } != last || k.candles.size > candles.size)
        k.candles.last().let { assertTrue(it.lowPrice <= it.closePrice && it.closePrice <= it.highPrice) }
        assertNotEquals(book, k.book(true) + k.book(false))
    }

    @Test
    fun contractPairShowsMarkPriceCandlesAndBook() {
        val main = Stand.launch()
        val c = openContract(main).get()
        // isSpot is false for a pair opened from the contract list.
        assertFalse(c.isSpot)
        // The contract title drops the slash, so "BTC/USDT" shows as "BTCUSDT".
        assertEquals(c.symbol.replace("/", ""), c.mBinding.tvCoin.text.toString())
        assertEquals(View.VISIBLE, c.main.mBinding.tvMarkPrice.visibility)
        assertTrue(number(c.main.mBinding.tvMarkPrice) > 0)
        assertTrue(c.candles.size > 10)
        // The mark price may differ from the last close by up to 5% of that close.
        assertEquals(number(c.main.mBinding.tvMarkPrice), c.candles.last().closePrice, c.candles.last().closePrice * 0.05)
        touch(c.tab("4H"))
        assertEquals(4 * 3_600_000L, c.spacing()) // candles of the chosen period, the newest last
        Stand.idleFor(2200)
        assertTrue(c.book(true).isNotEmpty() && c.book(false).isNotEmpty())
    }

    @Test
    fun aPairNotYetListedShowsItsCountdown() {
        val main = Stand.launch()
        val list = homeRank(main)
        val symbol = (list.adapter as HomeRankItemAdapter).data[0].symbol
        // The listing time is now plus two days and one hour. The extra hour keeps the whole-day
        // count at 2 while the test runs.
        Stand.server.setListingTime(symbol, System.currentTimeMillis() + 2 * 86_400_000L + 3_600_000L)
        try {
            list.layOut()
            tap(DataBindingUtil.getBinding<ItemHomeRankBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.llItem)
            val h = openKline(main).get().main.mBinding
            assertEquals(View.VISIBLE, h.layoutOpen.visibility)
            assertTrue(h.tvOpenTime.text.isNotBlank())
            assertEquals(2, h.tvDay.text.toString().toInt())
            val second = h.tvSecond.text.toString()
            // 1500 ms spans at least one second, so the seconds text must have ticked.
            Stand.idleFor(1500)
            assertNotEquals(second, h.tvSecond.text.toString())
        } finally {
            // The listing time is reset in finally, so it happens even when an assertion above
            // fails.
            Stand.server.setListingTime(symbol, 0)
        }
    }

    @Test
    fun periodIndicatorsChartTypeAndBookPrecisionChangeWhatIsShown() {
        val main = Stand.launch()
        val k = openFromHome(main).get()

        // Period tabs and "more" reload the candles for that period.
        touch(k.tab("15m"))
        // quarter is the 15m candle spacing, used as the unit for the checks below.
        val quarter = k.spacing()
        touch(k.tab("1H"))
        // An hour must be four quarters, for example 3_600_000 against 900_000 ms.
        assertEquals(4 * quarter, k.spacing())
        touch(k.tab("More"))
        // "More" opens the indexLin1 panel holding the grid of extra time steps.
        assertEquals(View.VISIBLE, k.chartView<View>(R.id.indexLin1).visibility)
        val grid = k.chartView<RecyclerView>(R.id.time_step_recycler_view)
        grid.layOut()
        tap(grid.findViewHolderForAdapterPosition(0)!!.itemView, 2000)
        val contract = CoinProducer.COIN_CONTRACT
        // picked is the first step of the full list that is not among the selected tab steps. The
        // test treats it as the step at grid position 0.
        val picked = (KLineUtil.getTimeStepList(contract) - KLineUtil.getSelectedTimeStepList(contract).toSet()).first()
        // Step values count seconds, so the spacing scales by value/900. For a value of 1800,
        // 900_000 × 1800 / 900 gives 1_800_000. Multiplying before dividing avoids integer
        // truncation.
        assertEquals(quarter * picked.value / (15 * 60), k.spacing())

        // Main and sub indicators, computed by the chart module from the candles.
        val ma = k.chartView<android.widget.CheckedTextView>(R.id.indexMA)
        val boll = k.chartView<android.widget.CheckedTextView>(R.id.indexBOLL)
        // MA and BOLL exclude each other: checking one unchecks the other.
        tap(boll)
        assertTrue(boll.isChecked && !ma.isChecked)
        tap(ma)
        assertTrue(ma.isChecked && !boll.isChecked)
        val macd = k.chartView<android.widget.CheckedTextView>(R.id.indexMACD)
        val kdj = k.chartView<android.widget.CheckedTextView>(R.id.indexKDJ)
        tap(kdj)
        // Sub indicators also exclude each other. Tapping the checked one again unchecks it and
        // hides the sub chart.
        assertTrue(kdj.isChecked && !k.chart.isSubHidden)
        tap(macd)
        assertTrue(macd.isChecked && !kdj.isChecked && !k.chart.isSubHidden)
        tap(macd)
        assertTrue(!macd.isChecked && k.chart.isSubHidden)
        val last = k.candles.last()
        // An upper band above the lower band and nonzero DIF and K show the indicators were
        // computed for the newest candle.
        assertTrue(last.BOLL_UB > last.BOLL_LB && last.DIF != 0.0 && last.K != 0.0)

        // Base chart <-> TradingView through the chart's settings sheet.
        fun pickType(row: Int) {
            // indexSetShowLayout opens the settings sheet as a dialog, read back as ShadowDialog's
            // latest dialog.
            tap(k.chartView(R.id.indexSetShowLayout))
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.k_line_chart_style_container))
            val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_recyclerView)
            rows.layOut()
            tap(rows.findViewHolderForAdapterPosition(row)!!.itemView, 2000)
        }
        // Row 1 of the style list selects TradingView, as the next asserts show.
        pickType(1)
        assertEquals(KLineTypeItem.KLINE_TRADING_VIEW, KLineUtil.getCurrentKLineType())
        assertEquals(View.VISIBLE, k.chartView<View>(R.id.trading_view_continer).visibility)
        // TradingView and the base chart swap visibility, so only one container shows at a time.
        assertEquals(View.GONE, k.chartView<View>(R.id.k_line_chart_layout).visibility)
        pickType(0)
        assertEquals(KLineTypeItem.KLINE_BASE, KLineUtil.getCurrentKLineType())
        assertEquals(View.VISIBLE, k.chartView<View>(R.id.k_line_chart_layout).visibility)
        assertTrue(k.candles.isNotEmpty())

        // The book's precision regroups its levels to the chosen tick.
        val order = k.main.orderFragment!!
        // layoutJd opens an ItemSelectDialog tagged "precision" that lists priceJdList.
        tap(order.mBinding.layoutJd)
        val dialog = order.childFragmentManager.findFragmentByTag("precision") as ItemSelectDialog
        val ticks = order.priceJdList.map { it.name!! }
        val rows = dialog.mBinding.recyclerView
        rows.layOut()
        // The third tick is picked, and 2300 ms let the book regroup.
        tap(rows.findViewHolderForAdapterPosition(2)!!.itemView, 2300)
        val tick = BigDecimal(ticks[2])
        assertEquals(ticks[2], order.mBinding.tvJd.text.toString())
        val levels = k.book(true) + k.book(false)
        assertTrue(levels.isNotEmpty())
        // Every level must be an exact multiple of the tick. For example, 65432.1 with a tick of
        // 0.1 leaves remainder 0. BigDecimal avoids double rounding here.
        levels.forEach { assertEquals(0, BigDecimal(it).remainder(tick).signum()) }
    }

    @Test
    fun titlePicksAnotherPairAndBuyOrSellOpensItsTradingTab() {
        val main = Stand.launch()
        val k = openFromHome(main).get()
        // The target differs from the open pair, so a successful switch must change the symbol.
        val target = if (k.symbol == "ETH/USDT") "BTC" else "ETH"
        tap(k.mBinding.layoutCoin, 1500)
        val picker = k.supportFragmentManager.findFragmentByTag("coinSelect") as CoinSelectDialog
        picker.mBinding.etSearch.setText(target)
        // The search filters the picker's list; 1500 ms let it apply.
        Stand.idleFor(1500)
        val list = picker.spotLabelFragment!!.usdtFragment!!.mBinding.rv
        list.layOut()
        // Only rows with a holder after layout are read, so off-screen rows are skipped.
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .map { DataBindingUtil.getBinding<ItemCoinChangeBinding>(it.itemView)!! }
        assertTrue(rows.isNotEmpty())
        // the search matches either side of a pair: "BTC" finds ETH/BTC too
        assertTrue(rows.all { "${it.tvCoin.text}${it.tvUsdt.text}".contains(target) })
        // The row must match the target base exactly with a USDT quote, because the search also
        // finds pairs quoted in the target.
        tap(rows.first { it.tvCoin.text.toString() == target && it.tvUsdt.text.toString().contains("USDT") }.layoutAll, 3000)
        assertEquals("$target/USDT", k.symbol)
        assertEquals("$target/USDT", k.mBinding.tvCoin.text.toString())
        // Choosing a pair dismisses the picker.
        assertFalse(picker.isAdded)
        assertEquals(0, main.mBinding.vp.currentItem) // the main screen behind stays on Home
        assertEquals(target, k.main.coinInfoFragment!!.mBinding.tvCoin.text.toString())
        assertTrue(k.candles.isNotEmpty())

        tap(k.main.mBinding.tvBuy)
        // Buy moves the main pager to page 2 with the pair set on SpotFragment, then finishes the
        // k-line screen.
        assertEquals(2, main.mBinding.vp.currentItem)
        assertEquals("$target/USDT", main.supportFragmentManager.fragments.filterIsInstance<SpotFragment>().first().coinSymbol)
        assertTrue(k.isFinishing)

        // A contract pair is opened again from the main screen, because the spot k-line screen has
        // finished.
        val c = openContract(main).get()
        tap(c.main.mBinding.tvSell)
        // On a contract pair, Sell moves the pager to page 3 with the pair set on
        // ContractFragment.
        assertEquals(3, main.mBinding.vp.currentItem)
        assertEquals(c.symbol, main.supportFragmentManager.fragments.filterIsInstance<ContractFragment>().first().coinSymbol)
        assertTrue(c.isFinishing)
    }

    @Test
    fun shareCardIsSavedOncePermittedAndSharedAsAnImage() {
        val main = Stand.launch()
        val k = openFromHome(main).get()
        tap(k.mBinding.ivShare)
        val share = k.supportFragmentManager.findFragmentByTag("share") as ShareDialog
        // Both the screenshot and the code image must be loaded before anything is saved.
        assertNotNull(share.mBinding.ivScreen.drawable)
        assertNotNull(share.mBinding.ivCode.drawable)
        assertEquals(k.getString(R.string.share_trade), share.mBinding.tvCode.text.toString())
        // The dialog is laid out so its views have a size when captured.
        share.requireDialog().window!!.decorView.layOut()

        // The shadow of the app context's resolver records inserts, so MediaStore writes can be
        // checked.
        val resolver = shadowOf(com.module.common.utils.UIUtils.context.contentResolver)
        tap(share.mBinding.layoutSave)
        // Without storage permission, the first save only asks for it: a permission request
        // starts, nothing is inserted, and the dialog stays open.
        val asked = shadowOf(k).lastRequestedPermission
        assertNotNull(asked)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(k).nextStartedActivity.action)
        assertTrue(resolver.insertStatements.none { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        assertTrue(share.isAdded)

        // Exactly the requested permissions are granted, so the later save can go through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // Copy shares a JPEG through a chooser. The file, named by the uri's last segment, must
        // exist and be non-empty in cacheDir.
        tap(share.mBinding.layoutCopy)
        val sent = shadowOf(k).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sent.action)
        val inner = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, inner.action)
        assertEquals("image/jpeg", inner.type)
        val stream = inner.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.hb.global.provider", stream.authority)
        assertTrue(File(k.cacheDir, stream.lastPathSegment!!).length() > 0)

        // With permission granted, save writes to MediaStore images and closes the dialog.
        tap(share.mBinding.layoutSave)
        assertTrue(resolver.insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        assertFalse(share.isAdded)
    }

    @Test
    fun chartSettingsOpenFromTheChartAndTheOpenChartShowsThem() {
        val main = Stand.launch()
        val kc = openFromHome(main)
        val k = kc.get()
        fun reenter() {
            // A pause and resume cycle follows each settings screen. The asserts after it show the
            // open chart picking up the saved values.
            kc.pause().resume()
            Stand.idleFor(500)
        }

        // Settings sheet -> chart height (50-150 %): the open chart grows.
        val before = k.chart.layoutParams.height
        tap(k.chartView(R.id.indexSetShowLayout))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.k_line_chart_height_container))
        val height = follow(k, KLineHeightSetActivity::class.java).get()
        // 100% is saved, and the chart's height must then exceed the height read before.
        height.mBinding.sideBar.setPercent(100)
        tap(height.mBinding.btnSave)
        assertTrue(height.isFinishing)
        reenter()
        assertTrue(k.chart.layoutParams.height > before)

        // Settings sheet -> candle style and colours.
        tap(k.chartView(R.id.indexSetShowLayout))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.k_line_setting_container))
        val style = follow(k, KLineSettingActivity::class.java).get()
        // Only the style screen's opening is checked, through kLineModelLayout being visible.
        assertEquals(View.VISIBLE, style.mBinding.kLineModelLayout.visibility)

        // The time-step gear in "more": exactly five steps; the chart's tabs follow the saved ones.
        touch(k.tab("More"))
        tap(k.chartView(R.id.k_time_step_setting))
        val steps = follow(k, KLineTimeSettingActivity::class.java).get()
        val grid = steps.mBinding.recyclerView
        val adapter = grid.adapter as TimeStepSettingAdapter
        fun pick(position: Int) {
            grid.layOut()
            tap(grid.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        // Unselecting one selected step and then selecting one unselected step swaps a step and
        // keeps the count at five.
        pick((0 until adapter.itemCount).first { adapter.isSelected(it) })
        pick((0 until adapter.itemCount).last { !adapter.isSelected(it) })
        val chosen = adapter.getSelectedTimeStep()
        tap(steps.mBinding.btnSave)
        assertTrue(steps.isFinishing)
        reenter()
        val shown = KLineUtil.getSelectedTimeStepList(CoinProducer.COIN_CONTRACT).map { it.display }
        assertEquals(chosen.size, shown.size)
        // The first five tabs must show the saved steps' display texts, in the same order.
        assertEquals(shown, k.tabTexts().take(5))
    }

    @Test
    fun starsOnTheChartAndInThePickerAskToLogIn() {
        val main = Stand.launch()
        val k = openFromHome(main).get()
        val message = k.getString(R.string.plsLogin)
        // With no one logged in, the star shows the plsLogin toast and starts LoginActivity.
        tap(k.mBinding.ivStar)
        assertEquals(message, latestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(k).nextStartedActivity.component!!.className)

        // Toasts are reset so the next latestToast read returns the picker's toast and not the
        // earlier one.
        org.robolectric.shadows.ShadowToast.reset()
        tap(k.mBinding.layoutCoin, 1500)
        val picker = k.supportFragmentManager.findFragmentByTag("coinSelect") as CoinSelectDialog
        val list = picker.spotLabelFragment!!.usdtFragment!!.mBinding.rv
        // ivCollect is the star on the picker's first row.
        tapRow(list) { it.findViewById(R.id.ivCollect) }
        assertEquals(message, latestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(k).nextStartedActivity.component!!.className)
        // The queue is empty now, so each star tap started exactly one LoginActivity.
        assertNull(shadowOf(k).nextStartedActivity)
    }
}
