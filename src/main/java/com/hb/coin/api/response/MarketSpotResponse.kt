/*
 * Carries spot-market coin entries from the data key; the list defaults to empty rather than null.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class MarketSpotResponse (
        @SerializedName("data")
        var data: List<SpotMarketCoinEntity> = listOf()
) : BaseResponse()
