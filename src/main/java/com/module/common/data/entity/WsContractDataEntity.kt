/*
 * LiveEvent with one symbol's latest market figures; close, high, low and volume are strings, and
 * the rest are numbers or flags.
 */
package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

class WsContractDataEntity : LiveEvent {
    var symbol = ""
    var isSpot = false
    var nowTime = 0L
    var priceScale = 2
    var chg = 0.0 // 涨幅
    var close = ""// 最新价
    var volume = "0.00" // 成交量
    var turnover = 0.0
    var usdRate = 0.0 // 汇率
    var high = "0.00"//高
    var low = "0.0" //低
}
