/*
 * Hosts the app's five main pages in a ViewPager2 with swiping turned off, and switches between
 * them through a bottom bar, a page index restored from saved state, or a page name carried in a
 * "query" extra. init fills the page and menu lists, wires the bar, opens the C2C socket when
 * logged in and subscribes to ViewModel LiveData and LiveEventBus channels; login and logout
 * events start and stop a 3-second login poll, and a "4000" poll result wipes the user state. C2C
 * order notices from the bus are queued in mC2cNoticeList and shown one dialog at a time; each is
 * reported back over the socket with "msgRead" once it closes. Server line lists from the
 * ViewModel are stored in AppConfigUtils, and the two line checks time every line and point
 * ApiRepository at the fastest one that answers.
 */
package com.hb.coin.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Debug
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.ApiService
import com.hb.coin.databinding.ActivityMainBinding
import com.hb.coin.entity.BottomBarEntity
import com.hb.coin.entity.C2CNoticeEntity
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.ui.SplashActivity
import com.hb.coin.ui.asset.AssetFragment
import com.hb.coin.ui.contract.ContractFragment
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.market.MarketFragment
import com.hb.coin.ui.spot.SpotFragment
import com.hb.coin.utils.DeviceUtils
import com.hb.coin.view.BottomBar
import com.hb.coin.view.C2CNoticeDialog
import com.hb.coin.view.UpdateDialog
import com.hb.coin.websocket.C2CWebSocketManager
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.data.entity.UserInfoEntity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.http.ApiClient
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.NetworkUtils
import com.module.common.utils.RSAUtils
import com.module.common.utils.SysUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.ViewPager2Adapter
import java.io.IOException
import java.net.URISyntaxException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class MainActivity: BaseActivity<MainViewModel, ActivityMainBinding>(){
    /**
     * Built lazily over the same mFragments list, so it sees the five pages only because initView
     * fills the list before assigning the adapter.
     */
    private val adapter by lazy { ViewPager2Adapter(supportFragmentManager, lifecycle, mFragments) }
    private val mFragments by lazy { ArrayList<Fragment>() }
    /**
     * The bar entries and mBottomMenus are filled in step with mFragments, so an index into any of
     * the three lists names the same page.
     */
    private val mBottomItemData by lazy { ArrayList<BottomBarEntity>() }
    private val mBottomMenus by lazy { ArrayList<String>() }
    override fun getLayoutId() = R.layout.activity_main
    /**
     * Index of the page on screen. It is written to the saved state under "lastPosition", read
     * back in init, and checked by the logout handler to leave the asset page.
     */
    var mLastPosition = 0
    /**
     * Set only when init gets a saved Bundle; onResume then asks DeviceUtils whether to relaunch
     * the splash screen.
     */
    private var isReStart = false
    /**
     * Keeps the update dialog to one showing per activity instance, however often
     * checkVersionStatus fires on later resumes.
     */
    private var hasShowUpdate = false
    /**
     * Assigned only by initC2CSocket while logged in. Each login event replaces it with a newly
     * connected manager, and the logout handler and the notice acknowledgements call through it.
     */
    private lateinit var c2cSocketClient: C2CWebSocketManager
    /**
     * Handle of the login poll scheduled by checkLogin, kept so the logout handler can cancel it.
     */
    private var mFuture: ScheduledFuture<*>? = null
    /**
     * Passed as the key argument to RSAUtils.aesDecryptECB, together with the pageSign text taken
     * from the launch query.
     */
    private val paySignKey = "PAY_SIGN_KEY_XXX"
    /**
     * Single thread that runs the login poll; onDestroy shuts it down.
     */
    private val mExecutor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Stays null until checkNetwork first schedules the line poll; once set, later resumes do not
     * schedule a second one.
     */
    private var mNetworkFuture: ScheduledFuture<*>? = null
    private val mNetworkExecutor = Executors.newSingleThreadScheduledExecutor()
    /**
     * FIFO of pending notices. Index 0 is the one on screen, and it is removed only when that
     * dialog closes.
     */
    private val mC2cNoticeList by lazy { ArrayList<C2CNoticeEntity>() }
    /**
     * Blocks a second notice dialog while one is showing; the dismiss listener and the
     * HOTSCOIN_C2CNotice handler clear it.
     */
    private var isDialogOpen = false
    /**
     * The notice dialog currently showing; the 3.5-second timer and onPause dismiss it through
     * this field.
     */
    private var mDialog: C2CNoticeDialog? = null

    // failures of the line checks are ignored
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    override fun getReplaceView(): View = mBinding.vp

    fun initData() {
    }

    /**
     * Only replaces the stored intent; the query handling runs in init, so this method does not
     * act on a query carried by a new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

    }

    /**
     * initView must run before toSwitchFragment, because switching and bar selection index into
     * the lists it fills.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        initC2CSocket()
        initObserver()
        mViewModel.getNetwork()
        mViewModel.getCurrencyAll()
        // When restored, the saved index replaces the default 0 before the first switch.
        if(savedInstanceState!=null){
            isReStart = true
            mLastPosition = savedInstanceState.getInt("lastPosition")
        }
        toSwitchFragment(mLastPosition)
        val query = intent.getStringExtra("query")
        // The payload is the text after "pageSign=": for example "from=push&pageSign=abc" yields
        // "abc". It is handed to aesDecryptECB, and the result is expected to be JSON whose "page"
        // field is one of the PAGE_* names. An empty result, or a user who is not logged in, gets
        // the exceptionLogin toast instead.
        if (query != null && query.isNotEmpty() && query.indexOf("pageSign") > -1) {
            val res = query.split("pageSign=")[1]
            val jsStr = RSAUtils.aesDecryptECB(res, paySignKey)
            if (jsStr.isNotEmpty()) {
                if (UserInfoUtils.isLogin()) {
                    val obj = JSONObject.parseObject(jsStr)
                    LogMyUtils.i("HIBT_TAG", jsStr)
                    lifecycleScope.launch {
                        // The page name is looked up in mBottomMenus by toSwitchFragment(String);
                        // a name that isn't listed gives index -1.
                        obj.getString("page")?.let { toSwitchFragment(it) }
                    }
                } else {
                    showToast(UIUtils.getString(R.string.exceptionLogin))
                }
            }else{
                showToast(UIUtils.getString(R.string.exceptionLogin))
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)

    }


    /**
     * Page order is fixed: 0 home, 1 market, 2 spot, 3 futures, 4 asset. The literal indexes 0, 2,
     * 3 and 4 used elsewhere in this class depend on it.
     */
    private fun initView() {
        mFragments.add(HomeFragment.newInstance())
        mBottomItemData.add(BottomBarEntity().apply {
            this.menu = PAGE_HOME
            this.title = UIUtils.getString(R.string.home)
            this.localNormalRes = R.mipmap.home
            this.localSelectRes = R.mipmap.home_active
        }.also {
            // Records the menu name at the same index as the fragment just added, so
            // toSwitchFragment(String) can map a name to a page.
            mBottomMenus.add(it.menu)
        })

        mFragments.add(MarketFragment.newInstance())
        mBottomItemData.add(BottomBarEntity().apply {
            this.menu = PAGE_MARKET
            this.title = UIUtils.getString(R.string.market)
            this.localNormalRes = R.mipmap.quotes
            this.localSelectRes = R.mipmap.quotes_active
        }.also {
            mBottomMenus.add(it.menu)
        })

        mFragments.add(SpotFragment.newInstance())
        mBottomItemData.add(BottomBarEntity().apply {
            this.menu = PAGE_SPOT
            this.title = UIUtils.getString(R.string.spot)
            this.localNormalRes = R.mipmap.trade
            this.localSelectRes = R.mipmap.trade_active
        }.also {
            mBottomMenus.add(it.menu)
        })

        mFragments.add(ContractFragment.newInstance())
        mBottomItemData.add(BottomBarEntity().apply {
            this.menu = PAGE_FUTURES
            this.title = UIUtils.getString(R.string.contract)
            this.localNormalRes = R.mipmap.contract
            this.localSelectRes = R.mipmap.contract_active
        }.also {
            mBottomMenus.add(it.menu)
        })

        mFragments.add(AssetFragment.newInstance())
        mBottomItemData.add(BottomBarEntity().apply {
            this.menu = PAGE_ASSET
            this.title = UIUtils.getString(R.string.asset)
            this.localNormalRes = R.mipmap.assets
            this.localSelectRes = R.mipmap.assets_active
        }.also {
            mBottomMenus.add(it.menu)
        })


        mBinding.vp.adapter = adapter
        mBinding.vp.isUserInputEnabled = false       //不支持左右滑动
        // With five pages this is 4, so every page besides the visible one is kept alive
        // offscreen.
        mBinding.vp.offscreenPageLimit = mFragments.size - 1
        mBinding.bottomBar.initData(mBottomItemData)
        // Starts the login poll for a session that already exists at launch; later logins start it
        // from the HOTSCOIN_LOGIN handler.
        if (UserInfoUtils.isLogin()) {
            checkLogin()
        }
    }

    private fun initEvent() {
        mBinding.bottomBar.setOnBottomBarItemClickListener(object : BottomBar.OnBottomBarItemClickListener {
            // The returned boolean goes back to BottomBar. Tapping asset (4) while logged out
            // opens login and returns false; every other tap switches, and switchFragment always
            // returns true.
            override fun onBottomBarItemClick(position: Int): Boolean {
                if (position == 4 && !UserInfoUtils.isLogin()) {
                    LoginActivity.launch(this@MainActivity)
                    return false
                }
                return switchFragment(position)
            }
        })
    }

    private fun initObserver() {
        mViewModel.checkLoginStatus.observe(this) {
            // Code "4000" ends the session: the stored user data is reset and nulls are posted so
            // subscribers clear themselves. Every tracked activity whose class name lacks
            // "MainActivity" is finished, login opens, and HOTSCOIN_LOGOUT is posted, which this
            // activity's own handler uses to close the socket and cancel the poll.
            if (it?.code == "4000") {
                UserInfoUtils.userInfo = UserInfoEntity()
                UserInfoUtils.userSetting = UserSettingEntity()
                UserInfoUtils.assets = UserAssetsEntity()
                UserInfoUtils.token = ""
                UserInfoUtils.userId = 0
                UserInfoUtils.key = ""
                AppConfigUtils.setHomeService(null)
                AppConfigUtils.setHomeServiceSwitch(true)
                LiveEventBus.get(UserSettingEntity::class.java).post(null)

                LiveEventBus.get(UserInfoEntity::class.java).post(null)
                App.instance.mActivityList.forEach { activity ->
                    if (activity.componentName.className.indexOf("MainActivity") < 0) {
                        activity.finish()
                    }
                }
                LoginActivity.launch(this)
                //goto logout
                LiveEventBus.get<String>("HOTSCOIN_LOGOUT").post("")

            }
        }
        // switchFragment leaves the bar alone, so the bar is selected here as well.
        LiveEventBus.get("MAIN_SWITCH", Int::class.java)
                .observe(this, { index ->
                    switchFragment(index)
                    mBinding.bottomBar.setSelect(index)
                })
        mViewModel.checkVersionStatus.observe(this) {
            // The dialog goes onto App.instance.mActivity's fragment manager, not necessarily this
            // activity's, and that reference must be a FragmentActivity for the cast to succeed.
            if (it?.data != null && it.data!!.update && !hasShowUpdate) {
                hasShowUpdate = true
                it?.data?.apply {
                    UpdateDialog.newInstance(url, name, focus, content).showNow((App.instance.mActivity as FragmentActivity).supportFragmentManager, "UpdateDialog")
                }
            }
        }
        // A coin change that isn't from the kline view moves to spot (2) when isSpot is set, or to
        // futures (3) otherwise, unless that page is already on screen.
        LiveEventBus.get(CoinChangeEntity::class.java).observe(this, {
            it?.apply {
                if(!isKline){
                    if(isSpot){
                        if(mBinding.vp.currentItem!=2){
                            switchFragment(2)
                            mBinding.bottomBar.setSelect(2)
                        }
                    }else{
                        if(mBinding.vp.currentItem!=3){
                            switchFragment(3)
                            mBinding.bottomBar.setSelect(3)
                        }
                    }
                }
            }
        })

        LiveEventBus.get<String>("HOTSCOIN_ASSETS").observe(this, {
            getUserAssets()
        })

        // Each login opens a new socket, schedules a new login poll whose handle replaces mFuture,
        // and fetches the C2C config.
        LiveEventBus.get<String>("HOTSCOIN_LOGIN").observe(this, {
            initC2CSocket()

            checkLogin()
            getC2COpenConfig()
        })



        // Logout closes the socket, moves off the asset page to home, cancels the poll and resets
        // four display flags on the stored open config.
        LiveEventBus.get<String>("HOTSCOIN_LOGOUT").observe(this, {
            c2cSocketClient.close()
            if (mLastPosition == 4) {
                switchFragment(0)
                mBinding.bottomBar.setSelect(0)
            }
            LogMyUtils.i("HIBT","关闭定时任务")
            mFuture?.apply {
                if (!isCancelled) {
                    cancel(true)
                }
            }
            AppConfigUtils.getOpenConfig()?.cnyShowFrenchCurrency = false
            AppConfigUtils.getOpenConfig()?.cnyShowAdvertiseButton = false
            AppConfigUtils.getOpenConfig()?.vndShowFrenchCurrency = true
            AppConfigUtils.getOpenConfig()?.vndShowAdvertiseButton = false
        })

        observeC2CMessage()

        // Both lists are stored as JSON strings, and the two line checks read them back from
        // AppConfigUtils right away.
        mViewModel.networkData.observe(this) {
            it?.apply {
                AppConfigUtils.getNetworkLineList = Gson().toJson(api)
                AppConfigUtils.getNetworkLineNapiList = Gson().toJson(napi)
                checkNetworkLine()
                checkNetworkLineNapi()
            }
        }

        mViewModel.openConfig.observe(this) {
            AppConfigUtils.setOpenConfig(it?.data)
        }

        LiveEventBus.get<Boolean>("HOME_C2C_OPEN_CONFIG").observe(this){
            getC2COpenConfig()
        }
    }

    /**
     * Does nothing while logged out, so c2cSocketClient stays unassigned until a login event.
     */
    private fun initC2CSocket() {
        if (UserInfoUtils.isLogin()) {
            c2cSocketClient = C2CWebSocketManager()
            c2cSocketClient.connectWS()
        }
    }

    /**
     * Shows the head of the queue without removing it and closes it after 3500 ms. The dismiss
     * listener clears the open flag, drops the head, cancels the timer, sends msgRead with that
     * notice's topic, order number and message id, then shows the next one. With three queued
     * notices, each therefore shows for up to 3.5 s in turn.
     */
    private fun showC2CDialog() {
        if (mC2cNoticeList.size > 0 && !isDialogOpen) {
            val noticeItem = mC2cNoticeList[0]
            var job: Job?=null
            mDialog = null
            val str = JSONObject.toJSONString(noticeItem)
            val dialog = C2CNoticeDialog.newInstance(str, false)
            dialog.showNow((App.instance.mActivity as FragmentActivity).supportFragmentManager, "C2CDialog")
            isDialogOpen = true
            mDialog = dialog
            job = lifecycleScope.launch(Dispatchers.Main) {
                delay(3500)
                mDialog?.apply {
                    dismiss()
                }
            }
            // The listener is attached after showNow; any dismissal, whether by timer, user or
            // onPause, runs the same queue bookkeeping.
            mDialog?.setOnDismissListener {
                isDialogOpen = false
                mC2cNoticeList.removeAt(0)
                job!!.run {
                    if (isActive) {
                        cancel()
                    }
                }
                c2cSocketClient.send("msgRead", noticeItem.topic, noticeItem.orderNo, noticeItem.msgId)
                if (mC2cNoticeList.size > 0) {
                    showC2CDialog()
                }
            }
        }
    }

    /**
     * Each of the three notice topics arrives either as a single JSONObject or as a JSONArray.
     * Entries with an empty "uId" are skipped, and the array forms queue every entry before making
     * one showC2CDialog call.
     */
    private fun observeC2CMessage() {
        LiveEventBus.get("C2C_SOCKET_ORDER_NOTICE_CHAT", JSONObject::class.java).observe(this, {
            LogMyUtils.i("C2C_ORDER_LOG", "C2C_SOCKET_ORDER_NOTICE_CHAT")
            LogMyUtils.i("C2C_ORDER_LOG", it.toString())
            val uid = it.getString("uId")
            if (uid.isNotEmpty()) {
                mC2cNoticeList.add(c2cNoticeItem(it))
                showC2CDialog()
            }
        })

        LiveEventBus.get("C2C_SOCKET_ORDER_NOTICE_CHAT", JSONArray::class.java).observe(this, {
            LogMyUtils.i("C2C_ORDER_LOG", "C2C_SOCKET_ORDER_NOTICE_CHAT")
            LogMyUtils.i("C2C_ORDER_LOG", it.toString())
            it.forEach { item ->
                val jObj = JSONObject.parse(item.toString()) as JSONObject
                val uid = jObj.getString("uId")
                if (uid.isNotEmpty()) {
                    mC2cNoticeList.add(c2cNoticeItem(jObj))
                }
            }
            showC2CDialog()
        })

        LiveEventBus.get("C2C_SOCKET_ORDER_NOTICE_RELEASE", JSONObject::class.java).observe(this, {
            LogMyUtils.i("C2C_ORDER_LOG", "C2C_SOCKET_ORDER_NOTICE_RELEASE")
            LogMyUtils.i("C2C_ORDER_LOG", it.toString())
            val uid = it.getString("uId")
            if (uid.isNotEmpty()) {
                mC2cNoticeList.add(c2cReleaseItem(it))
                showC2CDialog()
            }
        })

        LiveEventBus.get("C2C_SOCKET_ORDER_NOTICE_RELEASE", JSONArray::class.java).observe(this, {
            LogMyUtils.i("C2C_ORDER_LOG", "C2C_SOCKET_ORDER_NOTICE_RELEASE")
            LogMyUtils.i("C2C_ORDER_LOG", it.toString())
            it.forEach { item ->
                val jObj = JSONObject.parse(item.toString()) as JSONObject
                val uid = jObj.getString("uId")
                if (uid.isNotEmpty()) {
                    mC2cNoticeList.add(c2cReleaseItem(jObj))
                }
            }
            showC2CDialog()
        })

        LiveEventBus.get("C2C_SOCKET_ORDER_NOTICE_TRANSFER", JSONObject::class.java).observe(this, {
            LogMyUtils.i("C2C_ORDER_LOG", "C2C_SOCKET_ORDER_NOTICE_TRANSFER")
            LogMyUtils.i("C2C_ORDER_LOG", it.toString())
            val uid = it.getString("uId")
            if (uid.isNotEmpty()) {
                mC2cNoticeList.add(c2cTransferItem(it))
                showC2CDialog()
            }
        })

        LiveEventBus.get("C2C_SOCKET_ORDER_NOTICE_TRANSFER", JSONArray::class.java).observe(this, {
            LogMyUtils.i("C2C_ORDER_LOG", "C2C_SOCKET_ORDER_NOTICE_TRANSFER")
            LogMyUtils.i("C2C_ORDER_LOG", it.toString())
            it.forEach { item ->
                val jObj = JSONObject.parse(item.toString()) as JSONObject
                val uid = jObj.getString("uId")
                if (uid.isNotEmpty()) {
                    mC2cNoticeList.add(c2cTransferItem(jObj))
                }
            }
            showC2CDialog()
        })

        // Does the same bookkeeping as the dialog's dismiss listener, but takes topic, order
        // number and message id from the posted entity.
        LiveEventBus.get("HOTSCOIN_C2CNotice", C2CNoticeEntity::class.java).observe(this, {
            isDialogOpen = false
            mC2cNoticeList.removeAt(0)
            c2cSocketClient.send("msgRead", it.topic, it.orderNo, it.msgId)
            if (mC2cNoticeList.size > 0) {
                showC2CDialog()
            }
        })

        // A line change event reruns the full line timing.
        LiveEventBus.get<Any>("CHANGE_NET").observe(this, {
            checkNetworkLine()
        })
    }
    /**
     * Chat notice. direction depends on orderRole and on whether buyFlag is present: with no
     * buyFlag, orderRole "1" gives "1" and any other role gives "2"; a non-empty buyFlag swaps
     * them, so orderRole "1" gives "2".
     */
    private fun c2cNoticeItem(item: JSONObject) = C2CNoticeEntity().apply {
        msgType = "chat"
        msgId = item.getString("msgId")
        topic = "ORDER_NOTICE_CHAT"
        btnTxt = UIUtils.getString(R.string.noticationreply)
        nickName = item.getString("nickName")
        orderNo = item.getString("otcOrderNo")
        orderRole = item.getString("orderRole")
        val buyFlag = item.getString("buyFlag")
        if (!buyFlag.isNullOrEmpty()) {//存在 谁顺序要反过来
            content = UIUtils.getString(R.string.noticationSellChat)
            direction = if (orderRole == "1") {
                "2"
            } else {
                "1"
            }
        } else {
            content = UIUtils.getString(R.string.noticationBuyChat)
            direction = if (orderRole == "1") {
                "1"
            } else {
                "2"
            }
        }
        path = "chat"
        type = 1
    }

    /**
     * Release notice. orderRole "1" gets the merchant text, a directionName and type 2, while
     * other roles get type 1. direction follows the same buyFlag swap as the chat notice.
     */
    private fun c2cReleaseItem(item: JSONObject) = C2CNoticeEntity().apply {
        msgType = "release"
        path = "c2c"
        topic = "ORDER_NOTICE_RELEASE"
        btnTxt = UIUtils.getString(R.string.toSellCoin)
        nickName = item.getString("nickName")
        orderNo = item.getString("otcOrderNo")
        orderRole = item.getString("orderRole")
        if (orderRole == "1") {
            content = UIUtils.getString(R.string.noticationSellMechant)
            directionName = UIUtils.getString(R.string.noticationMechantSellEntrust)
            type = 2
        } else {
            content = UIUtils.getString(R.string.noticationSell)
            type = 1
        }
        val buyFlag = item.getString("buyFlag")
        direction = if (!buyFlag.isNullOrEmpty()) {//存在 谁顺序要反过来
            if (orderRole == "1") {
                "2"
            } else {
                "1"
            }
        } else {
            if (orderRole == "1") {
                "1"
            } else {
                "2"
            }
        }
    }

    /**
     * Transfer notice, built the same way as the release notice but with the buy-side texts and
     * the pay button label.
     */
    private fun c2cTransferItem(item: JSONObject) = C2CNoticeEntity().apply {
        msgType = "transfer"
        path = "c2c"
        topic = "ORDER_NOTICE_TRANSFER"
        btnTxt = UIUtils.getString(R.string.noticationPay)
        nickName = item.getString("nickName")
        orderNo = item.getString("otcOrderNo")
        orderRole = item.getString("orderRole")
        if (orderRole == "1") {
            content = UIUtils.getString(R.string.noticationBuyMechant)
            directionName = UIUtils.getString(R.string.noticaitonMechantBuyEntrust)
            type = 2
        } else {
            content = UIUtils.getString(R.string.noticationBuy)
            type = 1
        }
        val buyFlag = item.getString("buyFlag")
        direction = if (!buyFlag.isNullOrEmpty()) {//存在 谁顺序要反过来
            if (orderRole == "1") {
                "2"
            } else {
                "1"
            }
        } else {
            if (orderRole == "1") {
                "1"
            } else {
                "2"
            }
        }
    }

    /**
     * Requests spot, futures and finance assets only when logged in, spotDao exists and
     * getAllEntityQuick returns a list; otherwise nothing is requested.
     */
    private fun getUserAssets() {
        if (UserInfoUtils.isLogin()) {
            val spotDao = App.instance.spotDao
            spotDao?.apply {
                val temp = this.getAllEntityQuick()
                temp?.apply {
                    mViewModel.getAssetsBest(this)
                    mViewModel.getFutureAssets()
                    mViewModel.getFinanceAssets()
                }
            }
        }

    }

    /**
     * The bar follows only when the switch reports success.
     */
    private fun toSwitchFragment(position: Int) {
        if (switchFragment(position)) {
            mBinding.bottomBar.setSelect(position)
        }
    }

    /**
     * Maps a PAGE_* name to its index; the index comes from the order in initView.
     */
    private fun toSwitchFragment(menu: String) {
        toSwitchFragment(mBottomMenus.indexOf(menu))
    }

    /**
     * Opening home (0) or asset (4) refreshes the assets first. The jump has no smooth scroll, and
     * the bar is left for callers to update.
     */
    private fun switchFragment(position: Int): Boolean {
        if ((position == 0 || position == 4)) {
            getUserAssets()
        }
        mBinding.vp.setCurrentItem(position, false)
        mLastPosition = position
        return true
    }
    /**
     * Read back in init as mLastPosition when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogMyUtils.i("main主页 恢复","onSaveInstanceState: $mLastPosition")
        outState.putInt("lastPosition", mLastPosition)
    }

    companion object {
        fun launch(context: Activity) {
            val intent = Intent()
            intent.setClass(context, MainActivity::class.java)
            context.startActivity(intent)
        }
        /**
         * The query extra is read and parsed by init when the new activity is created.
         */
        fun launch(context: Activity,query: String) {
            val intent = Intent()
            intent.putExtra("query",query)
            intent.setClass(context, MainActivity::class.java)
            context.startActivity(intent)
        }
        /**
         * Held in the companion object, so the last back-press time is shared across instances and
         * lasts while the process lives.
         */
        private var mBackPressTime = 0L
        const val PAGE_HOME = "PAGE_HOME"
        const val PAGE_MARKET = "PAGE_MARKET"
        const val PAGE_SPOT = "PAGE_SPOT"
        const val PAGE_FUTURES = "PAGE_FUTURES"
        const val PAGE_ASSET = "PAGE_ASSET"
    }

    /**
     * Calls mViewModel.checkLogin on the executor thread, first after 3000 ms and then 3000 ms
     * after each run ends.
     */
    private fun checkLogin() {
        mFuture = mExecutor.scheduleWithFixedDelay({
            mViewModel.checkLogin()
        }, 3000, 3000, TimeUnit.MILLISECONDS)
    }

    private fun getC2COpenConfig(){
        mViewModel.getC2COpenConfig()
    }

    /**
     * Runs at most once per activity: the first call probes right away and then every 5000 ms, and
     * later resumes return early because the future is already set.
     */
    private fun checkNetwork() {
        if (mNetworkFuture != null) {
            return
        }
        mNetworkFuture = mNetworkExecutor.scheduleWithFixedDelay({
            checkLineNetwork()
            checkNetworkLineNapi()
        }, 0, 5000, TimeUnit.MILLISECONDS)
    }

    private fun checkVersion() {
        mViewModel.checkVersionV2(SysUtils.getAppVersionName(), SysUtils.getPackageName())
    }

    /**
     * Sends an asynchronous request to the current line plus "/uc/check/login" with a 2-second
     * connect timeout. A failure starts the full line timing; a response only logs the elapsed
     * milliseconds and is closed. The catch covers only exceptions thrown while building and
     * enqueuing, such as an invalid URL.
     */
    private fun checkLineNetwork() {
        lifecycleScope.launch {
            try {
                val start = System.currentTimeMillis()
                val client = OkHttpClient.Builder().connectTimeout(2L, TimeUnit.SECONDS).build()
                client.newCall(Request.Builder().url(AppConfigUtils.getSingleNetworkLine() + "/uc/check/login").build()).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        checkNetworkLine()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        LogMyUtils.i("HIBT_TAG", "${System.currentTimeMillis() - start}")
                        response.close()
                    }
                })
            } catch (e: Exception) {
                e.message?.apply {
                    Log.e("HIBT_TAG", this)
                }
            }
        }
    }

    /** One request to the line, timed by the caller; a line that doesn't answer isn't taken. */
    private suspend fun answers(line: String): Boolean = withContext(Dispatchers.IO) {
        // Any thrown exception, whether a timeout, an unreachable host or a malformed URL, counts
        // as false. The status code is not checked, so any HTTP response counts as an answer.
        runCatching { OkHttpClient.Builder().connectTimeout(2L, TimeUnit.SECONDS).build().newCall(Request.Builder().url(line).build()).execute().close() }.isSuccess
    }

    /**
     * Lines are probed one after another, so the total time is the sum of the probes. For example,
     * lines A at 400 ms, B at 250 ms and C failing end with B chosen. A line taking 3000 ms or
     * more is never chosen. With a single line nothing happens, and an empty list throws at index
     * 0, which the handler discards.
     */
    private fun checkNetworkLine() {
        lifecycleScope.launch(exceptionHandler) {
            val typeToken = object : TypeToken<List<String>>() {}.type
            val networkList = Gson().fromJson<MutableList<String>>(AppConfigUtils.getNetworkLineList, typeToken)
            // Upper bound on delay; it shrinks to each faster answering line's time, so the last
            // line kept is the quickest.
            var lowerDelay = 3 * 1000L
            var lowerDelayLine = networkList[0]
            var hasLowerDelayLine = false
            if (networkList.size > 1) {
                networkList.forEach {
                    val start = System.currentTimeMillis()
                    val reached = answers(it)
                    val end = System.currentTimeMillis()
                    val diff = end - start
                    if (reached && diff < lowerDelay) {
                        lowerDelayLine = it
                        hasLowerDelayLine = true
                        lowerDelay = diff
                    }
                }
                if (hasLowerDelayLine) {
                    // Persists the winner and rebuilds the main API service on it.
                    AppConfigUtils.setNetworkLine(lowerDelayLine)
                    ApiRepository.apiService = ApiClient.getApi(ApiService::class.java, lowerDelayLine)
                } else {
                    // No line answered fast enough, so the list is fetched again; its arrival
                    // reruns both checks through the networkData observer.
                    mViewModel.getNetwork()
                    lifecycleScope.launch(Dispatchers.Main) {
                        LogMyUtils.i("HIBT_TAG", "checkNetworkLine")
                    }
                }
            }
        }
    }


    /**
     * Same timing for the napi list; the winner replaces apiNService instead of apiService.
     */
    private fun checkNetworkLineNapi() {
        lifecycleScope.launch(exceptionHandler) {
            val typeToken = object : TypeToken<List<String>>() {}.type
            val networkList = Gson().fromJson<MutableList<String>>(AppConfigUtils.getNetworkLineNapiList, typeToken)
            var lowerDelay = 3 * 1000L
            var lowerDelayLine = networkList[0]
            var hasLowerDelayLine = false
            if (networkList.size > 1) {
                networkList.forEach {
                    val start = System.currentTimeMillis()
                    val reached = answers(it)
                    val end = System.currentTimeMillis()
                    val diff = end - start
                    if (reached && diff < lowerDelay) {
                        lowerDelayLine = it
                        hasLowerDelayLine = true
                        lowerDelay = diff
                    }
                }
                if (hasLowerDelayLine) {
                    AppConfigUtils.setNetworkLineNapi(lowerDelayLine)
                    ApiRepository.apiNService = ApiClient.getApi(ApiService::class.java, lowerDelayLine)
                } else {
                    mViewModel.getNetwork()
                    lifecycleScope.launch(Dispatchers.Main) {
                        LogMyUtils.i("HIBT_TAG", "checkNetworkLineNapi")
                    }
                }
            }
        }
    }

    private var pageShow = true

    /**
     * At creation the line timing uses whatever list is already stored in AppConfigUtils, before
     * the ViewModel fetches a new one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (NetworkUtils.isConnected()) {
            checkNetworkLine()
        }
    }

    /**
     * Each resume checks the market socket and the app version, starts the network poll if it
     * isn't running, and fetches the C2C config while logged in.
     */
    override fun onResume() {
        super.onResume()
        pageShow = true
        Debug.stopMethodTracing()
        // The splash screen is reconsidered only for an instance restored from saved state.
        if (isReStart) {
            if (DeviceUtils.isNeedGotoSplash()) {
                SplashActivity.launchToo(this)
            }
        }
        MyWsManager.getInstance().checkWs()
        checkVersion()
        checkNetwork()
        if(UserInfoUtils.isLogin()){
            getC2COpenConfig()
        }
    }

    /**
     * Dismissing here runs the dialog's dismiss listener, so the notice on screen is marked read
     * and dropped from the queue.
     */
    override fun onPause() {
        super.onPause()
        pageShow = false
        try {
            mDialog?.dismiss()
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
        LogMyUtils.i("C2CSocketClient", "C2CSocketClient Stop page")
    }

    /**
     * shutdownNow stops both polls; the executors cannot be reused, so this instance schedules
     * nothing more.
     */
    override fun onDestroy() {
        super.onDestroy()
        mExecutor.shutdownNow()
        mNetworkExecutor.shutdownNow()

        LogMyUtils.i("首页", "onDestroy")

    }

    /**
     * A second press within 2000 ms of the first finishes the activity. For example, presses at t
     * and t+1500 exit, while a second press at t+2500 only shows the toast again and restarts the
     * window.
     */
    override fun onBackPressed() {
        val current = System.currentTimeMillis()
        if (current - mBackPressTime > 2000) {
            showToast(getString(R.string.exit))
            mBackPressTime = current
        } else {
            finish()
        }
    }
}
