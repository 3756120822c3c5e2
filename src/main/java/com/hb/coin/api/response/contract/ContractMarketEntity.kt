/*
 * Carries one contract market entry: a symbol, a price scale and a list of strings.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

/**
 * priceScale defaults to -1, and data defaults to an empty list.
 */
data class ContractMarketEntity(
    var symbol: String = "",
    var priceScale: Int = -1,
    var data: List<String> = emptyList()
) : Serializable
