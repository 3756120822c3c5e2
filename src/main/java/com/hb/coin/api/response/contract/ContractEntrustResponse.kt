/*
 * Gson fills the "data" JSON key with a list of ContractEntrustEntity, beside the shared
 * BaseResponse fields, and the list is empty by default.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractEntrustResponse(
    @SerializedName("data")
    var data: List<ContractEntrustEntity> = listOf()
) : BaseResponse()
