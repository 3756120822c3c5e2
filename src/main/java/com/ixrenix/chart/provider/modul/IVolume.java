package com.ixrenix.chart.provider.modul;

public interface IVolume {

  /**
   * Same signatures as ICandle's, so IKLine implementers write each method once.
   */
  double getOpenPrice();//获取开盘价格

  double getClosePrice();//获取收盘价格

  double getVolume();//获取交易量

  double getMA5Volume();//5的交易量

  double getMA10Volume();//10的交易量
}
