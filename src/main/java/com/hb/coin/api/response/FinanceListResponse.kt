/*
 * Response holding a nullable FinanceRecordEntity, which Gson binds to the JSON key data.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class FinanceListResponse(
    @SerializedName("data")
    var `data`: FinanceRecordEntity? = null
) : BaseResponse()
