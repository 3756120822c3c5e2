package com.hb.coin.view.seekbar;

/**
 * 滑块监听
 */
public interface OnSeekChangeListener {

    /**
     * 滑块滑动
     * @param seekParams 参数
     */
    void onSeeking(SeekParams seekParams);

    /**
     * 开始滑动
     * @param seekBar IndicatorSeekBar
     */
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    /**
     * 结束滑动
     * @param seekBar IndicatorSeekBar
     */
    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
