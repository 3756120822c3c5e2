/*
 * Looks up the asset for the object's coinSign through the API; on code "0" it opens the web
 * view's C2C wallet page with the whole object as JSON in the query, otherwise it toasts the
 * server message.
 */
package com.hb.coin.ui.main

import android.app.Activity

import com.alibaba.fastjson.JSONObject
import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.AssetWalletSingleResponse

import kotlinx.coroutines.coroutineScope

internal suspend fun HomeFragment.launchPaySign(paySignObj: JSONObject) = coroutineScope {
    try {
        val response: AssetWalletSingleResponse =
            ApiRepository.getSingleAssets(paySignObj["coinSign"].toString())
        if (response.code == "0") {
            WebviewActivity.launch(
                context as Activity,
                "c2c&tab=c2c&showWallet=1&paySign=${JSONObject.toJSON(paySignObj)}"
            )
        } else {
            showToast(response.message)
        }
    } catch (e: Exception) {
        // Any exception from the request or the launch shows the qrcode_error string instead.
        showToast(R.string.qrcode_error)
    }
}
