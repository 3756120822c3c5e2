/*
 * Gson model whose "data" key wraps a WithdrawAddressListEntity, or null when the key is absent.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class WithdrawAddressListResponse(
    @SerializedName("data")
    var data: WithdrawAddressListEntity? = null
) : BaseResponse()
