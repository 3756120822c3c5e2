package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

/**
 * 资产账户充提信息
 */
data class AssetWalletListResponse(
    @SerializedName("data")
    var data: AssetWalletListRecord? = null
) :BaseResponse()
