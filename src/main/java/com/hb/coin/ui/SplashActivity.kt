/*
 * Shows an animated splash screen, flags low-memory devices and initializes the Umeng SDK, then
 * after 700 ms opens MainActivity and finishes itself. When started with a link whose URI has a
 * query, it first finishes every tracked activity in App.instance.mActivityList except the last,
 * then passes the query to MainActivity. Companion launchers start the splash from any activity,
 * and one of them first finishes all tracked activities. Private helpers set up the language
 * context, crash handling, AutoSize screen adaptation and the Room database, storing their results
 * on the App singleton.
 */
package com.hb.coin.ui

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.dao.MyDatabase
import com.hb.coin.databinding.ActivitySplashBinding
import com.hb.coin.ui.main.MainActivity
import com.hb.coin.utils.CrashHandler
import com.module.common.base.BaseActivity
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.CommonHelper
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class SplashActivity : BaseActivity<CommonViewModel, ActivitySplashBinding>() {

    companion object {

        /**
         * Starts the splash on top of the caller without closing anything.
         */
        fun launch(context: Activity) {
            val intent = Intent()
            intent.setClass(context, SplashActivity::class.java)
            context.startActivity(intent)
        }


        fun launchToo(context: Activity) {
            // Asks each tracked activity to finish before starting a fresh splash, so no tracked
            // page stays open beneath it.
            App.instance.mActivityList.forEachIndexed { index, activity ->
                activity.finish()
            }

            val intent = Intent()
            intent.setClass(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getReplaceView(): View {
            return mBinding.content
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun init(savedInstanceState: Bundle?) {
        (mBinding.iv.drawable as AnimationDrawable).start()
        judgeMemory()
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "OFFICIAL")
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "OFFICIAL", UMConfigure.DEVICE_TYPE_PHONE, "")

        val data = intent.data
        // Clearing the data means later reads of this intent in the activity see null, so the link
        // is not handled a second time.
        intent.data = null
        if (data != null) {
            data.run {
                val query = this.query ?: return@run

                // Close every open page except the last one before opening the link
                var activityListSize = App.instance.mActivityList.size
                // With a list size of 3, indices 0 and 1 finish and index 2 stays open.
                App.instance.mActivityList.forEachIndexed { index, activity ->
                    if (index < activityListSize - 1) {
                        activity.finish()
                    }
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    // The 700 ms pause keeps the splash animation visible before MainActivity
                    // receives the query.
                    delay(700)
                    MainActivity.launch(this@SplashActivity, query)
                    finish()
                }
            }

        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(700)
                MainActivity.launch(this@SplashActivity)
                finish()
            }
        }
    }


    fun judgeMemory() {
        lifecycleScope.launch {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo().apply {
                am.getMemoryInfo(this)
            }
            // totalMem is in bytes, so a 4 GiB device (4,294,967,296) falls below 5,500,000,000
            // and is flagged; the flag is only set here, never cleared.
            if (mi.totalMem < 5500000000L) {
                App.instance.isLowerPhone = true
            }
        }
    }

    private fun initLanguage() {
        CommonHelper.context = AppLanguageUtils.attachBaseContext(this)
    }


    private fun initCrashHandler() {
        CrashHandler.register()
    }

    /**
     *
     * 页面适配
     */
    private fun initPageSizeAdapter() {
        AutoSizeConfig.getInstance().onAdaptListener = object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity) {
                AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
                AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
                // Landscape layouts are designed against a 762 dp width and portrait against 375
                // dp; the screen size is read again before each adaptation.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    AutoSizeConfig.getInstance().designWidthInDp = 762
                } else {
                    AutoSizeConfig.getInstance().designWidthInDp = 375
                }
            }

            override fun onAdaptAfter(target: Any?, activity: Activity?) {}
        }
    }




    private fun initDb() {
        val db = Room.databaseBuilder(this, MyDatabase::class.java, "release_hotsc")
            .allowMainThreadQueries()
            .build()

        App.instance.spotDao = db.spotDao
        App.instance.contractDao = db.contractDao
        App.instance.spotLabelDao = db.spotLabelDao

    }

    /**
     * Left empty without calling super, so back presses are ignored while the splash waits.
     */
    override fun onBackPressed() {

    }


}
