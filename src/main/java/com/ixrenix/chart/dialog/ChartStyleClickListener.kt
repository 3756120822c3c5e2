/*
 * Callback for a chosen chart style; the item passed may be null.
 */
package com.ixrenix.chart.dialog

import com.ixrenix.chart.widget.KLineChartStyle

interface ChartStyleClickListener {
    fun onItemClickListener(item: KLineChartStyle?)
}
