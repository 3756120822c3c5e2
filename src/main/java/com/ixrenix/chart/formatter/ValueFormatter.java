/*
 * Formats a value through CommonUtil.formatNumberNoGroup, passing the requested digit count for
 * both digit arguments.
 */
package com.ixrenix.chart.formatter;

import com.ixrenix.chart.base.CommonUtil;
import com.ixrenix.chart.interfaces.IValueFormatter;

public class ValueFormatter implements IValueFormatter {


    @Override
    public String format(double value, int digit) {
        return CommonUtil.formatNumberNoGroup(value, digit, digit, true);
    }
}
