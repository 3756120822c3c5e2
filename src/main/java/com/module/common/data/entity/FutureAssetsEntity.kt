/*
 * Serializable futures asset snapshot in which nine balance figures appear twice: as a display
 * string and as a Double in the matching "Big" field. coinUnit defaults to "USDT", and other
 * values default to "0" or 0.0.
 */
package com.module.common.data.entity

import java.io.Serializable

class FutureAssetsEntity : Serializable {
    //货币单位
    var coinUnit: String = "USDT"
    
    //币种图标
    var imgUrl: String = "0"
    
    //平台币种总计
    var balance: String = "0"

    //保证金
    var principalBalance: String = "0"

    // 冻结金额
    var frozenBalance: String = "0"

    // PNL
    var totalProfitAndLoss: String = "0"

    // 可用余额
    var realBalance: String = "0"

    //全仓保证金余额
    var crossPrincipalBalance: String = "0"

    //全仓持仓的盈亏合计
    var crossProfitAndLoss: String = "0"

    // 净值
    var equity: String = "0"

    //交易体验金金额
    var generalLedgerBonus: String = "0"

    /**
     * Nothing in this class keeps a "Big" field in step with its string twin, so code that sets
     * one must also set the other. trialFeePosition has no string twin.
     */
    var balanceBig: Double = 0.0

    var crossPrincipalBalanceBig: Double = 0.0

    var crossProfitAndLossBig: Double = 0.0

    var equityBig: Double = 0.0

    var frozenBalanceBig: Double = 0.0

    var generalLedgerBonusBig: Double = 0.0

    var principalBalanceBig: Double = 0.0

    var realBalanceBig: Double = 0.0

    var totalProfitAndLossBig: Double = 0.0

    //可用余额包含体验金后减去的金额数目
    var trialFeePosition: Double = 0.0
}
