/*
 * Callback for a tapped chart-style row, carrying that row's style.
 */
package com.ixrenix.chart.dialog

import com.ixrenix.chart.widget.KLineChartStyle

interface OnItemClickListener {
    fun onItemClick(item: KLineChartStyle?)
}
