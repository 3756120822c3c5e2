/*
 * Gson model whose "data" key is a flat WithdrawAddressEntity list with no paging wrapper, empty
 * by default.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class WithdrawAddressResponse(
    @SerializedName("data")
    var data: List<WithdrawAddressEntity> = emptyList<WithdrawAddressEntity>()
) : BaseResponse()
