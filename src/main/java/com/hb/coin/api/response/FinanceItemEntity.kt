/*
 * Holds one symbol's rates, count, profit, value and its order list.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * orderList has no default, so every constructor call must supply it.
 */
data class FinanceItemEntity(
    var apy: Double = 0.0,
    var apyGap: Double = 0.0,
    var count: Double = 0.0,
    var profit: Double = 0.0,
    var symbol: String = "",
    var symbolIcon: String = "",
    var usdtValue: String = "",
    var orderList: MutableList<FinanceOrderItemEntity>
) : Serializable
