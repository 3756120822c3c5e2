/*
 * Carries billboard entries read from the data key, defaulting to an empty list rather than null.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class MarketBillboardResponse(
    @SerializedName("data")
    var data: List<MarketBillboardEntity> = listOf()
) : BaseResponse()
