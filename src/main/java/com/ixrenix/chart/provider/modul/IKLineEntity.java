package com.ixrenix.chart.provider.modul;

import java.io.Serializable;

/**
 * 输入的数据源。只需要 "时间，开高低收，成交量" 即可，无需外部赋值 BOLL，MA等！
 */

public interface IKLineEntity extends Serializable {

  /**
   * 时间，毫秒 long time = new Date().getTime(); 从1970年1月1日0时0分0秒开始的毫秒
   */
  long t();

  /**
   * 最低价
   */
  double l();

  /**
   * 最高价
   */
  double h();

  /**
   * 开盘价
   */
  double o();

  /**
   * 收盘价
   */
  double c();

  /**
   * 成交量
   */
  double a();

  /**
   * 交易对
   */
  String s();

  /**
   * Takes the price as text, matching ICandle.setClosePrice; copyFromIKLineEntity never calls it.
   */
  void setClosePrice(String closePrice);
}
