/*
 * Three separate RSI readings for one bar, each as a double.
 */
package com.ixrenix.chart.provider.modul;

//RSI指标

public interface IRSI {
  double getRsi1();

  double getRsi2();

  double getRsi3();
}
