/*
 * Callbacks the TradingView bridge uses to request history, orders and live bars, to resolve
 * symbols, and to apply chart configuration.
 */
package com.ixrenix.chart.widget

import wendu.webviewjavascriptbridge.WVJBWebView

interface KlineTradingViewJsBridgeListener {

    fun getKLineHistoryDataList(
        jsData: String,
        callback: WVJBWebView.WVJBResponseCallback<Any>?
    )

    fun getKlineOrders(
        jsData: String,
        callback: WVJBWebView.WVJBResponseCallback<Any>?
    )

    fun subscribeBars(
        jsData: String,
        callback: WVJBWebView.WVJBResponseCallback<Any>?
    )

    fun getSymbols(symbols: String): Int

    fun updateKlineChart(configJson: String)

}
