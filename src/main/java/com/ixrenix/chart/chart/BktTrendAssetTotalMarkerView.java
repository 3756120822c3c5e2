/*
 * Shows a popup above a touched chart point with the amount in USDT and the time taken from a
 * TrendEntry. Subclasses can restyle both text views through a hook method.
 */
package com.ixrenix.chart.chart;

import android.content.Context;
import android.widget.TextView;

import com.ixrenix.chart.R;
import com.ixrenix.chart.model.TrendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zenrorel.arch.utils.DensityUtil;

public class BktTrendAssetTotalMarkerView extends MarkerView {

    protected TextView tvAmount;
    protected TextView tvTime;

    public BktTrendAssetTotalMarkerView(Context context) {
        super(context, R.layout.chart_assets_total_maker_view);
        tvAmount = findViewById(R.id.tvAmount);
        tvTime = findViewById(R.id.tvTime);
    }

    /**
     * The texts are set before super.refreshContent so the marker is measured with the new
     * content. Any other Entry type leaves the previous texts in place.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof TrendEntry) {
            TrendEntry trendEntry = (TrendEntry) e;
            tvTime.setText(trendEntry.getMakerFormatTime());
            tvAmount.setText(trendEntry.getMakerContent() + " USDT");
            refreshContent(e, highlight, tvAmount, tvTime);
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Empty hook, called only for TrendEntry values after both texts are set.
     */
    public void refreshContent(Entry e, Highlight highlight, TextView tvAmount, TextView tvTime) {

    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight() - DensityUtil.dip2px(16f));
    }
}
