package com.hb.coin.ui.login

import com.hb.coin.App
import com.module.common.http.exception.NetException

// On failure, closes every open activity except the main one
object LoginViewModelGetRedPacket3 : (NetException) -> Unit {
    /**
     * The exception is never read, so every failure is handled alike.
     */
    override fun invoke(it: NetException) {
        App.instance.mActivityList.forEach { activity ->
            val className = activity.componentName.className
            // Any class whose full name contains MainActivity is kept open.
            if (className.indexOf("MainActivity") < 0) {
                activity.finish()
            }
        }
    }

}
