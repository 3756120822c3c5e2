/*
 * Wraps wallet profit info from JSON key "data"; data defaults to null, so callers must check it.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class AssetWalletInfoResponse(@SerializedName("data") var data: AssetWalletInfoData?=null) : BaseResponse()
