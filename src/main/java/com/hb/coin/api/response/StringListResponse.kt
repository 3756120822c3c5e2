/*
 * Wraps a list of strings read from the JSON data field, defaulting to empty.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class StringListResponse(
    @SerializedName("data")
    var data: List<String> = emptyList()
): BaseResponse()
