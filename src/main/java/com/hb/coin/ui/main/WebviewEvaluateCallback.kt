/*
 * When the callback reports success, runs the JavaScript function named by postContent's
 * methodName in the activity's web view with no arguments; a false result does nothing.
 */
package com.hb.coin.ui.main

import com.alibaba.fastjson.JSONObject
import com.hb.coin.databinding.ActivityWebviewBinding
import com.module.common.data.callback.Callback

internal class WebviewEvaluateCallback(
    private val activity: WebviewActivity,
    private val postContent: JSONObject
) : Callback {
    override fun onResult(result: Boolean) {
        if (!result) return
        // With methodName "refresh", the script is "refresh()"; its returned value is ignored.
        activity.mBinding.htWebview.evaluateJavascript(
            postContent["methodName"].toString() + "()"
        ) { s: String? -> }
    }
}
