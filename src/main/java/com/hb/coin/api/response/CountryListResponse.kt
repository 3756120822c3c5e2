/*
 * Carries a list of countries as its data field on top of BaseResponse.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

/**
 * data is nullable, so callers must handle a missing list.
 */
data class CountryListResponse(
    @SerializedName("data")
    var data: List<CountryEntity>? = null,
) : BaseResponse() {
}
