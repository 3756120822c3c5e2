/*
 * Mutable holder for one seek-bar change; the package-private constructor binds it to its
 * IndicatorSeekBar.
 */
package com.hb.coin.view.seekbar;

public class SeekParams {
    public float progressFloat; // 滑块对应值 float
    public int progress; //integer
    public String tickText; //字符串
    public boolean fromUser; //手指操作
    public int thumbPosition;
    public IndicatorSeekBar seekBar;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
