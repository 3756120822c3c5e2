package com.hb.coin.entity;

import com.ixrenix.chart.provider.modul.KLineBase;
import com.ixrenix.chart.provider.modul.NumberUtils;

/**
 * One candle of the k-line chart: open time in ms, prices and volume. The indicator values
 * (MA, BOLL, MACD ...) of KLineBase are filled by the chart adapter.
 */
public class KChartBean extends KLineBase {
    private Long date;
    private double open;
    private double high;
    private double low;
    private double close;
    private double volume;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    @Override
    public double getOpenPrice() {
        return open;
    }

    @Override
    public double getHighPrice() {
        return high;
    }

    @Override
    public double getLowPrice() {
        return low;
    }

    @Override
    public double getClosePrice() {
        return close;
    }

    @Override
    public void setClosePrice(String closePrice) {
        close = NumberUtils.toDouble(closePrice);
    }

    /**
     * Seconds, as the chart counts time.
     */
    @Override
    public long getT() {
        // Integer division drops the remainder, so a date of 90500 gives 90; a null date gives 0
        // instead of unboxing null.
        return date == null ? 0 : date / 1000;
    }
}
