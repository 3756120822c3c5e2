/*
 * Wraps one ContractDetailEntity under the JSON key data; it is null when absent.
 */
package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractDetailResponse(@SerializedName("data")var data: ContractDetailEntity ?=null) : BaseResponse()
