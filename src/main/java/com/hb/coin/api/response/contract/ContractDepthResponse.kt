/*
 * Holds a Gson-deserialized reply with an optional ContractDepthEntity payload, a ts number and a
 * type string.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and fields missing from
 * JSON keep these defaults.
 */
data class ContractDepthResponse(
    @SerializedName("data")
    var data: ContractDepthEntity? = null,
    @SerializedName("ts")
    var ts: Long = 0,
    @SerializedName("type")
    var type: String = ""
): BaseResponse()
