/*
 * Gson maps the JSON data object to a ContractWalletDetailEntity, alongside BaseResponse's shared
 * fields.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractWalletDetailResponse(
    @SerializedName("data")
    var data: ContractWalletDetailEntity? = null):BaseResponse()
