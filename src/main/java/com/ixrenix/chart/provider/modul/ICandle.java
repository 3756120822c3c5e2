/*
 * Read-only candle values the chart draws from: prices, moving averages, Bollinger bands and
 * volume, plus a close-price setter taking text; getT is epoch milliseconds.
 */
package com.ixrenix.chart.provider.modul;

/**
 * kline获取原始数据的接口
 */
public interface ICandle {
  double getOpenPrice();

  double getHighPrice();

  double getLowPrice();

  double getClosePrice();

  /**
   * 统一接口
   */
  void setClosePrice(String closePrice);

  double getMA5Price();

  double getMA10Price();

  double getMA30Price();

  double getUp();

  double getMb();

  double getDn();

  double getVolume();

  //毫秒 long time = new Date().getTime(); 从1970年1月1日0时0分0秒开始的毫秒
  long getT();
}
