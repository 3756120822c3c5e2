package com.ixrenix.chart.model;

import com.ixrenix.chart.chart.TimeStep;

import java.io.Serializable;

/**
 * Holds the selected main indicator, period and sub indicator.
 */
public class KLineConfig implements Serializable {
    public int mainViewIndex; //主图 指标的索引 例如 （MA，BOLL）
    public TimeStep klineIndex; //K 坐标的周期索引 日K 周K 1分钟  5分钟
    public int subViewIndex; //副图 指标的索引 例如  （MACD  KDJ  RSI ）
}
