/*
 * Gson parses the "data" object into a ContractFavorEntity; it stays null when the reply omits it,
 * so callers must check for null.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractFavorResponse(
    @SerializedName("data")
    var data: ContractFavorEntity? = null
) : BaseResponse()
