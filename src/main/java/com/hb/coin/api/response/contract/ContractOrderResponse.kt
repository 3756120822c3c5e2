/*
 * Wraps a nullable paged order list read from the JSON key data, extending BaseResponse.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractOrderResponse(
    @SerializedName("data")
    var data: ContractOrderEntity ?= null
) : BaseResponse(  )
