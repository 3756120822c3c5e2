/*
 * Holds one static integer, defaulting to 4, shared through a static getter and setter.
 */
package com.ixrenix.chart.formatter;

public class PercentFormatter {
    private static int percent = 4;

    public static int getPercent() {
        return percent;
    }

    public static void setPercent(int percent) {
        PercentFormatter.percent = percent;
    }
}
