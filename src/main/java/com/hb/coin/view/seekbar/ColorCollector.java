/*
 * Contract for filling an int array with section track colours, returning a boolean.
 */
package com.hb.coin.view.seekbar;

/**
 * 分割颜色采集器 收集滑块不同区域分割颜色
 */
public interface ColorCollector {

    boolean collectSectionTrackColor(int[] colors);
}
