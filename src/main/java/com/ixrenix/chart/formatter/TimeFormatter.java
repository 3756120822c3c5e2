package com.ixrenix.chart.formatter;

import com.ixrenix.chart.interfaces.IDateTimeFormatter;
import com.ixrenix.chart.utils.DateUtil;

import java.util.Date;

/**
 * Date and time, as in the label of the selected item.
 */
public class TimeFormatter implements IDateTimeFormatter {
    @Override
    public String format(Date date) {
        if (date == null) {
            return "";
        }
        return DateUtil.INSTANCE.getCommendFormat().format(date);
    }
}
