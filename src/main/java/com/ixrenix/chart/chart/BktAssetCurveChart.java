/*
 * Draws one filled line series on an MPAndroidChart line chart, colored by the current Trend and
 * by skin colors, with no visible axes. setLineData wraps the entries in a single data set labeled
 * SINGLE_LINE_DATA_SET and hands it to the chart. When the trend changes or the skin is applied,
 * resetConfig finds that labeled set, reads its entries back and sends them through setLineData
 * again. This rebuilds the colors without the caller supplying the data again. trend and
 * showGradient are read only while a data set is being built.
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
import com.zenrorel.arch.utils.DensityUtil;
import com.zenrorel.view.utils.ResourcesUtil;

import java.util.List;

public class BktAssetCurveChart extends LineChart implements BktBaseTrendLineChart {

    /**
     * Read by getLineColor and getFillGradientColors each time convertData builds a data set.
     */
    private Trend trend = Trend.NONE;
    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    /**
     * Label given to every data set built here; resetConfig searches for it to find the entries it
     * replays.
     */
    private static final String SINGLE_LINE_DATA_SET = "SINGLE_LINE_DATA_SET";
    private boolean showGradient = true;

    public BktAssetCurveChart(Context context) {
        super(context);
        initView(null, 0);
    }

    public BktAssetCurveChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public BktAssetCurveChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    /**
     * Only stores the flag. The fill changes on the next setLineData call, or on a resetConfig run
     * caused by a trend change or by applySkin.
     */
    public void setShowGradient(boolean showGradient) {
        this.showGradient = showGradient;
    }

    public Trend getTrend() {
        return trend;
    }

    /**
     * Runs after the LineChart constructor, so the axes already exist. Zooming, the description
     * and the legend are turned off, and the x-axis draws no labels, no grid and a transparent
     * axis line.
     */
    private void initView(AttributeSet attrs, int defStyle) {
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyle);

        // A zero minimum offset plus 3 extra on each side keeps the line close to the view's left
        // and right edges.
        setMinOffset(0f);
        setExtraLeftOffset(3f);
        setExtraRightOffset(3f);

        setDrawGridBackground(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        XAxis xAxis = getXAxis();
        xAxis.setTextColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C4));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setLabelCount(2, false);
        /**
         * 5dp
         */
        xAxis.setYOffset(5f);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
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
        // getAxisLeft returns the same object as leftAxis, so this disables the axis just styled
        // and its labels and grid are not drawn. The fill formatter in convertData still reads its
        // minimum.
        YAxis axisLeft = getAxisLeft();
        axisLeft.setEnabled(false);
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
        xAxis.setAxisLineColor(Color.TRANSPARENT);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setTextColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C4));
        leftAxis.setGridColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.divider));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
    }

    /**
     * Does nothing when there is no data. Otherwise it replays, without animation, the first
     * non-empty LineDataSet labeled SINGLE_LINE_DATA_SET, which runs convertData again with the
     * current trend and showGradient.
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

    /**
     * Circles and value labels are off. The highlight is a dashed vertical line with 4 dp dashes
     * and 4 dp gaps and no horizontal part. The area under the line gets a top-to-bottom gradient
     * running from the first to the second color of getFillGradientColors.
     */
    private LineData convertData(List<Entry> values) {
        LineDataSet dataSet = new LineDataSet(values, SINGLE_LINE_DATA_SET);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleRadius(3f);
        // Replaces the LINEAR mode set above, so the line is drawn as a horizontal cubic curve.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //设置拐点圆的颜色
        dataSet.setCircleColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.G2));
        dataSet.setHighlightLineWidth(0.5f);
        dataSet.setHighLightColor(UIUtils.INSTANCE.getColor(XXF.getApplication(), R.color.C5));
        dataSet.setHighlightEnabled(true);
        dataSet.enableDashedHighlightLine(DensityUtil.dip2px(4f), DensityUtil.dip2px(4f), 0);
        dataSet.setColor(getLineColor());
        int[] fillGradientColors = getFillGradientColors();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(fillGradientColors);
        dataSet.setFillDrawable(gradientDrawable);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        // The fill stops at the left axis minimum rather than at zero. For values from 100 to 120
        // with an axis minimum near 100, only the band between the line and the chart bottom is
        // filled.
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
                lineColor = ResourcesUtil.getColor(R.color.G2);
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
                colors = new int[]{ResourcesUtil.getColor(R.color.G2_alpha_14), ResourcesUtil.getColor(R.color.G2_alpha_0)};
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
