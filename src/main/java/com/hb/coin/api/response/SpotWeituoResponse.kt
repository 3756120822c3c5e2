/*
 * Wraps a list of spot order records read from the JSON content field.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class SpotWeituoResponse(
    @SerializedName("content")
    var content: List<SpotWeituoEntity> = emptyList()
): BaseResponse()
