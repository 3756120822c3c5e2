/*
 * Carries the list of title entries from the data key, empty by default instead of null.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class MarketCoinTitleResponse(
    @SerializedName("data")
    var data: List<MarketCoinTitleData> = listOf()
) : BaseResponse()
