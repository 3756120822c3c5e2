// Stand-in for MPAndroidChart's YAxis (not served by Maven Central here): a vertical axis; its range is
// the entries' y range with 10% room above and below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxisLabelPosition getLabelPosition() { return position; }
    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float room = (dataMax - dataMin) * 0.1f;
        if (room == 0f) room = Math.max(Math.abs(dataMax) * 0.1f, 1f);
        super.calculate(dataMin - room, dataMax + room);
    }
}
