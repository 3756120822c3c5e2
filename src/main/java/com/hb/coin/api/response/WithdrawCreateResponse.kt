/*
 * Gson model whose "data" key carries one WithdrawCreateEntity, or null when the key is absent.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class WithdrawCreateResponse(
    @SerializedName("data")
    var data: WithdrawCreateEntity? = null
) : BaseResponse()
