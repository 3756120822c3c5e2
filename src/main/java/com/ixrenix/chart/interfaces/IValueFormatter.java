package com.ixrenix.chart.interfaces;

/**
 * Implementations may ignore digit; BigValueFormatter always prints two decimals.
 */
public interface IValueFormatter {
    /**
     * 获取文本
     * @param value
     * @param digit
     * @return
     */
    String format(double value, int digit);
}
