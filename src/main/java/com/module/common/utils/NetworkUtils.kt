package com.module.common.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * Whether the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = UIUtils.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
