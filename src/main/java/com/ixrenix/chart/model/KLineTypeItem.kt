/*
 * Lists the two K-line chart styles, base and TradingView, each with a numeric code and a
 * localized label.
 */
package com.ixrenix.chart.model

import com.ixrenix.chart.R
import com.module.common.utils.UIUtils

/**
 * k线样式
 */
enum class KLineTypeItem(val code: Int, private val textResId: Int) {
    /**默认*/
    KLINE_BASE(0, R.string.setting_kline_base),
        KLINE_TRADING_VIEW(1, R.string.setting_kline_tradingview);

    /**
     * Resolves the label from resources each time it is called.
     */
    override fun toString(): String {
        return UIUtils.getString(textResId)
    }
}
