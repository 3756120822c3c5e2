/*
 * Translates chart periods between the app's period codes and TradingView resolution strings.
 * Intraday resolutions are minute counts, so 4 hours becomes 4*60 = "240", while day, week and
 * month use "1D", "1W" and "1M". The two forward methods take API text or contract codes and fall
 * back to "60" for unknown input. The reverse method returns a TimeStep and falls back to HOUR_1,
 * so unknown input means one hour in both directions.
 */
package com.ixrenix.chart.utils;

import com.ixrenix.chart.chart.TimeStep;

public class KlineTradingViewUtil {
    /**
     * The argument is compared with each TimeStep's getApiText() in turn, and a null argument
     * throws NullPointerException because equals is called on it. REAL and MIN_1 both become "1",
     * so converting back always gives MIN_1, never REAL.
     */
    public static String convertNativeTimeToTradingView(String timeStamp) {
        if (timeStamp.equals(TimeStep.REAL.getApiText())) {
            timeStamp = "1";
        } else if (timeStamp.equals(TimeStep.MIN_1.getApiText())) {
            timeStamp = "1";
        } else if (timeStamp.equals(TimeStep.MIN_5.getApiText())) {
            timeStamp = "5";
        } else if (timeStamp.equals(TimeStep.MIN_15.getApiText())) {
            timeStamp = "15";
        } else if (timeStamp.equals(TimeStep.MIN_30.getApiText())) {
            timeStamp = "30";
        } else if (timeStamp.equals(TimeStep.HOUR_1.getApiText())) {
            timeStamp = "60";
        } else if (timeStamp.equals(TimeStep.HOUR_2.getApiText())) {
            timeStamp = "120";
        } else if (timeStamp.equals(TimeStep.HOUR_4.getApiText())) {
            timeStamp = "240";
        } else if (timeStamp.equals(TimeStep.HOUR_6.getApiText())) {
            timeStamp = "360";
        } else if (timeStamp.equals(TimeStep.HOUR_8.getApiText())) {
            timeStamp = "480";
        } else if (timeStamp.equals(TimeStep.HOUR_12.getApiText())) {
            timeStamp = "720";
        } else if (timeStamp.equals(TimeStep.DAY_1.getApiText())) {
            timeStamp = "1D";
        } else if (timeStamp.equals(TimeStep.DAY_3.getApiText())) {
            // Three days in minutes: 3 * 24 * 60 = 4320, which convertTradingViewToNativeTime maps
            // back to DAY_3.
            timeStamp = "4320";
        } else if (timeStamp.equals(TimeStep.WEEK_1.getApiText())) {
            timeStamp = "1W";
        } else if (timeStamp.equals(TimeStep.MONTH_1.getApiText())) {
            timeStamp = "1M";
        } else {
            // Any text that matched no period becomes the one-hour resolution.
            timeStamp = "60";
        }
        return timeStamp;
    }


    /**
     * Same mapping for contract period codes such as "M15" or "H4". Unlike the other codes, the
     * month entry expects "1M", and there is no three-day entry. Null input throws and unknown
     * input gives "60".
     */
    public static String convertContractNativeTimeToTradingView(String timeStamp) {
        if (timeStamp.equals("M1")) {
            timeStamp = "1";
        } else if (timeStamp.equals("M5")) {
            timeStamp = "5";
        } else if (timeStamp.equals("M15")) {
            timeStamp = "15";
        } else if (timeStamp.equals("M30")) {
            timeStamp = "30";
        } else if (timeStamp.equals("H1")) {
            timeStamp = "60";
        } else if (timeStamp.equals("H2")) {
            timeStamp = "120";
        } else if (timeStamp.equals("H4")) {
            timeStamp = "240";
        } else if (timeStamp.equals("H6")) {
            timeStamp = "360";
        } else if (timeStamp.equals("H8")) {
            timeStamp = "480";
        } else if (timeStamp.equals("H12")) {
            timeStamp = "720";
        } else if (timeStamp.equals("D1")) {
            timeStamp = "1D";
        } else if (timeStamp.equals("W1")) {
            timeStamp = "1W";
        } else if (timeStamp.equals("1M")) {
            timeStamp = "1M";
        } else {
            timeStamp = "60";
        }
        return timeStamp;
    }

    /**
     * TradingView 的周期转换为本地的 TimeStep，未知时默认 1 小时
     */
    public static TimeStep convertTradingViewToNativeTime(String timeStamp) {
        // The default is set first so unknown or null input returns HOUR_1; the literal-first
        // equals calls cannot throw on null.
        TimeStep timeStep = TimeStep.HOUR_1;

        if ("1".equals(timeStamp)) {
            timeStep = TimeStep.MIN_1;
        } else if ("5".equals(timeStamp)) {
            timeStep = TimeStep.MIN_5;
        } else if ("15".equals(timeStamp)) {
            timeStep = TimeStep.MIN_15;
        } else if ("30".equals(timeStamp)) {
            timeStep = TimeStep.MIN_30;
        } else if ("60".equals(timeStamp)) {
            timeStep = TimeStep.HOUR_1;
        } else if ("120".equals(timeStamp)) {
            timeStep = TimeStep.HOUR_2;
        } else if ("240".equals(timeStamp)) {
            timeStep = TimeStep.HOUR_4;
        } else if ("360".equals(timeStamp)) {
            timeStep = TimeStep.HOUR_6;
        } else if ("480".equals(timeStamp)) {
            timeStep = TimeStep.HOUR_8;
        } else if ("720".equals(timeStamp)) {
            timeStep = TimeStep.HOUR_12;
        } else if ("1D".equals(timeStamp)) {
            timeStep = TimeStep.DAY_1;
        } else if ("4320".equals(timeStamp)) {
            timeStep = TimeStep.DAY_3;
        } else if ("1W".equals(timeStamp)) {
            timeStep = TimeStep.WEEK_1;
        } else if ("1M".equals(timeStamp)) {
            timeStep = TimeStep.MONTH_1;
        }

        return timeStep;
    }
}
