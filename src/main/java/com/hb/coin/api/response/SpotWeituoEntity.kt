/*
 * Carries one spot order record, keeping amounts and price as text alongside separate decimal
 * scales.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * With every parameter defaulted, Kotlin also adds a no-argument constructor.
 */
data class SpotWeituoEntity(
    var symbol: String = "",
    var direction: String = "",
    var coinSymbol: String = "",
    var baseSymbol: String = "",
    var amount: String = "",
    var tradedAmount: String = "",
    var price: String = "",
    var time: Long = 0,
    var priceScale: Int = 1,
    var coinScale: Int = 4,
    var orderId: String = "",
) : Serializable
