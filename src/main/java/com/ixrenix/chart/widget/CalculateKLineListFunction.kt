/*
 * Passes the list to DataHelper's calculate, then returns the same list instance so it can be
 * chained.
 */
package com.ixrenix.chart.widget

import com.ixrenix.chart.chart.DataHelper
import com.ixrenix.chart.provider.modul.KLineBase

object CalculateKLineListFunction :
    (List<KLineBase>) -> List<KLineBase> {
    override fun invoke(kLineBases: List<KLineBase>): List<KLineBase> {
        DataHelper.getInstance().calculate(kLineBases)
        return kLineBases
    }
}
