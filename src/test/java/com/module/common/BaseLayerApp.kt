package com.module.common

import android.os.Looper
import com.module.common.base.BaseApplication
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.CommonHelper
import org.robolectric.Shadows.shadowOf

/**
 * The base layer's Application for its own tests: what the app's Application sets up for this layer.
 */
open class BaseLayerApp : BaseApplication() {
    override fun initConfig() {
        CommonHelper.context = AppLanguageUtils.attachBaseContext(this)
    }
}

/** Runs the main looper until [done] holds (work on other threads posts back to it), at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
