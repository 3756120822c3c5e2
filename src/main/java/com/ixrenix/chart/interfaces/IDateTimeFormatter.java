/*
 * Declares one method that turns a Date into a display string.
 */
package com.ixrenix.chart.interfaces;

import java.util.Date;

/**
 * 转换Date生成时间字符串
 */

public interface IDateTimeFormatter {
    String format(Date date);
}
