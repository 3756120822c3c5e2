/*
 * Wraps a nullable order detail read from the JSON key data, extending BaseResponse.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractOrderDetailResponse(
    @SerializedName("data")
    var data: ContractOrderDetailEntity?= null
) : BaseResponse(  )
