/*
 * Hosts a WebView that shows either a remote address or a page of the bundled single.html under
 * file:android_asset, and answers a "postMessage" JS bridge through which those local pages drive
 * native work: login and logout, moves between activities, a private key-value store, app
 * settings, contract dialogs, image saving and sharing, and scanning. Data runs from intent extras
 * in init into a page URL with session values appended, then from page messages through the when
 * over action, and back to the page through evaluateJavascript calls that name a page-supplied
 * methodName. Shared state lives in UserInfoUtils, AppConfigUtils and LiveEventBus events that
 * other screens observe. When a session exists at creation, a single-thread scheduler polls the
 * login check every 3 seconds; a "4000" result wipes the session and cancels the polling, and
 * onDestroy tears down the WebView and stops the executor.
 */
package com.hb.coin.ui.main

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.ApiService
import com.hb.coin.api.response.ContractPositionEntity
import com.hb.coin.api.response.ExperienceGoldRecordEntity
import com.hb.coin.common.getCoinJd
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ActivityWebviewBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.ui.asset.wdre.RechargeChoiceCoinActivity
import com.hb.coin.ui.common.CouponDialog
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.ui.contract.AllCloseDialog
import com.hb.coin.ui.contract.BackHandDialog
import com.hb.coin.ui.contract.ContractViewModel
import com.hb.coin.ui.contract.ContractZyzsDialog
import com.hb.coin.ui.contract.record.ContractOrderActivity
import com.hb.coin.ui.fcf.ChoiceCoinActivity
import com.hb.coin.ui.kyc.KycHomeActivity
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.login.RegActivity
import com.hb.coin.utils.BitmapUtils
import com.hb.coin.utils.CommonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.data.callback.Callback
import com.module.common.data.entity.ServiceEntity
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.data.entity.UserInfoEntity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.http.ApiClient
import com.module.common.utils.AndroidBug5497Workaround
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.IntentUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.PermissionUtils
import com.module.common.utils.SysUtils
import com.module.common.utils.UserInfoUtils
import com.smallbuer.jsbridge.core.BridgeHandler
import com.smallbuer.jsbridge.core.CallBackFunction
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bound to ContractViewModel, which supplies the login check, user settings and the contract close
 * calls; mBinding exposes htWebview, the title bar llTitle with tvTitle, the back button ivBack
 * and the content container.
 */
class WebviewActivity : BaseActivity<ContractViewModel, ActivityWebviewBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    /**
     * The container handed to the base class here is the same view that hideStatusBar later
     * stretches under the status bar.
     */
    override fun getReplaceView(): View {
        return mBinding.content
    }

    /**
     * The host is URL-encoded into the api parameter of each local page; switchLine sets
     * networkLine and then builds the API service from this same singleNetworkLine value.
     */
    private fun getApiHost(): String {
        return AppConfigUtils.singleNetworkLine
    }


    /**
     * Observers are registered before polling starts, so the first poll result already has a
     * listener. Polling starts only if a session exists at creation; a login made later inside
     * this activity does not start it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity(this)
        initObserve()
        if (UserInfoUtils.isLogin()) {
            checkLogin()
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle: uploads posted on "videoUpload" go to
     * the page's nativeCamera, and each login-check result is tested for code "4000".
     */
    private fun initObserve() {

        LiveEventBus.get<String>("videoUpload").observe(this) {
            Log.i("HIBT_TAG", it)
            // JSON.toJSONString turns the value into a quoted, escaped JS string literal, so a
            // value such as a/b.mp4 reaches the page as "a/b.mp4" and not as bare script text.
            mBinding.htWebview.evaluateJavascript("nativeCamera(${JSON.toJSONString(it)})", null)

        }

        mViewModel.checkLoginStatus.observe(this) {
            // The session is wiped only while this activity is in the foreground, because isShow
            // is cleared in onPause, so a background instance does not close other screens; the
            // polling is cancelled in either case.
            if (it.code == "4000") {
                if(isShow){
                    UserInfoUtils.userInfo = UserInfoEntity()
                    UserInfoUtils.userSetting = UserSettingEntity()
                    UserInfoUtils.assets = UserAssetsEntity()
                    UserInfoUtils.token = ""
                    UserInfoUtils.userId = 0
                    UserInfoUtils.key = ""
                    AppConfigUtils.homeService = null
                    AppConfigUtils.homeServiceSwitch = true
                    LiveEventBus.get(UserSettingEntity::class.java).post(null)
                    LiveEventBus.get(UserInfoEntity::class.java).post(null)
                    // Finishes each tracked activity whose class name lacks "MainActivity", this
                    // one included if it is tracked, which leaves only the main screen.
                    App.instance.mActivityList.forEach { ac ->
                        val idStr = ac.componentName.className
                        if (idStr.indexOf("MainActivity", ignoreCase = false) < 0) {
                            ac.finish()
                        }
                    }
                    LiveEventBus.get<String>("HOTSCOIN_LOGOUT").post("")
                }
                // cancel(true) interrupts a check that is already running; the null and
                // isCancelled tests make a repeated "4000" result harmless.
                if (mFuture != null && mFuture?.isCancelled == false) {
                    mFuture?.cancel(true)
                }
            }
        }
    }


    /**
     * Reads the url, needHeader and title extras, chooses how to load the page, then registers the
     * bridge handler, the back button, the scan observer and the order observers. Outside the "cs"
     * case the url extra is required, because url!! throws when it is absent.
     */
    override fun init(savedInstanceState: Bundle?) {
        var url = intent.getStringExtra("url")
        val needHeader = intent.getBooleanExtra("needHeader", false)
        val title = intent.getStringExtra("title")
        // needHeader is true only through the three-argument launch; the http branch below shows
        // the title bar whatever this flag says.
        if (needHeader) {
            mBinding.tvTitle.text = title
            mBinding.llTitle.visibility = View.VISIBLE
        } else {
            mBinding.llTitle.visibility = View.GONE
        }
        // Session values are read once and appended as plain query parameters; a later login does
        // not change the loaded URL, and onResume pushes fresh values into sessionStorage and
        // cookies instead.
        val key = UserInfoUtils.key
        val userId = UserInfoUtils.userId
        val currency = AppConfigUtils.currency
        val token = UserInfoUtils.token

        // The customer page gets the user's name and uid only when logged in; for example, logged
        // out with language code en, the page parameter becomes cs&noNeedHeader=1&langCode=en.
        if (url == "cs") {
            url = if (UserInfoUtils.isLogin()) {
                "cs&noNeedHeader=1&name=" + UserInfoUtils.userInfo?.username + "&uid=" + UserInfoUtils.userInfo?.uid + "&langCode=" + AppLanguageUtils.getLanguage()
            } else {
                "cs&noNeedHeader=1&langCode=" + AppLanguageUtils.getLanguage()
            }
            mBinding.tvTitle.text = "Hibt"
            mBinding.htWebview.loadUrl("file:android_asset/apps/www/single.html?page=$url")
            mBinding.htWebview.hideProgressbar()

        } else {
            // Any url that contains "http" anywhere, not only at the start, is loaded as is, with
            // the title bar shown and no session parameters.
            if (url!!.indexOf("http", ignoreCase = false) > -1) {
                mBinding.llTitle.visibility = View.VISIBLE
                mBinding.htWebview.loadUrl(url)
            } else if (url.indexOf("paySign", ignoreCase = false) > -1) {

                // A url containing "paySign" opens the c2c page with the wallet shown and the same
                // session parameters as the generic branch below.
                mBinding.htWebview.loadUrl(
                    "file:android_asset/apps/www/single.html?page=c2c&tab=c2c&showWallet=1&api=" + URLEncoder.encode(
                        getApiHost()
                    ) + "&langCode=" + AppLanguageUtils.getLanguage() + "&key=" + key + "&bgetId=" + userId + "&currency=" + currency + "&token=" + token
                )
                mBinding.htWebview.hideProgressbar()
                // The typeof guard turns a missing onPaySign into an empty expression, so the
                // script does not fail when the page has not defined it.
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.htWebview.evaluateJavascript(
                        "typeof onPaySign === 'function' ? onPaySign(${JSON.toJSONString(url)}) : ''",
                        null
                    )
                    showPayDialogAfterDelay(url)
                }
            } else if (url == "kyc") {
                // The value "kyc" opens the native verification screen and closes this activity
                // without loading anything.
                KycHomeActivity.launch(this)
                finish()
            } else {
                // 构建最终的 URL
                mBinding.htWebview.loadUrl(
                    "file:android_asset/apps/www/single.html?page=" + url?.replace(
                        "?",
                        "&"
                    ) + "&api=" + URLEncoder.encode(getApiHost()) + "&langCode=" + AppLanguageUtils.getLanguage() + "&key=" + key + "&bgetId=" + userId + "&currency=" + currency + "&token=" + token
                )
                // The load above replaced every "?" in url with "&", so a url such as
                // trade?symbol=BTC loads single.html?page=trade&symbol=BTC followed by the api,
                // language and session parameters.
                mBinding.htWebview.hideProgressbar()
            }
        }

        // This is the single bridge entry point: each message is JSON whose data object carries an
        // action string plus fields for that action. Unknown actions fall to the empty else
        // branch, and an exception from parsing or from any action is caught at the end, so a
        // malformed message only drops that one action.
        mBinding.htWebview.addHandlerLocal("postMessage", object : BridgeHandler {
            override fun handler(
                context: Context?,
                data: String?,
                callBack: CallBackFunction?
            ) {

                Log.i("HIBT_TAG", "postMessage")

                if (data == null) {
                    return
                }
                // Only the app's own pages (the H5 bundle under file:) reach the native bridge.
                if (mBinding.htWebview.url?.startsWith("file:") != true) return
                // parseObject throws on text that is not JSON, and a missing data object leaves
                // jsonData null so the next line throws; both cases end in the catch below.
                try {
                    val json = JSONObject.parseObject(data)
                    val jsonData = json.getJSONObject("data")
                    // A missing action becomes an empty string, which matches only the final else.
                    val action = jsonData.getString("action") ?: ""
                    when (action) {
                        //设置主交易对
                        "switchTo" -> {
                            // url is read with get and compared as an object, so any value other
                            // than the four strings, an absent one included, maps to index 2; for
                            // example "assets" posts 4 on MAIN_SWITCH.
                            val url = jsonData.get("url")
                            val symbol = jsonData.getString("symbol")
                            val couponNo = jsonData.get("couponNo")
                            var index = 0
                            when {
                                url == "swap" -> {
                                    index = 3
                                }

                                url == "assets" -> {
                                    index = 4
                                }

                                url == "quote" -> {
                                    index = 1
                                }

                                url == "home" -> {
                                    index = 0
                                }

                                else -> {
                                    index = 2
                                }
                            }
                            LiveEventBus.get<Int>("MAIN_SWITCH").post(index)
                            if (!symbol.isNullOrEmpty()) {
                                // A symbol such as BTC/USDT posts coin BTC, and it is marked spot
                                // unless url was "swap".
                                val event = CoinChangeEntity()
                                event.symbol = symbol
                                event.isSpot = url != "swap"
                                event.coin = symbol.split("/")[0]
                                LiveEventBus.get(CoinChangeEntity::class.java).post(event)
                            }
                            // couponNo is forwarded as text whenever present, so a numeric 12 is
                            // posted as "12".
                            if (couponNo != null) {
                                LiveEventBus.get<String>("HIBT_TRAIL_COUPON")
                                    .post(couponNo.toString())
                            }
                            // All non-main activities are then finished so the main screen is left
                            // showing the chosen index.
                            App.instance.mActivityList.forEach { ac ->
                                val idStr = ac.componentName.className
                                if (idStr.indexOf("MainActivity", ignoreCase = false) < 0) {
                                    ac.finish()
                                }
                            }
                        }
                        "sendEvent" -> {
                        }
                        "ping" -> {
                        }

                        //登录
                        "login" -> {
                            // Login and register share one path: the credentials in jsonData are
                            // stored first, then the profile and settings are fetched in
                            // loginOrRegister.
                            loginOrRegister(jsonData, "login")
                        }
                        //注册
                        "register" -> {
                            loginOrRegister(jsonData, "register")
                        }
                        //退出登录
                        "logout" -> {
                            // Clears the same session fields as the "4000" path, and also the RD_
                            // storage keys, but finishes only this activity instead of every
                            // non-main one.
                            UserInfoUtils.userInfo = UserInfoEntity()
                            UserInfoUtils.userSetting = UserSettingEntity()
                            UserInfoUtils.assets = UserAssetsEntity()
                            UserInfoUtils.token = ""
                            UserInfoUtils.userId = 0
                            UserInfoUtils.key = ""
                            AppConfigUtils.homeService = null
                            AppConfigUtils.homeServiceSwitch = true
                            LiveEventBus.get(UserSettingEntity::class.java).post(null)
                            LiveEventBus.get(UserInfoEntity::class.java).post(null)
                            clearStorage("RD_ID")
                            clearStorage("RD_UID")
                            clearStorage("RD_TYPE")
                            LiveEventBus.get<String>("HOTSCOIN_LOGOUT").post("")
                            finish()
                        }
                        //导航栈路由
                        "navigateTo" -> {
                            // Strips the common wrapper, so pages/exchange/common?page=trade
                            // yields trade; a path that has the prefix but no "common?page=" makes
                            // index 1 throw, and the action is dropped.
                            var path = jsonData.getString("url")
                            if (path.indexOf("pages/exchange/common", ignoreCase = false) > -1) {
                                path = path.split("common?page=")[1]
                            }
                            // The tests run in order on substrings, so any path containing "login"
                            // opens the native login screen before the register, browser or
                            // customer checks are reached.
                            if (path.indexOf("login", ignoreCase = false) > -1) {
                                LogMyUtils.i("登录h5", path)
                                // The bridge context is cast to Activity; a context of another
                                // kind throws and is caught at the end of the handler.
                                LoginActivity.launch(context as Activity)
                            } else if (path.indexOf("register", ignoreCase = false) > -1) {
                                RegActivity.launch(context as Activity)
                            } else if (path.indexOf(
                                    "pages/exchange/browser",
                                    ignoreCase = false
                                ) > -1
                            ) {
                                // Takes the text after the first "?", splits it on "&" and "=",
                                // and keeps the last url parameter; for example url=a%2Fb gives
                                // a%2Fb, which is decoded to a/b. A value containing "=" is cut at
                                // that sign, and without a url parameter the whole browser path is
                                // decoded and opened.
                                val params = path.split("?")[1]
                                val pa: List<String> = params.split("&")
                                for (p in pa) {
                                    val tp = p.split("=")
                                    when (tp[0]) {
                                        "url" -> {
                                            path = tp[1]
                                        }


                                    }
                                }
                                val decodeUrl = URLDecoder.decode(path, "utf-8")
                                // Opens a new instance with the title bar and an empty title; a
                                // decoded address containing http is then loaded directly by that
                                // instance's init.
                                launch(this@WebviewActivity, decodeUrl, "")
                            } else {
                                // A customer-service path is reduced to "cs"; any other path opens
                                // a new headerless instance, which builds a local page from it.
                                if (path.indexOf("exchange/customer", ignoreCase = false) > -1) {
                                    path = "cs"
                                }
                                if (path != "login" && path != "register" && path != "cs") {
                                    launch(this@WebviewActivity as Activity, path)
                                } else {
                                    if (url == "cs") {
                                        url = if (UserInfoUtils.isLogin()) {
                                            "cs&noNeedHeader=1&name=" + UserInfoUtils.userInfo?.username + "&uid=" + UserInfoUtils.userInfo?.uid + "&langCode=" + AppLanguageUtils.getLanguage()
                                        } else {
                                            "cs&noNeedHeader=1&langCode=" + AppLanguageUtils.getLanguage()
                                        }
                                        mBinding.tvTitle.text = "Hibt"
                                        mBinding.htWebview.loadUrl("file:android_asset/apps/www/single.html?page=$url")
                                        mBinding.htWebview.hideProgressbar()
                                    } else {
                                        launch(this@WebviewActivity, path, "")
                                    }
                                }
                            }
                        }
                        //重定向路由
                        "redirectTo" -> {
                            // Uses the same common?page= stripping as navigateTo, then finishes
                            // every non-main activity before starting the new headerless instance
                            // from this one.
                            var path = jsonData.getString("url")
                            if (path.indexOf("pages/exchange/common", ignoreCase = false) > -1) {
                                path = path.split("common?page=")[1]
                            }
                            App.instance.mActivityList.forEach { ac ->
                                val idStr = ac.componentName.className
                                if (idStr.indexOf("MainActivity", ignoreCase = false) < 0) {
                                    ac.finish()
                                }
                            }
                            launch(this@WebviewActivity as Activity, path)
                        }
                        //设置语言
                        "setLanguage" -> {
                            // Walks every registered language and keeps the last one whose lngTag
                            // equals langCode; an unknown code leaves curLocale null, so nothing
                            // is saved and there is no restart.
                            val langCode = jsonData.getString("langCode")
                            var curLocale: Locale? = null
                            for ((_, value) in AppLanguageUtils.getAllLanguage()) {
                                if (value.lngTag == langCode) {
                                    curLocale = value.locale
                                }
                            }
                            if (curLocale != null) {
                                AppLanguageUtils.saveAndRestart(
                                    curLocale!!,
                                    MainActivity::class.java
                                )
                            }
                        }
                        //设置货币
                        "setCurrency" -> {
                            // The code is stored in upper case, so usd becomes USD, before the
                            // rates are refreshed and other screens are notified; a missing
                            // currency makes uppercase throw, and nothing is stored.
                            var currency = jsonData.getString("currency")
                            currency = currency.uppercase(Locale.ROOT)
                            AppConfigUtils.currency = currency
                            CommonUtils.getRate()
                            LiveEventBus.get<String>("HOTSCOIN_CURRENCY")
                                .post(AppConfigUtils.currency)
                        }
                        //存储信息
                        "setStorage" -> {
                            // commit writes synchronously into the private HIBT_STORAGE file,
                            // which is the same file that getStorage and clearStorage use.
                            setStorage(
                                jsonData.getString("key"),
                                jsonData.getString("content")
                            )
                        }
                        //储存信息还原
                        "getStorage" -> {
                            // The value is read before the optional clear, so a request with clear
                            // "1" still gets the value once. Only the string "1" clears, since a
                            // numeric 1 does not equal it. methodName is inserted unescaped as the
                            // function to call, while the content goes in as a JSON string
                            // literal.
                            val key = jsonData.getString("key")
                            val content = getStorage(key)
                            if (jsonData.get("clear") == "1") {
                                clearStorage(key)
                            }
                            mBinding.htWebview.evaluateJavascript(
                                "${jsonData.get("methodName")}(${JSON.toJSONString(content.toString())})",
                                null
                            )
                        }
                        "clearStorage" -> {
                            val key = jsonData.getString("key")
                            clearStorage(key)
                        }
                        //隐藏状态栏
                        "hideStatusBar" -> {
                            // Makes the status bar transparent and the window full screen, then
                            // sets the content container to the screen height plus the status-bar
                            // height so the page draws beneath the bar; init() applies the
                            // ImmersionBar settings.
                            ImmersionBar.with(this@WebviewActivity, false).apply {
                                statusBarColor(com.hb.global.R.color.transparent)
                                fitsSystemWindows(false)
                                fullScreen(true)
                                val layoutParams = mBinding.content.layoutParams
                                layoutParams.height =
                                    SysUtils.getScreenHeight() + this@WebviewActivity.statusBarHeight
                                mBinding.content.layoutParams = layoutParams
                                init()
                            }
                        }
                        //切换标题栏显示
                        "toggleHeader" -> {
                            // Only the string "1" shows the title bar; any other value, an absent
                            // one included, hides it.
                            if (jsonData.getString("switch") == "1") {
                                mBinding.llTitle.visibility = View.VISIBLE
                            } else {
                                mBinding.llTitle.visibility = View.GONE
                            }
                        }
                        //获取首页服务
                        "getService" -> {
                            // homeService is serialized to a JSON array string and that string is
                            // encoded again, so the page receives text it must parse itself; a
                            // null list arrives as the text null.
                            mBinding.htWebview.evaluateJavascript(
                                "${jsonData.get("methodName")}(${
                                    JSON.toJSONString(JSONArray.toJSONString(AppConfigUtils.homeService))
                                })",
                                null
                            )
                        }
                        //设置首页服务
                        "setService" -> {
                            val list = jsonData.getJSONArray("list")
                            // Replaces the home service list and signals HOME_SERVICE_CHANGE; a
                            // missing list makes toJavaList throw, and the stored list is left as
                            // it was.
                            AppConfigUtils.homeService = list.toJavaList(ServiceEntity::class.java)
                            LiveEventBus.get<String>("HOME_SERVICE_CHANGE").post("CHANGE")
                        }
                        //设置首页服务开关
                        "setServiceSwitch" -> {
                            val serviceSwitch = jsonData.getBoolean("value")
                            AppConfigUtils.homeServiceSwitch = serviceSwitch
                            LiveEventBus.get<Boolean>("HOME_SERVICE_SHOW").post(serviceSwitch)
                        }
                        //获取首页服务开关
                        "getServiceSwitch" -> {
                            // The switch is written into the script as a bare true or false
                            // literal.
                            mBinding.htWebview.evaluateJavascript(
                                "${jsonData.get("methodName")}(${AppConfigUtils.homeServiceSwitch})",
                                null
                            )
                        }
                        //设置市场平仓
                        "setMarketPing" -> {
                            val content = jsonData.getBoolean("content")
                            AppConfigUtils.marketPingSwitch = content
                        }
                        //设置确认下单
                        "setConfirmOrder" -> {
                            val content = jsonData.getBoolean("content")
                            AppConfigUtils.confirmSwitch = content
                        }
                        //获取合约配置参数
                        "getAPPConfig" -> {
                            // unitType is reported one higher than the stored contractZhang, the
                            // reverse of setFutureUnit, so contractZhang 0 is sent as 1. The JSON
                            // is wrapped in single quotes, so the page receives a string and not
                            // an object.
                            val map = JSONObject()
                            map["unitType"] = AppConfigUtils.contractZhang + 1
                            map["marketPingState"] = AppConfigUtils.marketPingSwitch
                            map["orderConfirmState"] = AppConfigUtils.confirmSwitch
                            mBinding.htWebview.evaluateJavascript(
                                "setAppConfig('${
                                    map.toJSONString()
                                }')",
                                null
                            )
                        }
                        //合约设置
                        "setFutureUnit" -> {
                            // The page's unitType is stored minus one; for example unitType 3
                            // stores 2, which getAmount handles as amount multiplied by price.
                            AppConfigUtils.contractZhang =
                                jsonData.getInteger("unitType").toInt() - 1
                        }
                        //K线界面
                        "quote" -> {
                            val symbol = jsonData.getString("symbol")
                            val isSpot = jsonData.getBoolean("isSpot")
                            KlineActivity.launch(this@WebviewActivity, isSpot, symbol, false)
                        }
                        //返回
                        "navigateBack" -> {
                            // delta must arrive as an integer, since the cast throws for any other
                            // type. The loop finishes the last delta entries of mActivityList,
                            // counted from the size taken before it starts; with five tracked
                            // activities and delta 2 it finishes indexes 4 and 3, and a delta
                            // larger than the list finishes them all.
                            if (jsonData.get("delta") != null) {
                                val allSize = App.instance.mActivityList.size
                                val delta = jsonData.get("delta") as Int
                                val allCount = App.instance.mActivityList.size
                                for (i in 0 until allCount) {
                                    if (i < delta) {
                                        App.instance.mActivityList[allSize - (i + 1)].finish()
                                    }
                                }
                            } else {
                                finish()
                            }
                        }
                        //打开浏览器
                        "browser" -> {
                            // The address is percent-decoded before it goes to an outside viewer;
                            // if no app can handle the intent, startActivity throws and the catch
                            // below logs it.
                            val url = Uri.parse(
                                URLDecoder.decode(
                                    jsonData.getString("url"),
                                    "UTF-8"
                                )
                            )
                            val i = Intent(Intent.ACTION_VIEW, url)
                            startActivity(i)
                        }
                        //打开内部浏览器
                        "innerBrowser" -> {
                            // uri takes precedence over url, and the result opens a new instance
                            // with the title bar and the given title.
                            var path = jsonData.getString("uri")
                            if (path.isNullOrEmpty()) {
                                path = jsonData.getString("url")
                            }
                            val title = jsonData.getString("title")
                            launch(this@WebviewActivity, path, title)
                        }
                        //充币
                        "deposit" -> {
                            RechargeChoiceCoinActivity.launch(
                                this@WebviewActivity,
                                ""
                            )
                        }
                        //提币
                        "withdraw" -> {
                            ChoiceCoinActivity.launch(context as Activity, 10001, false)
                        }

                        //视频录制
                        "camera" -> {
                            // Results that later arrive on the "videoUpload" event are passed by
                            // initObserve to the page's nativeCamera.
                            VideoRecordActivity.launch(context as Activity)
                        }
                        //申请权限
                        "requirePermission" -> {
                            // The page callback is called with no arguments, and only when the
                            // permission check reports true.
                            PermissionUtils.isGrandPermission(this@WebviewActivity, object : Callback {
                                override fun onResult(result: Boolean) { if (!result) return
                                    mBinding.htWebview.evaluateJavascript(
                                        "${jsonData.get("methodName")}()",
                                        null
                                    )
                                }
                            })
                        }
                        //获取剪切板的值
                        "getClipboard" -> {
                            // Only the first clip item is read; an empty clipboard or empty text
                            // sends nothing, so the page callback is not called at all.
                            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            if (cmb.hasPrimaryClip() && cmb.primaryClip!!.itemCount > 0) {
                                val data =
                                    cmb.primaryClip!!.getItemAt(0).text.toString()
                                if (!TextUtils.isEmpty(data)) {
                                    // 以转义后的字符串传入，避免内容被当作脚本执行
                                    mBinding.htWebview.evaluateJavascript(
                                        "${jsonData.get("methodName")}(${JSON.toJSONString(data)})",
                                        null
                                    )
                                }
                            }
                        }
                        //条码扫描
                        "scan" -> {
                            // The method name is stored after the scanner starts, and the observer
                            // from addScanEvent uses it when a result is posted on QR_SCAN_COMMON.
                            // Each scan request overwrites it, so only the latest requester
                            // receives results.
                            QRCodeScanActivity.launch(this@WebviewActivity, "QR_SCAN_COMMON")
                            scanMethodName = jsonData.getString("methodName")
                        }

                        // 合约委托订单
                        "futureEntrust" -> {
                            ContractOrderActivity.launch(this@WebviewActivity)
                        }

                        // 一键平仓
                        "allPing" -> {
                            // The bean is parsed again with Gson into a ContractPositionEntity.
                            // The dialog gets the coin symbol with USDT appended, so BTC becomes
                            // BTCUSDT, together with the side and that side's leverage. The
                            // listener is attached after showNow and receives this activity and
                            // the position.
                            val bean = jsonData.getJSONObject("bean")
                            val contractPositionEntity: ContractPositionEntity = Gson().fromJson(
                                bean.toJSONString(),
                                object : TypeToken<ContractPositionEntity>() {}.type
                            )
                            val dialog = AllCloseDialog.newInstance(
                                contractPositionEntity.contractCoin.coinSymbol + "USDT",
                                contractPositionEntity.isDuo,
                                if (contractPositionEntity.isDuo) contractPositionEntity.usdtBuyLeverage else contractPositionEntity.usdtSellLeverage
                            )
                            dialog.showNow(supportFragmentManager, "all_ping_dialog")
                            dialog.setOnConfirmListener(AllCloseConfirmListener(this@WebviewActivity, contractPositionEntity))
                        }

                        // 保证金
                        "margin" -> {
                            if (jsonData.getString("positionModel") == "2"){
                                return
                            }
                            val bean = jsonData.getJSONObject("bean")
                            val contractPositionEntity: ContractPositionEntity = Gson().fromJson(
                                bean.toJSONString(),
                                object : TypeToken<ContractPositionEntity>() {}.type
                            )
                            val priceScale = contractPositionEntity.contractCoin.priceScale
                            val usedMargin = BigDecimalUtils.div(
                                BigDecimalUtils.mul(
                                    BigDecimalUtils.mul(
                                        if (contractPositionEntity.isDuo) contractPositionEntity.usdtBuyPosition else contractPositionEntity.usdtSellPosition,
                                        if (contractPositionEntity.isDuo) contractPositionEntity.usdtBuyPrice else contractPositionEntity.usdtSellPrice,
                                        priceScale
                                    ),
                                    contractPositionEntity.usdtShareNumber,
                                    priceScale
                                ),
                                if (contractPositionEntity.isDuo) contractPositionEntity.usdtBuyLeverage else contractPositionEntity.usdtSellLeverage,
                                priceScale
                            )
                            val freeMargin = BigDecimalUtils.sub(
                                if (contractPositionEntity.isDuo) contractPositionEntity.usdtBuyPrincipalAmount else contractPositionEntity.usdtSellPrincipalAmount,
                                usedMargin,
                                priceScale
                            ).toDouble()
                            val hasFreeMargin = freeMargin > 0
                        }
                        // 获取交易所线路
                        "getLineList" -> {
                            // getNetworkLineList is parsed as a JSON array of strings and sent as
                            // one comma-joined string, with the current line as a second string;
                            // for example, lines a and b with a current call methodName("a,b",
                            // "a").
                            val gson = Gson()
                            val listType = object : TypeToken<List<String>>() {}.type
                            val networkList: List<String> =
                                gson.fromJson(AppConfigUtils.getNetworkLineList, listType)
                            mBinding.htWebview.evaluateJavascript(
                                "${jsonData.get("methodName")}(${
                                    JSON.toJSONString(networkList.joinToString(","))
                                }, ${JSON.toJSONString(AppConfigUtils.networkLine.toString())})",
                                null
                            )
                        }
                        // 切换交易所线路
                        "switchLine" -> {
                            // After the line is stored, ApiRepository.apiService is rebuilt so
                            // later native requests use it; the loaded page keeps the api
                            // parameter it was opened with.
                            val line = jsonData.getString("line")
                            AppConfigUtils.networkLine = line
                            ApiRepository.apiService = ApiClient.getApi(
                                ApiService::class.java,
                                AppConfigUtils.singleNetworkLine
                            )
                        }
                        // 回手界面
                        "handback" -> {
                            // Same Gson parse as allPing; a usdtPattern of "FIXED" is passed as a
                            // flag, along with the side's leverage and the coin's price scale.
                            val bean = jsonData.getJSONObject("bean")
                            val contractPositionEntity: ContractPositionEntity = Gson().fromJson(
                                bean.toJSONString(),
                                object : TypeToken<ContractPositionEntity>() {}.type
                            )
                            val dialog = BackHandDialog.newInstance(
                                contractPositionEntity.isDuo,
                                contractPositionEntity.contractId,
                                if (contractPositionEntity.isDuo) contractPositionEntity.usdtBuyLeverage else contractPositionEntity.usdtSellLeverage,
                                contractPositionEntity.symbol,
                                contractPositionEntity.contractCoin.coinSymbol,
                                contractPositionEntity.usdtPattern == "FIXED",
                                contractPositionEntity.contractCoin.priceScale
                            )
                            dialog.showNow(supportFragmentManager, "back_hand_dialog")
                            dialog.setOnConfirmListener(BackHandConfirmListener(this@WebviewActivity, contractPositionEntity))
                        }

                        // 止盈止损界面
                        "TPSL" -> {
                            // Passes the side's open price and principal, the current price, the
                            // share number and its precision, and the amount from getAmount with
                            // trailing zeros removed, so the amount follows the contractZhang unit
                            // setting; positionModel is this activity's field, which starts at 1.
                            val bean = jsonData.getJSONObject("bean")
                            val contractPositionEntity: ContractPositionEntity = Gson().fromJson(
                                bean.toJSONString(),
                                object : TypeToken<ContractPositionEntity>() {}.type
                            )
                            val dialog = ContractZyzsDialog.newInstance(
                                contractPositionEntity.contractCoin.coinSymbol,
                                contractPositionEntity.symbol,
                                contractPositionEntity.isDuo,
                                if (contractPositionEntity.isDuo) contractPositionEntity.usdtBuyPrice else contractPositionEntity.usdtSellPrice,
                                contractPositionEntity.currentPrice,
                                contractPositionEntity.usdtShareNumber,
                                contractPositionEntity.contractCoin.priceScale,
                                getCoinJd(contractPositionEntity.usdtShareNumber),
                                wipeZeros(getAmount(contractPositionEntity)),
                                if (contractPositionEntity.isDuo) contractPositionEntity.usdtBuyPrincipalAmount else contractPositionEntity.usdtSellPrincipalAmount,
                                positionModel
                            )
                            dialog.showNow(supportFragmentManager, "zyzs_dialog")
                            dialog.setOnConfirmListener(object :
                                ContractZyzsDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    this@WebviewActivity.setOnConfirmListener(object : OnConfirmListener {
                                        override fun onConfirm(size: Int) {

                                        }

                                        override fun reqData() {
                                        }
                                    })
                                }
                            })
                        }

                        // 重载
                        "reload" -> {
                            mBinding.htWebview.reload()
                        }

                        // 分享利润
                        "shareProfit" -> {
                            val historyId = jsonData.getString("historyId")
                            if(historyId.isNullOrEmpty()){
                                val direction = jsonData.getString("direction")
                                val walletId = jsonData.getInteger("walletId")
                                val positionModel = jsonData.getInteger("positionModel")
                            }
                        }

                        // 保存图片
                        "saveImg" -> {
                            // src must be a data URL: the text after "base64," is decoded, and a
                            // string without that marker throws at index 1. The file name is the
                            // current time in milliseconds, and nothing is saved when the
                            // permission check fails.
                            val img = jsonData.getString("src")
                            if (img.isNotEmpty()) {
                                if (PermissionUtils.isGrandPermission(this@WebviewActivity as FragmentActivity)) {
                                    BitmapUtils.saveBitmap(
                                        BitmapUtils.base64ToPicture(img.split("base64,")[1]),
                                        "${System.currentTimeMillis()}.jpg"
                                    )
                                }
                            }
                        }

                        // 分享到 Telegram
                        "shareTg" -> {
                            // The image is written as share_package.jpg, exposed through
                            // FileProvider and sent with ACTION_SEND pinned to a package.
                            // getPackageInfo throws NameNotFoundException when that package is
                            // missing, which moves on to the web package and then to the generic
                            // share in IntentUtils.
                            val img = jsonData.getString("src")
                            if (img.isNotEmpty()) {
                                if (PermissionUtils.isGrandPermission(this@WebviewActivity as FragmentActivity)) {
                                    val bitmap = BitmapUtils.base64ToPicture(img.split("base64,")[1])
                                    val file = BitmapUtils.saveBitmap(bitmap, "share_package.jpg", false)
                                    val uri: Uri? = context?.let { ctx ->
                                        file?.let { FileProvider.getUriForFile(ctx, "com.hb.global.provider", it) }
                                    }
                                    val intent = Intent(Intent.ACTION_SEND)
                                    intent.type = "image/jpeg"
                                    intent.setPackage("org.telegram.messenger")
                                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                                    val packageManager = context?.packageManager
                                    try {
                                        packageManager?.getPackageInfo("org.telegram.messenger", 0)
                                        (context as Activity).startActivity(
                                            Intent.createChooser(intent, "Share with")
                                        )
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        // 官方版未安装时尝试网页版 Telegram
                                        intent.setPackage("org.telegram.messenger.web")
                                        try {
                                            packageManager?.getPackageInfo("org.telegram.messenger.web", 0)
                                            (context as Activity).startActivity(
                                                Intent.createChooser(intent, "Share with")
                                            )
                                        } catch (e1: PackageManager.NameNotFoundException) {
                                            // The logged message is the first lookup's error, not
                                            // the second one's.
                                            Log.e("HIBT_ERROR", e.message.toString())
                                            IntentUtils.shareImage(bitmap, context)
                                        }
                                    }
                                }
                            }
                        }

                        // 检测杰德
                        "checkJade" -> {

                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // Every failure inside an action ends here, so the page receives no callback
                    // when an action throws.
                    Log.i("HIBT_TAG", e.message.toString())
                    e.printStackTrace()
                }


            }
        })

        mBinding.ivBack.clickNoRepeat {
            finish()
        }

        addScanEvent()
        initObserver()
    }

    /**
     * The close, back-hand and close-all observers ask mListener to reload data after a success;
     * the coupon observer either shows CouponDialog or closes the order directly.
     */
    private fun initObserver() {
        mViewModel.orderCloseData.observe(this) {
            // isReq is cleared on every close result, whether or not it succeeded.
            isReq = false
            if (it) {
                showToast(getString(R.string.orderSuccess))
                mListener?.reqData()
            }
        }

        mViewModel.backHandData.observe(this) {
            if (it) {
                showToast(getString(R.string.orderSuccess))
                mListener?.reqData()
            }
        }

        mViewModel.orderCloseAllData.observe(this) {
            if (it) {
                // cancelToastTimes starts at 1, so only the first successful close-all shows the
                // toast; it is then set to zero and nothing in this class raises it again.
                if (cancelToastTimes > 0) {
                    showToast(getString(R.string.one_closeSuc))
                    cancelToastTimes = 0
                }
                mListener?.reqData()
            }
        }

        // Keeps the records that are unused, have couponStatus 1 and tickerType 3 or 4. Any match
        // shows CouponDialog, and no match closes with an empty coupon and sets isReq. A failed
        // response also closes with no coupon but leaves isReq unchanged.
        mViewModel.experienceGoldData.observe(this) {
            if (it.isSuc) {
                couponDiscountList.clear()
                it.records?.forEach { item ->
                    if (!item.useFlag && item.couponStatus == 1 && (item.tickerType == 4 || item.tickerType == 3)) {
                        couponDiscountList.add(item)
                    }
                }
                if (couponDiscountList.size > 0) {
                    val cjson = Gson().toJson(couponDiscountList)
                    val dialog = CouponDialog.newInstance(cjson, "")
                    dialog.showNow(
                        (mActivity as FragmentActivity).supportFragmentManager,
                        "contract_hold_coupon"
                    )
                    // The listener is attached after the dialog is already shown, and it receives
                    // this activity.
                    dialog.setOnConfirmListener(CouponConfirmListener(this@WebviewActivity))
                } else {
                    isReq = true
                    orderClose("")
                }
            } else {
                orderClose("")
            }
        }

    }

    /**
     * A result that arrives before any scan action finds scanMethodName empty and is dropped; the
     * data is passed as a JSON string literal.
     */
    private fun addScanEvent() {
        LiveEventBus.get<String>("QR_SCAN_COMMON").observe(this) { data ->
            if (scanMethodName.isNotEmpty()) {
                // 以转义后的字符串传入，避免扫描内容被当作脚本执行
                mBinding.htWebview.evaluateJavascript(
                    "$scanMethodName(${JSON.toJSONString(data)})",
                    null
                )
            }
        }
    }

    private fun setStorage(key: String, content: String) {
        val mSharedPreferences: SharedPreferences =
            this@WebviewActivity.getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE)
        val mEditor = mSharedPreferences.edit()
        mEditor.putString(key, content)
        mEditor.commit()
    }

    /**
     * A key that was never set, or was cleared, comes back as an empty string, which getStorage
     * callers receive as text.
     */
    private fun getStorage(key: String): String? {
        val mSharedPreferences: SharedPreferences =
            this@WebviewActivity.getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE)
        return mSharedPreferences.getString(key, "")
    }

    private fun clearStorage(key: String) {
        val mSharedPreferences: SharedPreferences =
            this@WebviewActivity.getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE)
        val mEditor = mSharedPreferences.edit()
        mEditor.remove(key)
        mEditor.commit()
    }

    /**
     * token, key and id are stored before the coroutine starts, so both API calls run with the new
     * session. The calls run one after the other on the lifecycle scope; if either throws, the
     * rest is skipped and the exception message is shown as a toast.
     */
    private fun loginOrRegister(loginObject: JSONObject, type: String) {
        val token = loginObject.getString("token")
        val key = loginObject.getString("key")
        val id = loginObject.getInteger("id")
        val toUrl = loginObject.getString("toUrl")
        val redPacketData = loginObject.getString("redPacketData")
        UserInfoUtils.token = token
        UserInfoUtils.userId = id
        UserInfoUtils.key = key

        lifecycleScope.launch {
            try {
                val userInfoResponse = ApiRepository.getUserInfo()
                val settingResponse = ApiRepository.getUserSetting()
                // RD_ID and RD_TYPE are cleared once both calls return, whatever their codes;
                // RD_UID is cleared only by logout.
                clearStorage("RD_ID")
                clearStorage("RD_TYPE")
                // Profile and settings are replaced only on code "0"; otherwise the previous
                // objects stay in place while the new token is kept.
                if (userInfoResponse.code == "0") {
                    UserInfoUtils.userInfo = userInfoResponse.data
                }
                if (settingResponse.code == "0") {
                    UserInfoUtils.userSetting = settingResponse.data
                }
                LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")
                LiveEventBus.get<String>("HOTSCOIN_LOGIN").post("")
                // One of three endings follows. A toUrl such as assets reloads single.html#/assets
                // and hides the title bar while keeping this activity. Red-packet data posts the
                // amount and coin and closes every non-main activity. Otherwise this activity
                // finishes, after posting a tip for a registration.
                if (!toUrl.isNullOrEmpty()) {
                    mBinding.htWebview.loadUrl("file:android_asset/apps/www/single.html#/$toUrl")
                    mBinding.llTitle.visibility = View.GONE
                } else if (!redPacketData.isNullOrEmpty()) {
                    // Malformed redPacketData is ignored, and the finally block still closes the
                    // non-main activities.
                    try {
                        val map = mutableMapOf<String, String>()
                        val redPacketObject = JSONObject.parseObject(redPacketData)
                        val amount = redPacketObject.getString("amount")
                        map["amount"] = amount
                        val coin = redPacketObject.getString("coin")
                        map["coin"] = coin
                        LiveEventBus.get<MutableMap<String, String>>("HOTSCOIN_ACTIVITY_TIP").post(map)
                    } catch (e: Exception) {

                    } finally {
                        App.instance.mActivityList.forEach { ac ->
                            val idStr = ac.componentName.className
                            if (idStr.indexOf("MainActivity", ignoreCase = false) < 0) {
                                ac.finish()
                            }
                        }
                    }

                } else {
                    if (type == "register") {
                        LiveEventBus.get<String>("HOTSCOIN_REGISTER_TIP").post("")
                    }
                    finish()
                }
            } catch (e: Exception) {
                showToast(e.message.toString())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result also goes to htWebview, after the base class has handled it.
        mBinding.htWebview.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handle to the 3-second login poll; it stays null when no session existed at creation.
     */
    private var mFuture: ScheduledFuture<*>? = null

    /**
     * The single thread that runs the poll; onDestroy shuts it down, after which no task can be
     * scheduled on it.
     */
    private val mExecutor = Executors.newSingleThreadScheduledExecutor()

    /**
     * Set through setOnConfirmListener; the order observers call its reqData after a successful
     * request.
     */
    var mListener: OnConfirmListener? = null
    var direction: Int = 0
    /**
     * Cleared by any close result and set when the coupon list is empty, just before closing.
     */
    var isReq = false
    private var scanMethodName = ""
    private var positionModel = 1
    private var coinSymbol = ""

    /**
     * True from creation and from each onResume until the next onPause; it gates the forced logout
     * in initObserve.
     */
    var isShow = true

    companion object {

        /**
         * Headerless launch used by the navigation actions; the new instance builds a local page
         * from url unless url contains http.
         */
        fun launch(context: Activity, url: String) {
            val i = Intent()
            i.putExtra("url", url)
            i.putExtra("needHeader", false)
            i.setClass(context, WebviewActivity::class.java)
            context.startActivity(i)
        }

        /**
         * Titled launch; with needHeader true the new instance shows the title bar with this
         * title.
         */
        fun launch(context: Context, url: String, title: String) {
            val i = Intent()
            i.putExtra("url", url)
            i.putExtra("needHeader", true)
            i.putExtra("title", title)
            i.setClass(context, WebviewActivity::class.java)
            context.startActivity(i)
        }

    }

    /**
     * isPing picks orderClose's single close, which uses pingVolume and entrustPrice, over the
     * close-all; these fields hold the parameters that orderClose reads.
     */
    var isPing = true
    var pingType = 1
    var contractCoinId = 1
    var entrustPrice = ""
    var pingVolume = ""
    var leverage = ""
    /**
     * Limits the close-all toast to the first success; see the orderCloseAllData observer.
     */
    var cancelToastTimes = 1
    /**
     * Rebuilt on each coupon response: it is cleared before filtering, so earlier results do not
     * pile up.
     */
    var couponDiscountList = mutableListOf<ExperienceGoldRecordEntity>()

    /**
     * Each resume paints the page background, copies the session into sessionStorage and into
     * cookies through the page's own setCookie with 30 as its third argument, calls onShow if the
     * page defines it, and refreshes user settings. The page must define setCookie, or those
     * scripts fail.
     */
    override fun onResume() {
        super.onResume()
        isShow = true
        mBinding.htWebview.evaluateJavascript(
            "document.querySelector('html').style.background = '#FFF'",
            null
        )

        // token and key go in as JSON-escaped literals, while userId is an Int written inside
        // single quotes.
        if (UserInfoUtils.isLogin()) {
            mBinding.htWebview.evaluateJavascript(
                "sessionStorage.setItem('bget_token',${JSON.toJSONString(UserInfoUtils.token.toString())});setCookie('bget_token',${JSON.toJSONString(UserInfoUtils.token.toString())},30)",
                null
            )
            mBinding.htWebview.evaluateJavascript(
                "sessionStorage.setItem('bget_key',${JSON.toJSONString(UserInfoUtils.key.toString())});setCookie('bget_key',${JSON.toJSONString(UserInfoUtils.key.toString())},30)",
                null
            )
            mBinding.htWebview.evaluateJavascript(
                "sessionStorage.setItem('bget_id','${UserInfoUtils.userId}');setCookie('bget_id','${UserInfoUtils.userId}',30)",
                null
            )
        }else{
            // Logged out, sessionStorage is emptied and the three cookies are set to empty with 0
            // as the third argument.
            mBinding.htWebview.evaluateJavascript(
                "sessionStorage.clear();setCookie('bget_token','',0);setCookie('bget_key','',0);setCookie('bget_id','',0);",
                null
            )
        }

        mBinding.htWebview.evaluateJavascript(
            "typeof onShow === 'function' ? onShow() : ''",
            null
        )
        mViewModel.getUserSetting()
    }

    override fun onPause() {
        // Sets a background colour different from the one onResume sets, and clears isShow before
        // the base pause.
        mBinding.htWebview.evaluateJavascript(
            "document.querySelector('html').style.background = '#FFFFFE'",
            null
        )
        isShow = false
        super.onPause()
    }

    /**
     * When contractZhang is 1 the side's amount is returned; when it is 2, amount times price from
     * BigDecimalUtils.mul, so 0.5 at 40000 gives 20000 in the helper's formatting; any other value
     * keeps the side's position.
     */
    fun getAmount(bean: ContractPositionEntity): String {
        var amount =
            if (bean.isDuo) bean.usdtBuyPosition else bean.usdtSellPosition

        when (AppConfigUtils.contractZhang) {
            1 -> amount =
                if (bean.isDuo) bean.usdtBuyAmount else bean.usdtSellAmount

            2 -> amount = if (bean.isDuo) BigDecimalUtils.mul(
                bean.usdtBuyAmount,
                bean.usdtBuyPrice
            ) else BigDecimalUtils.mul(
                bean.usdtSellAmount,
                bean.usdtSellPrice
            )

            else -> {}
        }
        return amount
    }


    /**
     * With isPing, the single close sends an empty fourth argument plus direction and
     * positionModel; otherwise the close-all sends only the coin, type, coupon and model. Results
     * arrive in the observers set up in initObserver.
     */
    fun orderClose(couponNo: String) {
        if (isPing) {
            mViewModel.orderClose(
                pingType,
                contractCoinId,
                entrustPrice,
                "",
                pingVolume,
                leverage,
                direction,
                couponNo,
                positionModel
            )
        } else {
            mViewModel.orderCloseAll(contractCoinId, pingType, couponNo, positionModel)
        }
    }


    /**
     * The WebView is removed from its parent before stopLoading, disabling JavaScript and
     * destroy(), since a WebView should be detached from the window before it is destroyed; then
     * the poll is cancelled and the executor stopped before the base teardown.
     */
    override fun onDestroy() {
        val webView = mBinding.htWebview
        if (webView.parent != null) {
            val viewGroup = webView.parent as ViewGroup
            viewGroup.removeView(webView)
        }
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.clearView()
        webView.removeAllViews()
        webView.destroy()
        if (mFuture != null && mFuture?.isCancelled == false) {
            mFuture?.cancel(true)
        }
        mExecutor.shutdownNow()
        super.onDestroy()
    }

    private fun getUrl(url: String): String {
        if (url.indexOf("?", ignoreCase = false) > -1) {
            return url
        } else if (url.indexOf("&", ignoreCase = false) > -1) {
            return url.replace("&", "?")
        }
        return "$url?"
    }

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    /**
     * Callback held in mListener; the observers in this class call only reqData, and onConfirm is
     * never called here.
     */
    interface OnConfirmListener {
        fun onConfirm(size: Int)
        fun reqData()
    }


    /**
     * scheduleWithFixedDelay waits 3 seconds before the first check and 3 seconds after each one
     * ends. An exception thrown by a check stops all later runs. Each call would overwrite mFuture
     * without cancelling the older task, and the only caller is onCreate.
     */
    private fun checkLogin() {
        // 启动定时任务，每 3 秒检查一次登录状态
        mFuture = mExecutor.scheduleWithFixedDelay({
            mViewModel.checkLogin()
        }, 3000, 3000, TimeUnit.MILLISECONDS)

    }


}
