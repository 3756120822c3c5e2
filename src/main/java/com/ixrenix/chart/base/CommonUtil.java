package com.ixrenix.chart.base;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CommonUtil {

    /**
     * Plain digits with '.' as separator and no grouping, between minDigits and maxDigits decimals,
     * rounded half up.
     */
    public static String formatNumberNoGroup(Number value, int minDigits, int maxDigits) {
        return formatNumberNoGroup(value, minDigits, maxDigits, false);
    }

    /**
     * Like the three-argument form; roundDown cuts the extra decimals instead of rounding.
     * Example: 1.239 with 2 and 2 gives "1.23" when rounding down, "1.24" otherwise.
     */
    public static String formatNumberNoGroup(Number value, int minDigits, int maxDigits, boolean roundDown) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        format.setRoundingMode(roundDown ? RoundingMode.DOWN : RoundingMode.HALF_UP);
        double d = value == null ? 0 : value.doubleValue();
        // The decimal text of the value is formatted, not its binary double, so 0.29 stays 0.29.
        return value == null || Double.isNaN(d) || Double.isInfinite(d) ? format.format(d) : format.format(new BigDecimal(value.toString()));
    }

    public static String pairFormatAmountKM(Number value) {
        return pairFormatAmountKM(value, 2);
    }

    /**
     * Amounts of a million and more in M, of a thousand and more in K, with digits decimals cut
     * off. Example: 1234567 gives "1.23M", 4500 gives "4.50K".
     */
    public static String pairFormatAmountKM(Number value, int digits) {
        double d = value == null ? 0 : value.doubleValue();
        if (Math.abs(d) >= 1000000) {
            return formatNumberNoGroup(new BigDecimal(value.toString()).divide(BigDecimal.valueOf(1000000)), digits, digits, true) + "M";
        }
        if (Math.abs(d) >= 1000) {
            return formatNumberNoGroup(new BigDecimal(value.toString()).divide(BigDecimal.valueOf(1000)), digits, digits, true) + "K";
        }
        return formatNumberNoGroup(value, digits, digits, true);
    }

    /**
     * Null for a null list or an index outside it.
     */
    public static <T> T getItemFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    /**
     * Leveraged tokens are named after their coin with a multiple and L or S, such as BTC3L.
     */
    public static boolean isEtpCoin(String coin) {
        return coin != null && coin.matches("(?i)[A-Z0-9]+\\d[LS]");
    }

    /**
     * Null when the text is not a whole number.
     */
    public static Integer parseInt(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (Exception e) {
            return null;
        }
    }
}
