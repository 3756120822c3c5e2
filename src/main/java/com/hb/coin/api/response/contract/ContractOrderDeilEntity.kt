/*
 * Holds one deal's price and amount as strings, plus a Long creation time.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

data class ContractOrderDeilEntity(
    var price: String = "",
    var amount: String = "",
    var createdAt: Long = 1L
) : Serializable
