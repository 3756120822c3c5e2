/*
 * A LineChart with fixed styling for a plain multi-line trend chart. It disables zoom, the
 * description and the legend, draws the x axis at the bottom with two labels, draws left y-axis
 * grid lines and hides the right axis. The init block sets colors from app resources. applySkin
 * reapplies the text and line colors when the skin changes, using the divider color where init
 * used C6. setLineData is the path for new data and redraws the chart either with or without
 * animation.
 */
package com.ixrenix.chart.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.ixrenix.chart.R
import com.ixrenix.chart.base.SkinCompatBackgroundHelper
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.module.common.utils.UIUtils
import com.zenrorel.arch.XXF

class BktMultiLineChart @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LineChart(context, attrs, defStyle), BktBaseMultiLineChart {

    private val mBackgroundTintHelper: SkinCompatBackgroundHelper

    init {

        // The helper reads background attributes from the XML here so that applySkin can resolve
        // them again against the current skin.
        mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyle)
        this.setMinOffset(0f)
        this.setDrawGridBackground(false)
        this.setScaleEnabled(false)
        this.setPinchZoom(false)

        this.setExtraTopOffset(10f)
        this.setExtraBottomOffset(10f)

        this.getDescription().setEnabled(false)
        this.getLegend().setEnabled(false)


        with(this.getXAxis()) {
            this.setTextColor(UIUtils.getColor(XXF.getApplication(), R.color.C4))
            this.setPosition(XAxis.XAxisPosition.BOTTOM)
            //一个x轴上的chart是否绘制网格线
            this.setDrawGridLines(false)
            // With force set to true, exactly two x labels are drawn, spread evenly from the first
            // value to the last; avoiding first/last clipping below keeps both inside the chart
            // bounds.
            this.setLabelCount(2, true)
            this.setYOffset(5f)
            this.setAxisLineColor(UIUtils.getColor(XXF.getApplication(), R.color.C6)) //X轴线颜色
            this.setAvoidFirstLastClipping(true) //防止第一个和最后一个标签裁剪
        }

        //描画左侧文字
        with(this.getAxisLeft()) {
            // With force set to false, the library may choose up to five rounded labels, so fewer
            // can appear.
            this.setLabelCount(5, false)
            this.setTextColor(UIUtils.getColor(XXF.getApplication(), R.color.C4))
            this.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            this.setDrawGridLines(true)
            this.setGridLineWidth(0.5f)
            this.setGridColor(UIUtils.getColor(XXF.getApplication(), R.color.C6))  //网格线颜色
            this.setAxisLineColor(Color.TRANSPARENT) //Y轴线颜色
        }
        //右侧刻度线不显示
        this.getAxisRight().setEnabled(false)
    }

    override fun setLineData(lineData: LineData?, animation: Boolean): BktBaseMultiLineChart {
        // A null argument clears the chart's data and returns without animating.
        if (lineData == null) {
            clear()
            return this
        }
        data = lineData
        if (animation) {
            // animateY redraws over 1000 ms; the else branch only requests a redraw, and
            // postInvalidate can be called off the UI thread.
            animateY(1000)
        } else {
            postInvalidate()
        }
        return this
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()

        with(getXAxis()) {
            this.setTextColor(UIUtils.getColor(XXF.getApplication(), R.color.C4))
            this.setAxisLineColor(UIUtils.getColor(XXF.getApplication(), R.color.divider)) //X轴线颜色
        }

        //描画左侧文字
        with(this.getAxisLeft()) {
            this.setTextColor(UIUtils.getColor(XXF.getApplication(), R.color.C4))
            this.setGridColor(UIUtils.getColor(XXF.getApplication(), R.color.divider))  //网格线颜色
            this.setAxisLineColor(Color.TRANSPARENT) //Y轴线颜色
        }
    }
}
