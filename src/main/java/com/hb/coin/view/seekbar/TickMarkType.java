package com.hb.coin.view.seekbar;

/**
 * 刻度图标type
 */
public interface TickMarkType {

    /**
     * 不显示icon图标
     */
    int NONE = 0;

    /**
     * 椭圆
     */
    int OVAL = 1;

    /**
     * 方形
     */
    int SQUARE = 2;

    /**
     * 分割线
     */
    int DIVIDER = 3;
}
