/*
 * Carries a nullable ContractHoldEntity list under "data"; unlike the entrust response, it
 * defaults to null rather than an empty list.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractHoldResponse(
    @SerializedName("data")
    var data: List<ContractHoldEntity>? = null
) : BaseResponse()
