/*
 * Shows a chart marker for a highlighted point. It fills its inflated layout with the entry's y
 * value and the statDate of the AssetDailyEntity attached to that entry, then places itself
 * centered above the point.
 */
package com.hb.coin.view

import android.content.Context
import android.view.LayoutInflater
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.hb.coin.api.response.AssetDailyEntity
import com.hb.coin.databinding.DialogAssetsChartBinding

class AssetsMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val mViewBinding = DialogAssetsChartBinding.inflate(LayoutInflater.from(context),this,true)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        // Every entry given to the chart must carry an AssetDailyEntity as its data, or this cast
        // throws.
        val data = e?.data as AssetDailyEntity
        mViewBinding.tvAssets.text = e?.y.toString()
        mViewBinding.tvDate.text = data.statDate
    }

    override fun getOffset(): MPPointF {
        val offset = super.getOffset()
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // center on the point; for example, a 200x80 marker gets offset (-100, -80).
        offset.x = -((width/2).toFloat())
        offset.y = -height.toFloat()
        return offset
    }
}
