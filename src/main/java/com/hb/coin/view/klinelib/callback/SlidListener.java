package com.hb.coin.view.klinelib.callback;

/**
 * Told when the k-line chart is dragged to its oldest candle (left) or its newest (right).
 */
public interface SlidListener {
    void onSlidLeft();

    void onSlidRight();
}
