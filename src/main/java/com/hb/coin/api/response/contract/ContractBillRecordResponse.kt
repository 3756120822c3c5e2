/*
 * Extends BaseResponse and holds a ContractBillRecordDataEntity under JSON key "data"; the field
 * is null by default.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import com.module.common.mvvm.BaseResponse

data class ContractBillRecordResponse(
    @SerializedName(value = "data")
    var data: ContractBillRecordDataEntity? = null
) : BaseResponse()
