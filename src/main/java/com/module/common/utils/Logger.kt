package com.module.common.utils

import android.util.Log
import com.module.common.config.AppConfig

/**
 * Debug log, written only while AppConfig.ifShowLogger is on.
 */
object Logger {
    private const val TAG = "Logger"

    fun d(msg: String) = d(TAG, msg)

    fun d(tag: String, msg: String) {
        if (AppConfig.ifShowLogger) Log.d(tag, msg)
    }

    fun e(msg: String) {
        if (AppConfig.ifShowLogger) Log.e(TAG, msg)
    }
}
