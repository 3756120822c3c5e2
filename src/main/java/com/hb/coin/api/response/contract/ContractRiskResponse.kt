package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

/**
 * Gson reads the "data" list into ContractRiskData items; it stays an empty list when the key is
 * missing.
 */
data class ContractRiskResponse(
    //列表数据
    @SerializedName("data")
    var data: List<ContractRiskData> = listOf()
) : BaseResponse()
