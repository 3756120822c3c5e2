/*
 * Computes technical indicators in place for a list of candles and writes the results into public
 * fields of each KLineBase. calculate is the entry point and runs every indicator over the whole
 * list from index 0, because each one relies on running sums, smoothed averages or look-back
 * windows built from earlier points. MA runs before BOLL, which builds its bands from
 * getMA30Price(). getInstance hands out one shared instance.
 */
package com.ixrenix.chart.chart;

import com.ixrenix.chart.provider.modul.KLineBase;

import java.util.List;

public class DataHelper {
    /**
     * Created lazily on the first getInstance call; the class has no other fields, so all
     * calculation state lives in each method's local variables.
     */
    private static DataHelper dataHelper;

    public static DataHelper getInstance() {
        if (dataHelper == null) {
            dataHelper = new DataHelper();
        }
        return dataHelper;
    }

    /**
     * 计算RSI
     */
    void calculateRSI(List<KLineBase> datas) {
        // Each period keeps smoothed averages of upward moves and of absolute moves, updated as
        // (move + (N-1)*previous)/N, and RSI is their ratio times 100. For N=6 starting from zero,
        // a rise from 10 to 11 makes both averages 1/6 and RSI 100; a following drop of 1 gives
        // 5/36 over 11/36, about 45.5.
        double rsi1 = 0;
        double rsi2 = 0;
        double rsi3 = 0;
        double rsi1ABSEma = 0;
        double rsi1MaxEma = 0;
        double rsi2ABSEma = 0;
        double rsi2MaxEma = 0;
        double rsi3ABSEma = 0;
        double rsi3MaxEma = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineBase point = datas.get(i);
            final double closePrice = point.getClosePrice();
            // The first point has no previous close, so all three RSI values are 0.
            if (i == 0) {
                rsi1 = 0;
                rsi2 = 0;
                rsi3 = 0;
                rsi1ABSEma = 0;
                rsi1MaxEma = 0;
                rsi2ABSEma = 0;
                rsi2MaxEma = 0;
                rsi3ABSEma = 0;
                rsi3MaxEma = 0;
            } else {
                // 6
                double Rmax = Math.max(0, closePrice - datas.get(i - 1).getClosePrice());
                double RAbs = Math.abs(closePrice - datas.get(i - 1).getClosePrice());
                rsi1MaxEma = (Rmax + (6.0 - 1.0) * rsi1MaxEma) / 6.0;
                rsi1ABSEma = (RAbs + (6.0 - 1.0) * rsi1ABSEma) / 6.0;
                // If every move so far has been zero, both averages are 0 and the ratio is NaN.
                rsi1 = (rsi1MaxEma / rsi1ABSEma) * 100;
                // 12
                rsi2MaxEma = (Rmax + (12.0 - 1.0) * rsi2MaxEma) / 12.0;
                rsi2ABSEma = (RAbs + (12.0 - 1.0) * rsi2ABSEma) / 12.0;
                rsi2 = (rsi2MaxEma / rsi2ABSEma) * 100;
                // 24
                rsi3MaxEma = (Rmax + (24.0 - 1.0) * rsi3MaxEma) / 24.0;
                rsi3ABSEma = (RAbs + (24.0 - 1.0) * rsi3ABSEma) / 24.0;
                rsi3 = (rsi3MaxEma / rsi3ABSEma) * 100;
            }
            point.rsi1 = rsi1;
            point.rsi2 = rsi2;
            point.rsi3 = rsi3;
        }
    }

    /**
     * 计算kdj
     *
     * @param datas  需要使用的数据
     */
    void calculateKDJ(List<KLineBase> datas) {
        double K = 0;
        double D = 0;
        int N = 9;// 9日最低价，最高价
        for (int i = 0; i < datas.size(); i++) {
            KLineBase point = datas.get(i);
            final double closePrice = point.getClosePrice();
            // The look-back window is the last 9 points, shortened at the start of the list: at
            // i=3 it covers indexes 0 to 3.
            int startIndex = i - N + 1;
            if (startIndex < 0) {
                startIndex = 0;
            }

            double max9 = Double.MIN_VALUE;
            double min9 = Double.MAX_VALUE;
            for (int index = startIndex; index <= i; index++) {
                max9 = Math.max(max9, datas.get(index).getHighPrice());
                min9 = Math.min(min9, datas.get(index).getLowPrice());
            }
            double RSV = 0;
            double RSV1 = (closePrice - min9) * 100;
            double RSV2 = (max9 - min9);
            // RSV places the close within the window's low-to-high range on a 0 to 100 scale; a
            // flat window with the close at the low gives 0/0, which the NaN check turns into 0.
            RSV = RSV1 / RSV2;
            if (Double.isNaN(RSV)) {
                RSV = 0;
            }
            if (i == 0) {
                K = RSV;
                D = RSV;
            } else {
                // K and D each keep two thirds of their previous value: previous K 50 and RSV 80
                // give K 60, and previous D 50 then gives D about 53.33.
                K = (2.0 * K + RSV) / 3.0;
                D = (2.0 * D + K) / 3.0;
            }
            point.K = K;
            point.D = D;
            // With K 60 and D 53.33, J is about 73.33.
            point.J = 3.0 * K - 2.0 * D;
        }
    }

    /**
     * 计算macd
     *
     * @param datas  需要使用的数据
     */
    void calculateMACD(List<KLineBase> datas) {
        double ema12 = 0;
        double ema26 = 0;
        double dif = 0;
        double dea = 0;
        double macd = 0;
        final int EMA12 = 12;
        final int EMA26 = 26;
        final int DEA = 9;

        for (int i = 0; i < datas.size(); i++) {
            KLineBase point = datas.get(i);
            final double closePrice = point.getClosePrice();
            // Both EMAs are seeded with the first close, so DIF, DEA and MACD all start at 0.
            if (i == 0) {
                ema12 = closePrice;
                ema26 = closePrice;
            } else {
                // EMA（12） = 前一日EMA（12） X 11/13 + 今日收盘价 X 2/13
                ema12 = ema12 * (EMA12 - 1) / (EMA12 + 1) + closePrice * 2 / (EMA12 + 1);
                // EMA（26） = 前一日EMA（26） X 25/27 + 今日收盘价 X 2/27
                ema26 = ema26 * (EMA26 - 1) / (EMA26 + 1) + closePrice * 2 / (EMA26 + 1);

            }
            // DIF = EMA（12） - EMA（26） 。
            dif = ema12 - ema26;
            // 今日DEA = （前一日DEA X 8/10 + 今日DIF X 2/10）
            dea = dea * (DEA - 1) / (DEA + 1) + dif * 2 / (DEA + 1);
            // 用（DIF-DEA）*2即为MACD柱状图。
            macd = (dif - dea) * 2;
            // With closes 10 then 11, EMA12 becomes 132/13 ≈ 10.1538 and EMA26 becomes 272/27 ≈
            // 10.0741, so DIF ≈ 0.0798, DEA ≈ 0.0160 and MACD ≈ 0.1276.
            point.DIF = dif;
            point.DEA = dea;
            point.MACD = macd;
        }
    }

    /**
     * 计算BOLL
     *
     * @param datas 数据对象
     */
    void calculateBOLL(List<KLineBase> datas) {
        for (int i = 0; i < datas.size(); i++) {
            KLineBase point = datas.get(i);
            final double closePrice = point.getClosePrice();
            // The first point has no spread to measure, so its bands are NaN and its middle line
            // is its own close.
            if (i == 0) {
                point.BOLL = closePrice;
                point.BOLL_UB = Double.NaN;
                point.BOLL_LB = Double.NaN;
            } else {
                //BOLL:MA30
                //UB:BOLL+2*STD
                //LB:BOLL-2*STD
                int startIndex = 20;
                if (i < 20) {
                    startIndex = i + 1;
                }
                int n = startIndex - 1;
                float md = 0;
                for (int index = i - n; index <= i; index++) {
                    KLineBase item = datas.get(index);
                    // Deviations are measured from the current point's getMA30Price(), not from
                    // the window's own mean, and are summed in float.
                    md = (float) ((item.getClosePrice() - point.getMA30Price()) * (item.getClosePrice() - point.getMA30Price()) + md);
                }
                md = md / n;
                md = (float) Math.sqrt(md);
                point.BOLL = point.getMA30Price();
                point.BOLL_UB = point.BOLL + 2 * md;
                point.BOLL_LB = point.BOLL - 2 * md;
            }
        }
    }

    /**
     * 计算移动平均值
     *
     * @param datas 数据集合
     */
    void calculateMA(List<KLineBase> datas) {
        // The running sums are floats, so each += narrows a double close. Once a window is full,
        // the close leaving it is subtracted. Until the window fills, the value is the mean of all
        // closes so far: at i=2, MA5 is three closes divided by 3.
        float ma5 = 0;
        float ma10 = 0;
        float ma30 = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineBase point = datas.get(i);
            // Null points are skipped and get no values; the null check on the leaving item keeps
            // each subtraction paired with an earlier addition.
            if (null != point) {
                final double closePrice = point.getClosePrice();
                ma5 += closePrice;
                ma10 += closePrice;
                ma30 += closePrice;
                if (i >= 5) {
                    KLineBase preItem = datas.get(i - 5);
                    if (null != preItem) {
                        double preClosePrice = preItem.getClosePrice();
                        ma5 -= preClosePrice;
                    }
                    point.MA5 = ma5 / 5.0f;

                } else {
                    point.MA5 = ma5 / (i + 1.0f);
                }
                if (i >= 10) {
                    KLineBase preItem = datas.get(i - 10);
                    if (null != preItem) {
                        double preClosePrice = preItem.getClosePrice();
                        ma10 -= preClosePrice;
                    }
                    point.MA10 = ma10 / 10.0f;

                } else {
                    point.MA10 = ma10 / (i + 1.0f);
                }
                if (i >= 30) {
                    KLineBase preItem = datas.get(i - 30);
                    if (null != preItem) {
                        double preClosePrice = preItem.getClosePrice();
                        ma30 -= preClosePrice;
                    }
                    point.MA30 = ma30 / 30.0f;
                } else {
                    point.MA30 = ma30 / (i + 1.0f);
                }
            }
        }
    }

    /**
     * 重新计算值
     *
     * @param datas 数据集合
     */
    public void calculate(List<KLineBase> datas) {
        // Every call walks the entire list, so the work grows with list length on each header or
        // footer update.
        calculateMA(datas);
        calculateMACD(datas);
        calculateBOLL(datas);
        calculateRSI(datas);
        calculateKDJ(datas);
        calculateVolumeMA(datas);
        calculateWR(datas);
    }

    /**
     * 计算成交量平均值
     *
     * @param datas 数据集合
     */
    private void calculateVolumeMA(List<KLineBase> datas) {
        // Same running-sum scheme as calculateMA, for 5 and 10 periods over getVolume(), but with
        // no null checks on entries.
        float volumeMa5 = 0;
        float volumeMa10 = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineBase entry = datas.get(i);
            volumeMa5 += entry.getVolume();
            volumeMa10 += entry.getVolume();
            if (i >= 5) {
                KLineBase next = datas.get(i - 5);
                volumeMa5 -= next.getVolume();
                entry.VOLMA5 = (volumeMa5 / 5f);
            } else {
                entry.VOLMA5 = (volumeMa5 / (float) (i + 1));
            }
            if (i >= 10) {
                KLineBase next = datas.get(i - 10);
                volumeMa10 -= next.getVolume();
                entry.VOLMA10 = (volumeMa10 / 10f);
            } else {
                entry.VOLMA10 = (volumeMa10 / (float) (i + 1));
            }
        }
    }

    /**
     * 计算WR
     *
     * @param datas 数据集合
     */
    private void calculateWR(List<KLineBase> datas) {
        double highPrice = Float.MIN_VALUE;
        double lowPrice = Float.MAX_VALUE;
        int n = 13;
        for (int i = 0; i < datas.size(); i++) {
            KLineBase point = datas.get(i);
            // index is i - 13, and WR stays at -10 while index < 13, so points 0 to 25 all get
            // -10.
            int index = i - n;

            highPrice = Float.MIN_VALUE;
            lowPrice = Float.MAX_VALUE;
            // High and low come from the last 13 points, or fewer at the start of the list.
            for (int j = Math.max(0, i - n + 1); j <= i; j++) {
                highPrice = Math.max(highPrice, datas.get(j).getHighPrice());
                lowPrice = Math.min(lowPrice, datas.get(j).getLowPrice());
            }

            if (index < n) {
                point.WR = -10.0D;
            } else {
                // The value runs from 0 at the high to -100 at the low: high 12, low 8 and close
                // 11 give -25; a flat window gives 0/0, which is stored as 0.
                Double wr = ((highPrice - point.getClosePrice()) * -100 / (highPrice - lowPrice));
                if (wr.isNaN()) {
                    point.WR = (0);
                } else {
                    point.WR = (wr);
                }
            }
        }
    }
}
