/*
 * Drives the home screen: it asks the view model for banners, notices, home services, activity
 * state and config and unread counts, then draws the LiveData results into two carousels, a notice
 * list and a service grid. A pager of HomeRankFragment tabs is built in init and rebuilt on login
 * and logout events, with the CUSTOMER tab present only for a logged-in user. LiveEventBus events
 * for login, logout, assets, currency, QR scans and service changes update the views directly.
 * Some events only set flags and data that onResume later uses to show dialogs. The screen
 * switches between an activity panel and an assets panel according to login state, activity state
 * and user settings.
 */
package com.hb.coin.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.BannerEntity
import com.hb.coin.api.response.MarketBillboardEntity
import com.hb.coin.api.response.NoticeEntity
import com.hb.coin.common.getPrice
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.FragmentMainBinding
import com.hb.coin.entity.SelectEntity
import com.hb.coin.ui.asset.wdre.RechargeChoiceCoinActivity
import com.hb.coin.ui.common.SearchActivity
import com.hb.coin.ui.fcf.ChoiceCoinActivity
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.adapter.ImageAdapter
import com.hb.coin.ui.main.adapter.NoticeAdapter
import com.hb.coin.ui.main.adapter.NoticeListAdapter
import com.hb.coin.ui.main.adapter.ServiceAdapter
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.view.ItemSelectDialog
import com.hb.coin.view.RechargeDialog
import com.hb.coin.view.RedPackageDialog
import com.hb.coin.view.RegisterTipDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils
import com.module.common.utils.IntentUtils
import com.module.common.utils.RSAUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.ViewPagerAdapter2
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import java.math.BigDecimal
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<HomeViewModel, FragmentMainBinding>() {

    /**
     * Set by the HOTSCOIN_REGISTER_TIP event and cleared by onResume when it shows
     * RegisterTipDialog, so each event yields one dialog, shown on a later resume.
     */
    private var showActivityDialog = false
    /**
     * Same one-shot pattern for the red-package dialog; redpackageMap holds the coin and amount
     * that dialog shows.
     */
    private var showRedpackageDialog = false
    /**
     * Replaced with a new adapter by the login and logout handlers rather than updated, because
     * the set of tabs changes.
     */
    lateinit var rankAdapter: ViewPagerAdapter2

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Starts empty so initBanner can build the carousel adapter before data arrives; the
     * bannerData observer replaces it only with non-empty lists.
     */
    private var bannerList: List<BannerEntity> = emptyList()
    private var noticeList: List<NoticeEntity> = emptyList()
    /**
     * Backs rankAdapter, and its order is the tab order: CUSTOMER (logged in only), HOT, UP,
     * NEW_COIN, MARKET_VALUE.
     */
    private val rankFragmentList = mutableListOf<Fragment>()
    /**
     * Lets onResume skip its refresh and dialog work on the first resume, since init has just
     * requested the same data.
     */
    private var isFirstResume = true
    /**
     * Currency codes offered by the unit picker; initUnitSelectList marks the one equal to
     * AppConfigUtils.currency as selected.
     */
    private val unitListStr = arrayOf("USDT", "CNY", "USD", "HKD", "JPY", "TWD", "VND")
    /**
     * Key passed with each scanned payment code to RSAUtils.aesDecryptECB in the QR_SCAN observer.
     */
    private val paySignKey = "PAY_SIGN_KEY_XXX"


    /**
     * Last payload of HOTSCOIN_ACTIVITY_TIP; onResume reads its "coin" and "amount" entries for
     * the red-package text.
     */
    private var redpackageMap: Map<String, String> = mutableMapOf()

    /**
     * Cleared and refilled each time the unit picker opens, so the selected flag follows the
     * current currency.
     */
    val unitList by lazy { arrayListOf<SelectEntity>() }

    private val noticeListAdapter by lazy { NoticeListAdapter() }

    private val serviceAdapter by lazy { ServiceAdapter() }

    override fun getReplaceView(): View = mBinding.content

    override fun getLayoutId(): Int = R.layout.fragment_main

    /**
     * Data requests go out first and the carousels are set up after; results reach the views only
     * through the observers registered in initObserver.
     */
    override fun init(savedInstanceState: Bundle?) {
        initEvent()
        //banner
        getBanner()
        initBanner()
        //notice
        getNotice()
        initNotice()
        //活动
        getActivityService()
        getActivityConfig()

        getServiceItem()

        getNewCoin()

        mBinding.noticeList.adapter = noticeListAdapter

        // Reads whatever serviceList holds right now: exactly 5 items gives a 5-column grid, while
        // any other size or no value yet gives 4. The HOME_SERVICE_CHANGE handler repeats the same
        // rule.
        val count = if (mViewModel.serviceList.value?.size == 5) 5 else 4

        val layoutManager = GridLayoutManager(context, count)
        mBinding.serviceList.layoutManager = layoutManager
        mBinding.serviceList.adapter = serviceAdapter

        //rank
        if (UserInfoUtils.isLogin()) {
            rankFragmentList.add(HomeRankFragment.newInstance("CUSTOMER"))
        }
        rankFragmentList.add(HomeRankFragment.newInstance("HOT"))
        rankFragmentList.add(HomeRankFragment.newInstance("UP"))
        rankFragmentList.add(HomeRankFragment.newInstance("NEW_COIN"))
        rankFragmentList.add(HomeRankFragment.newInstance("MARKET_VALUE"))
        rankAdapter = ViewPagerAdapter2(childFragmentManager, rankFragmentList)
        mBinding.homeRankContent.getVP().adapter = rankAdapter
        // The limit equals the page count, for example 5 when logged in and 4 for a guest, so the
        // pager keeps that many neighbouring pages.
        mBinding.homeRankContent.getVP().offscreenPageLimit = rankFragmentList.size

        // Keeps the notice list from taking part in nested scrolling, so the enclosing scroll
        // container handles the gesture.
        mBinding.noticeList.isNestedScrollingEnabled = false

        //计价单位
        mBinding.tvUnit.text = AppConfigUtils.currency

        //未读信息条数
        getUnreadMessageCount()

        //账户总额
        when (UserInfoUtils.isLogin()) {
            true -> {
                mViewModel.getUserSetting_2()
                updateTotalAssets()
            }
            else -> {
                mBinding.assets.visibility = View.GONE
                mBinding.homeActivity.visibility = View.VISIBLE
            }
        }

        // Mirrors the HOTSCOIN_ASSETS_EYE observer: the open eye shows with the amount, and the
        // closed eye shows with the masked text.
        if (AppConfigUtils.showAssets) {
            mBinding.homeEyeOpen.visibility = View.VISIBLE
            mBinding.tvAssets.visibility = View.VISIBLE
            mBinding.homeEye.visibility = View.GONE
            mBinding.tvAssetsHide.visibility = View.GONE
        } else {
            mBinding.homeEyeOpen.visibility = View.GONE
            mBinding.tvAssets.visibility = View.GONE
            mBinding.homeEye.visibility = View.VISIBLE
            mBinding.tvAssetsHide.visibility = View.VISIBLE
        }

        resetBanner()
    }

    /**
     * Makes the new-coin and coin tiles as wide as the left tile, then makes the left tile as tall
     * as both right tiles plus the horizontal gap. Example: rlBanner 360 wide and left width 170
     * give a gap of 20; a new-coin height of 80 and a measured coin height of 90 give a left
     * height of 190.
     */
    private fun resetBanner() {
        val layLeftParams = mBinding.rllLeft.layoutParams

        val layNewCoinParams = mBinding.rllNewCoin.layoutParams

        val layCoinParams = mBinding.rrlCoin.layoutParams

        layNewCoinParams.width = layLeftParams.width
        layCoinParams.width = layLeftParams.width

        mBinding.rllNewCoin.layoutParams = layNewCoinParams
        mBinding.rrlCoin.layoutParams = layCoinParams

        // Deferred to after layout, because rrlCoin.height and rlBanner.width are only measured by
        // then.
        mBinding.rrlCoin.post {
            val num = (mBinding.rlBanner.width - layLeftParams.width * 2)
            layLeftParams.height = layNewCoinParams.height + num + mBinding.rrlCoin.height
            mBinding.rllLeft.layoutParams = layLeftParams
        }
    }

    /**
     * Reuses the same unitList instance each time, so the dialog built next sees fresh selected
     * flags.
     */
    private fun initUnitSelectList() {
        unitList.clear()
        for (index in unitListStr) {
            val item = SelectEntity()
            item.name = index
            item.select = AppConfigUtils.currency == item.name
            unitList.add(item)

        }
    }

    /**
     * Runs on each return to this fragment, refreshing user settings, activity state and activity
     * config, which drive which panel is visible.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        mViewModel.getUserSetting_2()
        getActivityService()
        getActivityConfig()
    }

    /**
     * Registers every click and refresh handler once; most use clickNoRepeat, and many cast
     * context to Activity for the launch helpers.
     */
    private fun initEvent() {
        mBinding.homeAvatar.clickNoRepeat {
            // Any exception from the cast or the launch is only printed, so a failed tap leaves
            // the screen as it was.
            try {
                WebviewActivity.launch(context as Activity, "member")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mBinding.homeSearchContainer.clickNoRepeat {
            try {
                SearchActivity.launch(context as Activity, "Search")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mBinding.homeCustomer.clickNoRepeat {
            try {
                WebviewActivity.launch(context as Activity, "cs", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Messages need a session; a guest is sent to login instead.
        mBinding.ivMessage.clickNoRepeat {
            if (UserInfoUtils.isLogin()) {
                try {
                    WebviewActivity.launch(context as Activity, "message")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                LoginActivity.launch(context as Activity)
            }
        }

        // Scan results come back through the QR_SCAN event handled in initObserver rather than
        // through an activity result.
        mBinding.homeScan.clickNoRepeat {
            val intent = Intent(context, QRCodeScanActivity::class.java)
            startActivity(intent)
        }

        // Only flips the stored flag and posts HOTSCOIN_ASSETS_EYE; this fragment's own observer
        // of that event switches the views, as can any other listener.
        mBinding.homeAssetsText.clickNoRepeat {
            val show = !AppConfigUtils.showAssets
            AppConfigUtils.showAssets = show
            LiveEventBus.get<Boolean>("HOTSCOIN_ASSETS_EYE").post(show)
        }

        mBinding.homeActivity.getSkipBtn().clickNoRepeat {
            // Runs in the view's lifecycle scope so the work ends with the view; any exception is
            // printed.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    skipActivityStep()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // A guest's tap does nothing here.
        mBinding.homeRechargeBtn.clickNoRepeat {
            if (UserInfoUtils.isLogin()) {
                val dialog = RechargeDialog.newInstance("")
                dialog.showNow(childFragmentManager, "RechargeDialog")
            }

        }

        // Rebuilds the selection list before each showing; the chosen unit is handled by
        // CurrencySelectListener.
        setOnExClickListener(mBinding.tvUnit, mBinding.ivUnit) {
            initUnitSelectList()
            val dialog = ItemSelectDialog.newInstance(unitList, false, true, false, "")
            dialog.showNow(childFragmentManager, "tradeType")
            dialog.setOnConfirmListener(CurrencySelectListener(this))
        }

        mBinding.rrlCoin.clickNoRepeat {
            when (UserInfoUtils.isLogin()) {
                true -> WebviewActivity.launch(context as Activity, "fast-coin-buying")
                else -> LoginActivity.launch(context as Activity)
            }
        }


        // Order of checks: a needLogin item sends a guest to login first. The spot, futures and
        // quote codes open no screen but post MAIN_SWITCH with 2, 3 or 1. Every other code opens
        // its own screen or a route.
        serviceAdapter.setOnItemClickListener { _, _, position ->

            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            val item = serviceAdapter.data[position]
            if (item.needLogin && !UserInfoUtils.isLogin()) {
                LoginActivity.launch(context as Activity)
            } else if (item.code in arrayOf("spot", "futures", "quote")) {
                val close = when (item.code) {
                    "spot" -> 2
                    "futures" -> 3
                    else -> 1
                }
                LiveEventBus.get<Int>("MAIN_SWITCH").post(close)
            } else {
                when (item.code) {
                    "notice" -> {
                        //消息中心
                        val lang = AppLanguageUtils.getLanguage().replace("_", "-").lowercase()
                        val url = "https://help-center.example/hc/${lang}/categories/8195216295695"
                        WebviewActivity.launch(
                            context as Activity, url, UIUtils.getString(R.string.noticeCenter)
                        )
                    }
                    "help" -> {
                        val lang = AppLanguageUtils.getLanguage().replace("_", "-").lowercase()
                        val url = "https://help-center.example/hc/$lang"
                        WebviewActivity.launch(
                            context as Activity, url, UIUtils.getString(R.string.helpCenter)
                        )
                    }
                    "recharge" -> {
                        //充幣
                        RechargeChoiceCoinActivity.launch(context as Activity, "")
                    }
                    "withdraw" -> {
                        //提幣
                        ChoiceCoinActivity.launch(context as Activity, 10001, false)
                    }
                    "invite" -> {
                        //邀请推广
                        if (UserInfoUtils.isLogin()) {
                            val url = mViewModel.getAllServiceRoute()[item.code]
                            url?.let {
                                WebviewActivity.launch(context as Activity, it)
                            }
                        } else {
                            LoginActivity.launch(context as Activity)
                        }

                    }
                    else -> {
                        val url = mViewModel.getAllServiceRoute()[item.code]
                        url?.let {
                            WebviewActivity.launch(context as Activity, it)
                        }
                    }
                }
            }
        }

        noticeListAdapter.setOnItemClickListener { _, view, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            // Opens the notice's html_url with the new-notice title.
            val item = noticeListAdapter.data[position]
            //消息列表
            WebviewActivity.launch(
                context as Activity, item.html_url, UIUtils.getString(R.string.newNotice)
            )
        }

        // Opens the same notice category page as the "notice" service item.
        mBinding.rtvMoreNotice.clickNoRepeat {
            val lang = AppLanguageUtils.getLanguage().replace("_", "-").lowercase()
            val url = "https://help-center.example/hc/${lang}/categories/8195216295695"
            val mPath = "/pages/exchange/browser?needHeader=1&title=${UIUtils.getString(R.string.noticeCenter)}&url=$url"
            WebviewActivity.launch(
                context as Activity, url, UIUtils.getString(R.string.noticeCenter)
            )
        }

        mBinding.rllBanner.clickNoRepeat {
            // The notice carousel and notice list are filled by the same observer, so the
            // carousel's current index picks the matching list item; getOrNull returns early
            // before data has loaded.
            val item = noticeListAdapter.data.getOrNull(mBinding.homeNoticeBanner.currentItem) ?: return@clickNoRepeat
            WebviewActivity.launch(
                context as Activity, item.html_url, UIUtils.getString(R.string.newNotice)
            )
        }

        mBinding.rllNewCoin.setOnClickListener {
            WebviewActivity.launch(context as Activity, "newCoin")
        }

        // Posts events so other listeners reload, then re-requests this screen's data. The spinner
        // closes after a fixed 1000 ms delay, not when the requests finish.
        mBinding.refreshLayout.setOnRefreshListener {
            LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")
            LiveEventBus.get<String>("HIBT_HOME_REFRESH").post("")
            LiveEventBus.get<Boolean>("HOME_C2C_OPEN_CONFIG").post(true)
            getBanner()
            getNotice()
            getNewCoin()
            getActivityService()
            if (UserInfoUtils.isLogin()) {
                getUnreadMessageCount()
            }
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                it.finishRefresh()
            }
        }
    }

    private fun getBanner() {
        mViewModel.getBannerList()
    }

    /**
     * The adapter is created over the empty bannerList; the bannerData observer later swaps data
     * in through setDatas.
     */
    private fun initBanner() {
        mBinding.homeBanner.run {
            addBannerLifecycleObserver(this@HomeFragment)
            setBannerRound2(17f)
            setOrientation(Banner.HORIZONTAL)
            setAdapter(ImageAdapter(bannerList), false)
            // Auto-advances one page every 5000 ms while the lifecycle observer lets it run.
            setLoopTime(5000L)
            isAutoLoop(true)
            setIndicator(RectangleIndicator(this.context))
        }
    }

    private fun getNotice() {
        mViewModel.getNoticeList()
    }

    private fun getServiceItem() {

        mViewModel.getHomeService()
    }

    /**
     * Vertical ticker over noticeList, stepping every 5000 ms; it is filled by the noticeData
     * observer like the banner.
     */
    private fun initNotice() {
        mBinding.homeNoticeBanner.run {
            addBannerLifecycleObserver(this@HomeFragment)
            setOrientation(Banner.VERTICAL)
            setAdapter(NoticeAdapter(noticeList), false)
            setLoopTime(5000L)
            isAutoLoop(true)
        }
    }

    /**
     * Also called from the login and user-setting handlers to refresh activityState.
     */
    fun getActivityService() {
        mViewModel.getActivityState_2()
    }

    private fun getActivityConfig() {
        mViewModel.getActivityConfig_2()
    }

    /**
     * Cache first, then network: a cached JSON entry is drawn at once, then the NEW_COIN ranking
     * is fetched and its first current entry is drawn and cached. Any exception ends the coroutine
     * silently, so a cache entry that fails to parse also prevents the network fetch.
     */
    private fun getNewCoin() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val localData = AppConfigUtils.newCoinCache
                if (localData.isNotEmpty()) {
                    val data = Gson().fromJson<MarketBillboardEntity>(localData, object : TypeToken<MarketBillboardEntity>() {}.type)
                    setNewCoin(data)
                }
                val response = ApiRepository.getMarketTop("NEW_COIN")

                if (response.code == "0") {

                    // Treats sort as a millisecond time and keeps only entries at or before now,
                    // so a listing set for later is left out. A non-numeric sort throws into the
                    // catch.
                    val list = response.data?.filter { it.sort.toLong() <= System.currentTimeMillis() }
                    if (!list.isNullOrEmpty()) {
                        AppConfigUtils.newCoinCache = Gson().toJson(list[0])
                        setNewCoin(list[0])
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Null input changes nothing. The label keeps the base symbol before "/" and appends "/USDT",
     * for example "ABC/BTC" becomes "ABC/USDT". The change ratio is scaled to percent, for example
     * 0.0523 becomes 5.23.
     */
    private fun setNewCoin(currentCoin: MarketBillboardEntity?) {
        if (null != currentCoin) {
            mBinding.newCoinName.text = "${currentCoin.symbol.split("/")[0]}/USDT"

            GlideUtils.loadImage(mBinding.newCoinImg, currentCoin.logoUrl)
            mBinding.newCoinPrice.text = getPrice(BigDecimal(currentCoin.currentPrice).toPlainString().wipeZeros())
            mBinding.newCoinVol.setValueAndColor(currentCoin.chg * 100)
            // The font shrinks as the label grows: 20 or more characters give 9sp, 19 give 11sp,
            // 18 give 12sp, 17 give 13sp, and 16 or fewer give 14sp. Because "/USDT" adds 5
            // characters, a 12-letter base gives 17 characters and so 13sp.
            when {
                mBinding.newCoinName.text.length > 19 -> {
                    mBinding.newCoinName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                }
                mBinding.newCoinName.text.length > 18 -> {
                    mBinding.newCoinName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                }
                mBinding.newCoinName.text.length > 17 -> {
                    mBinding.newCoinName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
                mBinding.newCoinName.text.length > 16 -> {
                    mBinding.newCoinName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }
                else -> {
                    mBinding.newCoinName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
        }
    }

    /**
     * Empty lists from the view model are ignored, so a failed or empty reload keeps the content
     * already shown.
     */
    override fun initObserver() {
        mViewModel.bannerData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                bannerList = it
                mBinding.homeBanner.adapter.setDatas(bannerList)
            }
        }

        mViewModel.noticeData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                noticeList = it
                mBinding.homeNoticeBanner.adapter.setDatas(noticeList)
                noticeListAdapter.setList(it)
            }
        }

        mViewModel.serviceList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                serviceAdapter.setList(it)
            }
        }

        // While skipTip is below 3 and expireTime is positive, the activity panel shows with its
        // skip count; otherwise it hides. Assets stay visible in both cases. A guest's activity
        // view is reset on each emission.
        mViewModel.activityState.observe(viewLifecycleOwner) {
            if (null != it) {
                if (it.skipTip < 3 && it.expireTime > 0) {
                    mBinding.homeActivity.setSkip(it.skipTip)
                    mBinding.homeActivity.visibility = View.VISIBLE
                    mBinding.assets.visibility = View.VISIBLE
                } else {
                    mBinding.homeActivity.visibility = View.GONE
                    mBinding.assets.visibility = View.VISIBLE
                }
            }
            if (!UserInfoUtils.isLogin()) {
                mBinding.homeActivity.reset()
            }

        }

        mViewModel.activityConfig.observe(viewLifecycleOwner) {
            if (null != it) {
                mBinding.homeActivity.setConfig(it)
            }
        }

        // The emitted value only gates the check; the flags are read from
        // UserInfoUtils.userSetting, and all three must be true to hide the activity panel.
        mViewModel.userSetting.observe(viewLifecycleOwner) {
            if (null != it) {
                if (UserInfoUtils.userSetting?.existRecharge == true && UserInfoUtils.userSetting?.existSpotBonus == true && UserInfoUtils.userSetting?.existSwapBonus == true) {
                    mBinding.homeActivity.visibility = View.GONE
                    mBinding.assets.visibility = View.VISIBLE
                }
            }
        }

        mBinding.homeActivity.initObserve(this)

        // A null setting shows the activity panel and hides assets. Otherwise activity data is
        // re-requested, the three flags are checked first, and the last known activityState
        // decides the rest.
        LiveEventBus.get(UserSettingEntity::class.java).observe(this) {
            if (null == it) {
                mBinding.homeActivity.visibility = View.VISIBLE
                mBinding.assets.visibility = View.GONE
            } else {
                getActivityService()
                getActivityConfig()
                if (it.existRecharge && it.existSpotBonus && it.existSwapBonus) {
                    mBinding.homeActivity.visibility = View.GONE
                    mBinding.assets.visibility = View.VISIBLE
                } else if (mViewModel.activityState.value?.skipTip!! < 3 && mViewModel.activityState.value?.expireTime!! > 0) {
                    mBinding.homeActivity.setSkip(mViewModel.activityState.value!!.skipTip)
                    mBinding.homeActivity.visibility = View.VISIBLE
                    mBinding.assets.visibility = View.VISIBLE
                } else {
                    mBinding.homeActivity.visibility = View.GONE
                    mBinding.assets.visibility = View.VISIBLE
                }
            }
        }

        // The column count uses the service list held when the event fires; the result of
        // getServiceItem may arrive after it.
        LiveEventBus.get<Any>("HOME_SERVICE_CHANGE").observe(this) {
            getServiceItem()
            val count = if (mViewModel.serviceList.value?.size == 5) 5 else 4
            val layoutManager = GridLayoutManager(context, count)
            mBinding.serviceList.layoutManager = layoutManager
        }

        LiveEventBus.get<Boolean>("HOME_SERVICE_SHOW").observe(this) {
            if (it == true) {
                mBinding.serviceList.visibility = View.VISIBLE
            } else {
                mBinding.serviceList.visibility = View.GONE
            }
        }

        // Only records the request; onResume shows the dialog.
        LiveEventBus.get<Any>("HOTSCOIN_REGISTER_TIP").observe(this) {
            showActivityDialog = true
        }

        // Stores the payload for onResume, which shows the red-package dialog on the next resume
        // after the first.
        LiveEventBus.get<Map<String, String>>("HOTSCOIN_ACTIVITY_TIP").observe(this) {
            showRedpackageDialog = true
            redpackageMap = it
        }

        LiveEventBus.get(UserAssetsEntity::class.java).observe(this) {
            updateTotalAssets()
        }

        LiveEventBus.get<Any>("HOTSCOIN_CURRENCY").observe(this) {
            mBinding.tvUnit.text = AppConfigUtils.currency
        }

        // The adapter is detached before the list is cleared and rebuilt with CUSTOMER first. The
        // pager then returns to the first tab, switches to the logged-in view, and shows assets in
        // place of the activity panel.
        LiveEventBus.get<Any>("HOTSCOIN_LOGIN").observe(this) {
            mBinding.homeRankContent.getVP().adapter = null

            rankFragmentList.clear()
            rankFragmentList.add(HomeRankFragment.newInstance("CUSTOMER"))
            rankFragmentList.add(HomeRankFragment.newInstance("HOT"))
            rankFragmentList.add(HomeRankFragment.newInstance("UP"))
            rankFragmentList.add(HomeRankFragment.newInstance("NEW_COIN"))
            rankFragmentList.add(HomeRankFragment.newInstance("MARKET_VALUE"))
            rankAdapter = ViewPagerAdapter2(childFragmentManager, rankFragmentList)
            mBinding.homeRankContent.getVP().adapter = rankAdapter
            mBinding.homeRankContent.getVP().offscreenPageLimit = rankFragmentList.size
            mBinding.homeRankContent.changeItem(0)
            mBinding.homeRankContent.loginView()
            mBinding.homeActivity.visibility = View.GONE
            mBinding.assets.visibility = View.VISIBLE
            getActivityService()
        }

        // A scanned string takes one of three paths: an activity share code, a link containing
        // "http" opened in a browser, or an encrypted payment code. An empty string is ignored.
        LiveEventBus.get<String>("QR_SCAN").observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                if (it.contains("activity")) {
                    //活動分享碼
                    val list = it.split("?").getOrElse(1) { "" }

                    if (list.isNotEmpty()) {
                        val dataList = list.split('&')
                        if (dataList.isNotEmpty()) {
                            var id = ""
                            var password = ""
                            for (v in dataList) {
                                val item = v.split("=")

                                if (item[0] == "id") {
                                    id = item.getOrElse(1) { "" }
                                } else if (item[0] == "password") {
                                    password = item.getOrElse(1) { "" }
                                }
                            }
                            if (id.isEmpty() && password.isEmpty()) {
                                showToast(R.string.qrcode_error)
                            } else {
                                WebviewActivity.launch(context as Activity, "${"activity"}&id=${id}&password=${URLDecoder.decode(password)}")
                            }
                        }
                    }
                } else if (it.contains("http")) {
                    //普通网站
                    context?.let { ctx -> IntentUtils.openBrowser(ctx, it) }
                } else {
                    //支付地址
                    val sign = RSAUtils.aesDecryptECB(URLDecoder.decode(it, "UTF-8"), paySignKey)
                    if (sign.isNotEmpty()) {
                        if (UserInfoUtils.isLogin()) {
                            val signObj = JSONObject.parseObject(sign)
                            lifecycleScope.launch {
                                try {
                                    val response = ApiRepository.scanPay(signObj)
                                    if (response.code != "0") {
                                        showToast(response.msg)
                                    } else {
                                        launchPaySign(signObj)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // A valid payment code scanned without a session stops here with a
                            // login toast.
                            showToast(UIUtils.getString(R.string.exceptionLogin))
                        }
                    } else {
                        showToast(R.string.qrcode_error)
                    }
                }
            }
        }

        // Counts above 99 show "99+" at size 6, counts from 1 to 99 show the number at size 8, and
        // zero, a negative count or null hide and clear the badge.
        mViewModel.unReadCount.observe(viewLifecycleOwner) {
            if (null != it) {
                if (it > 0) {
                    mBinding.rtvCount.visibility = View.VISIBLE
                    if (it > 99) {
                        mBinding.rtvCount.text = "99+"
                        mBinding.rtvCount.setTextSize(6f)
                    } else {
                        mBinding.rtvCount.text = it.toString()
                        mBinding.rtvCount.setTextSize(8f)
                    }
                } else {
                    mBinding.rtvCount.visibility = View.GONE
                    mBinding.rtvCount.text = ""
                }
            } else {
                mBinding.rtvCount.visibility = View.GONE
                mBinding.rtvCount.text = ""
            }
        }

        // Rebuilds the tabs without CUSTOMER, returns to the first tab, switches to the guest
        // view, and hides the unread badge because guests request no count.
        LiveEventBus.get<Any>("HOTSCOIN_LOGOUT").observe(this) {
            rankFragmentList.clear()
            rankFragmentList.add(HomeRankFragment.newInstance("HOT"))
            rankFragmentList.add(HomeRankFragment.newInstance("UP"))
            rankFragmentList.add(HomeRankFragment.newInstance("NEW_COIN"))
            rankFragmentList.add(HomeRankFragment.newInstance("MARKET_VALUE"))
            rankAdapter = ViewPagerAdapter2(childFragmentManager, rankFragmentList)
            mBinding.homeRankContent.getVP().adapter = rankAdapter
            mBinding.homeRankContent.getVP().offscreenPageLimit = rankFragmentList.size
            mBinding.homeRankContent.changeItem(0)
            mBinding.homeRankContent.logoutView()
            mBinding.rtvCount.visibility = View.GONE
            mBinding.rtvCount.text = ""
        }

        // Handles both this screen's eye toggle and toggles posted from elsewhere, showing either
        // the amount or the masked text.
        LiveEventBus.get<Boolean>("HOTSCOIN_ASSETS_EYE").observe(this) {
            if (it) {
                mBinding.homeEyeOpen.visibility = View.VISIBLE
                mBinding.tvAssets.visibility = View.VISIBLE
                mBinding.homeEye.visibility = View.GONE
                mBinding.tvAssetsHide.visibility = View.GONE
            } else {
                mBinding.homeEyeOpen.visibility = View.GONE
                mBinding.tvAssets.visibility = View.GONE
                mBinding.homeEye.visibility = View.VISIBLE
                mBinding.tvAssetsHide.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Guests never request a count, so the badge only changes through the observer and logout.
     */
    private fun getUnreadMessageCount() {
        if (UserInfoUtils.isLogin()) {
            mViewModel.getUnreadMessageCount()
        }
    }

    /**
     * Each total is formatted to 8 decimals, the three are summed to 2 decimals, then multiplied
     * by the currency rate to 2 decimals. Example: spot 100.5, future 20.25 and finance 0 give
     * 120.75; a rate of 7.2 gives 869.40 before thousands grouping. Null assets leave the text
     * unchanged.
     */
    fun updateTotalAssets() {
        val assets = UserInfoUtils.assets

        if (null != assets) {
            val spot = BigDecimalUtils.doubleToString(assets.spotTotal, 8)
            val future = BigDecimalUtils.doubleToString(assets.futureTotal, 8)
            val finance = BigDecimalUtils.doubleToString(assets.financeTotal, 8)
            val total = BigDecimalUtils.add(finance, BigDecimalUtils.add(spot, future), 2)
            val currencyRate = AppConfigUtils.currencyRate.toString()
            val totalU = BigDecimalUtils.mul(currencyRate, total, 2)
            mBinding.tvAssets.text = NumThousUtils.getThous(totalU)
        }
    }

    /**
     * HOME_C2C_OPEN_CONFIG is posted on every resume. The first resume only clears isFirstResume;
     * later ones refresh assets and unread counts and show any dialogs flagged meanwhile.
     */
    override fun onResume() {
        super.onResume()
        LiveEventBus.get<Boolean>("HOME_C2C_OPEN_CONFIG").post(true)
        if (!isFirstResume) {
            LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")
            getUnreadMessageCount()

            // The flag is cleared before showing, so one event gives one dialog.
            if (showActivityDialog) {
                showActivityDialog = false
                val dialog = RegisterTipDialog.newInstance()
                dialog.showNow(childFragmentManager, "RegisterTipDialog")
            }

            if (showRedpackageDialog) {
                showRedpackageDialog = false
                val coin = redpackageMap["coin"]
                val amount = redpackageMap["amount"].toString().wipeZeros()
                // The text is the amount, then the coin, then a trailing space.
                val dialog = RedPackageDialog.newInstance("$amount $coin ")
                dialog.showNow(childFragmentManager, "RedPackageDialog")
            }
        } else {
            isFirstResume = false
        }
    }
}
