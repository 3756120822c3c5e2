package com.hb.coin

import android.content.Intent
import android.os.Looper
import com.hb.coin.ui.SplashActivity
import com.hb.coin.ui.main.MainActivity
import exchange.stub.ExchangeServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The exchange stand-in (one per JVM: the app's API clients keep the line they were built with) and the app
 * started from its launcher against it.
 */
object Stand {
    val server: ExchangeServer by lazy {
        ExchangeServer.start(0).also { System.setProperty("api_default_line", it.url()) }
    }
    private val started = ArrayList<ActivityController<*>>()

    /** Runs the main looper for about [ms] of real time, letting network answers arrive. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Launcher -> SplashActivity -> (700 ms) -> MainActivity with its first loads done. */
    fun launch(): MainActivity {
        server
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        started += splash
        idleFor(1500)
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        started += main
        idleFor(3000)
        return main.get()
    }

    /** Ends the activities started here, so their bus observers leave with them. */
    fun finish() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }
}
