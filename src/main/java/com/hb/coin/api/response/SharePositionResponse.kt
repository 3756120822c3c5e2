/*
 * BaseResponse subclass holding a nullable SharePositionEntity parsed from the JSON key "data".
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class SharePositionResponse(
    @SerializedName("data")
    var data: SharePositionEntity? = null
) : BaseResponse()
