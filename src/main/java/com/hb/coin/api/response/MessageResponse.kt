/*
 * Carries one nullable integer from the data key, defaulting to null.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class MessageResponse(
    @SerializedName("data")
    var data: Int? = null
) : BaseResponse()
