package com.hb.coin

import android.widget.TextView
import com.hb.coin.Stand.rankRows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1: the app starts from its launcher (the manifest's Application and MAIN activity) against the exchange
 * stand-in, and the main screen loads the markets; it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun end() = Stand.finish()

    @Test
    fun launcherOpensTheMainScreenWithItsTabsAndTheExchangesMarkets() {
        val main = Stand.launch()
        val bar = main.mBinding.bottomBar
        val tabs = (0 until bar.childCount).map { bar.getChildAt(it).findViewById<TextView>(R.id.tv).text.toString() }
        val rows = main.rankRows()
        println("Tabs: $tabs\nMarkets:\n" + rows.joinToString("\n") { "  $it" })
        assertEquals(5, main.mBinding.vp.adapter!!.itemCount)
        assertEquals(5, tabs.count { it.isNotEmpty() })
        val spot = App.instance.spotDao!!.getAllEntity()
        assertTrue(spot.isNotEmpty())
        assertTrue(rows.isNotEmpty() && rows.all { row -> spot.any { row.startsWith(it.symbol) } })
    }
}
