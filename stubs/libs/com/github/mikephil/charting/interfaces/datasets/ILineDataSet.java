// Stand-in for MPAndroidChart's ILineDataSet (not served by Maven Central here): one line of a chart.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    String getLabel();
}
