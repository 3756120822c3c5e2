/*
 * Robolectric tests that drive the account screens as a user would, each starting from
 * Stand.launch() and ending with Stand.finish(). Accounts are made directly through ApiRepository,
 * using codes read back from Stand.server. The tests then tap views, run the main looper with
 * Stand.idleFor, and open each Activity the app asked to start through open, which also adds it to
 * Stand's started controllers. Assertions check screen state, toasts, UserInfoUtils, shared
 * preferences and, for the red packet, the account's balance. Call order matters: a screen can be
 * opened only after the tap that started it, and open fails if a different screen was asked for.
 */
package com.hb.coin

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.hb.coin.api.ApiRepository
import com.hb.coin.ui.login.CountryDialog
import com.hb.coin.ui.login.ForgetPsdActivity
import com.hb.coin.ui.login.GoLoginDialog
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.login.RegActivity
import com.hb.coin.ui.login.SetPsdActivity
import com.hb.coin.ui.login.VerifyCodeActivity
import com.hb.coin.ui.main.HomeFragment
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.view.RedPackageDialog
import com.hb.coin.view.RegisterTipDialog
import com.ixrenix.chart.latestToast
import com.ixrenix.chart.layOut
import com.module.common.utils.UserInfoUtils
import com.smallbuer.jsbridge.core.BridgeTiny
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 4-9, from the app's start: password login (phone, area code searched in CountryDialog; captcha after
 * failures), code login, registration, password reset, red-packet claim, log out and session expiry; then the
 * input checks of LoginActivity, VerifyCodeActivity, RegActivity and SetPsdActivity.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Runs after every test, failing ones included, so the screens opened through open are closed
     * along with Stand's own.
     */
    @After
    fun end() = Stand.finish()

    /**
     * Password given to every account made by account, and the one the login tests type.
     */
    private val psd = "Secret123"
    /**
     * Toast texts the tests expect back from the server after a refused login or a bad code.
     */
    private val wrongPsd = "Wrong account or password"
    private val wrongCode = "Wrong or expired verification code"

    /** The screens Stand started; the ones opened here join them, so Stand.finish ends them too. */
    @Suppress("UNCHECKED_CAST")
    private val started
        get() = Stand::class.java.getDeclaredField("started").apply { isAccessible = true }.get(null) as MutableList<ActivityController<*>>

    /** Opens the screen last asked for, as the system does, and lets its first loads arrive. */
    private fun <T : Activity> open(type: Class<T>): T {
        // Takes and removes the next Intent the application was asked to start; if nothing was
        // started, next is null and the following line throws.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Fails when the app started a different screen from the one the test expects.
        assertEquals(type.name, next.component!!.className)
        // setup() runs create, start, post-create, resume and visible, so the Activity ends up in
        // front.
        val c = Robolectric.buildActivity(type, next).setup()
        // Joining started lets Stand.finish end this screen after the test.
        started += c
        // 800 ms of looper time for the screen's first requests and their replies to arrive.
        Stand.idleFor(800)
        return c.get()
    }

    /** MainActivity back in front, as when the screens above it close. */
    private fun MainActivity.comeBack() {
        // Pausing and resuming the controller that owns this MainActivity reruns its onResume
        // work; first throws if Stand did not start it.
        started.first { it.get() === this }.pause().resume()
        Stand.idleFor(300)
    }

    /**
     * The first HomeFragment attached to MainActivity; throws if none is attached.
     */
    private val MainActivity.home get() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /** An account made at the stand-in with its code (phone when [name] has no "@"), the app left logged out; its uid. */
    private fun account(name: String): String = runBlocking {
        // A name containing '@' is treated as an e-mail, anything else as a phone number under
        // United Kingdom.
        if (name.contains("@")) {
            ApiRepository.sendMailReg(name, "", "")
            // Reads back from Stand.server the code just sent for this name; data!! fails the test
            // if registration returned no data.
            ApiRepository.regEmail("US", name, Stand.server.lastCode(name), psd, "", "").data!!.uid
        } else {
            ApiRepository.sendSMSReg("United Kingdom", name, "", "")
            ApiRepository.regPhone("United Kingdom", name, Stand.server.lastCode(name), psd, "", "").data!!.uid
        }
    }

    /**
     * Clicks the view, then advances the looper by ms so the click's work and replies settle; the
     * 800 ms default covers a request and its reply.
     */
    private fun tap(v: android.view.View, ms: Long = 800) {
        v.performClick()
        Stand.idleFor(ms)
    }

    /** The H5 page's part: a message to the postMessage handler WebviewActivity registers. */
    private fun WebviewActivity.page(vararg data: Pair<String, String>) {
        // Wraps the pairs in a data object and sends that JSON as text, e.g. action to logout
        // gives {"data":{"action":"logout"}}.
        BridgeTiny(mBinding.htWebview).callHandler("postMessage", JSONObject().put("data", JSONObject(mapOf(*data))).toString(), "")
        Stand.idleFor(800)
    }

    private fun MainActivity.openLogin(): LoginActivity {
        // Child 4 of the bottom bar is the tab that, while logged out, starts LoginActivity.
        tap(mBinding.bottomBar.getChildAt(4), 300)
        return open(LoginActivity::class.java)
    }

    private fun LoginActivity.logIn(email: String, password: String) {
        // Switches to the e-mail tab first so the e-mail field is the one read.
        tap(mBinding.layoutEmailLogin, 100)
        mBinding.etAccountEmail.setText(email)
        mBinding.etPsd.setText(password)
        // 1200 ms leaves room for the login request and the screens it closes.
        tap(mBinding.tvLogin, 1200)
    }

    /** An account's e-mail on the login screen's e-mail tab, switched to "log in with a code", then Log in. */
    private fun MainActivity.openCodeScreen(email: String): Pair<LoginActivity, VerifyCodeActivity> {
        // Creates the account first so the server has a user to mail a code to.
        account(email)
        val login = openLogin()
        tap(login.mBinding.layoutEmailLogin, 100)
        login.mBinding.etAccountEmail.setText(email)
        // tvLoginType switches from password to code login, so Log in asks for a code and opens
        // VerifyCodeActivity instead of logging in.
        tap(login.mBinding.tvLoginType, 100)
        tap(login.mBinding.tvLogin)
        return login to open(VerifyCodeActivity::class.java)
    }

    private fun VerifyCodeActivity.enter(code: String) {
        mBinding.tvCode1.setText(code) // a paste spreads over the six boxes
        tap(mBinding.tvOk, 1000)
    }

    /**
     * Reads the app's HIBT_STORAGE preferences; a key that is missing comes back as the default
     * passed here.
     */
    private fun storage(key: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE).getString(key, "")!!

    @Test
    fun job4_logInWithPhoneAndPassword() {
        // Each test begins from its own MainActivity made by Stand.launch.
        val main = Stand.launch()
        val phone = "7700900404"
        account(phone)
        val login = main.openLogin()

        // Tapping the area code shows CountryDialog under the tag country.
        tap(login.mBinding.layoutPhoneCode, 300)
        val countries = login.supportFragmentManager.findFragmentByTag("country") as CountryDialog
        countries.mBinding.etSearch.setText("kingdom")
        // The search text narrows the list by English name, here to exactly one entry.
        assertEquals(listOf("United Kingdom"), countries.adapter.data.map { it.enName })
        // Laid out first, since findViewHolderForAdapterPosition finds only rows that exist.
        countries.mBinding.rv.layOut()
        tap(countries.mBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView, 300)
        // Picking the row writes its dialling code into the login screen.
        assertEquals("+44", login.mBinding.tvPhoneCode.text.toString())

        login.mBinding.etAccountPhone.setText(phone)
        login.mBinding.etPsd.setText(psd)
        tap(login.mBinding.tvLogin, 1500)
        // A successful login finishes LoginActivity, fills UserInfoUtils and stores
        // login_user_info.
        assertTrue(login.isFinishing)
        assertEquals(phone, UserInfoUtils.userInfo!!.username)
        assertEquals("1", UserInfoUtils.userSetting!!.phoneVerified)
        assertEquals(phone, JSONObject(storage("login_user_info")).getString("username"))

        // Back on MainActivity, the home screen checks for its dialogs; a plain login shows
        // neither of them.
        main.comeBack()
        assertNull(main.home.childFragmentManager.findFragmentByTag("RedPackageDialog")) // no keys, nothing claimed
        assertNull(main.home.childFragmentManager.findFragmentByTag("RegisterTipDialog"))
        // Once logged in, the same tab switches the pager to page 4 instead of starting
        // LoginActivity.
        tap(main.mBinding.bottomBar.getChildAt(4), 300)
        assertEquals(4, main.mBinding.vp.currentItem)
    }

    @Test
    fun job5_logInWithAMailedCode() {
        val main = Stand.launch()
        val email = "code5@example.com"
        val (login, verify) = main.openCodeScreen(email)
        // The code screen's title ends with the address the code went to.
        assertTrue(verify.mBinding.tvTitle.text.endsWith(email))
        val code = Stand.server.lastCode(email)
        verify.mBinding.tvCode1.setText(code)
        // Setting the whole code in the first box fills all six, one digit each.
        assertEquals(code.map { it.toString() }, with(verify.mBinding) { listOf(tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6) }.map { it.text.toString() })
        tap(verify.mBinding.tvOk, 1200)
        // Success closes both the code screen and the login screen beneath it.
        assertTrue(verify.isFinishing && login.isFinishing)
        assertEquals(email, UserInfoUtils.userInfo!!.username)
    }

    @Test
    fun job6_registerByPhoneWithAnInviteCode() {
        val main = Stand.launch()
        // The inviter's uid serves as the invite code.
        val inviter = account("inviter6@example.com")
        val phone = "7700900606"
        val login = main.openLogin()
        tap(login.mBinding.layoutNoAccount, 300)

        val reg = open(RegActivity::class.java)
        reg.mBinding.etAccountPhone.setText(phone)
        // layoutInviteCode reveals the invite-code field before it is filled.
        tap(reg.mBinding.layoutInviteCode, 100)
        reg.mBinding.etInviteCode.setText(inviter)
        // Phone registration goes code first, then password: tvReg asks for a code and opens
        // VerifyCodeActivity.
        tap(reg.mBinding.tvReg, 1200)

        open(VerifyCodeActivity::class.java).enter(Stand.server.lastCode(phone))
        val setPsd = open(SetPsdActivity::class.java)
        setPsd.mBinding.etPsd.setText(psd)
        tap(setPsd.mBinding.tvOk, 1500)
        // Setting the password registers and logs in, closing all three screens above
        // MainActivity.
        assertTrue(setPsd.isFinishing && reg.isFinishing && login.isFinishing)
        assertEquals(phone, UserInfoUtils.userInfo!!.username)

        main.comeBack()
        // After a registration, RegisterTipDialog is on the home screen once MainActivity resumes.
        assertTrue(main.home.childFragmentManager.findFragmentByTag("RegisterTipDialog") is RegisterTipDialog)
    }

    @Test
    fun job7_resetAForgottenPassword() {
        val main = Stand.launch()
        val phone = "7700900707"
        account(phone)
        val login = main.openLogin()
        login.mBinding.etAccountPhone.setText(phone)
        // The number typed on the login screen is carried over into ForgetPsdActivity.
        tap(login.mBinding.tvForgetPsd, 300)

        val forget = open(ForgetPsdActivity::class.java)
        assertEquals(phone, forget.mBinding.etAccountPhone.text.toString())
        tap(forget.mBinding.tvOk)
        open(VerifyCodeActivity::class.java).enter(Stand.server.lastCode(phone))
        val setPsd = open(SetPsdActivity::class.java)
        // The reset screen asks for the new password twice, and both fields must match.
        setPsd.mBinding.etPsdNew.setText("NewSecret7")
        setPsd.mBinding.etPsd.setText("NewSecret7")
        tap(setPsd.mBinding.tvOk)
        // A reset closes its own screens but leaves LoginActivity open for the next try.
        assertTrue(setPsd.isFinishing && forget.isFinishing)
        assertFalse(login.isFinishing)

        login.mBinding.etPsd.setText(psd)
        tap(login.mBinding.tvLogin)
        // The old password is now refused.
        assertEquals(wrongPsd, latestToast())
        assertFalse(UserInfoUtils.isLogin())
        login.mBinding.etPsd.setText("NewSecret7")
        tap(login.mBinding.tvLogin, 1500)
        assertTrue(login.isFinishing)
        assertEquals(phone, UserInfoUtils.userInfo!!.username)
    }

    @Test
    fun job8_claimARedPacketStoredByAnH5Page() {
        val main = Stand.launch()
        val email = "red8@example.com"
        account(email)
        // Creates an 8.8 USDT packet with secret S8 through the /debug/red-packet route outside
        // ApiRepository; its luckyMoneyKey is what the page stores below.
        val packet = OkHttpClient().newCall(Request.Builder().url(Stand.server.url() + "/debug/red-packet")
            .post(FormBody.Builder().add("coin", "USDT").add("amount", "8.8").add("secret", "S8").build()).build()).execute().body!!.string()
        val key = JSONObject(packet).getJSONObject("data").getString("luckyMoneyKey")

        tap(main.home.mBinding.homeAvatar, 300)
        val web = open(WebviewActivity::class.java)
        // The page stores the packet key and the secret under RD_ID and RD_UID, then asks for the
        // login screen.
        web.page("action" to "setStorage", "key" to "RD_ID", "content" to key)
        web.page("action" to "setStorage", "key" to "RD_UID", "content" to "S8")
        web.page("action" to "navigateTo", "url" to "login")
        val login = open(LoginActivity::class.java)
        login.logIn(email, psd)
        // Logging in also closes the web page that asked for it.
        assertTrue(login.isFinishing && web.isFinishing)
        // A claim after login removes both keys, so both read back as the default.
        assertEquals("", storage("RD_ID") + storage("RD_UID"))

        main.comeBack()
        val dialog = main.home.childFragmentManager.findFragmentByTag("RedPackageDialog") as RedPackageDialog
        // The dialog shows the amount and coin that were claimed.
        assertTrue(dialog.mBinding.tvReward.text.startsWith("8.8 USDT"))
        // Its check button takes the user to pager page 4.
        tap(dialog.mBinding.rllCheck, 300)
        assertEquals(4, main.mBinding.vp.currentItem)
        val usdt = runBlocking { ApiRepository.getAsset() }.data.first { it.coinId == "USDT" }
        // compareTo ignores scale, so 10008.8 and 10008.80 both pass; the expected sum includes
        // the 8.8 claimed.
        assertEquals(0, BigDecimal(usdt.balance).compareTo(BigDecimal("10008.8")))
    }

    @Test
    fun job8_aPacketNoLongerThereStillEndsTheLogin() {
        val main = Stand.launch()
        val email = "gone8@example.com"
        account(email)
        tap(main.home.mBinding.homeAvatar, 300)
        val web = open(WebviewActivity::class.java)
        // A key the server does not know: the claim fails, yet the login still completes.
        web.page("action" to "setStorage", "key" to "RD_ID", "content" to "claimed-before")
        web.page("action" to "setStorage", "key" to "RD_UID", "content" to "S8")
        web.page("action" to "navigateTo", "url" to "login")
        val login = open(LoginActivity::class.java)
        login.logIn(email, psd)
        assertTrue(UserInfoUtils.isLogin())
        assertTrue(login.isFinishing)
        // After a failed claim, RD_ID stays in storage.
        assertEquals("claimed-before", storage("RD_ID"))
    }

    @Test
    fun job9_logOutFromTheH5PageAndBeSignedOutWhenTheTokenDies() {
        val main = Stand.launch()
        val email = "out9@example.com"
        // Stand.logIn signs the account in without going through the login screen.
        Stand.logIn(email)
        Stand.idleFor(1000)
        val labels = main.home.mBinding.homeRankContent
        val ranks = labels.getVP()
        // While logged in, the ranking pager has five pages.
        assertEquals(5, ranks.adapter!!.count)
        ranks.currentItem = 4 // the last ranking, then logged out
        Stand.idleFor(300)

        tap(main.home.mBinding.homeAvatar, 300)
        open(WebviewActivity::class.java).apply {
            // The page's logout message logs the app out and closes the web screen.
            page("action" to "logout")
            assertTrue(isFinishing)
        }
        assertFalse(UserInfoUtils.isLogin())
        // Logged out, the pager loses a page and the selection falls back to the first label,
        // although page 4 was showing.
        assertEquals(4, ranks.adapter!!.count)
        assertEquals(listOf(true, false, false, false), labels.listLabel.map { it.isSelect })
        // Moved off the first page so the next check shows that logging in resets the selection as
        // well.
        ranks.currentItem = 1

        Stand.logIn(email)
        Stand.idleFor(1000)
        assertEquals(listOf(true, false, false, false, false), labels.listLabel.map { it.isSelect })
        tap(main.home.mBinding.homeAvatar, 300)
        val web = open(WebviewActivity::class.java)
        // A second login of the same account through ApiRepository ends the app's session; within
        // 3.5 s of looper time the app logs out, closes the web screen and opens LoginActivity.
        runBlocking { ApiRepository.login(email, psd, "") } // the account logs in elsewhere
        Stand.idleFor(3500)
        assertFalse(UserInfoUtils.isLogin())
        assertTrue(web.isFinishing)
        // open asserts that the screen the app asked for is LoginActivity.
        open(LoginActivity::class.java)
    }

    @Test
    fun loginScreenChecksItsInputAndAsksForACaptchaAfterFailures() {
        val main = Stand.launch()
        val email = "checks4@example.com"
        account(email)
        val login = main.openLogin()
        login.mBinding.etPsd.setText(psd)
        // Toast count before the taps: the checks below pass only if no toast appears.
        val toasts = ShadowToast.shownToastCount()
        tap(login.mBinding.tvLogin) // phone tab, no number: the button stays inactive
        tap(login.mBinding.layoutEmailLogin, 100)
        login.mBinding.etAccountEmail.setText(email)
        login.mBinding.etPsd.setText("")
        tap(login.mBinding.tvLogin) // no password: inactive too
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertFalse(login.isFinishing || UserInfoUtils.isLogin())

        // An address with no ending after its domain is refused with R.string.shurzhengqyoux
        // before any request.
        login.logIn("checks4@example", psd)
        assertEquals(App.instance.getString(R.string.shurzhengqyoux), latestToast())

        // Three wrong passwords, each answered with wrongPsd and no login.
        repeat(3) {
            login.logIn(email, "Wrong123")
            assertEquals(wrongPsd, latestToast())
            assertFalse(UserInfoUtils.isLogin())
        }
        // now the stand-in answers 601; the captcha passes and /uc/login1 logs in
        login.logIn(email, psd)
        // After those failures, login goes through a captcha and still finishes with the right
        // password.
        assertTrue(login.isFinishing)
        assertEquals(email, UserInfoUtils.userInfo!!.username)
    }

    @Test
    fun codeScreenBlocksResendDuringTheCountdownAndShowsAWrongCode() {
        val main = Stand.launch()
        val email = "checks5@example.com"
        val verify = main.openCodeScreen(email).second
        val code = Stand.server.lastCode(email)

        val toasts = ShadowToast.shownToastCount()
        // Within the countdown a resend neither changes the code nor shows a toast.
        tap(verify.mBinding.layoutSendCode)
        assertEquals(code, Stand.server.lastCode(email))
        assertEquals(toasts, ShadowToast.shownToastCount())

        // Adds 1 to each digit mod 10, e.g. 123459 becomes 234560, so the code differs in every
        // position.
        verify.enter(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertEquals(wrongCode, latestToast())
        assertFalse(UserInfoUtils.isLogin())

        // 61 seconds of looper time runs the countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        tap(verify.mBinding.layoutSendCode)
        assertEquals(App.instance.getString(R.string.send_suc), latestToast())
        // A resend after the countdown produces a different code.
        assertNotEquals(code, Stand.server.lastCode(email))
    }

    @Test
    fun registerScreenSendsAnExistingAccountBackToLoginPrefilled() {
        val main = Stand.launch()
        val email = "taken6@example.com"
        account(email)
        val login = main.openLogin()
        tap(login.mBinding.layoutNoAccount, 300)
        // Peeks without removing, so open still finds the Intent and it can be handed back to
        // login below.
        val asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val reg = open(RegActivity::class.java)
        tap(reg.mBinding.layoutEmailReg, 100)
        // An address with nothing after @ fails the format check.
        reg.mBinding.etAccountEmail.setText("taken6@")
        tap(reg.mBinding.tvReg)
        assertEquals(App.instance.getString(R.string.shurzhengqyoux), latestToast())

        reg.mBinding.etAccountEmail.setText(email)
        tap(reg.mBinding.tvReg)
        // An address already registered shows GoLoginDialog under go_login.
        val dialog = reg.supportFragmentManager.findFragmentByTag("go_login") as GoLoginDialog
        tap(dialog.mBinding.tvOk, 300)
        assertTrue(reg.isFinishing)
        // Delivers RegActivity's result to LoginActivity as startActivityForResult would, using
        // the request Intent peeked earlier.
        shadowOf(login).receiveResult(asked, shadowOf(reg).resultCode, shadowOf(reg).resultIntent)
        Stand.idleFor(300)
        assertEquals(email, login.mBinding.etAccountEmail.text.toString())
        // The returned account goes into the e-mail field, and the screen switches to the e-mail
        // tab.
        assertFalse(login.isPhone)
    }

    @Test
    fun passwordScreenHoldsBackWeakAndMismatchedPasswords() {
        val main = Stand.launch()
        // Opens the screen directly with code 000000, which the server refuses once the password
        // passes the rule.
        SetPsdActivity.launch(main, "weak@example.com", false, "000000", "US", "", true)
        val reg = open(SetPsdActivity::class.java)
        val toasts = ShadowToast.shownToastCount()
        // " Abcdef1" has eight characters only with its space, which the sent password loses.
        for (weak in listOf("Abc1234", " Abcdef1", "abcdefg1", "ABCDEFG1", "Abcdefgh", "A" + "bcdefgh1".repeat(4))) {
            reg.mBinding.etPsd.setText(weak)
            tap(reg.mBinding.tvOk, 600)
            // The password is the assertion message, so a failure names the case that raised a
            // toast.
            assertEquals(weak, toasts, ShadowToast.shownToastCount())
        }
        reg.mBinding.etPsd.setText(psd)
        tap(reg.mBinding.tvOk) // passes the rule: the stand-in answers the made-up code
        assertEquals(wrongCode, latestToast())

        SetPsdActivity.launch(main, "weak@example.com", false, "000000", "", "", false)
        val reset = open(SetPsdActivity::class.java)
        val shown = ShadowToast.shownToastCount()
        // A seven-letter lower-case password, the same in both fields, so only the rule can stop
        // it.
        reset.mBinding.etPsdNew.setText("abcdefg")
        reset.mBinding.etPsd.setText("abcdefg")
        tap(reset.mBinding.tvOk, 600) // a weak new password is held back here too
        assertEquals(shown, ShadowToast.shownToastCount())
        reset.mBinding.etPsdNew.setText("NewSecret1")
        reset.mBinding.etPsd.setText("NewSecret2")
        tap(reset.mBinding.tvOk)
        // Both passwords pass the rule but differ, which gives R.string.twoPassworError.
        assertEquals(App.instance.getString(R.string.twoPassworError), latestToast())
    }
}
