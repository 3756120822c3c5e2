package com.zenrorel.arch.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Decimal parsing and formatting. The create methods return null for a null, blank or unparseable
 * string.
 */
public class NumberUtils {

    /**
     * Cuts value (not rounds) to at most maxDigits decimals and pads it to at least minDigits, without
     * grouping: formatRoundDown(1.2399, 2, 2) is "1.23".
     */
    public static String formatRoundDown(Number value, int minDigits, int maxDigits) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        format.setRoundingMode(RoundingMode.DOWN);
        // Through the decimal string, so 0.3 stays 0.3 rather than its binary 0.2999...
        return format.format(new BigDecimal(String.valueOf(value)));
    }

    public static String formatRoundDown(String value, int minDigits, int maxDigits) {
        return formatRoundDown(new BigDecimal(value.trim()), minDigits, maxDigits);
    }

    public static Number createNumber(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(str.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Float createFloat(String str) {
        Number number = createNumber(str);
        return number == null ? null : number.floatValue();
    }

    public static Double createDouble(String str) {
        Number number = createNumber(str);
        return number == null ? null : number.doubleValue();
    }

    public static BigDecimal add(BigDecimal augend, Number value) {
        return augend.add(new BigDecimal(String.valueOf(value)));
    }

    /**
     * True when str is a number equal to zero ("0.000" too).
     */
    public static boolean isZero(String str) {
        Number number = createNumber(str);
        return number != null && ((BigDecimal) number).signum() == 0;
    }
}
