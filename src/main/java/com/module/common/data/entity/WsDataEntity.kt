/*
 * Carries one market quote update through LiveEventBus: symbol, display precision,
 * spot-or-contract flag, prices, volume, change and USD rate.
 */
package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

class WsDataEntity : LiveEvent {
    var symbol = ""
    var priceScale = 2

    // 是不是现货,如果不是,代表就是合约
    var isSpot = true
    var close: String = ""
    var volume: String = "0.00"
    var turnover: Double = 0.0
    var nowTime: Long = 0L
    var high: String = "0.00"
    var low: String = "0.0"
    var chg = 0.0
    var usdRate = 0.0
}
