/*
 * Does decimal arithmetic on numeric strings with BigDecimal and returns plain strings without
 * exponent notation. mul, div, format, sub and add return "0" when RegexUtils.isNumberString
 * rejects an operand. With scale -1 they strip trailing zeros; otherwise they fix the scale with a
 * rounding mode that truncates toward zero by default. numberToPlain and doubleToString have no
 * such check and throw NumberFormatException on text BigDecimal cannot parse.
 */
package com.module.common.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * 功能: BigDecimal类型的运算工具类
 */
object BigDecimalUtils {

    /**
     * 乘法
     * @param v1        被乘数
     * @param v2        乘数
     * @param scale     保留精度(未设置或值为-1,不处理精度)
     * @param mode      取值: [0]-四舍五入 [1]-向上取 [else(所有不等于0 ，不等于1 的值)]-向下取
     */
    fun mul(v1: String?, v2: String?, scale: Int = -1, mode: Int = 2): String {
        if (!RegexUtils.isNumberString(v1) || !RegexUtils.isNumberString(v2)) {
            return "0"
        }

        val bigDecimal1 = BigDecimal(v1)
        val bigDecimal2 = BigDecimal(v2)
        // The default mode 2 falls to DOWN, so mul("1.005", "1", 2) gives "1.00" while mode 0
        // gives "1.01". With scale -1, mul("2.50", "2") gives "5".
        return if (scale == -1) {
            bigDecimal1.multiply(bigDecimal2).stripTrailingZeros().toPlainString()
        } else {
            val roundingMode = when (mode) {
                0 -> RoundingMode.HALF_UP
                1 -> RoundingMode.UP
                else -> RoundingMode.DOWN
            }
            bigDecimal1.multiply(bigDecimal2).setScale(scale, roundingMode).toPlainString()
        }
    }

    /**
     * 除法
     */
    fun div(v1: String?, v2: String?, scale: Int = -1, isUp: Boolean? = false): String {
        // A zero divisor, including forms like "0.00", returns "0" instead of letting divide
        // throw.
        if (!RegexUtils.isNumberString(v1) || !RegexUtils.isNumberString(v2) || v2?.toDouble() == 0.0) {
            return "0"
        }

        val bigDecimal1 = BigDecimal(v1)
        val bigDecimal2 = BigDecimal(v2)
        val roundingMode = if (isUp == true) RoundingMode.UP else RoundingMode.DOWN
        return if (scale == -1) {
            // With no scale the quotient is exact when it terminates; otherwise, as for 1/3, it is
            // rounded to DECIMAL128 precision with the chosen rounding mode.
            try {
                bigDecimal1.divide(bigDecimal2)
            } catch (e: ArithmeticException) {
                bigDecimal1.divide(bigDecimal2, MathContext(MathContext.DECIMAL128.precision, roundingMode))
            }.stripTrailingZeros().toPlainString()
        } else {
            // The rounding mode applies with a scale too: div("1", "3", 2) gives "0.33", and with
            // isUp true it gives "0.34".
            bigDecimal1.divide(bigDecimal2, scale, roundingMode).toPlainString()
        }
    }

    /**
     * 只处理精度保留
     * @param v1        处理的数字
     * @param scale     保留精度
     */
    fun format(v1: String?, scale: Int = -1): String {
        if (!RegexUtils.isNumberString(v1)) {
            return "0"
        }

        val bigDecimal = BigDecimal(v1)
        return if (scale == -1) {
            bigDecimal.stripTrailingZeros().toPlainString()
        } else {
            // Truncates toward zero, so format("1.239", 2) gives "1.23" and format("-1.239", 2)
            // gives "-1.23".
            bigDecimal.setScale(scale, RoundingMode.DOWN).toPlainString()
        }

    }

    /**
     * 减法
     */
    fun sub(v1: String?, v2: String?, scale: Int = -1): String {
        if (!RegexUtils.isNumberString(v1) || !RegexUtils.isNumberString(v2)) {
            return "0"
        }

        val bigDecimal1 = BigDecimal(v1)
        val bigDecimal2 = BigDecimal(v2)
        return if (scale == -1) {
            bigDecimal1.subtract(bigDecimal2).stripTrailingZeros().toPlainString()
        } else {
            // DOWN rounds negative results toward zero too, so sub("0", "1.239", 2) gives "-1.23";
            // add behaves the same way.
            bigDecimal1.subtract(bigDecimal2).setScale(scale, RoundingMode.DOWN).toPlainString()
        }
    }

    /**
     * 加法
     */
    fun add(v1: String?, v2: String?, scale: Int = -1): String {
        if (!RegexUtils.isNumberString(v1) || !RegexUtils.isNumberString(v2)) {
            return "0"
        }

        val bigDecimal1 = BigDecimal(v1)
        val bigDecimal2 = BigDecimal(v2)
        return if (scale == -1) {
            bigDecimal1.add(bigDecimal2).stripTrailingZeros().toPlainString()
        } else {
            bigDecimal1.add(bigDecimal2).setScale(scale, RoundingMode.DOWN)
                .toPlainString()
        }
    }

    /**
     * BigDecimal转换为String，不会出现科学计数法,后几位所有精度直接舍弃(ROUND_DOWN)
     * @param number    需要转换的数字
     * @param precision 保留精度数位
     */
    fun numberToPlain(number: String, precision: Int): String {
        // A two-argument call resolves to this overload rather than the one with a defaulted mode,
        // so numberToPlain(x, 2) truncates instead of rounding half up.
        return BigDecimal(number).setScale(precision, RoundingMode.DOWN).toPlainString()
    }

    /**
     * BigDecimal转换为String，不会出现科学计数法,默认四舍五入
     * @param number    需要转换的数字
     * @param precision 保留精度数位
     * @param mode      取值: [0]-四舍五入 [1]-向上取 [else(所有不等于0 ，不等于1 的值)]-向下取
     */
    fun numberToPlain(number: String, precision: Int, mode: Int = 0): String {
        val roundingMode = when (mode) {
            0 -> RoundingMode.HALF_UP
            1 -> RoundingMode.UP
            else -> RoundingMode.DOWN
        }
        return BigDecimal(number).setScale(precision, roundingMode).toPlainString()
    }

    /**
     * double保留指定小数位转换
     */
    fun doubleToString(number: Double, precision: Int): String {
        // Double.toString may give exponent form such as 1.0E-5, which BigDecimal parses;
        // doubleToString(0.00001, 6) gives "0.000010" by truncation.
        return numberToPlain(number.toString(), precision)
    }
}
