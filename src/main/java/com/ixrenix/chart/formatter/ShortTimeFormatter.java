/*
 * Formats a date with DateUtil's short time format; a null date yields an empty string and no
 * formatting call.
 */
package com.ixrenix.chart.formatter;

import com.ixrenix.chart.interfaces.IDateTimeFormatter;
import com.ixrenix.chart.utils.DateUtil;

import java.util.Date;

/**
 * 短时间的格式化
 */

public class ShortTimeFormatter implements IDateTimeFormatter {
    @Override
    public String format(Date date) {
        if (date == null) {
            return "";
        }
        return DateUtil.INSTANCE.getShortTimeFormat().format(date);
    }
}
