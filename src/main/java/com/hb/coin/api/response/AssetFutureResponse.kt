/*
 * Wraps the futures assets payload, read from JSON key "data", in a BaseResponse subclass.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.data.entity.FutureAssetsEntity
import com.module.common.mvvm.BaseResponse

data class AssetFutureResponse(@SerializedName("data") var data: FutureAssetsEntity) : BaseResponse()
