package com.ixrenix.chart.provider.modul;

/**
 * 随机指标
 * 常用3个值   K : n日RSV的3日移动平均值   D : K值的3日移动平均值  J : 3D-2K (J值代表比较乖离的D值和K值,与D值、K值有4种关系)
 * 1. J>D>K 强势行情，买超，需买进
 * 2. D>K>J 弱势行情，卖超，需卖出
 * 3. J>K>D 势头正上升，为短线买点，宜适量买进
 * 4. K>J>D 势头正下降， K线在D线上方，为卖出信号，应适当卖出
 * K值在80以上  卖出
 * D值在20以下  买入
 */
public interface IKDJ {

  /**
   * KLineBase serves K, D and J from its fields, reading NaN as 0.
   */
  double getK();

  double getD();

  double getJ();
}
