/*
 * Gson model whose string "data" defaults to empty but is typed nullable.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ZoloCheckResponse(
    @SerializedName("data")
    var data: String? = ""
) : BaseResponse()
