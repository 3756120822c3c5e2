/*
 * Concrete per-bar model that the chart reads through IKLine. Base values (time, open, high, low,
 * close, volume, pair) are package-private and are filled by copyFromIKLineEntity. The public
 * indicator fields (MA, BOLL, KDJ, WR, MACD, RSI, volume MA) are written directly by whatever
 * computes them. Every double getter passes its field through checkNanAndReturn, so an indicator
 * left as NaN reads as 0. The object is Serializable apart from the transient order field.
 */
package com.ixrenix.chart.provider.modul;

import java.io.Serializable;

public class KLineBase implements IKLine, Serializable {

  /**
   * 开盘价，收盘价，最高价，最低价
   */
  double o, c, h, l;

  /**
   * 5、10、30平均价
   */
  public double MA5, MA10, MA30;

  /**
   * boll 线
   */
  public double BOLL, BOLL_UB, BOLL_LB;

  /**
   * kdj wr macd rsi
   * rsi -->  rsi1  rsi2  rsi3
   */
  public double K, D, J, WR, DIF, DEA, MACD, rsi1, rsi2, rsi3, RSI;

  /**
   * v5、v10 平均成交量
   */
  public double VOLMA5, VOLMA10;
  /**
   * k线的成交量
   */
  double a;
  /**
   * 时间
   */
  long t;

  /**
   * Trading pair, copied from source.s() in copyFromIKLineEntity.
   */
  String s;

  /**
   * 渲染K线图过程中的买卖挂单对象
   */
  public transient KLineOrder kLineOrder;

  /**
   * 复制 接口 数据到 当前 数据source中~~~！
   * 只有 基本数据信息 ！
   */
  public void copyFromIKLineEntity(IKLineEntity source) {
    // Copies only the raw bar values, through the entity's short accessors. Indicator fields keep
    // whatever they held, which is 0 on a fresh instance, until something writes them.
    this.t = source.t();
    this.c = source.c();
    this.o = source.o();
    this.h = source.h();
    this.l = source.l();
    this.a = source.a();
    this.s = source.s();
  }

  @Override
  public double getOpenPrice() {
    return checkNanAndReturn(o);
  }

  @Override
  public double getHighPrice() {
    return checkNanAndReturn(h);
  }

  @Override
  public double getLowPrice() {
    return checkNanAndReturn(l);
  }

  @Override
  public double getClosePrice() {
    return checkNanAndReturn(c);
  }

  @Override
  public double getMA5Price() {
    return checkNanAndReturn(MA5);
  }

  @Override
  public double getMA10Price() {
    return checkNanAndReturn(MA10);
  }

  @Override
  public double getMA30Price() {
    return checkNanAndReturn(MA30);
  }

  @Override
  public double getUp() {
    // The upper band comes from BOLL_UB, while getMb reads BOLL and getDn reads BOLL_LB.
    return checkNanAndReturn(BOLL_UB);
  }

  @Override
  public double getMb() {
    return checkNanAndReturn(BOLL);
  }

  @Override
  public double getDn() {
    return checkNanAndReturn(BOLL_LB);
  }

  @Override
  public double getVolume() {
    return checkNanAndReturn(a);
  }

  @Override
  public void setClosePrice(String closePrice) {
    this.c = NumberUtils.toDouble(closePrice);
  }

  @Override
  public double getMA5Volume() {
    return checkNanAndReturn(VOLMA5);
  }

  @Override
  public double getMA10Volume() {
    return checkNanAndReturn(VOLMA10);
  }

  @Override
  public double getK() {
    return checkNanAndReturn(K);
  }

  @Override
  public double getD() {
    return checkNanAndReturn(D);
  }

  @Override
  public double getJ() {
    return checkNanAndReturn(J);
  }

  @Override
  public double getDea() {
    return checkNanAndReturn(DEA);
  }

  @Override
  public double getDif() {
    return checkNanAndReturn(DIF);
  }

  @Override
  public double getMacd() {
    return checkNanAndReturn(MACD);
  }

  @Override
  public double getRsi1() {
    return checkNanAndReturn(rsi1);
  }

  @Override
  public double getRsi2() {
    return checkNanAndReturn(rsi2);
  }

  @Override
  public double getRsi3() {
    return checkNanAndReturn(rsi3);
  }

  @Override
  public double getWr() {
    return checkNanAndReturn(WR);
  }

  @Override
  public long getT() {
    // The time is returned without the NaN check because a long cannot be NaN.
    return t;
  }

  /**
   * Maps NaN to 0 so callers never get NaN from these getters; infinities and all other values
   * pass through unchanged.
   */
  private double checkNanAndReturn(double value) {
    return Double.isNaN(value) ? 0 : value;
  }

}
