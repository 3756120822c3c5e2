/*
 * Exercises the Market tab and search under Robolectric through Stand. The tests cover spot lists
 * by label and their sort headers, the contract list, spot and contract favourites with the
 * recommendation panel, the row and chart stars, the favourites editor, the billboards, and
 * search. The helpers open the tab, pick pages and child fragments by their fields, and lay each
 * list out in a fixed 1080 by 60000 frame so that every row is bound and its texts can be read.
 * Several tests read the server side through ApiRepository or spotDao, so list contents are
 * compared with what the API and database hold. Chart and search screens are built from the intent
 * the app started and registered with Screens.opened, which @After ends.
 */
package com.hb.coin

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.api.ApiRepository
import com.hb.coin.ui.common.SearchActivity
import com.hb.coin.ui.common.SearchResultFragment
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.HomeFragment
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.market.MarketFragment
import com.hb.coin.ui.market.MarketLabelFragment
import com.hb.coin.ui.market.billboard.MarketBillboardFragment
import com.hb.coin.ui.market.contract.MarketContractFragment
import com.hb.coin.ui.market.favor.FavorEditDialog
import com.hb.coin.ui.market.favor.MarketFavorFragment
import com.hb.coin.ui.market.spot.MarketCoinAdapter
import com.hb.coin.ui.market.spot.MarketCoinFragment
import com.ixrenix.chart.latestToast
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 16-22 from the Market tab: spot lists by label and their sort headers, the contract list, favourites
 * with recommendations, the star, the favourites editor, the billboards and search.
 */
@RunWith(RobolectricTestRunner::class)
class MarketJobsTest {
    @After
    fun end() = Screens.end()

    /** Taps a view as a user does, then waits past the app's double-tap guards for the answers. */
    private fun View.tap(ms: Long = 800) {
        performClick()
        Stand.idleFor(ms)
    }

    private fun MainActivity.market(): MarketFragment {
        // Child 1 of the bottom bar is the Market tab. 2000 ms lets its pages and lists load.
        mBinding.bottomBar.getChildAt(1).performClick()
        Stand.idleFor(2000)
        return supportFragmentManager.fragments.filterIsInstance<MarketFragment>().first()
    }

    private inline fun <reified F : Fragment> Fragment.child(crossinline pick: (F) -> Boolean = { true }): F =
        childFragmentManager.fragments.filterIsInstance<F>().first { pick(it) }

    /**
     * Pages are picked by title. The tests use 0 for favourites, 1 for spot and 3 for billboards.
     */
    private fun MarketFragment.page(title: Int) = child<MarketLabelFragment> { it.title == title }

    /** Row [i] of a list as laid out with it in view (list rows of match_parent width fill a horizontal list). */
    private fun RecyclerView.row(i: Int): View {
        // Scrolling first puts row i in range. The tall exact measure then lays out enough rows at
        // once that the holder exists, and the `!!` fails only if it does not.
        scrollToPosition(i)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 60000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Each row as shown: the texts of [ids], joined. */
    private fun RecyclerView.rows(vararg ids: Int) = (0 until (adapter?.itemCount ?: 0)).map { i ->
        val row = row(i)
        // The texts of the given ids are joined with nothing between. For example, tvCoin "BTC"
        // and tvUsdt "/USDT" give "BTC/USDT". A list with no adapter yields an empty list.
        ids.joinToString("") { row.findViewById<TextView>(it).text }
    }

    /** A shown number ("1,234.5", "+1.23%") as a number. */
    private fun num(s: String) = s.replace(Regex("[^0-9.\\-]"), "").toDouble()

    /** [values] in descending order, allowing [tol] for ticks that land between the sort and the reading. */
    private fun assertDescending(values: List<Double>, tol: Double) =
        values.zipWithNext().forEach { (a, b) -> assertTrue(values.toString(), a >= b - tol) }

    private fun MainActivity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    private fun assertOpensChart(started: Intent, spot: Boolean, symbol: String) {
        assertEquals(KlineActivity::class.java.name, started.component!!.className)
        // The default is the opposite of the expected value, so a missing extra fails the check.
        assertEquals(spot, started.getBooleanExtra("isSpot", !spot))
        assertEquals(symbol, started.getStringExtra("symbol"))
    }

    /**
     * Reads spot favourites from the API, not from the screen, so it shows what was saved.
     */
    private fun spotFavourites() = runBlocking { ApiRepository.spotFavorList().map { it.symbol } }

    private fun logIn(email: String) {
        Stand.logIn(email)
        Stand.idleFor(1500)
    }

    @Test
    fun spotListByLabelIsSortedByTheHeadersMovesWithTheTickerAndARowOpensItsChart() {
        val main = Stand.launch()
        val spot = main.market().page(1)
        // The label header lists the "all" string followed by the four labels.
        assertEquals(listOf(string(R.string.all), "Main", "Layer1", "Payments", "Meme"), spot.mBinding.rcHead.rows(R.id.tvTitle))

        val all = spot.child<MarketCoinFragment> { it.type == "" }
        all.mBinding.sortName.tap()
        // One tap on the name header gives reverse alphabetical order.
        assertEquals(listOf("XRP", "SOL", "ETH", "ETH", "DOGE", "BTC"), all.mBinding.rv.rows(R.id.tvCoin))

        spot.mBinding.rcHead.row(1).tap(1500)
        val label = spot.child<MarketCoinFragment> { it.type == "Main" }
        val rv = label.mBinding.rv
        // Compared sorted because the order before a sort is not fixed.
        assertEquals(listOf("BTC", "ETH", "ETH"), rv.rows(R.id.tvCoin).sorted())
        label.mBinding.sortPrice.tap()
        // The 5.0 tolerance allows for prices that tick between sorting and reading.
        assertDescending(rv.rows(R.id.tvPrice).map { num(it) }, 5.0)

        val shown = rv.rows(R.id.tvPrice)
        Stand.idleFor(2500)
        assertNotEquals(shown, rv.rows(R.id.tvPrice))

        // The symbol is taken from the adapter's data, so it is the pair form the chart extra
        // carries.
        val first = (rv.adapter as MarketCoinAdapter).data[0].symbol
        rv.row(0).findViewById<View>(R.id.layoutAll).tap()
        assertOpensChart(main.nextStarted(), true, first)
    }

    @Test
    fun contractListIsSortedMovesWithItsTickersAndARowOpensItsChart() {
        val main = Stand.launch()
        val market = main.market()
        market.mBinding.tvContract.tap()
        val contracts = market.child<MarketContractFragment>()
        val rv = contracts.mBinding.rv
        // Rows show the contract form ("BTCUSDT"). The first comparison is sorted because there is
        // no sort yet.
        assertEquals(listOf("BTCUSDT", "DOGEUSDT", "ETHUSDT", "SOLUSDT"), rv.rows(R.id.tvCoin).sorted())
        contracts.mBinding.sortPrice.tap()
        val rows = rv.rows(R.id.tvCoin)
        // After one tap on the price header, the order is BTCUSDT, ETHUSDT, SOLUSDT, DOGEUSDT.
        assertEquals(listOf("BTCUSDT", "ETHUSDT", "SOLUSDT", "DOGEUSDT"), rows)

        val shown = rv.rows(R.id.tvPrice)
        Stand.idleFor(2500)
        assertNotEquals(shown, rv.rows(R.id.tvPrice))

        rv.row(1).findViewById<View>(R.id.layoutAll).tap()
        // Row 1 is ETHUSDT, and the chart receives "ETH/USDT" with isSpot false.
        assertOpensChart(main.nextStarted(), false, "ETH/USDT")
    }

    @Test
    fun favouritesListTheExchangesPairsAndConfirmedRecommendationsAreAdded() {
        logIn("favour@example.com")
        // Adds a contract favourite before launch, so the contract favourites page has one row
        // when opened.
        runBlocking { ApiRepository.contractAddFavor("eth_usdt") }
        val market = Stand.launch().market()
        // When a user is logged in, the tab opens on the favourites page.
        assertEquals(0, market.mBinding.vp.currentItem)
        val favs = market.page(0)

        val spot = favs.child<MarketFavorFragment> { it.isSpot == true }
        // With no spot favourites, the recommendation panel is shown.
        assertEquals(View.VISIBLE, spot.mBinding.layoutRecommend.visibility)
        val recs = spot.mBinding.rvCommend
        val offered = recs.rows(R.id.tvCoin, R.id.tvUsdt)
        assertEquals(6, offered.size)
        // Tapping row 0 takes that pair out of the selection. Confirming adds only the other five,
        // as the next checks show.
        recs.row(0).tap()
        spot.mBinding.tvOk.tap(1500)
        assertEquals(offered.drop(1).sorted(), spotFavourites().sorted())
        assertEquals(View.VISIBLE, spot.mBinding.layoutFavor.visibility)
        assertEquals(View.GONE, spot.mBinding.layoutRecommend.visibility)
        // The favourites list shows only the coin, so each "BTC/USDT" is cut to "BTC" before
        // comparing.
        assertEquals(offered.drop(1).map { it.substringBefore("/") }.sorted(), spot.mBinding.rv.rows(R.id.tvCoin).sorted())

        favs.mBinding.rcHead.row(1).tap(1500)
        val contract = favs.child<MarketFavorFragment> { it.isSpot == false }
        assertEquals(listOf("ETHUSDT"), contract.mBinding.rv.rows(R.id.tvCoin))
    }

    @Test
    fun favouritesTabAsksToLogInWhenNobodyIs() {
        val main = Stand.launch()
        val market = main.market()
        // Logged out, the tab opens on the spot page, item 1.
        assertEquals(1, market.mBinding.vp.currentItem)
        market.mBinding.tvSelfSelect.tap()
        assertEquals(string(R.string.plsLogin), latestToast())
        assertEquals(LoginActivity::class.java.name, main.nextStarted().component!!.className)
        assertEquals(1, market.mBinding.vp.currentItem)

        // Setting the pager to favourites directly is reverted to item 1 within 300 ms.
        market.mBinding.vp.currentItem = 0
        Stand.idleFor(300)
        assertEquals(1, market.mBinding.vp.currentItem)
    }

    @Test
    fun starInAMarketRowAddsAndRemovesTheFavouriteInEveryList() {
        logIn("star@example.com")
        val market = Stand.launch().market()
        // The favourites fragment is kept before switching pages, so the later checks see it
        // update without being reopened.
        val favourites = market.page(0).child<MarketFavorFragment> { it.isSpot == true }
        market.mBinding.tvSpot.tap()
        val all = market.page(1).child<MarketCoinFragment> { it.type == "" }
        val rv = all.mBinding.rv
        val symbol = (rv.adapter as MarketCoinAdapter).data[0].symbol

        // A long press reveals the star area of the row.
        rv.row(0).findViewById<View>(R.id.layoutAll).performLongClick()
        Stand.idleFor(300)
        assertEquals(View.VISIBLE, rv.row(0).findViewById<View>(R.id.layoutCollect).visibility)
        rv.row(0).findViewById<View>(R.id.ivCollect).tap(1500)
        assertEquals(string(R.string.addSuccess), latestToast())
        assertEquals(listOf(symbol), spotFavourites())
        assertEquals(listOf(symbol.substringBefore("/")), favourites.mBinding.rv.rows(R.id.tvCoin))

        // A second tap on the same star removes the favourite. The empty list brings the
        // recommendation panel back.
        rv.row(0).findViewById<View>(R.id.ivCollect).tap(1500)
        assertEquals(string(R.string.removeSuccess), latestToast())
        assertEquals(emptyList<String>(), spotFavourites())
        assertEquals(View.VISIBLE, favourites.mBinding.layoutRecommend.visibility)
    }

    @Test
    fun chartStarAsksToLogInWhenNobodyIs() {
        val main = Stand.launch()
        val all = main.market().page(1).child<MarketCoinFragment> { it.type == "" }
        all.mBinding.rv.row(0).findViewById<View>(R.id.layoutAll).tap()
        // Robolectric only records the started intent, so the chart is built from it here. It is
        // registered with Screens.opened so @After ends it.
        val chart = Robolectric.buildActivity(KlineActivity::class.java, main.nextStarted()).setup()
        Screens.opened += chart
        Stand.idleFor(1000)
        chart.get().mBinding.ivStar.tap()
        assertEquals(string(R.string.plsLogin), latestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(chart.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun editorPinsAPairToTheTopSavesTheOrderAndDeletesSelectedPairs() {
        logIn("edit@example.com")
        // Three spot favourites are added through the API before launch.
        runBlocking { listOf("BTC/USDT", "ETH/USDT", "SOL/USDT").forEach { ApiRepository.spotAddFavor(it) } }
        val favs = Stand.launch().market().page(0)
        val list = favs.child<MarketFavorFragment> { it.isSpot == true }.mBinding.rv
        // Kept as shown, since the editor must match this order exactly.
        val before = list.rows(R.id.tvCoin)
        assertEquals(listOf("BTC", "ETH", "SOL"), before.sorted())

        favs.mBinding.ivEdit.tap()
        var editor = favs.childFragmentManager.findFragmentByTag("favorEdit") as FavorEditDialog
        assertEquals(before, editor.mBinding.recyclerView.rows(R.id.tvCoin))
        editor.mBinding.recyclerView.row(2).findViewById<View>(R.id.ivTop).tap()
        // ivTop on row 2 moves that pair to the top and shifts the others down. [a, b, c] becomes
        // [c, a, b].
        val pinned = listOf(before[2], before[0], before[1])
        assertEquals(pinned, editor.mBinding.recyclerView.rows(R.id.tvCoin))
        editor.mBinding.tvSave.tap()
        assertEquals(pinned, list.rows(R.id.tvCoin))

        favs.mBinding.ivEdit.tap()
        editor = favs.childFragmentManager.findFragmentByTag("favorEdit") as FavorEditDialog
        assertEquals(pinned, editor.mBinding.recyclerView.rows(R.id.tvCoin))
        // Tapping row 0 selects the pinned pair, and Delete removes only that pair. The list keeps
        // the saved order for the rest.
        editor.mBinding.recyclerView.row(0).tap()
        editor.mBinding.tvDelete.tap(1500)
        assertEquals(string(R.string.shancgg), latestToast())
        assertEquals(pinned.drop(1).sorted(), spotFavourites().map { it.substringBefore("/") }.sorted())
        assertEquals(pinned.drop(1), list.rows(R.id.tvCoin))
    }

    @Test
    fun editorOpensOnlyOverFavouritesAndSaveWithoutAChangeWritesNothing() {
        logIn("edit2@example.com")
        val favs = Stand.launch().market().page(0)
        favs.mBinding.ivEdit.tap()
        // With no favourites, the edit button opens no editor.
        assertNull(favs.childFragmentManager.findFragmentByTag("favorEdit"))

        val spot = favs.child<MarketFavorFragment> { it.isSpot == true }
        spot.mBinding.tvOk.tap(1500)
        // Snapshot of each saved favourite's symbol and sort value, taken before the editor opens.
        val sorts = App.instance.spotDao!!.findCollected(true).map { it.symbol to it.sort }
        assertEquals(6, sorts.size)
        favs.mBinding.ivEdit.tap()
        val editor = favs.childFragmentManager.findFragmentByTag("favorEdit") as FavorEditDialog
        editor.mBinding.layoutSelectAll.tap()
        // While all six are selected, the Delete label carries the count, as in "(6)". Tapping
        // select all again clears the selection and drops the count.
        assertEquals(string(R.string.shanchu) + "(6)", editor.mBinding.tvDelete.text.toString())
        editor.mBinding.layoutSelectAll.tap()
        assertEquals(string(R.string.shanchu), editor.mBinding.tvDelete.text.toString())
        editor.mBinding.tvSave.tap()
        // Saving without a change closes the editor, and the sort values stay as in the snapshot.
        assertTrue(editor.isRemoving || !editor.isAdded)
        assertEquals(sorts, App.instance.spotDao!!.findCollected(true).map { it.symbol to it.sort })
    }

    @Test
    fun billboardsRankAsTheExchangeComputesSortByTheHeaderAndOpenTheChart() {
        val main = Stand.launch()
        val market = main.market()
        market.mBinding.tvBillborad.tap()
        val boards = market.page(3)
        // The billboard header has seven tabs.
        assertEquals(7, boards.mBinding.rcHead.rows(R.id.tvTitle).size)

        val hot = boards.child<MarketBillboardFragment> { it.type == "HOT" }.mBinding.rv
        assertEquals(listOf("BTC/USDT", "ETH/USDT", "SOL/USDT"), hot.rows(R.id.tvCoin, R.id.tvUsdt).take(3).sorted())

        // the day's changes as the stand-in computes them when the page asks (they move with every tick)
        boards.mBinding.rcHead.row(2).performClick()
        val change = runBlocking { ApiRepository.getMarketTop("LOW").data }.associate { it.symbol to it.chg }
        Stand.idleFor(1500)
        val losers = boards.child<MarketBillboardFragment> { it.type == "LOW" }.mBinding.rv.rows(R.id.tvCoin, R.id.tvUsdt)
        assertEquals(6, losers.size)
        // Negating the changes turns "descending" into "largest loss first". The 0.0003 tolerance
        // covers ticks between the two readings.
        assertDescending(losers.map { -change[it]!! }, 0.0003)

        boards.mBinding.rcHead.row(3).tap(1500) // job 21: New listings, newest first
        val listed = runBlocking { ApiRepository.getMarketTop("NEW_COIN").data }.map { it.symbol.substringBefore("/") }
        // New listings must appear in exactly the order the API returns them.
        assertEquals(listed, boards.child<MarketBillboardFragment> { it.type == "NEW_COIN" }.mBinding.rv.rows(R.id.tv_coin))

        boards.mBinding.rcHead.row(5).tap(1500)
        val cap = boards.child<MarketBillboardFragment> { it.type == "MARKET_VALUE" }
        assertEquals(listOf("BTC", "ETH", "SOL", "XRP", "DOGE"), cap.mBinding.rv.rows(R.id.tv_coin))
        cap.mBinding.sortPrice.tap()
        // Two taps on the price header leave the list in the reverse of the market value order
        // shown above.
        cap.mBinding.sortPrice.tap()
        assertEquals(listOf("DOGE", "XRP", "SOL", "ETH", "BTC"), cap.mBinding.rv.rows(R.id.tv_coin))
        cap.mBinding.rv.row(0).findViewById<View>(R.id.layoutAll).tap()
        // Row 0 is now DOGE, and its chart opens as spot with "DOGE/USDT".
        assertOpensChart(main.nextStarted(), true, "DOGE/USDT")
    }

    @Test
    fun searchShowsTheHotListThenMatchesPerTabStarsAndOpensTheChart() {
        logIn("search@example.com")
        val main = Stand.launch()
        main.market().mBinding.layoutSearch.tap()
        // The Market tab's search starts SearchActivity. The home search box below does too, and
        // that second intent is the one built.
        assertEquals(SearchActivity::class.java.name, main.nextStarted().component!!.className)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.mBinding.homeSearchContainer.tap()
        val controller = Robolectric.buildActivity(SearchActivity::class.java, main.nextStarted()).setup()
        Screens.opened += controller
        val search = controller.get()
        // 1500 ms lets the hot list load before it is read.
        Stand.idleFor(1500)
        assertEquals(listOf("BTC", "ETH", "SOL"), search.mBinding.rvHot.rows(R.id.tv_symbol).take(3).sorted())

        search.mBinding.etSearch.setText("SO")
        Stand.idleFor(800)
        // Typing "SO" shows the results area, and only SOL matches on both the spot and futures
        // tabs.
        assertEquals(View.VISIBLE, search.mBinding.llSearch.visibility)
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
        assertEquals(listOf("SOL"), results.first { it.isSpot }.mBinding.rvList.rows(R.id.tv_symbol))
        search.mBinding.tvFutures.tap()
        // The futures tab moves the search pager to item 1.
        assertEquals(1, search.mBinding.vpSearch.currentItem)
        val futures = results.first { !it.isSpot }.mBinding.rvList
        assertEquals(listOf("SOL"), futures.rows(R.id.tv_symbol))

        futures.row(0).findViewById<View>(R.id.iv_collect_search).tap(1500)
        assertEquals(string(R.string.addSuccess), latestToast())
        // The futures star adds the contract favourite under the lower-case key "sol_usdt".
        assertEquals(listOf("sol_usdt"), runBlocking { ApiRepository.contractFavorList().data!!.symbols })
        futures.row(0).tap()
        // Tapping the futures row opens the contract chart with "SOL/USDT".
        assertOpensChart(shadowOf(search).nextStartedActivity, false, "SOL/USDT")
    }
}
