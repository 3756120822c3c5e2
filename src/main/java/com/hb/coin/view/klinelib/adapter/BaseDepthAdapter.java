package com.hb.coin.view.klinelib.adapter;

/**
 * Base of the data sources of a DepthChartView, which is otherwise fed its buy and sell lists directly.
 */
public abstract class BaseDepthAdapter {
}
