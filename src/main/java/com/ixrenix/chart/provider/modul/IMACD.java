/*
 * MACD readings for one bar, exposed as DIF, DEA and MACD doubles.
 */
package com.ixrenix.chart.provider.modul;

/**
 * MACD
 */
public interface IMACD {
  double getDif();
  double getDea();
  double getMacd();
}
