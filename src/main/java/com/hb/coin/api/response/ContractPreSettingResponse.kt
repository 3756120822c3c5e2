/*
 * Gson places the JSON data object into a ContractPreSettingEntity; the field stays null when data
 * is missing.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractPreSettingResponse(
    @SerializedName("data")
    var data: ContractPreSettingEntity? = null):BaseResponse()
