/*
 * Funding rate response; data is nullable, so callers reach the list through data?.data.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractZjflResponse(
    //资金费率
    @SerializedName("data")
    var data: ContractZjflData? = null
) : BaseResponse()
