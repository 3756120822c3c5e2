/*
 * Wraps an ActivityStateEntity under the JSON key "data"; the nullable data needs a check.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ActivityStateResponse(
    @SerializedName("data")
    var data: ActivityStateEntity? = null ,
) : BaseResponse()
