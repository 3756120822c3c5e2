/*
 * Declares what a depth row exposes for display: formatted price and amount, their colours, a
 * progress value and an order marker.
 */
package com.ixrenix.chart.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public interface IDeepVo extends Serializable {
    int getPriceColor();

    String getPriceFormat();

    int getAmountColor(Context context);

    int getProgressColor();

    String getAmountFormat();

    /*进度条的值*/
    float getProgress();

    Drawable getOrderMarker();
}
