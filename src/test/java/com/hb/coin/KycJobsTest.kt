/*
 * Drives identity verification end to end under Robolectric. Each flow test logs an account in
 * through Stand, posts a navigateTo "kyc" message to the member page, and then follows the screens
 * in the order Screens hands them back: WebviewActivity, KycHomeActivity, KycAuthActivity,
 * KycFormActivity, KycReadyActivity and, when the result is review or rejection,
 * KycStatusActivity. The private helpers each perform one screen's step and then idle Stand long
 * enough for its answers. They must be called in flow order, because each takes the next started
 * screen from Screens. The tests check results on the screens and in UserInfoUtils.userSetting,
 * and the last two test the input checks on their own.
 */
package com.hb.coin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.api.ApiRepository
import com.hb.coin.ui.kyc.KycAuthActivity
import com.hb.coin.ui.kyc.KycFormActivity
import com.hb.coin.ui.kyc.KycHomeActivity
import com.hb.coin.ui.kyc.KycReadyActivity
import com.hb.coin.ui.kyc.KycStatusActivity
import com.hb.coin.ui.login.CountryDialog
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.view.AlertTipDialog
import com.ixrenix.chart.latestToast
import com.ixrenix.chart.layOut
import com.module.common.utils.UserInfoUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Job 60: identity verification from the url "kyc" the H5 member page navigates to: country, document type,
 * names and ID number, the face step, and the stand-in's verdict (verified, under review, or rejected with
 * its reason); then the input checks of the document and form screens.
 */
@RunWith(RobolectricTestRunner::class)
class KycJobsTest {
    @After
    fun end() {
        // Runs after every test, whatever its result, so the next test starts without the screens
        // or Stand state this one left behind.
        Screens.end()
        Stand.finish()
    }

    /** A logged-in [email] on the member page, which asks for the url "kyc": WebviewActivity opens KycHomeActivity. */
    private fun kycHome(email: String): Pair<ActivityController<WebviewActivity>, ActivityController<KycHomeActivity>> {
        val main = Stand.launch()
        Stand.logIn(email)
        // Gives the login time to settle before the member page is read.
        Stand.idleFor(1500)
        val page = main.memberPage()
        page.get().post("""{"action":"navigateTo","url":"kyc"}""")
        // The first screen started is a WebviewActivity carrying the url "kyc". The next line
        // requires that it is already finishing, so its only job here is to pass on to
        // KycHomeActivity.
        val kyc = Screens.next(WebviewActivity::class.java)
        assertEquals("kyc", kyc.intent.getStringExtra("url"))
        assertTrue(kyc.get().isFinishing)
        // The member page controller is returned too, so a caller can resume it and post to it
        // again, as the review test does.
        return page to Screens.next(KycHomeActivity::class.java).also { Stand.idleFor(500) }
    }

    /** The document type shown in row [i]. */
    private fun RecyclerView.rowText(i: Int): String {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is laid out first. Without this, the `!!` would throw.
        layOut()
        return findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.widget.TextView>(R.id.tvDocType).text.toString()
    }

    /** KycHome -> KycAuth with the document type at [doc] chosen (the country's types as the stand-in lists them). */
    private fun KycHomeActivity.chooseDocument(doc: Int): KycAuthActivity {
        val auth = openAuth()
        // Row 0 is "Passport" in the first test. Rows are positions in the country's list, not
        // fixed types.
        auth.mBinding.rvKycDocType.tapRow(doc)
        return auth
    }

    /** KycHome's "verify" -> KycAuth, with the country's document types loaded. */
    private fun KycHomeActivity.openAuth(): KycAuthActivity {
        mBinding.tvAuth.performClick()
        // The 800 ms idle is where the country's document types load into rvKycDocType.
        return Screens.next(KycAuthActivity::class.java).get().also { Stand.idleFor(800) }
    }

    /** The country picker, row of the country with the two-letter code [twoCode]. */
    private fun KycAuthActivity.pickCountry(twoCode: String) {
        mBinding.llCountry.performClick()
        val countries = supportFragmentManager.findFragmentByTag("country") as CountryDialog
        // indexOfFirst yields -1 when no listed country has that code.
        countries.mBinding.rv.tapRow(countries.adapter.data.indexOfFirst { it.twoCode == twoCode })
        Stand.idleFor(800)
    }

    /** Fills the form and submits it; [then] runs after the tap, before the answer arrives. */
    private fun KycAuthActivity.submitForm(first: String, last: String, id: String, then: KycFormActivity.() -> Unit = {}): KycFormActivity {
        Stand.idleFor(600)
        mBinding.tvNext.performClick()
        val form = Screens.next(KycFormActivity::class.java).get()
        form.mBinding.etName.setText(first)
        form.mBinding.eTLastName.setText(last)
        form.mBinding.etIdCard.setText(id)
        Stand.idleFor(600)
        form.mBinding.tvSubmit.performClick()
        // `then` runs after the submit tap but before the 1000 ms idle. Edits made here therefore
        // change the form after its fields were sent. The rejection test uses this to alter the
        // first name.
        form.then()
        Stand.idleFor(1000)
        return form
    }

    /** KycReady: the face step, then the stand-in's verdict. */
    private fun faceStep(): KycReadyActivity {
        // Expects KycReadyActivity to be the next started screen, so the form must have been
        // submitted successfully first.
        val ready = Screens.next(KycReadyActivity::class.java).get()
        Stand.idleFor(600)
        ready.mBinding.tvSubmit.performClick()
        // 1500 ms covers the face step and the arrival of the verdict.
        Stand.idleFor(1500)
        return ready
    }

    @Test
    fun passportHolderIsVerifiedAndTheKycScreensClose() {
        val (_, home) = kycHome("kyc-verified@example.com")
        assertEquals(View.VISIBLE, home.get().mBinding.svKycHome.visibility)
        val auth = home.get().chooseDocument(0)
        assertEquals("Passport", auth.mBinding.rvKycDocType.rowText(0))
        val form = auth.submitForm("Jane", "Doe", "P7001234")
        val ready = faceStep()

        // On the verified path, every screen after KycHome closes itself.
        assertTrue(auth.isFinishing && form.isFinishing && ready.isFinishing)
        assertTrue(!home.get().isFinishing)
        // Pausing and resuming KycHome makes it read the result again, after which the finished
        // section is shown.
        home.pause().resume()
        Stand.idleFor(800)
        with(home.get().mBinding) {
            assertEquals(View.VISIBLE, svKycHomeFinish.visibility)
            // The real name is shown as last name then first name with nothing between. "Jane" and
            // "Doe" give "DoeJane".
            assertEquals("DoeJane", tvReadlName.text.toString())
            assertEquals("P7001234", tvId.text.toString())
            // The passport type is shown as the huzhao string, not as the list's "Passport" text.
            assertEquals(home.get().getString(R.string.huzhao), tvIdType.text.toString())
        }
        assertEquals("1", UserInfoUtils.userSetting?.realVerified)
    }

    @Test
    fun licenceGoesUnderReviewAndReopeningShowsTheStatus() {
        val (page, home) = kycHome("kyc-review@example.com")
        val auth = home.get().openAuth()
        auth.pickCountry("GB")
        assertEquals("United Kingdom", auth.mBinding.tvCountryTxt.text.toString())
        // For GB, row 1 of the document list reads "Driving licence".
        assertEquals("Driving licence", auth.mBinding.rvKycDocType.rowText(1))
        auth.mBinding.rvKycDocType.tapRow(1)
        auth.submitForm("Sam", "Lee", "GB-DL-55")
        val ready = faceStep()

        val status = Screens.next(KycStatusActivity::class.java).get()
        assertEquals(status.getString(R.string.shimshenhe), status.mBinding.tvAuthTitle.text.toString())
        assertEquals(View.VISIBLE, status.mBinding.tvAuthingTxt.visibility)
        // Under review, KycReadyActivity stays open behind the status screen.
        assertTrue(!ready.isFinishing)

        // Back on the member page, which reads the account's setting again, the "kyc" url goes straight to the status.
        status.finish()
        page.pause().resume()
        Stand.idleFor(800)
        page.get().post("""{"action":"navigateTo","url":"kyc"}""")
        Screens.next(WebviewActivity::class.java)
        // KycHome is started again but must be finishing at once, having forwarded straight to
        // KycStatusActivity.
        val again = Screens.next(KycHomeActivity::class.java).get()
        assertTrue(again.isFinishing)
        val reopened = Screens.next(KycStatusActivity::class.java).get()
        // Status 1 and from "personal" are what the forwarded status screen receives on reopening.
        assertEquals(1, reopened.status)
        assertEquals("personal", reopened.intent.getStringExtra("from"))
    }

    @Test
    fun faceCheckAgainstAnEditedFormIsRejectedWithTheReason() {
        val (_, home) = kycHome("kyc-rejected@example.com")
        val auth = home.get().chooseDocument(0)
        // The first name is changed to "Anna" after "Ann" was submitted. The rejection reason then
        // names the name difference.
        auth.submitForm("Ann", "Roe", "P7009999") { mBinding.etName.setText("Anna") }
        faceStep()

        val status = Screens.next(KycStatusActivity::class.java).get()
        Stand.idleFor(800)
        assertEquals(status.getString(R.string.kyc_audit_nopass), status.mBinding.tvAuthTitle.text.toString())
        assertEquals("Name differs from the submitted form", status.mBinding.tvCauseReason.text.toString())
        // After a rejection, realNameStatus reads "3" while the status screen shows the
        // kyc_audit_nopass title.
        assertEquals("3", UserInfoUtils.userSetting?.realNameStatus)
    }

    @Test
    fun documentScreenMovesOnOnlyWithATypeOfTheChosenCountry() {
        val (_, home) = kycHome("kyc-doc@example.com")
        val auth = home.get().openAuth()
        // With no document type chosen, Next starts nothing.
        auth.mBinding.tvNext.performClick()
        assertNull(Screens.lastStarted())

        auth.mBinding.rvKycDocType.tapRow(0)
        Stand.idleFor(600)
        // Choosing a country after a type clears the choice, so the Next tap below still starts
        // nothing until a type is tapped again.
        auth.pickCountry("JP")
        auth.mBinding.tvNext.performClick()
        assertNull(Screens.lastStarted())

        auth.mBinding.rvKycDocType.tapRow(0)
        Stand.idleFor(600)
        auth.mBinding.tvNext.performClick()
        val form = Screens.lastStarted()!!
        assertEquals(KycFormActivity::class.java.name, form.component!!.className)
        // The form receives the country's name ("Japan") and the type as an upper-case code
        // ("PASSPORT"), not the row text.
        assertEquals("Japan", form.getStringExtra("country"))
        assertEquals("PASSPORT", form.getStringExtra("docType"))
    }

    @Test
    fun formNeedsNamesAndIdAndRefusesADocumentAnotherAccountUses() {
        val main = Stand.launch()
        Stand.logIn("kyc-first@example.com")
        Stand.idleFor(1500)
        // The first account registers passport P5550001 through the API directly. The second
        // account then uses the same number, which the form must refuse.
        runBlocking { ApiRepository.signKycInfo("United States", "3", "P5550001", "Lee Kim") }
        Stand.logIn("kyc-second@example.com")
        Stand.idleFor(1500)
        // Opens the form directly with the same country and second argument as the call above,
        // skipping the earlier screens.
        KycFormActivity.launch(main, "United States", "3", "PASSPORT")
        val form = Screens.next(KycFormActivity::class.java).get()
        val b = form.mBinding

        // Each submit waits, taps, waits for the answer and returns the latest toast, which is
        // null-able if none was shown.
        fun submit(): String? {
            Stand.idleFor(600)
            b.tvSubmit.performClick()
            Stand.idleFor(800)
            return latestToast()
        }
        // Missing fields are reported one at a time, in the order first name, last name, ID
        // number. Each fill moves the check on to the next field.
        assertEquals(form.getString(R.string.kyc_enter_name), submit())
        b.etName.setText("Kim")
        assertEquals(form.getString(R.string.kyc_last_name), submit())
        b.eTLastName.setText("Lee")
        assertEquals(form.getString(R.string.kyc_enter_id), submit())
        b.etIdCard.setText("P5550001")
        submit()
        // A number already used by another account shows the KYC_FORM_CHECK dialog, and no next
        // screen is started.
        val used = form.supportFragmentManager.findFragmentByTag("KYC_FORM_CHECK") as AlertTipDialog?
        assertNotNull(used)
        assertNull(Screens.lastStarted())
    }
}
