// Stand-in for MPAndroidChart's LineData (not served by Maven Central here): the lines a LineChart
// shows; value settings given here apply to every line.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void setValueTextSize(float size) {
        for (ILineDataSet set : dataSets) if (set instanceof LineDataSet) ((LineDataSet) set).setValueTextSize(size);
    }

    public void setDrawValues(boolean enabled) {
        for (ILineDataSet set : dataSets) if (set instanceof LineDataSet) ((LineDataSet) set).setDrawValues(enabled);
    }
}
