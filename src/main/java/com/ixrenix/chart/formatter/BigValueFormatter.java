/*
 * Formats a number with two decimals, dividing by the largest threshold it strictly exceeds and
 * appending K, M or B; the digit argument is ignored.
 */
package com.ixrenix.chart.formatter;

import com.ixrenix.chart.interfaces.IValueFormatter;

import java.util.Locale;

public class BigValueFormatter implements IValueFormatter {

    private  int[] values = new int[]{1000, 1000000, 1000000000};
    private String[] units = new String[]{"K", "M", "B"};

    @Override
    public String format(double value, int digit) {

        String resultvv = "";
        int size = values.length;
        // Scans from the largest threshold down, so 2500000 becomes 2.50M, while exactly 1000 is
        // not greater and prints as 1000.00 in the default locale.
        for (int i = size - 1; i >= 0; i--) {
            if (value > values[i]) {
                value = value / values[i];
                resultvv = units[i];
                break;
            }
        }

        return String.format(Locale.getDefault(), "%.2f", value)+resultvv;
    }
}
