package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

/**
 * One page of finished spot orders, read from "content"; totalPages tells whether more pages exist.
 */
data class SpotOrderHistoryResponse(
    @SerializedName("content")
    var content: List<SpotOrderHistoryEntity> = emptyList(),
    @SerializedName("totalPages")
    var totalPages: Int = 0
) : BaseResponse()
