package com.ixrenix.chart.provider.modul;

/**
 * W%R
 * Williams %R
 * 计算公式：W%R = (Hn-Ct)/(Hn-Ln)*100
 * Ct是当天的收盘价；
 * Hn是N周期内最高价；
 * Ln是N周期内最低价
 * n日内的W%R表示了当日的收盘价处在n日内的全部价格范围内的什么位置，如果W%R值小，则表示当日的收盘价接近n日内的最高价，反之，如果W%R值大，则表示当日的收盘价接近n日内的最低价。
 * 因此，W%R指标又叫威廉指标或威廉超买超卖指数，是反映市场处于超买或超卖状态的ower摆动指标。
 * W%R的取值介于0-100
 * W%R 80（50） ,买入（卖出）
 */
public interface IWR {
  /**
   * KLineBase returns 0 here whenever the stored WR is NaN.
   */
  double getWr();
}
