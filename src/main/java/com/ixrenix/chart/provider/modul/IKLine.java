/*
 * Joins the candle interface and every indicator interface into one per-bar type.
 */
package com.ixrenix.chart.provider.modul;

public interface IKLine extends ICandle, IBOLL, IWR, IMACD, IKDJ, IRSI, IVolume {

}
