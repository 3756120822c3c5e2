/*
 * Response type whose JSON "data" field Gson maps to a nullable ContractBalanceEntity.
 */
package com.module.common.data.entity

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractBalanceResponse(
    @SerializedName("data") var data: ContractBalanceEntity? = null
) : BaseResponse()
