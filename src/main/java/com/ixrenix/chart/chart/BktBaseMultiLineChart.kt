/*
 * Contract for a skinnable line chart whose data can be read and replaced; setLineData returns the
 * chart so calls can be chained.
 */
package com.ixrenix.chart.chart

import com.github.mikephil.charting.data.LineData
import skin.support.widget.SkinCompatSupportable

interface BktBaseMultiLineChart: SkinCompatSupportable  {
    fun getLineData(): LineData?

    fun setLineData(lineData: LineData?, animation: Boolean): BktBaseMultiLineChart
}
