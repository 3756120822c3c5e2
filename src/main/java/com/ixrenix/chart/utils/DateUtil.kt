/*
 * Provides shared date formats, time-unit constants in milliseconds and a countdown formatter for
 * the chart.
 */
package com.ixrenix.chart.utils

import android.annotation.SuppressLint
import android.util.Log
import java.text.SimpleDateFormat

object DateUtil {
    /**
     * SimpleDateFormat keeps mutable state, so these shared instances should be used from one
     * thread at a time.
     */
    @SuppressLint("SimpleDateFormat")
    var longTimeFormat = SimpleDateFormat("MM/dd HH:mm")

    @SuppressLint("SimpleDateFormat")
    var shortTimeFormat = SimpleDateFormat("HH:mm")

    @SuppressLint("SimpleDateFormat")
    var DateFormat = SimpleDateFormat("yyyy/MM/dd")

    @SuppressLint("SimpleDateFormat")
    var CommendFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")

    /**
     * Here 1000*60*60*24 = 86,400,000 is computed as an Int, which fits, before it is widened to
     * Long.
     */
    val DAY = (1000 * 60 * 60 * 24).toLong()
    val HOURS = (1000 * 60 * 60).toLong()
    val MINUTE = (1000 * 60).toLong()
    val SECOND = (1000).toLong()

    @SuppressLint("DefaultLocale")
    fun formatDateStopwatch(timestamp: Long): String {
        // Each call logs its input at error level under the BaseKChartView tag.
        Log.e("BaseKChartView", "timestamp : $timestamp")
        var time = timestamp
        var content = ""
        if (time > 0) {
            var day: Long = time / DAY
            // Each unit is what remains after the larger units are taken off, so hour stays in
            // 0..23, minutes in 0..59 and seconds in 0..59.
            var hour: Long = (time - day * DAY) / HOURS
            var min: Long = (time - day * DAY - hour * HOURS) / MINUTE
            val d = DAY
            var s: Long = (time - day * d - hour * HOURS - min * MINUTE) / SECOND

            var realDay = day.toString()
            var realHour = hour.toString()
            // Pads the value to two digits, so 7 becomes "07". Days are never padded.
            if (hour in 0..9) {
                realHour = "0$hour"
            }
            var realMin = min.toString()
            if (min in 0..9) {
                realMin = "0$min"
            }

            var realSecend = s.toString()
            if (s in 0..9) {
                realSecend = "0$s"
            }

            if (day > 0) {
                return String.format("%sD:%sH", realDay, realHour)
            }
            if (hour > 0) {
                return String.format("%s:%s:%s", realHour, realMin, realSecend)
            }
            if (min > 0) {
                return String.format("%s:%s", realMin, realSecend)
            }
            if (s > 0) {
                return String.format("%s:%s", realMin, realSecend)
            }
            if (min > 0) {
                return String.format("%s:%s", realMin, realSecend)
            }
        }
        return content
    }
}
