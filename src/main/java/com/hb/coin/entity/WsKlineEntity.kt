/*
 * One candle holding Double prices, amount, volume and turnover and a Long time. Private setters
 * keep these read-only to Kotlin callers, while Gson fills them by reflection. period is a val
 * that starts empty, so Kotlin code cannot reassign it.
 */
package com.hb.coin.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

import java.io.Serializable

class WsKlineEntity : LiveEvent, Serializable {
    /**
     * 成交额
     */
    var amount: Double = 0.0
        private set

    /**
     * 成交量
     */
    var volume: Double = 0.0
        private set

    /**
     * 成交次
     */
    var turnover: Double = 0.0
        private set


    /**
     * 最新成交价
     */
    var closePrice: Double = 0.0
        private set

    /**
     * 最高价
     */
    var highestPrice: Double = 0.0
        private set

    /**
     * 最低价
     */
    var lowestPrice: Double = 0.0
        private set

    /**
     * 开盘价
     */
    var openPrice: Double = 0.0
        private set

    /**
     * 时间戳
     */
    var time: Long = 0L
        private set

    /**
     * Chart DataPeriod
     */
    val period: String = ""

    /**
     * title is the only publicly settable field.
     */
    var title: String = ""
}
