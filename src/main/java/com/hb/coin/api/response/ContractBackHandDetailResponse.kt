package com.hb.coin.api.response

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

/**
 * @Description   反手开仓详情
 */
data class ContractBackHandDetailResponse(@SerializedName("data")var data: ContractBackHandEntity ?=null) : BaseResponse()
