// Stand-in for MPAndroidChart's LineChart (not served by Maven Central here): keeps its LineData, axes,
// marker and settings and draws plainly on a Canvas: left-axis grid and labels, x labels and axis line,
// each line (straight or curved) with its fill, circles and values, and on touch the nearest point's
// highlight line and marker. Offsets are in dp; no animation, zoom or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChart extends ViewGroup implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#,##0.##");
    private final float dp;
    private LineData data;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private float minOffset = 15f, extraLeft, extraTop, extraRight, extraBottom;
    private boolean drawGridBackground, scaleEnabled = true, pinchZoom, dragXEnabled = true, dragYEnabled = true,
            doubleTapToZoomEnabled = true;
    private float xMin, xMax, left, top, right, bottom;
    private LineDataSet hlSet;
    private Entry hlEntry;
    private Highlight highlight;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dp = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public void setMinOffset(float minOffset) { this.minOffset = minOffset; }
    public void setExtraLeftOffset(float offset) { extraLeft = offset; }
    public void setExtraTopOffset(float offset) { extraTop = offset; }
    public void setExtraRightOffset(float offset) { extraRight = offset; }
    public void setExtraBottomOffset(float offset) { extraBottom = offset; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDragXEnabled(boolean enabled) { dragXEnabled = enabled; }
    public void setDragYEnabled(boolean enabled) { dragYEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setNoDataText(String text) { noDataText = text; }
    public LineData getData() { return data; }
    public LineData getLineData() { return data; }

    public void setMarkerView(MarkerView marker) {
        this.marker = marker;
        if (marker != null) marker.setChartView(this);
    }

    public void setData(LineData data) {
        this.data = data;
        hlEntry = null;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (LineDataSet set : sets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (yMin <= yMax) {
            axisLeft.calculate(yMin, yMax);
            axisRight.calculate(yMin, yMax);
            xAxis.calculate(xMin, xMax);
        }
        invalidate();
    }

    public void clear() {
        data = null;
        hlEntry = null;
        invalidate();
    }

    /** Draws the final state at once. */
    public void animateXY(int durationX, int durationY) { invalidate(); }
    public void animateY(int durationY) { invalidate(); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    private List<LineDataSet> sets() {
        List<LineDataSet> out = new ArrayList<>();
        if (data != null) {
            for (ILineDataSet s : data.getDataSets()) {
                if (s instanceof LineDataSet && ((LineDataSet) s).getValues() != null && !((LineDataSet) s).getValues().isEmpty()) {
                    out.add((LineDataSet) s);
                }
            }
        }
        return out;
    }

    private float px(float x) {
        return xMax == xMin ? (left + right) / 2 : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        YAxis a = axisLeft;
        return bottom - (y - a.getAxisMinimum()) / (a.getAxisMaximum() - a.getAxisMinimum()) * (bottom - top);
    }

    private String label(float v) {
        return format.format(v);
    }

    @Override
    protected void onDraw(Canvas c) {
        List<LineDataSet> sets = sets();
        paint.setPathEffect(null);
        paint.setTextSize(10 * dp);
        if (sets.isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF999999);
                paint.setTextAlign(Paint.Align.CENTER);
                c.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabels();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabels();
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        left = (minOffset + extraLeft) * dp;
        top = (minOffset + extraTop) * dp;
        right = getWidth() - (minOffset + extraRight) * dp;
        bottom = getHeight() - (minOffset + extraBottom) * dp;
        int n = axisLeft.getLabelCount();
        float step = (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) / (n - 1);
        if (leftLabels) {
            float widest = 0;
            for (int i = 0; i < n; i++) widest = Math.max(widest, paint.measureText(label(axisLeft.getAxisMinimum() + i * step)));
            left += widest + 4 * dp;
        }
        float xLabelSpace = xLabels ? paint.getTextSize() + xAxis.getYOffset() * dp : 0;
        if (xBottom) bottom -= xLabelSpace; else top += xLabelSpace;

        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < n; i++) {
                float v = axisLeft.getAxisMinimum() + i * step, y = py(v);
                if (axisLeft.isDrawGridLines()) {
                    paint.setColor(axisLeft.getGridColor());
                    paint.setStrokeWidth(axisLeft.getGridLineWidth() * dp);
                    c.drawLine(left, y, right, y, paint);
                }
                if (leftLabels) {
                    paint.setColor(axisLeft.getTextColor());
                    paint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label(v), left - 4 * dp, y + paint.getTextSize() / 3, paint);
                }
            }
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(dp);
            c.drawLine(left, top, left, bottom, paint);
        }
        if (xAxis.isEnabled()) {
            float axisY = xBottom ? bottom : top;
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp);
            c.drawLine(left, axisY, right, axisY, paint);
            int m = xAxis.getLabelCount();
            for (int i = 0; i < m; i++) {
                float v = xMin + i * (xMax - xMin) / (m - 1), x = px(v);
                if (xAxis.isDrawGridLines()) {
                    paint.setColor(xAxis.getGridColor());
                    paint.setStrokeWidth(xAxis.getGridLineWidth() * dp);
                    c.drawLine(x, top, x, bottom, paint);
                }
                if (xLabels) {
                    String s = label(v);
                    float half = paint.measureText(s) / 2;
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(s, Math.max(half, Math.min(getWidth() - half, x)),
                            xBottom ? bottom + xLabelSpace : top - xAxis.getYOffset() * dp, paint);
                }
            }
        }

        for (LineDataSet set : sets) drawSet(c, set);

        if (hlEntry != null && hlSet != null && hlSet.isHighlightEnabled()) {
            float x = px(hlEntry.getX()), y = py(hlEntry.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(hlSet.getHighLightColor());
            paint.setStrokeWidth(hlSet.getHighlightLineWidth() * dp);
            paint.setPathEffect(hlSet.getHighlightDash());
            Path line = new Path();
            line.moveTo(x, top);
            line.lineTo(x, bottom);
            if (hlSet.isDrawHorizontalHighlightIndicator()) {
                line.moveTo(left, y);
                line.lineTo(right, y);
            }
            c.drawPath(line, paint);
            paint.setPathEffect(null);
            if (marker != null) {
                marker.refreshContent(hlEntry, highlight);
                marker.draw(c, x, y);
            }
        }
    }

    private void drawSet(Canvas c, LineDataSet set) {
        List<Entry> values = set.getValues();
        Path path = new Path();
        float prevX = px(values.get(0).getX()), prevY = py(values.get(0).getY());
        path.moveTo(prevX, prevY);
        for (int i = 1; i < values.size(); i++) {
            float x = px(values.get(i).getX()), y = py(values.get(i).getY());
            if (set.getMode() == LineDataSet.Mode.LINEAR) {
                path.lineTo(x, y);
            } else {
                float mid = (prevX + x) / 2;
                path.cubicTo(mid, prevY, mid, y, x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilled()) {
            float fillY = set.getFillFormatter() != null ? py(set.getFillFormatter().getFillLinePosition(set, this)) : bottom;
            Path fill = new Path(path);
            fill.lineTo(prevX, fillY);
            fill.lineTo(px(values.get(0).getX()), fillY);
            fill.close();
            if (set.getFillDrawable() != null) {
                int save = c.save();
                c.clipPath(fill);
                set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.getFillDrawable().draw(c);
                c.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((set.getFillAlpha() << 24) | (set.getColor() & 0xFFFFFF));
                c.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * dp);
        c.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : values) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCircles()) {
                paint.setColor(set.getCircleColor());
                c.drawCircle(x, y, set.getCircleRadius() * dp, paint);
                if (set.isDrawCircleHole()) {
                    paint.setColor(0xFFFFFFFF);
                    c.drawCircle(x, y, set.getCircleRadius() * dp / 2, paint);
                }
            }
            if (set.isDrawValues()) {
                paint.setColor(set.getColor());
                paint.setTextSize(set.getValueTextSize() * dp);
                paint.setTextAlign(Paint.Align.CENTER);
                c.drawText(label(e.getY()), x, y - 5 * dp, paint);
            }
        }
    }

    /** A touch highlights the entry nearest in x among the lines that allow highlighting. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || event.getActionMasked() == MotionEvent.ACTION_CANCEL) return false;
        float best = Float.MAX_VALUE;
        List<LineDataSet> sets = sets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = sets.get(i);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getValues()) {
                float d = Math.abs(px(e.getX()) - event.getX());
                if (d < best) {
                    best = d;
                    hlSet = set;
                    hlEntry = e;
                    highlight = new Highlight(e.getX(), e.getY(), data.getDataSets().indexOf(set));
                }
            }
        }
        invalidate();
        return true;
    }
}
