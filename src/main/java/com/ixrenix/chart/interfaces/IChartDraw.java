package com.ixrenix.chart.interfaces;

import android.graphics.Canvas;

import com.ixrenix.chart.BaseKChartView;
import com.ixrenix.chart.model.KLineRiseDownItem;

/**
 * 其他指标的画笔,基类
 */
public interface IChartDraw<T> {

    /**
     * 画图
     *
     * @param lastPoint 上一个点的数据
     * @param curPoint  当前点的数据
     * @param lastX     上一个点的X坐标
     * @param curX      当前点的X坐标
     * @param canvas
     * @param view
     * @param position  点的索引
     */
    void drawTranslated(T lastPoint, T curPoint, float lastX, float curX,
                        Canvas canvas, BaseKChartView view, int position);

    /**
     * Draws the values for position at the given spot, separate from drawTranslated.
     */
    void drawText(Canvas canvas, BaseKChartView view, int position, float x, float y);

    /**
     * 获取最大最小值
     */
    double getMaxValue(T point);

    /**
     * With getMaxValue it sets the vertical range, so both must cover every value this point
     * draws.
     */
    double getMinValue(T point);

    /**
     * 获取格式化文本的工具,用于格式化y轴文本的显示
     */
    IValueFormatter getValueFormatter();

    boolean bRealTime();

    /**
     * Lets rise and fall colours swap when the preference changes, without rebuilding.
     */
    void setRiseDown(KLineRiseDownItem riseDownItem);


}
