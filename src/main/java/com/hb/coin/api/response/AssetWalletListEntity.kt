/*
 * Carries one wallet coin's balance, scales, rates, flags and profit text as a Serializable data
 * class where every field has a default.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * Values not supplied fall back to a scale of 4 and a flag of 1.
 */
data class AssetWalletListEntity(
    var balance: Double = 0.0,
    var balanceStr: String = "0",
    var frozenBalance: Double = 0.0,
    var coinId: String = "",
    var quantityScale: Int = 4,
    var priceScale: Int = 4,
    var usdRate: Double = 0.0,
    var imgUrl: String = "",
    var canWithdraw: Int = 1,
    var canRecharge: Int = 1,
    var value: Double = 0.0,
    var coinName: String = "",
    var minInternalTransferAmount: Double = 0.0,
    var maxInternalTransferAmount: Double = 0.0,
    var avgCost: String = "",
    var profit: String = "",
    var profitChg: String = ""
): Serializable
