/*
 * Serializable income and wallet totals, kept as strings that default to "0".
 */
package com.module.common.data.entity

import java.io.Serializable

class FinanceAssetsEntity : Serializable {
    //累计总收益
    var incomeTotal: String = "0"

    //昨日收益
    var incomeYesterday: String = "0"

    //钱包总资产
    var walletTotal: String = "0"
}
