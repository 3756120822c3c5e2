/*
 * Click callbacks for the TradingView area and its style panel.
 */
package com.ixrenix.chart.widget

interface KlineTradingViewClickListener {
    fun kLineTradingViewClick()
    fun kLineTradingViewStyleOpenClick()
    fun kLineTradingViewStyleCloseClick()
}
