/*
 * Wraps the daily asset entries under JSON "data", and defaults to an empty list rather than null.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class AssetDailyResponse(
    @SerializedName("data")
    var data: List<AssetDailyEntity> = emptyList(),
) : BaseResponse()
