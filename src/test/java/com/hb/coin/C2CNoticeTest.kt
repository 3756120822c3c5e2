package com.hb.coin

import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.uniapp.UniHelper
import com.hb.coin.view.C2CNoticeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 3: once logged in, MainActivity's C2C socket gets ORDER_NOTICE_* messages; they show one by one in
 * C2CNoticeDialog, whose button opens the order page the notice names.
 */
@RunWith(RobolectricTestRunner::class)
class C2CNoticeTest {
    @After
    fun end() = Stand.finish()

    private fun MainActivity.openNotice(nick: String): String {
        val dialog = supportFragmentManager.findFragmentByTag("C2CDialog") as C2CNoticeDialog
        assertEquals(nick, dialog.mBinding.ttvName.text.toString())
        dialog.mBinding.rbTrade.performClick()
        Stand.idleFor(700)
        val page = shadowOf(this).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, page.component!!.className)
        return page.getStringExtra("url")!!
    }

    @Test
    fun orderNoticesQueueUpAndOpenTheirOrderPages() {
        val main = Stand.launch()
        val s = Stand.server
        val email = "c2c@example.com"
        Stand.logIn(email)
        Stand.idleFor(2500)

        val chat = s.c2cNotice(email, "ORDER_NOTICE_CHAT", "alice")
        val release = s.c2cNotice(email, "ORDER_NOTICE_RELEASE", "bob")
        Stand.idleFor(500)
        assertTrue(main.openNotice("alice").startsWith(UniHelper.pathMap["c2cChat"] + "&orderNo=" + chat["otcOrderNo"] + "&direction="))
        assertTrue(main.openNotice("bob").startsWith("c2c/business&orderNo=" + release["otcOrderNo"] + "&direction="))

        // A trader without a nickname, and a chat line holding the word "pong", still show.
        s.c2cNotice(email, "ORDER_NOTICE_CHAT", "")
        s.c2cNotice(email, "ORDER_NOTICE_CHAT", "pongo")
        Stand.idleFor(500)
        main.openNotice("")
        main.openNotice("pongo")
    }
}
