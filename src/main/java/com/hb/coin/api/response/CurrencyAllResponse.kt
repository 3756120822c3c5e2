/*
 * Carries the list of all currencies, read from the JSON key data.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

/**
 * data starts as an empty list rather than null.
 */
data class CurrencyAllResponse(
    @SerializedName("data")
    var data: List<CurrencyAllEntity> = emptyList(),
) : BaseResponse() {
}
