package com.hb.coin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1: the app starts from its launcher (the manifest's Application and MAIN activity) against the exchange
 * stand-in, and the main screen loads the markets.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun end() = Stand.finish()

    @Test
    fun launcherOpensTheMainScreenWithItsTabsAndTheExchangesMarkets() {
        val main = Stand.launch()
        assertEquals(5, main.mBinding.vp.adapter!!.itemCount)
        val spot = App.instance.spotDao!!.getAllEntity()
        assertTrue(spot.isNotEmpty())
    }
}
