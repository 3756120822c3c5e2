/*
 * Wraps an AddressReadEntity under the JSON key "data", which may be null.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class AddressReadResponse(
    @SerializedName("data")
    var data: AddressReadEntity? = null ,
) : BaseResponse()
