// Stand-in for MPAndroidChart's LineDataSet (not served by Maven Central here): one line's points and
// how it is drawn (colour, width, curve mode, fill, circles, highlight, value labels). Sizes are in dp.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> values;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private int color = 0xFF2196F3;
    private int circleColor = 0xFF2196F3;
    private int highLightColor = 0xFF888888;
    private int fillAlpha = 80;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float highlightLineWidth = 0.5f;
    private float valueTextSize = 9f;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean highlightEnabled = true;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawValues = true;
    private DashPathEffect highlightDash;
    private Drawable fillDrawable;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() { return values; }
    @Override public String getLabel() { return label; }
    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int circleColor) { this.circleColor = circleColor; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int highLightColor) { this.highLightColor = highLightColor; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int fillAlpha) { this.fillAlpha = fillAlpha; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float circleRadius) { this.circleRadius = circleRadius; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float width) { this.highlightLineWidth = width; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float valueTextSize) { this.valueTextSize = valueTextSize; }
    public boolean isDrawFilled() { return drawFilled; }
    public void setDrawFilled(boolean drawFilled) { this.drawFilled = drawFilled; }
    public boolean isDrawCircles() { return drawCircles; }
    public void setDrawCircles(boolean drawCircles) { this.drawCircles = drawCircles; }
    public boolean isDrawCircleHole() { return drawCircleHole; }
    public void setDrawCircleHole(boolean drawCircleHole) { this.drawCircleHole = drawCircleHole; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean highlightEnabled) { this.highlightEnabled = highlightEnabled; }
    public boolean isDrawHorizontalHighlightIndicator() { return drawHorizontalHighlightIndicator; }
    public void setDrawHorizontalHighlightIndicator(boolean draw) { this.drawHorizontalHighlightIndicator = draw; }
    public boolean isDrawValues() { return drawValues; }
    public void setDrawValues(boolean drawValues) { this.drawValues = drawValues; }
    public DashPathEffect getHighlightDash() { return highlightDash; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable fillDrawable) { this.fillDrawable = fillDrawable; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter fillFormatter) { this.fillFormatter = fillFormatter; }
}
