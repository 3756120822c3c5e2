/*
 * Wraps the system notices read from the JSON data field, starting as an empty list.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class SystemNoticeResponse(
    @SerializedName("data")
    var data: List<SystemNoticeEntity> = emptyList()
): BaseResponse()
