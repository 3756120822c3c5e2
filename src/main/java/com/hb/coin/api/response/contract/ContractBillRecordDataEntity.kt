/*
 * Pairs an Int total, defaulting to 1, with a list of ContractBillRecordEntity read from JSON key
 * "data".
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContractBillRecordDataEntity(
    var total: Int = 1,
    @SerializedName(value = "data")
    var data: List<ContractBillRecordEntity> = emptyList()
):Serializable
