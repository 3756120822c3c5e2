/*
 * Holds one page of K-line bars together with a paging marker and a flag that says whether more
 * pages are left.
 */
package com.ixrenix.chart.model

import com.ixrenix.chart.provider.modul.KLineBase

class TradingViewKLineListModel {
    var list: List<KLineBase>? = ArrayList()
    var no: String? = null
    var noMore = false
    override fun toString(): String {
        // Requires list to be non-null, because of the !!.
        return "no : ${no}list.size : ${list!!.size}"
    }
}
