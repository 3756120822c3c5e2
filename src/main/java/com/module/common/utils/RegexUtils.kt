package com.module.common.utils

object RegexUtils {
    private val NUMBER = Regex("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?")

    /**
     * Whether s is a decimal number BigDecimal can read, e.g. "12", "-0.5", "1.0E-8"; null is not.
     */
    fun isNumberString(s: String?): Boolean = s != null && NUMBER.matches(s)
}
