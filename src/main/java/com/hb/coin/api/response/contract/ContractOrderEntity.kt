/*
 * Holds one page of orders from the JSON key data, with total and page counters that default to
 * zero.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContractOrderEntity(
    @SerializedName("data")
    var data: List<ContractEntrustEntity> = emptyList(),
    var total: Int = 0,
    var page: Int = 0
) : Serializable
