/*
 * Wraps one AssetWalletEntity under the JSON key data, which defaults to null.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class AssetWalletSingleResponse(
    @SerializedName("data")
    var data: AssetWalletEntity? = null
) :BaseResponse()
