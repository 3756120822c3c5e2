/*
 * Wraps an AliyunOssEntity under the JSON "data" key on top of BaseResponse, and is null by
 * default.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class AliyunOssResponse(
    @SerializedName("data")
    var data: AliyunOssEntity? = null,
) : BaseResponse()
