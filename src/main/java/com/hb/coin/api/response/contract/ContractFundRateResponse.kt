/*
 * Carries a single ContractFundRateEntity under "data"; it stays null if the reply does not
 * include that key.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractFundRateResponse(
    @SerializedName("data")
    var data: ContractFundRateEntity? = null
) : BaseResponse()
