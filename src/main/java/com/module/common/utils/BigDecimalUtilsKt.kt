@file:JvmName("BigDecimalUtilsKt")

package com.module.common.utils

/**
 * 功能:针对对象的一些精度处理
 */
fun String.savePrecision(precision: Int, mode: Int = 2): String {
    // Multiplying by "1" reuses mul's validation and rounding. The default mode 2 truncates:
    // "3.456".savePrecision(2) gives "3.45", and non-numeric text gives "0".
    return BigDecimalUtils.mul(this, "1", precision, mode)
}

/**
 * The same, called as savePrecision(value, precision).
 */
fun savePrecision(value: String, precision: Int): String = value.savePrecision(precision)
