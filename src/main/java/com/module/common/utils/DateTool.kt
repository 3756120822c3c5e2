package com.module.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTool {
    /**
     * Formats date with pattern, e.g. "yyyy/MM/dd HH:mm".
     */
    fun date2String(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
