/*
 * Holds the start time and four switches that say which historical and current bid and ask orders
 * are drawn on the chart.
 */
package com.ixrenix.chart.provider.modul

class KLineOrder {
        /**开始时间**/
        var startTime: Long? = null

        /**是否显示历史买单**/
        var showHistoryBid: Boolean = false

        /**是否显示当前买单**/
        var showCurrentBid: Boolean = false

        /**是否显示历史卖单**/
        var showHistoryAsk: Boolean = false

        /**是否显示当前卖单**/
        var showCurrentAsk: Boolean = false
}
