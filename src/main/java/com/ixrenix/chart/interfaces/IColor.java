/*
 * Declares the colours a chart reads: rise and fall colours switched through setRiseDown, text
 * colours, a background start and end pair, and three line colours.
 */
package com.ixrenix.chart.interfaces;

import com.ixrenix.chart.model.KLineRiseDownItem;

public interface IColor {

    void setRiseDown(KLineRiseDownItem riseDownItem);

    //K线涨的颜色
    int raiseColor();

    //k线跌的颜色
    int downColor();

    //普通文本为单色
    int textColorC5();

    //指标MACD的标题颜色
    int textColorC8();

    int background_color_start();

    int background_color_end();

    /**是线条的颜色*/
    //指标图的平均线颜色
    int line_color_line2();

    //MA的颜色
    int line_color_line3();

    //kdj 均值线颜色
    int line_color_line4();

}
