package com.ixrenix.chart.provider.modul;

/**
 * 布林
 */
public interface IBOLL {
  /**
   * mid = boll = ma20
   * up = mb + 2*std20
   * dn  = mb - 2*std20 = 2*mb - up
   */
  double getUp();

  /**
   * KLineBase serves these three bands from BOLL_UB, BOLL and BOLL_LB.
   */
  double getMb();

  double getDn();
}
