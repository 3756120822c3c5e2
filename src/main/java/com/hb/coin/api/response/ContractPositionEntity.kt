/*
 * Holds one contract position's state as a single mutable record, with separate buy-side and
 * sell-side figures for leverage, size, price, margin, frozen amounts and profit and loss. Each
 * numeric amount is kept as a String that defaults to "0", so callers must parse it before doing
 * arithmetic.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * Every property has a default except contractCoin, which must always be passed in. Because the
 * class is Serializable, contractCoin's type must also be serializable for Java serialization of
 * this object to succeed.
 */
data class ContractPositionEntity(
    var isDuo:Boolean = true,
    var usdtBuyLeverage:String = "0",
    var usdtBuyPosition:String = "0",
    var usdtBuyTrialPosition:String= "0",
    var usdtBuyAmount:String= "0",
    var usdtBuyPrice:String= "0",
    var usdtBuyPrincipalAmount:String= "0",
    var usdtFrozenBuyPosition:String= "0",
    var usdtFrozenSellPosition:String= "0",

    var usdtLoss:String="0",
    var usdtPattern:String="0",
    var usdtProfit:String="0",

    var usdtSellLeverage:String="0",
    var usdtSellPosition:String = "0",
    var usdtSellTrialPosition:String = "0",
    var usdtSellAmount:String = "0",
    var usdtSellPrice:String = "0",
    var usdtSellPrincipalAmount:String = "0",

    var usdtShareNumber:String= "0",
    var contractId: Int= 0,
    var id: Int= 0,
    var usdtTotalProfitAndLoss: String = "0",
    // 多仓
    var usdtBuyProfitAndLoss: String = "0",
    // 空仓
    var usdtSellProfitAndLoss: String = "0",
    var currentPrice: String = "0",
    var symbol: String="",
    var contractCoin: ContractPostionCoin,

    var buyIndicatorLight:Int = 0,
    var sellIndicatorLight:Int = 0,

    // 买多保证金
    var initUsdtBuyPrincipalAmount: String = "0",
    // 买空保证金
    var initUsdtSellPrincipalAmount: String = "0",

    var buyForcePrice:String = "0",
    var sellForcePrice:String= "0",
    
    var usdtFrozenBuyAmount:String = "0",
    var usdtFrozenSellAmount:String = "0",
    //可用体验金券数量
    var couponCount: Int = 0
): Serializable
