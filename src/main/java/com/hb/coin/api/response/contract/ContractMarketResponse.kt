/*
 * Wraps the list of contract market entries read from the JSON key data, on top of BaseResponse.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractMarketResponse(
    @SerializedName("data")
    var data: List<ContractMarketEntity> = emptyList()
) : BaseResponse(  )
