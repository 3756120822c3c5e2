/*
 * Response whose "data" field carries the verification status as a string, empty by default.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class SelectVerifyResponse(
    //认证状态
    @SerializedName("data")
    var data: String = ""
) : BaseResponse()
