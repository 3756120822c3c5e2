// Stand-in for MPAndroidChart's AxisBase (not served by Maven Central here): an axis's labels, grid
// lines and axis line, and the value range it spans.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private int gridColor = 0xFFE0E0E0;
    private float gridLineWidth = 1f;
    private int axisLineColor = 0xFF999999;
    private float axisMinimum;
    private float axisMaximum;

    public boolean isDrawGridLines() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawLabels() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, count);
        this.forceLabels = force;
    }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int gridColor) { this.gridColor = gridColor; }
    public float getGridLineWidth() { return gridLineWidth; }
    public void setGridLineWidth(float width) { this.gridLineWidth = width; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { this.axisLineColor = color; }
    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }

    /** Sets the range from the data's min and max. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = dataMin;
        axisMaximum = dataMax;
    }
}
