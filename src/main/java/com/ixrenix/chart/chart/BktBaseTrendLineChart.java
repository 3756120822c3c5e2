/*
 * Contract shared by the trend line charts: set a Trend, replace the line entries, read or clear
 * the data, and reapply skin colors through SkinCompatSupportable.
 */
package com.ixrenix.chart.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

import skin.support.widget.SkinCompatSupportable;

public interface BktBaseTrendLineChart extends SkinCompatSupportable {
        BktBaseTrendLineChart setTrend(Trend trend);

        BktBaseTrendLineChart setLineData(List<Entry> data, boolean animate);

        LineData getLineData();

        void clear();

        /**
         * Chooses line and fill colors; the implementing charts give FLAT the same colors as UP.
         */
        enum Trend {
                NONE,
                UP,
                DOWN,
                FLAT;
        }
}
