/*
 * Formats values through NumberUtils.formatRoundDown with both digit arguments fixed at 2,
 * ignoring the index parameter.
 */
package com.ixrenix.chart.formatter;

import com.ixrenix.chart.interfaces.IValueFormatter;
import com.zenrorel.arch.utils.NumberUtils;

public class RateValueFormatter implements IValueFormatter {

    @Override
    public String format(double value, int index) {
        return NumberUtils.formatRoundDown(value, 2, 2);
    }
}
