package com.module.common.utils

import android.content.Context
import android.os.Build

object SysUtils {
    fun getPackageName(): String = UIUtils.context.packageName

    fun getAppVersionName(): String =
        UIUtils.context.packageManager.getPackageInfo(getPackageName(), 0).versionName ?: ""

    fun getOsVersionCode(): Int = Build.VERSION.SDK_INT

    fun hasFroyo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO

    /** Height of the app's display area in pixels. */
    fun getScreenHeight(): Int = UIUtils.context.resources.displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun isNetWorkConnectionActive(): Boolean = NetworkUtils.isConnected()
}
