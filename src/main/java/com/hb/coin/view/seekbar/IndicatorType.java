/*
 * Integer constants 0 to 4 selecting the seek-bar indicator style, with NONE as 0.
 */
package com.hb.coin.view.seekbar;

/**
 * 指示器type
 */
public interface IndicatorType {

    int NONE = 0;

    /**
     * 圆形指示器
     */
    int CIRCULAR_BUBBLE = 1;
    /**
     * 圆角指示器
     */
    int ROUNDED_RECTANGLE = 2;

    /**
     * 矩形指示器
     */
    int RECTANGLE = 3;

    /**
     * 自定义
     */
    int CUSTOM = 4;
}
