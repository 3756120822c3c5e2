package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

/**
 * 合约币种信息
 * */
data class ContractCoinResponse(
    @SerializedName("data") var data: ContractCoinInfo? = null,
) : BaseResponse()
