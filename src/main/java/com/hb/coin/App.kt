/*
 * Application object that sets up process-wide services and holds state that the rest of the app
 * reads through the static instance. When initConfig runs, it publishes the singleton, applies the
 * language context, opens the Room database into the DAO fields and configures LiveEventBus.
 * onCreate sets up XXF with a user-id provider and registers lifecycle callbacks that keep
 * mActivityList and mActivity current. Other code can call initSpotDao or initContractDao to fill
 * a DAO field that is still null.
 */
package com.hb.coin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.hb.coin.dao.MyDatabase
import com.hb.coin.dao.spot.ContractDao
import com.hb.coin.dao.spot.SpotDao
import com.hb.coin.dao.spot.SpotLabelDao
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.utils.CrashHandler
import com.hb.global.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseApplication
import com.module.common.em.ActivityLifecycleCallbacksManager
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.CommonHelper
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UserInfoUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenrorel.arch.XXF
import com.zenrorel.arch.arouter.XXFUserInfoProvider
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class App : BaseApplication() {

    /**
     * These stay null until initDb, initSpotDao or initContractDao assigns them, so callers must
     * handle null.
     */
    var spotDao: SpotDao? = null
    var contractDao: ContractDao? = null
    var spotLabelDao: SpotLabelDao? = null

    /**
     * Only onActivityResumed assigns this, so it holds the activity that most recently resumed.
     */
    var mActivity: Activity? = null
    /**
     * Activities are appended on create and removed on destroy, so the list is in creation order.
     */
    var mActivityList: MutableList<Activity> = mutableListOf()

    var isLowerPhone: Boolean = false

    //是否可以保存历史数据到DB
    var canSaveDb: Boolean = true

    companion object {
        /**
         * Assigned in initConfig; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    /**
     * This runs at construction, before onCreate, so the default header is set before any
     * SmartRefreshLayout is created.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context).setColorSchemeResources(R.color.color_main_color)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // SharePrefrenceUtil gets the application at the start of onCreate, right after
        // super.onCreate.
        SharePrefrenceUtil.setApplication(this)
        val builder =
            XXF.Builder(this) {
                if (it is FragmentActivity || it is Fragment) {
                    null
                } else {
                    null
                }
            }.setUserInfoProvider(object : XXFUserInfoProvider {
                override fun init(context: Context?) {}
                // UserInfoUtils.userId is read on each call rather than captured when the provider
                // is built.
                override fun getUserId(): String {
                    return UserInfoUtils.userId.toString()
                }

            })
        XXF.init(builder)

        // Only activities created after this registration are added to mActivityList.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mActivityList.add(activity)
                LogMyUtils.i("HIBT_TAG",activity.toString())
                // dataString is the launch intent's data URI, and it is logged only when one is
                // present.
                val data = activity.intent.dataString
                if (data != null) {
                    LogMyUtils.i("HIBT_TAG",data)
                }
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                mActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                mActivityList.remove(activity)
            }

        })



    }


    /** Whether the device's GPS location provider is switched on. */
    fun isOpenGPS(): Boolean =
        (getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Opens WebviewActivity as a fresh task that replaces the current one, so WebviewActivity is
     * left as the only activity in it.
     */
    fun loginSingle(){
        val intent = Intent(this, WebviewActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        this.startActivity(intent)
    }


    override fun initConfig() {
        // instance is set first, so App.instance can be used from this point on.
        instance = this
        //初始化多语言
        initLanguage()
        initDb()
        // autoClear and lifecycleObserverAlwaysActive are enabled, and the library's own logging
        // is turned off.
        LiveEventBus.config()
            .autoClear(true)
            .enableLogger(false)
            .lifecycleObserverAlwaysActive(true)
    }

    /**
     * Before each adaptation, this refreshes the screen size from the activity and picks the
     * design width. For example, a portrait activity gets 375 dp and a landscape one gets 762 dp.
     */
    private fun initPageSizeAdapter() {
        AutoSizeConfig.getInstance()
            .setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any?, activity: Activity) {
                    AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
                    AutoSizeConfig.getInstance().screenHeight =
                        ScreenUtils.getScreenSize(activity)[1]


                    // The early return keeps the 375 dp width from overwriting the landscape
                    // width.
                    if (activity.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(762)
                        return
                    }

                    AutoSizeConfig.getInstance().setDesignWidthInDp(375)
                }

                override fun onAdaptAfter(target: Any?, activity: Activity?) {

                }
            })
    }


    /**
     * AppConfigUtils.isDarkMode is mapped to forced night mode on or off, never to follow-system.
     */
    private fun initTheme(){
        if (AppConfigUtils.isDarkMode){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * 创建数据库实例
     * allowMainThreadQueries() 表示允许在主线程做查询，默认是不允许的 建议通过协程来实现
     */
    fun initDb() {
        // Builds the "release_hotsc" database with main-thread queries allowed. spotDao and
        // contractDao are kept if already set, but spotLabelDao is always replaced from this
        // instance.
        Room.databaseBuilder(this, MyDatabase::class.java, "release_hotsc")
            .allowMainThreadQueries().build().also {
                if (spotDao == null) {
                    spotDao = it.getSpotDao()
                }
                if (contractDao == null) {
                    contractDao = it.getContractDao()
                }
                spotLabelDao = it.getSpotLabelDao()
            }
    }

    /**
     * This is a no-op when spotDao is already set. Otherwise it builds its own database instance
     * just for this DAO.
     */
    fun initSpotDao() {
        if (spotDao == null) {
            Room.databaseBuilder(this, MyDatabase::class.java, "release_hotsc")
                .allowMainThreadQueries().build().also {
                    spotDao = it.getSpotDao()
                }
        }
    }

    /**
     * Works the same way as initSpotDao, but for contractDao.
     */
    fun initContractDao() {
        if (contractDao == null) {
            Room.databaseBuilder(this, MyDatabase::class.java, "release_hotsc")
                .allowMainThreadQueries().build().also {
                    contractDao = it.getContractDao()
                }
        }
    }

    private fun initCrashHandler() {
        CrashHandler.register()
    }

    private fun registerCallback() {
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksManager())
    }

    private fun initLanguage(){
        // CommonHelper.context receives the language-adjusted context, not the plain application.
        CommonHelper.context = AppLanguageUtils.attachBaseContext(this)
    }
}
