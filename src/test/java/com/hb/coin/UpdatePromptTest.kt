package com.hb.coin

import android.view.View
import com.hb.coin.view.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 2: on resume MainActivity asks POST /uc/ancillary/system/app/version/update with its version (1.0.0); the
 * UpdateDialog shows only when the exchange offers a newer one, and a forced update cannot be closed.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    @After
    fun end() = Stand.finish()

    private fun prompt(latest: String, forced: Boolean): UpdateDialog? {
        Stand.server.setLatestVersion(latest, forced)
        val main = Stand.launch()
        return main.supportFragmentManager.findFragmentByTag("UpdateDialog") as UpdateDialog?
    }

    @Test
    fun newerVersionIsOfferedAndAForcedOneCannotBeDismissed() {
        assertNull(prompt("1.0.0", false))

        val optional = prompt("1.0.1", false)!!
        assertEquals(View.VISIBLE, optional.mBinding.llUpdate.visibility)
        optional.mBinding.rbCancel.performClick()
        Stand.idleFor(300)
        assertFalse(optional.isAdded)

        val forced = prompt("2.0.0", true)!!
        assertFalse(forced.isCancelable)
        assertEquals(View.GONE, forced.mBinding.llUpdate.visibility)
        assertEquals(View.VISIBLE, forced.mBinding.rbUpdate.visibility)
        forced.requireDialog().onBackPressed()
        Stand.idleFor(300)
        assertTrue(forced.isAdded && forced.requireDialog().isShowing)

        // The stand-in serves no apk, so the download fails and the update button comes back.
        forced.mBinding.rbUpdate.performClick()
        Stand.idleFor(1500)
        assertEquals(View.VISIBLE, forced.mBinding.rbUpdate.visibility)
        assertEquals(View.GONE, forced.mBinding.llProcess.visibility)
    }
}
