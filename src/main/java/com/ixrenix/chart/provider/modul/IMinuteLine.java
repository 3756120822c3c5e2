/*
 * One point of an intraday line: price, average price and volume as floats, plus its Date.
 */
package com.ixrenix.chart.provider.modul;

import java.util.Date;

public interface IMinuteLine {
  /**
   * 返回某个点的显式信息
   */
  float getPrice();

  /**
   * 均价
   */
  float getAvgPrice();

  /**
   * 成交量
   */
  float getVolume();

  /**
   * 获取当前时间
   */
  Date getDate();
}
