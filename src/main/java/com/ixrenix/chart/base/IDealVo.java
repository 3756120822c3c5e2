/*
 * Read-only view of one trade for display, giving its time, amount and price both as raw values
 * and as preformatted strings, its direction, a bid flag and two int color values.
 */
package com.ixrenix.chart.base;

import java.io.Serializable;

public interface IDealVo extends Serializable {

    String getDealTimeFormat();

    /**
     * 委托量
     *
     * @return
     */
    double getDealAmount();

    String getDealAmountFormat();

    String getDealPrice();

    /**
     * 格式化后的成交价
     *
     * @return
     */
    String getDealPriceFormat();

    long getDealTime();

    String getDirection();

    boolean isBid();

    int getUpDownColor();

    /**
     * return color res int
     */
    int getNormalColor();

}
