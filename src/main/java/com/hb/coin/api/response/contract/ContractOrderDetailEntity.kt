/*
 * Pairs an optional order, read from the JSON key order, with its list of deals.
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * order defaults to null and deals to an empty list, so callers must null-check order.
 */
data class ContractOrderDetailEntity(
    @SerializedName("order")
    var order: ContractEntrustEntity?= null,
    var deals: List<ContractOrderDeilEntity> = emptyList()
) : Serializable
