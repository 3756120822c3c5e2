package com.ixrenix.chart.base;

public class NumberUtils {

    /**
     * 0 for null or text that is not a number.
     */
    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
