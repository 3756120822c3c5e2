/*
 * Holds one contract risk range: lower and upper size bounds as strings, the leverage allowed
 * within it, and its maintenance margin rate.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

data class ContractRiskEntity(
    //最小值（张）
    var minValue: String = "",
    //最大值（张）
    var maxValue: String = "",
    //允许杠杆
    var maxLeverage: Int = 1,
    //维持保证金率
    var maintenanceMarginRate: String = "0"
) : Serializable
