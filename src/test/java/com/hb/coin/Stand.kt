package com.hb.coin

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.hb.coin.api.ApiRepository
import com.hb.coin.databinding.ItemHomeRankBinding
import com.hb.coin.ui.SplashActivity
import com.hb.coin.ui.login.LoginViewModel
import com.hb.coin.ui.main.HomeFragment
import com.hb.coin.ui.main.HomeRankFragment
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.main.adapter.HomeRankItemAdapter
import com.ixrenix.chart.layOut
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.module.common.utils.UserInfoUtils
import exchange.stub.ExchangeServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    /** Launcher -> SplashActivity -> (700 ms) -> MainActivity with its first loads done; [link] is the Intent's data. */
    fun launch(link: Uri? = null): MainActivity {
        server
        // A phone of 8 GB: SplashActivity marks smaller ones as low-end, which throttle ticker updates to 10 s.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 8_000_000_000L }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setData(link)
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

    /** Registers [email] at the stand-in with its mailed code and logs in through the app's LoginViewModel. */
    fun logIn(email: String) {
        runBlocking {
            ApiRepository.sendMailReg(email, "", "")
            ApiRepository.regEmail("US", email, server.lastCode(email), "Secret123", "", "")
        }
        LoginViewModel().login(email, "Secret123", "US", false)
    }

    /** The rows of the home screen's market ranking as shown: pair, price, change. */
    fun MainActivity.rankRows(): List<String> {
        val home = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val rank = home.childFragmentManager.fragments.filterIsInstance<HomeRankFragment>()
            .first { (it.mBinding.rankList.adapter as? HomeRankItemAdapter)?.data?.isNotEmpty() == true }
        val list = rank.mBinding.rankList
        list.layOut()
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }.map {
            val row = DataBindingUtil.getBinding<ItemHomeRankBinding>(it.itemView)!!
            row.tvCoin.text.toString() + row.tvUsdt.text + " " + row.tvPrice.text + " " + row.tvPercent.text
        }
    }

    /** Ends the activities started here, so their bus observers leave with them, and logs out. */
    fun finish() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        UserInfoUtils.clear()
        // A device starts each run in a new process: the event bus's kept (sticky) events and FileProvider's roots,
        // cached with this test's data folder, go with it instead of reaching the next test.
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}

/** Screens the app starts after the main screen, built as the system would and ended after each test. */
internal object Screens {
    val opened = ArrayList<ActivityController<*>>()

    /** The next screen the app started, skipping others, created and shown; it must be a [T]. */
    fun <T : Activity> next(type: Class<T>): ActivityController<T> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent = app.nextStartedActivity
        while (intent != null && intent.component?.className != type.name) intent = app.nextStartedActivity
        assertNotNull("${type.simpleName} not started", intent)
        return Robolectric.buildActivity(type, intent!!).setup().also { opened += it }
    }

    /** The Intent the app started last (its started list emptied), or null. */
    fun lastStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var last: Intent? = null
        while (true) last = app.nextStartedActivity ?: return last
    }

    /** The last screen the app started since the previous call; one must have been. */
    fun started(): Intent = lastStarted() ?: throw AssertionError("no screen was started")

    /** Starts the screen [intent] names, as the system does for the app's startActivity. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        opened += c
        Stand.idleFor(1500)
        return c.get()
    }

    /** Ends the screens opened here, then what Stand started, and logs out. */
    fun end() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        Stand.finish()
    }
}
