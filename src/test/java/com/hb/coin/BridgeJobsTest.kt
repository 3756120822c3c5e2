/*
 * Plays an H5 page against WebviewActivity's postMessage bridge and checks what the app stores,
 * shows, starts or sends back. memberPage opens the page from the home avatar. post pushes one
 * JSON message through the "jsbridge" interface, drains the main looper and reads the last script
 * the WebView was asked to evaluate, so each assertion pairs one message with its answer.
 * MediaFiles backs MediaStore.AUTHORITY with real files under filesDir/media, so saved images and
 * recorded video can be counted and read. The settings test changes process-wide AppConfigUtils
 * values and ApiRepository services and sets them back in finally blocks.
 */
package com.hb.coin

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.gyf.immersionbar.ktx.statusBarHeight
import com.hb.coin.api.ApiRepository
import com.hb.coin.ui.asset.wdre.RechargeChoiceCoinActivity
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.ui.contract.record.ContractOrderActivity
import com.hb.coin.ui.fcf.ChoiceCoinActivity
import com.hb.coin.ui.main.HomeFragment
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.ui.main.QRCodeScanActivity
import com.hb.coin.ui.main.VideoRecordActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.ui.main.adapter.ServiceAdapter
import com.hb.coin.ui.spot.SpotFragment
import com.hb.coin.utils.CommonUtils
import com.module.common.http.ApiClient
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.SysUtils
import com.smallbuer.jsbridge.core.BridgeTiny
import exchange.stub.ExchangeServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Home avatar -> the member page (WebviewActivity with the H5 page "member"). */
internal fun MainActivity.memberPage(): ActivityController<WebviewActivity> {
    // The result is thrown away. The same call comes before each action whose started screen is
    // then read with Screens.next or Screens.lastStarted.
    Screens.lastStarted()
    // first() throws NoSuchElementException when no HomeFragment is attached yet, so MainActivity
    // must already be set up.
    supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().mBinding.homeAvatar.performClick()
    // The click only records the start intent. Screens.next is what turns it into a controller
    // whose get() gives the running WebviewActivity.
    return Screens.next(WebviewActivity::class.java)
}

/**
 * Plays the page's part: sends a message with [data] to the postMessage handler the page's bridge view holds,
 * and gives what the app handed back to the page last through evaluateJavascript.
 */
internal fun WebviewActivity.post(data: String): String? {
    // The same WebView instance is used for sending and for reading the reply, because the shadow
    // keeps per-view state.
    val web = mBinding.htWebview
    (shadowOf(web).getJavascriptInterface("jsbridge") as BridgeTiny).callHandler("postMessage", "{\"data\":$data}", "")
    // Handler work and the app's evaluateJavascript calls may be posted to the main looper. Idling
    // runs them before the reply is read.
    shadowOf(Looper.getMainLooper()).idle()
    // This is the last script the view was asked to evaluate, not necessarily one caused by this
    // message. An action that answers nothing returns the previous answer, or null if there was
    // none.
    return shadowOf(web).lastEvaluatedJavascript
}

/** The phone's media store (Robolectric has none): each row is a file under the app's files, named as the row. */
class MediaFiles : ContentProvider() {
    /**
     * Index i holds the display name of the row with id i + 1. Rows are never removed, so ids stay
     * stable for the provider's lifetime.
     */
    private val names = ArrayList<String>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // A row without DISPLAY_NAME is named "media". Two inserts with the same name share one
        // file, so the second write replaces the first.
        names += values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "media"
        return ContentUris.withAppendedId(uri, names.size.toLong())
    }

    /**
     * Turns the uri's id back into a list index (id 1 maps to names[0]). An unknown id throws
     * IndexOutOfBoundsException. The parent directory is created on every call, so opening a file
     * for writing finds its folder.
     */
    fun file(uri: Uri) = File(context!!.filesDir, "media/" + names[ContentUris.parseId(uri).toInt() - 1]).apply { parentFile!!.mkdirs() }
    /**
     * The mode string, such as "w" or "rw", is turned into ParcelFileDescriptor flags and the
     * row's real file is opened.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    /**
     * Projection, selection and sort are ignored. The answer is always one row whose DATA column
     * holds the real path, so code that reads a media path from the store gets a file it can open.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    /**
     * The values are dropped and one changed row is reported.
     */
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 1
    /**
     * No file is removed. One deleted row is reported.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 1
    /**
     * No MIME type is known for any row.
     */
    override fun getType(uri: Uri): String? = null
}

/**
 * Jobs 61-63: what an H5 page asks of the app through WebviewActivity's postMessage handler (settings, the
 * verification video, the utility bridges); the test plays the page's part and reads what the app hands back.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeJobsTest {
    /**
     * The Robolectric application of the current test, read anew on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, including failed ones, so screens and the app from one test do not
     * reach the next.
     */
    @After
    fun end() {
        Screens.end()
        Stand.finish()
    }

    /**
     * This is the same lookup memberPage uses. The home fragment's views are read after bridge
     * messages that change them.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    @Test
    fun settingsBridgeKeepsTheChoicesAndAnswersThePage() {
        // Stand.launch returns the set-up MainActivity. Its home fragment shows the values the
        // page sets below.
        val main = Stand.launch()
        val page = main.memberPage().get()
        // The page sends "cny" in lower case. The app stores and shows it upper-cased as "CNY".
        page.post("""{"action":"setCurrency","currency":"cny"}""")
        assertEquals("CNY", AppConfigUtils.currency)
        assertEquals("CNY", main.home().mBinding.tvUnit.text.toString())

        // These three messages give no answer. Their effect is read back in one getAPPConfig
        // reply.
        page.post("""{"action":"setConfirmOrder","content":false}""")
        page.post("""{"action":"setMarketPing","content":false}""")
        page.post("""{"action":"setFutureUnit","unitType":3}""")
        // The reply is a call setAppConfig('<json>'). Stripping the prefix and suffix leaves the
        // JSON object that is parsed next.
        val config = page.post("""{"action":"getAPPConfig"}""")!!
        assertTrue(config, config.startsWith("setAppConfig('"))
        val answer = JSONObject.parseObject(config.removePrefix("setAppConfig('").removeSuffix("')"))
        assertEquals(3, answer.getIntValue("unitType"))
        assertEquals(false, answer.getBoolean("marketPingState"))
        assertEquals(false, answer.getBoolean("orderConfirmState"))
        // The page sent unitType 3, and the app keeps contractZhang as 2. getAPPConfig gives back
        // the page's 3.
        assertEquals(2, AppConfigUtils.contractZhang)

        // The page's list replaces the home grid's adapter data in the same order. needLogin is
        // carried along per entry.
        page.post("""{"action":"setService","list":[{"code":"quote","needLogin":false},{"code":"withdraw","needLogin":true}]}""")
        val grid = main.home().mBinding.serviceList
        assertEquals(listOf("quote", "withdraw"), (grid.adapter as ServiceAdapter).data.map { it.code })
        // The stored list comes back as a JSON string inside a JavaScript string literal. Its
        // quotes are escaped as \", and the call is named after methodName.
        assertEquals("onService(\"[{\\\"code\\\":\\\"quote\\\",\\\"needLogin\\\":false},{\\\"code\\\":\\\"withdraw\\\",\\\"needLogin\\\":true}]\")",
            page.post("""{"action":"getService","methodName":"onService"}"""))
        page.post("""{"action":"setServiceSwitch","value":false}""")
        // Switching the service grid off hides the whole grid, not just its entries.
        assertEquals(View.GONE, grid.visibility)
        assertEquals("onSwitch(false)", page.post("""{"action":"getServiceSwitch","methodName":"onSwitch"}"""))

        // The line list as the app's network config gives it: this stand-in and a second one.
        val other = ExchangeServer.start(0)
        // The services ApiRepository builds lazily keep the line of their first use: built on this run's line first.
        listOf(ApiRepository.apiContractService, ApiRepository.apiLoginService)
        // The lazy services were touched just before, while the first line was still current. A
        // service first built after switchLine would start on the new line anyway, and the check
        // below would prove nothing.
        try {
            // The line list is stored as a JSON array of two URLs.
            AppConfigUtils.getNetworkLineList = Gson().toJson(listOf(Stand.server.url(), other.url()))
            // The lines come back joined by commas as the first argument. The second argument is
            // empty.
            assertEquals("onLines(\"${Stand.server.url()},${other.url()}\", \"\")", page.post("""{"action":"getLineList","methodName":"onLines"}"""))
            page.post("""{"action":"switchLine","line":"${other.url()}"}""")
            // Only the server on the switched line should have a mail code for this address
            // afterwards. That shows the request followed switchLine.
            runBlocking { ApiRepository.sendMailReg("line@example.com", "", "") }
            assertNotNull(other.lastCode("line@example.com"))
            assertNull(Stand.server.lastCode("line@example.com"))
        } finally {
            // The line settings are process-wide, so they are cleared even when an assertion above
            // fails.
            AppConfigUtils.networkLine = ""
            AppConfigUtils.getNetworkLineList = ""
            // apiService is rebuilt on singleNetworkLine so later tests do not keep talking to the
            // second server after it is closed.
            ApiRepository.apiService = ApiClient.getApi(com.hb.coin.api.ApiService::class.java, AppConfigUtils.singleNetworkLine)
            other.close()
        }

        // The JVM default locale is saved because setLanguage is expected to change it. finally
        // puts it back.
        val locale = Locale.getDefault()
        try {
            Screens.lastStarted()
            // The page sends "vi_VN" with an underscore. The app keeps it as the language tag
            // "vi-VN".
            page.post("""{"action":"setLanguage","langCode":"vi_VN"}""")
            assertEquals("vi-VN", AppConfigUtils.languageTag)
            // The language change restarts MainActivity. The flags checked next show the old task
            // is cleared.
            val restarted = Screens.next(MainActivity::class.java)
            assertTrue(restarted.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            // The restarted activity's resources carry the new locale in the first position.
            assertEquals(Locale("vi", "VN"), restarted.get().resources.configuration.locales[0])
        } finally {
            Locale.setDefault(locale)
            AppConfigUtils.languageTag = ""
            // The settings are kept for the process: the next tests start from the defaults.
            AppConfigUtils.currency = "USDT"
            // Called once the currency is back to USDT, so whatever it derives from the currency
            // is redone for the default.
            CommonUtils.getRate()
            AppConfigUtils.confirmSwitch = true
            AppConfigUtils.marketPingSwitch = true
            AppConfigUtils.contractZhang = 1
            AppConfigUtils.homeService = null
            AppConfigUtils.homeServiceSwitch = true
        }
    }

    @Test
    fun verificationVideoIsRecordedUploadedAndHandedToThePage() {
        // The provider is registered before launch, so the recorder's MediaStore insert lands in
        // filesDir/media.
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        // With CAMERA already granted, the camera action goes straight to the recording screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Stand.launch()
        Stand.logIn("video@example.com")
        // The login is given time to settle before the page is opened.
        Stand.idleFor(1500)
        val page = main.memberPage().get()
        // The camera action starts VideoRecordActivity, which Screens.next then sets up.
        page.post("""{"action":"camera"}""")
        val camera = Screens.next(VideoRecordActivity::class.java).get()
        Stand.idleFor(100)
        // The first tap on rllSwitch starts recording. After 700 ms the REC label is visible.
        camera.mBinding.rllSwitch.performClick()
        Stand.idleFor(700)
        assertEquals(View.VISIBLE, camera.mBinding.tvRec.visibility)
        // The second tap stops recording. The next 2000 ms cover saving, uploading and answering
        // the page.
        camera.mBinding.rllSwitch.performClick()
        Stand.idleFor(2000)

        // single() throws unless exactly one file was written to the media folder during this
        // test.
        val video = File(app.filesDir, "media").listFiles()!!.single()
        assertTrue(video.length() > 0)
        val sent = shadowOf(page.mBinding.htWebview).lastEvaluatedJavascript
        // The page is answered through nativeCamera with a URL on Stand.server's /oss/ path whose
        // name starts with "video-".
        assertTrue(sent, sent.startsWith("nativeCamera(\"" + Stand.server.url() + "/oss/video-"))
        val url = sent.removePrefix("nativeCamera(\"").removeSuffix("\")")
        // The uploaded name ends with "_" plus the saved file's name, which ties the URL to that
        // file.
        assertTrue(url.endsWith("_" + video.name))
        // The upload is fetched back over HTTP and compared byte for byte with the recorded file.
        val kept = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(video.readBytes(), kept)
        // Once the page has its URL, the recording screen finishes itself.
        assertTrue(camera.isFinishing)
    }

    /** A PNG picture of a QR code holding [text]. */
    private fun qrPng(text: String): ByteArray {
        // ZXing builds a 240 x 240 module matrix, already scaled to the requested pixel size.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // Set modules are drawn black (0) and the rest white (0xFFFFFF), one pixel per matrix
        // cell.
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // ImageIO writes the picture as PNG into memory. Only the bytes are kept.
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    @Test
    fun utilityBridgesAnswerThePageAndOpenTheirScreens() {
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Stand.launch()
        val page = main.memberPage().get()
        val web = shadowOf(page.mBinding.htWebview)

        // The scan action remembers methodName, onScan, for its answer and opens
        // QRCodeScanActivity.
        page.post("""{"action":"scan","methodName":"onScan"}""")
        val scan = Screens.next(QRCodeScanActivity::class.java).get()
        // tvPhoto takes the picture from the gallery instead of the camera. It starts an
        // ACTION_PICK for a result.
        scan.findViewById<View>(R.id.tvPhoto).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(app.cacheDir, "code.png").apply { writeBytes(qrPng("0x5e1f00d")) }
        // Handing back a file Uri as the pick result makes the scanner decode that picture.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Stand.idleFor(200)
        // The decoded text reaches the page as a quoted argument to onScan. The scanner then
        // finishes.
        assertEquals("onScan(\"0x5e1f00d\")", web.lastEvaluatedJavascript)
        assertTrue(scan.isFinishing)

        // The clip holds a double quote. The answer below shows it escaped as \" inside the
        // JavaScript string.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "TXabc\"1"))
        assertEquals("onClip(\"TXabc\\\"1\")", page.post("""{"action":"getClipboard","methodName":"onClip"}"""))
        // CAMERA is already granted, so requirePermission answers the named method with no
        // arguments.
        assertEquals("onAllowed()", page.post("""{"action":"requirePermission","methodName":"onAllowed"}"""))

        // NO_WRAP keeps the base64 free of line breaks, so the data URL fits inside the JSON
        // string of the message.
        val png = "data:image/png;base64," + Base64.encodeToString(qrPng("saved"), Base64.NO_WRAP)
        page.post("""{"action":"saveImg","src":"$png"}""")
        // saveImg decodes the data URL and writes it through MediaStore. single() fails unless
        // exactly one media file exists.
        val saved = File(app.filesDir, "media").listFiles()!!.single()
        assertTrue(saved.length() > 0)

        Screens.lastStarted()
        // shareTg starts a chooser wrapping an ACTION_SEND of a JPEG. No package is set, and the
        // stream uri comes from the com.hb.global.provider authority.
        page.post("""{"action":"shareTg","src":"$png"}""")
        val share = Screens.lastStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        assertNull(send.`package`)
        assertEquals("com.hb.global.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        // The URL arrives percent-encoded. It is decoded before ACTION_VIEW is started with it.
        page.post("""{"action":"browser","url":"https%3A%2F%2Fexample.com%2Fhelp%3Fa%3D1"}""")
        Screens.lastStarted()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://example.com/help?a=1", it.dataString)
        }
        // innerBrowser opens another WebviewActivity and passes url and title as extras.
        page.post("""{"action":"innerBrowser","url":"https://example.com/fees","title":"Fees"}""")
        Screens.lastStarted()!!.let {
            assertEquals(WebviewActivity::class.java.name, it.component!!.className)
            assertEquals("https://example.com/fees", it.getStringExtra("url"))
            assertEquals("Fees", it.getStringExtra("title"))
        }
        // For navigateTo the url extra of the started screen is the value of the page query
        // parameter, assets/bill, not the whole path.
        page.post("""{"action":"navigateTo","url":"pages/exchange/common?page=assets/bill"}""")
        assertEquals("assets/bill", Screens.lastStarted()!!.getStringExtra("url"))
        page.post("""{"action":"quote","symbol":"ETH/USDT","isSpot":true}""")
        Screens.lastStarted()!!.let {
            assertEquals(KlineActivity::class.java.name, it.component!!.className)
            assertEquals("ETH/USDT", it.getStringExtra("symbol"))
            assertTrue(it.getBooleanExtra("isSpot", false))
        }
        // The message argument names the failing action if one of the three starts the wrong
        // screen.
        for ((action, screen) in listOf("deposit" to RechargeChoiceCoinActivity::class.java, "withdraw" to ChoiceCoinActivity::class.java,
                "futureEntrust" to ContractOrderActivity::class.java)) {
            page.post("""{"action":"$action"}""")
            assertEquals(action, screen.name, Screens.lastStarted()!!.component!!.className)
        }

        page.post("""{"action":"setStorage","key":"draft","content":"0.5 BTC"}""")
        // A value stored with setStorage comes back under the same key as a quoted argument.
        assertEquals("onDraft(\"0.5 BTC\")", page.post("""{"action":"getStorage","key":"draft","methodName":"onDraft"}"""))
        page.post("""{"action":"clearStorage","key":"draft"}""")
        // After clearStorage the same key answers an empty string.
        assertEquals("onDraft(\"\")", page.post("""{"action":"getStorage","key":"draft","methodName":"onDraft"}"""))

        page.post("""{"action":"hideStatusBar"}""")
        // After hideStatusBar the content is as tall as the screen plus the status bar height, so
        // it runs under the bar.
        assertEquals(SysUtils.getScreenHeight() + page.statusBarHeight, page.mBinding.content.layoutParams.height)
        // The switch value is the string "1" or "0", not a boolean.
        page.post("""{"action":"toggleHeader","switch":"1"}""")
        assertEquals(View.VISIBLE, page.mBinding.llTitle.visibility)
        page.post("""{"action":"toggleHeader","switch":"0"}""")
        assertEquals(View.GONE, page.mBinding.llTitle.visibility)
        page.post("""{"action":"reload"}""")
        // The shadow counts reload calls. This page has not been reloaded before, so exactly one
        // is expected.
        assertEquals(1, web.reloadInvocations)
        page.post("""{"action":"navigateBack"}""")
        assertTrue(page.isFinishing)

        // A new member page is opened because the first one has finished.
        val second = main.memberPage().get()
        // redirectTo finishes the current page and starts a new WebviewActivity with the given
        // url.
        second.post("""{"action":"redirectTo","url":"c2c"}""")
        assertTrue(second.isFinishing)
        val c2c = Screens.next(WebviewActivity::class.java).get()
        assertEquals("c2c", c2c.intent.getStringExtra("url"))
        c2c.post("""{"action":"switchTo","url":"spot","symbol":"ETH/USDT"}""")
        // switchTo needs a short idle before MainActivity has moved its pager and passed the
        // symbol on.
        Stand.idleFor(300)
        assertTrue(c2c.isFinishing)
        // Pager item 2 holds the spot tab. SpotFragment takes the symbol sent with switchTo.
        assertEquals(2, main.mBinding.vp.currentItem)
        assertEquals("ETH/USDT", main.supportFragmentManager.fragments.filterIsInstance<SpotFragment>().first().coinSymbol)
    }
}
