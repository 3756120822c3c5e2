/*
 * Gson maps the JSON key data to a list of ContractPositionEntity, alongside BaseResponse's shared
 * fields.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractPositionResponse(
    @SerializedName(value = "data")
    var data: List<ContractPositionEntity>? = null) : BaseResponse()
