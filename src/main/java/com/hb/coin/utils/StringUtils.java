package com.hb.coin.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short number text: values from a thousand up are written with K, M or B.
 */
public class StringUtils {

    public static String formatNumber(String number) {
        return formatNumber(number, 2);
    }

    /**
     * @param scale decimals kept below a thousand, -1 keeps them all
     */
    public static String formatNumber(String number, int scale) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(number);
        } catch (NumberFormatException e) {
            return number;
        }
        String[] units = {"B", "M", "K"};
        BigDecimal[] sizes = {new BigDecimal("1000000000"), new BigDecimal("1000000"), new BigDecimal("1000")};
        for (int i = 0; i < units.length; i++) {
            if (value.abs().compareTo(sizes[i]) >= 0) {
                return value.divide(sizes[i], 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + units[i];
            }
        }
        if (scale >= 0) {
            value = value.setScale(scale, RoundingMode.DOWN);
            return value.toPlainString();
        }
        return value.stripTrailingZeros().toPlainString();
    }
}
