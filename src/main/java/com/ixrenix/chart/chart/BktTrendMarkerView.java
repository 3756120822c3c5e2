/*
 * Shows a popup at a touched chart point with a fixed title and the time and value taken from a
 * TrendEntry. Subclasses can adjust the value text through a hook method.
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

public class BktTrendMarkerView extends MarkerView {

    protected TextView markerTimeTv;
    protected TextView markerContentTitleTv;
    protected TextView markerContentValueTv;

    /**
     * The title is set once here, and not in refreshContent; it is skipped if the layout lacks
     * that view.
     */
    public BktTrendMarkerView(Context context, String title) {
        super(context, R.layout.chart_base_maker_view);
        markerTimeTv = findViewById(R.id.marker_time_tv);
        markerContentTitleTv = findViewById(R.id.marker_content_title_tv);
        markerContentValueTv = findViewById(R.id.marker_content_value_tv);
        if (markerContentTitleTv != null) {
            markerContentTitleTv.setText(title);
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof TrendEntry) {
            TrendEntry trendEntry = (TrendEntry) e;
            markerTimeTv.setText(trendEntry.getMakerFormatTime());
            markerContentValueTv.setText(trendEntry.getMakerContent());
            refreshContent(e, highlight, markerContentValueTv);
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Empty hook, called after the value text is set, and only for TrendEntry values.
     */
    public void refreshContent(Entry e, Highlight highlight, TextView tvAmount) {

    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
