/*
 * Shortens decimal price strings whose fractional part starts with a long run of zeros into a
 * compact 0{n} form for display.
 */
package com.ixrenix.chart.utils;

import com.zenrorel.arch.utils.NumberUtils;

public class PriceFormatUtil {

    /**
     * 格式化价格的零 默认的是0.000** 依据的是给到的倍数原则
     */
    public static String multiZeroOptimized(String price) {
        // Uses a threshold of five leading fractional zeros.
        return multiZeroOptimized(5, price);
    }

    /**
     * 格式化价格的零 默认的是0.000** 依据的是给到的倍数原则
     *
     * @param original 小数部分开头的0达到这个个数时，显示为 0.0{n}** 形式，否则原样显示
     */
    public static String multiZeroOptimized(int original, String price) {
        if (price == null || price.isEmpty() || !price.contains(".")) {//直接是整数或者是字符串，直接原样返回
            return price;
        }

        // The zero test is left to NumberUtils.isZero, and any value it reports as zero is shown
        // as "0.00".
        if (NumberUtils.isZero(price)) {//0，直接返回 0.00
            return "0.00";
        }

        StringBuilder formatPrice = new StringBuilder();

        // Splits at the dot; text with several dots gives more than two parts and is returned
        // unchanged.
        String[] split = price.split("\\.");

        if (split.length != 2 || split[1].length() <= 0) {//整数
            formatPrice.append(price);
        } else {
            char[] digits = split[1].toCharArray();
            int fixLength = split[1].length();
            // Counts only the zeros before the first non-zero fractional digit.
            int zeroCount = 0;
            for (char digit : digits) {
                if (digit == '0') {
                    zeroCount++;
                } else {
                    break;
                }
            }
            if (zeroCount == fixLength) {//全是0
                formatPrice.append(price);
            } else {
                // Example with original 5: "0.0000012" has zeroCount 5, so it becomes "0.0{4}12",
                // while "0.0012" has zeroCount 2 and stays as is.
                if (zeroCount >= original) {//后面大于指定位数的0.。那么不好看 替换
                    formatPrice.append(split[0])
                            .append(".")
                            .append("0{")
                            .append(zeroCount - 1)//减少一个0 因为要显示这个0一下数字
                            .append("}")
                            .append(split[1].substring(zeroCount));
                } else {
                    formatPrice.append(price);
                }
            }
        }
        return formatPrice.toString();
    }
}
