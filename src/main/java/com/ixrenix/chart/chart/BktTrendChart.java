/*
 * Draws one filled line series colored by Trend, with two x-axis labels and a left value axis with
 * grid lines. setLineData wraps the entries in a data set labeled SINGLE_LINE_DATA_SET. setTrend
 * and applySkin call resetConfig, which replays those stored entries so convertData rebuilds the
 * colors. trend and showGradient take effect only when a data set is built.
 */
package com.ixrenix.chart.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.SkinCompatBackgroundHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.module.common.utils.UIUtils;
import com.zenrorel.arch.XXF;
import com.zenrorel.view.utils.ResourcesUtil;

import java.util.List;

public class BktTrendChart extends LineChart implements BktBaseTrendLineChart {

    private Trend trend = Trend.NONE;
    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    /**
     * Marks the data set built here so resetConfig can find it again.
     */
    private static final String SINGLE_LINE_DATA_SET = "SINGLE_LINE_DATA_SET";
    private boolean showGradient = true;

    public BktTrendChart(Context context) {
        super(context);
        initView(null, 0);
    }

    public BktTrendChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public BktTrendChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }


    /**
     * Stored only; it takes effect when setLineData or resetConfig next builds the data set.
     */
    public void setShowGradient(boolean showGradient) {
        this.showGradient = showGradient;
    }

    public Trend getTrend() {
        return trend;
    }

    /**
     * Runs after the LineChart constructor has created the axes. Unlike the asset curve chart,
     * both the x-axis labels and the left axis stay visible, and the right axis is off.
     */
    private void initView(AttributeSet attrs, int defStyle) {
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyle);

        setMinOffset(0f);
        setDrawGridBackground(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        XAxis xAxis = getXAxis();
        xAxis.setTextColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C4));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //设置标签数量
        xAxis.setLabelCount(2, true);
        /**
         * 5dp
         */
        xAxis.setYOffset(5f);
        // The axis line uses the divider color, so applySkin has to read this color again.
        xAxis.setAxisLineColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.divider));
        xAxis.setAvoidFirstLastClipping(true);
        YAxis leftAxis = getAxisLeft();
        //设置标签数量
        leftAxis.setLabelCount(5, false);
        leftAxis.setTextColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C4));
        leftAxis.setPosition(YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.divider));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public BktBaseTrendLineChart setTrend(Trend trend) {
        if (this.trend != trend) {
            this.trend = trend;
            resetConfig();
        }
        return this;
    }

    @Override
    public BktBaseTrendLineChart setLineData(List<Entry> entries, boolean animate) {
        int duration = animate ? 1000 : 0;
        animateXY(duration, duration);
        if (entries == null) {
            clear();
            return this;
        }
        setData(convertData(entries));
        postInvalidate();
        return this;
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        resetConfig();
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }

        XAxis xAxis = getXAxis();
        xAxis.setTextColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C4));
        xAxis.setAxisLineColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.divider));

        YAxis leftAxis = getAxisLeft();
        leftAxis.setTextColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C4));
        leftAxis.setGridColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.divider));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);

    }

    /**
     * Returns when no data set exists. Otherwise it replays the entries of the first non-empty set
     * labeled SINGLE_LINE_DATA_SET through setLineData, without animation.
     */
    private void resetConfig() {
        LineData lineData = getLineData();
        if (lineData == null || lineData.getDataSetCount() <= 0) {
            return;
        }
        List<ILineDataSet> dataSets = lineData.getDataSets();
        for (ILineDataSet iLineDataSet : dataSets) {
            if (iLineDataSet instanceof LineDataSet && TextUtils.equals(iLineDataSet.getLabel(), SINGLE_LINE_DATA_SET)) {
                List<Entry> values = ((LineDataSet) iLineDataSet).getValues();
                if (values != null && !values.isEmpty()) {
                    setLineData(values, false);
                    return;
                }
            }
        }
    }

    private LineData convertData(List<Entry> values) {
        LineDataSet dataSet = new LineDataSet(values, SINGLE_LINE_DATA_SET);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(0.5f);
        dataSet.setHighlightLineWidth(0.5f);
        dataSet.setHighLightColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C4));
        dataSet.setColor(getLineColor());
        int[] fillGradientColors = getFillGradientColors();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(fillGradientColors);
        dataSet.setFillDrawable(gradientDrawable);
        dataSet.setFillAlpha(100);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        // Fills down to the left axis minimum, not to zero. With values from 50 to 60 and an axis
        // minimum near 50, the fill covers only the band between the line and the chart bottom.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return getAxisLeft().getAxisMinimum();
            }
        });
        LineData lineData = new LineData(dataSet);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
        return lineData;
    }


    @ColorInt
    protected int getLineColor() {
        @ColorInt int lineColor;
        switch (trend) {
            case NONE:
                lineColor = ResourcesUtil.getColor(R.color.Up);
                break;
            case UP:
                lineColor = UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.Up);
                break;
            case DOWN:
                lineColor = UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.Down);
                break;
            case FLAT:
                lineColor = UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.Up);
                break;
            default:
                lineColor = UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.Up);
                break;
        }
        return lineColor;
    }

    @ColorInt
    protected int[] getFillGradientColors() {
        if (!showGradient) {
            return new int[]{Color.TRANSPARENT, Color.TRANSPARENT};
        }
        int[] colors = null;
        switch (trend) {
            case NONE:
                colors = new int[]{ResourcesUtil.getColor(R.color.Up_chart_line_fill_start), Color.TRANSPARENT};
                break;
            case UP:
                colors = new int[]{UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.Up_chart_line_fill_start), Color.TRANSPARENT};
                break;
            case DOWN:
                colors = new int[]{UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.Down_chart_line_fill_start), Color.TRANSPARENT};
                break;
            case FLAT:
                colors = new int[]{UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.Up_chart_line_fill_start), Color.TRANSPARENT};
                break;
            default:
        }
        return colors;
    }
}
