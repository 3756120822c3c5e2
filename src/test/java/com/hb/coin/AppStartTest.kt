package com.hb.coin

import android.content.Intent
import android.os.Looper
import com.hb.coin.ui.SplashActivity
import com.hb.coin.ui.main.MainActivity
import exchange.stub.ExchangeServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1: the app starts from its launcher (the manifest's Application and MAIN activity) against the exchange
 * stand-in, and the main screen loads the markets.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private lateinit var server: ExchangeServer

        @BeforeClass
        @JvmStatic
        fun startExchange() {
            server = ExchangeServer.start(0)
            System.setProperty("api_default_line", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopExchange() {
            server.close()
            System.clearProperty("api_default_line")
        }
    }

    private fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun launcherOpensTheMainScreenWithItsTabsAndTheExchangesMarkets() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        idleFor(1500)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleFor(3000)
        assertEquals(5, main.mBinding.vp.adapter!!.itemCount)
        val spot = App.instance.spotDao!!.getAllEntity()
        assertTrue(spot.isNotEmpty())
    }
}
