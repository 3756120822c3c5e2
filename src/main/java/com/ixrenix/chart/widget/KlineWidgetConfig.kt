/*
 * Holds mutable settings for a K-line chart widget, with default price and amount values of 4, a
 * one-hour interval, an empty symbol and light landscape-off modes.
 */
package com.ixrenix.chart.widget

import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.utils.KLineUtil

/**
 * k线设置配置
 *
 * */
class KlineWidgetConfig {
    var coinProducer: CoinProducer? = null
    var pricePercent: Int = 4
    var amountPercent: Int = 4
    var defaultInterval: TimeStep? = TimeStep.HOUR_1
    var symbol: String = ""
    var configJson: String? = ""

    //是否黑色模式
    var isBlackMode: Boolean = false
    var isSystemBlackMode: Boolean = false

    //是否横屏
    var isLand: Boolean = false

    //K线高度
    var defaultKlineHeight: Int = 0

    init {
        // The height starts at KLineUtil.K_LINE_DEFAULT_HEIGHT rather than 0.
        defaultKlineHeight = KLineUtil.K_LINE_DEFAULT_HEIGHT
    }
}
