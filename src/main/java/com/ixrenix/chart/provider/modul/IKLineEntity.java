/*
 * Raw input record for one bar: time, open, high, low, close, volume and trading pair.
 * Implementers supply only the long getters, because each one-letter default method just forwards
 * to its matching getter. KLineBase.copyFromIKLineEntity reads through the short forms. The record
 * extends Serializable so it can be stored.
 */
package com.ixrenix.chart.provider.modul;

import java.io.Serializable;

/**
 * 输入的数据源。只需要 "时间，开高低收，成交量" 即可，无需外部赋值 BOLL，MA等！
 */

public interface IKLineEntity extends Serializable {

  /**
   * 时间，毫秒 long time = new Date().getTime(); 从1970年1月1日0时0分0秒开始的毫秒
   */
  default long t() {
    return getTime();
  }

  long getTime();

  /**
   * 最低价
   */
  default double l() {
    return getLowPrice();
  }

  double getLowPrice();

  /**
   * 最高价
   */
  default double h() {
    return getHighPrice();
  }

  double getHighPrice();

  /**
   * 开盘价
   */
  default double o() {
    return getOpeningPrice();
  }

  double getOpeningPrice();

  /**
   * 收盘价
   */
  default double c() {
    return getClosePrice();
  }

  double getClosePrice();

  /**
   * 成交量
   */
  default double a() {
    return getVolume();
  }

  double getVolume();

  /**
   * 交易对
   */
  default String s() {
    return getSymbol();
  }

  String getSymbol();

  void setClosePrice(String closePrice);
}
