/*
 * Checks the main screen under Robolectric. Rank prices change as socket pushes arrive and start
 * changing again after Stand.server drops the sockets. The Assets tab starts LoginActivity while
 * nobody is logged in. An app link's pageSign selects a tab. The link helper builds pageSign by
 * AES-encrypting a small JSON object that names the page. Each test launches through Stand, and
 * @After finishes it.
 */
package com.hb.coin

import android.net.Uri
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.MainActivity
import com.ixrenix.chart.latestToast
import com.module.common.utils.RSAUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules under job 1: ticker pushes on the spot socket change the prices on the main screen, the socket
 * manager reconnects after a drop, the Assets tab needs a login, and a link's pageSign switches the tab.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After
    fun end() = Stand.finish()

    /** Price of the home ranking's first row. */
    private fun MainActivity.firstRankPrice() = with(Stand) { rankRows()[0].split(" ")[1] }

    @Test
    fun tickerPushesChangeThePricesShownAndResumeAfterTheSocketReconnects() {
        val main = Stand.launch()
        val first = main.firstRankPrice()
        // 2500 ms lets at least one ticker push change the first price.
        Stand.idleFor(2500)
        assertNotEquals(first, main.firstRankPrice())

        Stand.server.dropSockets()
        Stand.idleFor(300)
        val dropped = main.firstRankPrice()
        // 4000 ms covers the socket manager reconnecting after the drop and a further push
        // arriving.
        Stand.idleFor(4000)
        assertNotEquals(dropped, main.firstRankPrice())
    }

    @Test
    fun assetsTabAsksToLogInWhenNobodyIs() {
        val main = Stand.launch()
        // Child 4 of the bottom bar is the Assets tab.
        main.mBinding.bottomBar.getChildAt(4).performClick()
        Stand.idleFor(300)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The pager stays on page 0 because the tab needs a login.
        assertEquals(0, main.mBinding.vp.currentItem)
    }

    private fun link(page: String) =
        Uri.parse("hibt://open?pageSign=" + RSAUtils.aesEncryptECB("{\"page\":\"$page\"}", "PAY_SIGN_KEY_XXX"))

    @Test
    fun pageSignSwitchesTheTabOfALoggedInUser() {
        Stand.logIn("link@example.com")
        Stand.idleFor(1500)
        val main = Stand.launch(link(MainActivity.PAGE_SPOT))
        // A logged-in user's PAGE_SPOT link selects pager item 2.
        assertEquals(2, main.mBinding.vp.currentItem)
    }

    @Test
    fun pageSignShowsTheLoginMessageWhenItCannotBeUsed() {
        val message = App.instance.getString(R.string.exceptionLogin)
        // A logged-out user's valid link shows the exceptionLogin toast and leaves the pager at 0.
        var main = Stand.launch(link(MainActivity.PAGE_SPOT))
        assertEquals(message, latestToast())
        assertEquals(0, main.mBinding.vp.currentItem)
        // Stand is finished between the two launches so the second one starts fresh.
        Stand.finish()

        // A pageSign that cannot be decrypted is handled the same way as the logged-out case.
        main = Stand.launch(Uri.parse("hibt://open?pageSign=unreadable"))
        assertEquals(message, latestToast())
        assertEquals(0, main.mBinding.vp.currentItem)
    }
}
