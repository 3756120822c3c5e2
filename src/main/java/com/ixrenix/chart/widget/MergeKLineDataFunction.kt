/*
 * Attaches orders to candles by matching each candle's `t` against map keys. Items are mutated in
 * place and the same list is returned. A null list becomes empty.
 */
package com.ixrenix.chart.widget

import com.ixrenix.chart.provider.modul.KLineBase
import com.ixrenix.chart.provider.modul.KLineOrder

object MergeKLineDataFunction :
    (List<KLineBase>?, Map<Long, KLineOrder>?) -> List<KLineBase> {
    override fun invoke(kLineBases: List<KLineBase>?, orderMap: Map<Long, KLineOrder>?): List<KLineBase> {
        val result = kLineBases ?: arrayListOf()
        // With a non-null map, candles without a matching key get their kLineOrder overwritten
        // with null.
        orderMap?.let {
            result.forEach { item ->
                item.kLineOrder = it[item.t]
            }
        }
        return result
    }
}
