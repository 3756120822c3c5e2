/*
 * Wraps an ActivityConfigEntity under the JSON key "data"; data is nullable, so callers must check
 * it.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ActivityConfigResponse(
    @SerializedName("data")
    var data: ActivityConfigEntity? = null ,
) : BaseResponse()
