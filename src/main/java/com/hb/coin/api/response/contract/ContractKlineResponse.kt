/*
 * Its "data" holds rows, each a list of strings, and defaults to an empty list.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractKlineResponse(
    @SerializedName("data")
    var data: List<List<String>> = listOf()
) : BaseResponse()
