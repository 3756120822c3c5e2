/*
 * Wraps a nullable position-class entity read from the JSON key data, extending BaseResponse.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractPositionModelResponse(
    @SerializedName("data")
    var data: ContractPositionModelEntity?= null,
): BaseResponse(  )
