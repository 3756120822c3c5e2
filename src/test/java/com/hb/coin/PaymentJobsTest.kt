/*
 * Robolectric tests that drive the app's payment screens against the exchange server that Stand
 * starts and points the app at. Each test logs a user in through start, which launches
 * MainActivity, registers and logs in, and grants camera and storage permission. Screens the app
 * starts are built through Screens, and the @After end tears them down and logs out. The payee's
 * QR bitmap, read from MyPaymentCodeActivity, is fed back to QRCodeScanActivity as an album
 * picture on the payer's session, and each user's balance is checked after switching accounts.
 * Pay-order tests make an order through a debug route, then drive the PayDialog that
 * WebviewActivity shows for a url carrying it.
 */
package com.hb.coin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.hb.coin.ui.common.GoChargeDialog
import com.hb.coin.ui.fcf.ChoiceCoinActivity
import com.hb.coin.ui.fcf.FcfTransferActivity
import com.hb.coin.ui.fcf.FcfTransferDialog
import com.hb.coin.ui.fcf.MyPaymentCodeActivity
import com.hb.coin.ui.fcf.SetCoinMoneyActivity
import com.hb.coin.ui.fcf.TransferRecordActivity
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.main.QRCodeScanActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.ui.user.RealNameDialog
import com.hb.coin.view.PayDialog
import com.ixrenix.chart.layOut
import com.ixrenix.chart.latestToast
import com.king.zxing.util.CodeUtils
import com.module.common.utils.UserInfoUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 57-59: paying another user by scanning their payment code, showing my payment code and the payments it
 * received, and confirming an HC pay order with an SMS code; balances are the stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    /**
     * Screens.end destroys the opened screens newest first, then Stand.finish clears the user, the
     * event bus and FileProvider's cache, so no login or sticky event reaches the next test.
     */
    @After
    fun end() = Screens.end()

    /**
     * Launches before logging in, so the LoginViewModel login runs with the app's main screen
     * already up.
     */
    private fun start(email: String, google: Boolean = false): MainActivity {
        val main = Stand.launch()
        Stand.logIn(email)
        // Only payers pass google = true; the transfer code dialog they reach then also wants a
        // second code in et2.
        if (google) debug("/debug/google", "account" to email)
        // Lets the login's answers arrive, since callers read UserInfoUtils.userInfo right after.
        Stand.idleFor(1500)
        // Granting here makes the app's permission checks pass, so scanning and saving pictures
        // proceed without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return main
    }

    /** Home scan icon -> QRCodeScanActivity. */
    private fun MainActivity.scan(): QRCodeScanActivity {
        // Throws NoSuchElementException if no HomeFragment is attached to the main screen.
        val home = supportFragmentManager.fragments.filterIsInstance<com.hb.coin.ui.main.HomeFragment>().first()
        home.mBinding.homeScan.tap()
        // Screens.started drains the whole started list and returns its last Intent, so a screen
        // started earlier is not opened by mistake.
        return Screens.open(Screens.started())
    }

    /** Home scan -> "my code" -> MyPaymentCodeActivity. */
    private fun myCode(main: MainActivity): MyPaymentCodeActivity {
        main.scan().findViewById<View>(R.id.tvCode).tap()
        return Screens.open(Screens.started())
    }

    /**
     * Throws ClassCastException if ivCode does not hold a BitmapDrawable.
     */
    private fun MyPaymentCodeActivity.code(): Bitmap = (mBinding.ivCode.drawable as BitmapDrawable).bitmap

    /** Feeds [picture] to the scan screen as a picture chosen from the album. */
    private fun QRCodeScanActivity.pick(picture: Bitmap) {
        // The same cache file is overwritten on each call; PNG is lossless, so the QR modules
        // survive the round trip.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "code.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        findViewById<View>(R.id.tvPhoto).tap()
        val album = Screens.started()
        assertEquals(Intent.ACTION_PICK, album.action)
        // Delivers RESULT_OK with the file's Uri as data to the scan screen's onActivityResult, as
        // the album would.
        shadowOf(this).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Stand.idleFor(500)
        // A picture that cannot be decoded shows loadFail, so this catches a code that failed to
        // read.
        org.junit.Assert.assertNotEquals(string(R.string.loadFail), latestToast())
    }

    @Test
    fun payingAScannedPaymentCodeMovesTheAmountToItsOwner() {
        val payee = "payee@example.com"
        var main = start(payee)
        // The uid is taken now because Screens.end clears UserInfoUtils.
        val payeeUid = UserInfoUtils.userInfo!!.uid
        val picture = myCode(main).code()
        Screens.end()

        val payer = "payer@example.com"
        main = start(payer, google = true)
        val payerUid = UserInfoUtils.userInfo!!.uid
        main.scan().pick(picture)
        val pay = Screens.open<FcfTransferActivity>(Screens.started())
        // tvId shows the uid decoded from the payee's code.
        assertEquals(payeeUid, pay.mBinding.tvId.text.toString())
        pay.mBinding.etMoney.setText("25")
        pay.mBinding.tvOk.tap(1500)
        val codes = pay.supportFragmentManager.findFragmentByTag("trans") as FcfTransferDialog
        codes.mBinding.tvSend1.tap()
        // lastCode gives the code the server last sent to the payer's address after tvSend1.
        codes.mBinding.et1.setText(Stand.server.lastCode(payer))
        codes.mBinding.et2.setText("123456")
        codes.mBinding.tvOk.tap(1500)
        assertEquals(string(R.string.jiaoychg), latestToast())
        // A transfer has no fee here: 10000 − 25 = 9975.
        assertEquals(9975.0, balance("USDT"), 1e-9)
        Screens.end()

        main = start(payee)
        // Logged in again as the payee: 10000 + 25 = 10025.
        assertEquals(10025.0, balance("USDT"), 1e-9)
        myCode(main).mBinding.layoutHistory.tap()
        val records = Screens.open<TransferRecordActivity>(Screens.started())
        // single() fails unless exactly one transfer record is listed.
        val row = (records.mBinding.rv.adapter as com.hb.coin.ui.fcf.adapter.TransferRecordAdapter).data.single()
        assertEquals("25 USDT", row.amount + " " + row.coinUnit)
        // Lays the list out so row 0 has a view holder.
        records.mBinding.rv.layOut()
        val sender = records.mBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvUser)
        assertEquals(string(R.string.transfer_man) + "UID: " + payerUid, sender.text.toString())
    }

    @Test
    fun transferScreenChecksTheAmountBalanceAndCodes() {
        val pay = "checkpayee@example.com"
        var main = start(pay)
        val picture = myCode(main).code()
        Screens.end()

        main = start("checkpayer@example.com", google = true)
        main.scan().pick(picture)
        val screen = Screens.open<FcfTransferActivity>(Screens.started())
        // An empty amount is refused before any dialog opens.
        screen.mBinding.tvOk.tap()
        assertEquals(string(R.string.qingtianxiejine), latestToast())
        screen.mBinding.etMoney.setText(".")
        // The field turns a lone "." into "0.".
        assertEquals("0.", screen.mBinding.etMoney.text.toString())
        screen.mBinding.tvOk.tap(1500)
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("trans")) // the stand-in refuses 0
        // 20000 exceeds the 10000 balance, so the screen offers a top-up dialog instead of the
        // code dialog.
        screen.mBinding.etMoney.setText("20000")
        screen.mBinding.tvOk.tap()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("gocharge") as GoChargeDialog)
        (screen.supportFragmentManager.findFragmentByTag("gocharge") as GoChargeDialog).dismiss(); Stand.idleFor(300)
        screen.mBinding.etMoney.setText("5")
        screen.mBinding.tvOk.tap(1500)
        val codes = screen.supportFragmentManager.findFragmentByTag("trans") as FcfTransferDialog
        // Codes are checked in order: the emailed code first, then the Google code.
        codes.mBinding.tvOk.tap()
        assertEquals(string(R.string.qingshuryouxyzm), latestToast())
        codes.mBinding.et1.setText("111111")
        codes.mBinding.tvOk.tap()
        assertEquals(string(R.string.qinshurgugeyzm), latestToast())
    }

    @Test
    fun myPaymentCodeCarriesTheChosenCoinAndAmount() {
        val main = start("mycode@example.com")
        val uid = UserInfoUtils.userInfo!!.uid
        val page = myCode(main)
        // The new account has no real-name check, so the page shows RealNameDialog.
        assertNotNull(page.supportFragmentManager.findFragmentByTag("realName") as RealNameDialog) // not KYC
        page.mBinding.layoutSetCoin.tap()
        val setIntent = Screens.started()
        val set = Screens.open<SetCoinMoneyActivity>(setIntent)
        set.mBinding.layoutCoin.tap()
        val chooseIntent = Screens.started()
        val choose = Screens.open<ChoiceCoinActivity>(chooseIntent)
        choose.mBinding.rvCoin.tapRow(choose.mData.indexOfFirst { it.coinId == "ETH" })
        // Controllers built by Robolectric do not route results between each other, so the
        // chooser's result is handed to the amount screen by hand.
        shadowOf(set).receiveResult(chooseIntent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        set.mBinding.etMoney.setText("0.5")
        set.mBinding.tvOk.tap()
        // The same hand-off brings the coin and amount back to the payment-code page.
        shadowOf(page).receiveResult(setIntent, shadowOf(set).resultCode, shadowOf(set).resultIntent)
        Stand.idleFor(300)
        assertEquals("0.5 ETH", page.mBinding.tvMoney.text.toString())
        // Decodes the page's own QR bitmap back into its JSON to check what a scanner would read.
        val code = JsonParser.parseString(CodeUtils.parseQRCode(page.code())).asJsonObject
        assertEquals(uid, code["id"].asString)
        assertEquals("ETH", code["coin"].asString)
        assertEquals("0.5", code["money"].asString)
        assertEquals(MyPaymentCodeActivity.APP_PAYMENT_CODE, code["code"].asString)
        page.mBinding.tvSaveQrcode.tap()
        assertEquals(string(R.string.imageSavedSuccessfully), latestToast())
    }

    /** WebviewActivity for a page url holding a pay order, as a merchant's pay link opens it. */
    private fun payPage(order: String, amount: String): PayDialog {
        // The order JSON goes into the url unencoded after "paySign="; WebviewActivity then shows
        // a PayDialog under the tag "PayDialog".
        val json = "{\"amount\":\"$amount\",\"orderNo\":\"$order\",\"coinSign\":\"USDT\",\"merchantName\":\"Shop\"}"
        val web = Screens.open<WebviewActivity>(Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java)
            .putExtra("url", "c2c&paySign=$json"))
        Stand.idleFor(1500)
        // The cast fails if no PayDialog was shown.
        return web.supportFragmentManager.findFragmentByTag("PayDialog") as PayDialog
    }

    /**
     * Reads data.orderNo from the JSON answer of the pay-order route; the payee is always the shop
     * account.
     */
    private fun order(account: String, amount: String): String =
        JsonParser.parseString(debug("/debug/pay-order", "account" to account, "payee" to "shop@example.com", "amount" to amount))
            .asJsonObject["data"].asJsonObject["orderNo"].asString

    /** The shop's pay order of [amount] for [payer], opened by the logged-in payer. */
    private fun shopOrderPage(payer: String, amount: String): PayDialog {
        // Touching Stand.server starts the server and sets api_default_line before any API client
        // is built.
        Stand.server
        // Registers the shop account first; start then logs the payer in, taking over the session.
        Stand.logIn("shop@example.com")
        start(payer)
        return payPage(order(payer, amount), amount)
    }

    @Test
    fun payOrderIsConfirmedWithTheTextedCode() {
        val payer = "hcpay@example.com"
        val pay = shopOrderPage(payer, "30")
        assertEquals("Shop", pay.mBinding.tvOrderInfo.text.toString())
        assertEquals("10000.00", pay.mBinding.tvWallet.text.toString())
        pay.mBinding.tvCode.tap()
        pay.mBinding.rbPay.tap()
        assertEquals(string(R.string.plsInputCode), latestToast())
        // The texted code goes into etPhone.
        pay.mBinding.etPhone.setText(Stand.server.lastCode(payer))
        pay.mBinding.rbPay.tap(1500)
        assertEquals(View.VISIBLE, pay.mBinding.llPaySuccess.visibility)
        // 10000 − 30 = 9970 USDT.
        assertEquals(9970.0, balance("USDT"), 1e-9)
    }

    @Test
    fun payOrderAboveTheBalanceOnlyOffersToBuy() {
        val pay = shopOrderPage("poor@example.com", "20000")
        // 20000 exceeds the 10000 balance, so the pay button reads toBuy.
        assertEquals(string(R.string.toBuy), pay.mBinding.rbPay.text.toString())
        pay.mBinding.rbPay.tap()
        // Tapping it closes the dialog without paying.
        assertFalse(pay.isAdded)
    }
}
