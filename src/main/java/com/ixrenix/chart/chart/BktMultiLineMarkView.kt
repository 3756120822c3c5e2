/*
 * A marker shown on a highlighted point that lists rows in a RecyclerView, with the rows produced
 * by listDataGetter from the highlighted TrendEntry. refreshContent loads the adapter before super
 * lays out the marker. draw then places the marker horizontally beside the touch point and
 * vertically at a quarter of the chart's height.
 */
package com.ixrenix.chart.chart

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.chart.R
import com.ixrenix.chart.base.DensityUtil
import com.ixrenix.chart.model.TrendEntry
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class BktMultiLineMarkView(context: Context, var listDataGetter: ((entry: TrendEntry) -> List<MultiLineMarkViewItemModel>)) :
    MarkerView(context, R.layout.layout_chart_mark_view) {

    private val recyclerView = findViewById<RecyclerView>(R.id.rv_mark_view)
    private val adapter = MultiLineMarkViewAdapter()

    init{
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override
    fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A highlighted entry that is not a TrendEntry keeps the rows from the previous highlight.
        if(e is TrendEntry) {
            adapter.setData(listDataGetter(e))
            adapter.notifyDataSetChanged()
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {

        // Offset of half the marker's width to the right and its full height upward.
        return MPPointF((width / 2).toFloat(), (-height).toFloat())
    }

    override
    fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        val offset = MPPointF()
        val parentWidth = chartView?.width?.toFloat() ?: 0f
        val parentHeight = chartView?.height?.toFloat() ?: 0f
        // Flip to the left when the marker would pass the right edge. For example, with a 1000 px
        // chart, a 300 px marker and posX 800, 1000 < 1100, so offset.x = dip2px(5) - 300 and the
        // marker ends just right of the touch point. Otherwise it starts dip2px(5) left of it.
        if (parentWidth < width + posX) {
            offset.x = (DensityUtil.dip2px(context, 5f) - width).toFloat()
            offset.y = (-height + DensityUtil.dip2px(context, 5f)).toFloat()
        } else {

            offset.x = (-DensityUtil.dip2px(context, 5f)).toFloat()
            offset.y = (-height + DensityUtil.dip2px(context, 5f)).toFloat()

        }

        // Saving and restoring keeps this translation from affecting later chart drawing; the !!
        // throws if no canvas is passed.
        val saveId = canvas!!.save()
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, parentHeight /4 )
        draw(canvas)
        canvas.restoreToCount(saveId)
    }
}
