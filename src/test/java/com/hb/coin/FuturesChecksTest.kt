/*
 * Checks what the Contract tab of MainActivity does for a user who is not logged in, plus one
 * check with a logged-in user. loggedOutContractTab launches the app with nobody logged in and
 * returns the activity with its ContractFragment, and the tests open dialogs by fragment tag. The
 * logged-in check uses contractTab from FuturesJobsTest.kt, after which the trial coupon is picked
 * in CouponDialog.
 */
package com.hb.coin

import android.view.View
import com.hb.coin.ui.common.CouponDialog
import com.hb.coin.ui.contract.CangweiDialog
import com.hb.coin.ui.contract.ContractFragment
import com.hb.coin.ui.contract.FunctionContractDialog
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.MainActivity
import org.junit.After
import com.ixrenix.chart.latestToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the Contract tab asks of a user who is not logged in; the trial coupon it offers one who is (job 34). */
@RunWith(RobolectricTestRunner::class)
class FuturesChecksTest {
    @After
    fun end() = Stand.finish()

    /** The Contract tab of the app as it starts, nobody logged in. */
    private fun loggedOutContractTab(): Pair<MainActivity, ContractFragment> {
        val main = Stand.launch()
        // Child 3 of the bottom bar is the Contract tab. The 1500 ms idle lets its first loads
        // finish.
        main.mBinding.bottomBar.getChildAt(3).performClick()
        Stand.idleFor(1500)
        return main to main.supportFragmentManager.fragments.filterIsInstance<ContractFragment>().first()
    }

    @Test
    fun positionModeAsksALoggedOutUserToLogIn() {
        val (main, f) = loggedOutContractTab()
        f.mBinding.ivMore.tap()
        (f.childFragmentManager.findFragmentByTag("function") as FunctionContractDialog).mBinding.rv.tapRow(2)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun marginModeOfALoggedOutUserIsKeptInTheAppAlone() {
        val f = loggedOutContractTab().second
        f.mBinding.layoutCangwei.tap()
        val d = f.childFragmentManager.findFragmentByTag("cangwei") as CangweiDialog
        // layoutZhu picks the non-crossed mode. isQuan stays false once the dialog is closed with
        // OK.
        d.mBinding.layoutZhu.tap()
        d.mBinding.tvOk.tap()
        // sent, the exchange would refuse it without a login and the dialog would stay open
        assertEquals(null, f.childFragmentManager.findFragmentByTag("cangwei"))
        assertEquals(false, f.isQuan)
    }

    @Test
    fun job34_theUnusedTrialCouponIsOfferedAndPickedInCouponDialog() {
        val f = contractTab("trial@example.com")
        assertEquals(View.VISIBLE, f.mBinding.layoutCoupon.visibility)
        // Before a coupon is picked, the trial balance field shows the count of usable coupons,
        // here 1.
        assertEquals("1", f.mBinding.tvBalanceTyj.text.toString())
        f.mBinding.layoutCoupon.tap()
        val d = f.childFragmentManager.findFragmentByTag("coupon") as CouponDialog
        assertEquals(listOf("Futures trial bonus"), d.adapter.data.map { it.couponName })
        // OK with no row picked only toasts useCoupon and leaves the dialog open.
        d.mBinding.tvOk.tap()
        assertEquals(string(R.string.useCoupon), latestToast())
        d.mBinding.rv.tapRow(0)
        d.mBinding.tvOk.tap()
        // Once row 0 is picked and confirmed, the field shows the coupon's amount instead of the
        // count.
        assertEquals("20.0 USDT", f.mBinding.tvBalanceTyj.text.toString())
    }
}
