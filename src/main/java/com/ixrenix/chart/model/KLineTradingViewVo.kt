package com.ixrenix.chart.model

/**
 * One bar as the TradingView page reads it (Gson writes these field names); time in milliseconds.
 */
class KLineTradingViewVo(
    val time: Long,
    val close: Double,
    val open: Double,
    val high: Double,
    val low: Double,
    val volume: Double
)
