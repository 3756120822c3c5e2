/*
 * Wraps android.util.Log info and error calls behind the shared isShow switch. Setting it to false
 * silences every method here, and the one-argument forms use a fixed tag.
 */
package com.module.common.utils

import android.util.Log

object LogMyUtils {
    var isShow = true

    fun i(title: String, content: String) {
        when (isShow) {
            true -> Log.i(title, content)
            else -> Unit
        }
    }

    fun i(content: String) {
        when (isShow) {
            true -> Log.i("demoapp tag", content)
            else -> Unit
        }
    }

    fun e(title: String, content: String) {
        when (isShow) {
            true -> Log.e(title, content)
            else -> Unit
        }
    }

    fun e(content: String) {
        when (isShow) {
            true -> Log.e("demoapp tag", content)
            else -> Unit
        }
    }


}
