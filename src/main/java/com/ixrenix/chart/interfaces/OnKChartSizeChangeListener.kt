/*
 * Callback that receives a chart's new width and height.
 */
package com.ixrenix.chart.interfaces

interface OnKChartSizeChangeListener {
    fun onSizeChange(width: Int, height: Int)
}
