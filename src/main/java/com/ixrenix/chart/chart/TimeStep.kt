/*
 * Defines the chart time intervals. Each constant carries an identifier string, a request
 * parameter, a length in seconds and a localized label. The label is held in a mutable field
 * shared by everyone using the constant. `toString` returns the identifier and
 * `getContractChannel` turns it into a channel code. `initDisplayText` loads the labels from
 * string resources and has to run before any label is shown, since every label starts out empty.
 */
package com.ixrenix.chart.chart

import com.ixrenix.chart.R
import com.module.common.utils.UIUtils
import java.io.Serializable

/**
 * `value` is in seconds, so HOUR_4 gives 4*60*60 = 14400. `display` is a `var` on a singleton
 * constant, so assigning it changes the label for every user of that constant.
 */
enum class TimeStep(val text: String, val apiText: String, val value: Long, var display: String) :
    Serializable {
    /**
     * REAL has the same `apiText` "1" and `value` 60 as MIN_1, so only `text` or the constant
     * itself tells the two apart.
     */
    REAL("REAL", "1", 1 * 60, ""),

    MIN_1("MIN_1", "1", 1 * 60, ""),

    MIN_5("MIN_5", "5", 5 * 60, ""),

    MIN_15("MIN_15", "15", 15 * 60, ""),

    MIN_30("MIN_30", "30", 30 * 60, ""),

    HOUR_1("HOUR_1", "60", 1 * 60 * 60, ""),

    HOUR_2("HOUR_2", "120", 2 * 60 * 60, ""),

    HOUR_4("HOUR_4", "240", 4 * 60 * 60, ""),

    HOUR_6("HOUR_6", "360", 6 * 60 * 60, ""),

    /**
     * From here on, `apiText` uses suffixed forms such as "8h" and "1D". Shorter steps pass a
     * count of minutes, such as HOUR_6 giving "360".
     */
    HOUR_8("HOUR_8", "8h", 8 * 60 * 60, ""),

    HOUR_12("HOUR_12", "12h", 12 * 60 * 60, ""),

    DAY_1("DAY_1", "1D", 24 * 60 * 60, ""),
    DAY_3("DAY_3", "3D", 24 * 3 * 60 * 60, ""),


    WEEK_1("WEEK_1", "1W", 24 * 7 * 60 * 60, ""),

    /**
     * A month is counted as 30 days here: 24*30*60*60 = 2592000 seconds.
     */
    MONTH_1("MONTH_1", "1month", 24 * 30 * 60 * 60, "");

    /**
     * `text` equals the constant's name for each entry, so string templates print names such as
     * "MIN_5".
     */
    override fun toString(): String {
        return text
    }

    /**
     * Matches on `text` rather than identity, which works because each `text` is distinct. For
     * example, MIN_15 gives "M15" and DAY_3 gives "D3". `channel` starts at "H1", and that is what
     * is returned if no branch matches.
     */
    fun getContractChannel(): String {
        var channel: String = "H1"
        // REAL returns at once with "M1", the same channel as MIN_1.
        if (text == REAL.text) {
            return "M1"
        } else if (text == MIN_1.text) {
            channel = "M1"
        } else if (text == MIN_5.text) {
            channel = "M5"
        } else if (text == MIN_15.text) {
            channel = "M15"
        } else if (text == MIN_30.text) {
            channel = "M30"
        } else if (text == HOUR_1.text) {
            channel = "H1"
        } else if (text == HOUR_2.text) {
            channel = "H2"
        } else if (text == HOUR_4.text) {
            channel = "H4"
        } else if (text == HOUR_6.text) {
            channel = "H6"
        } else if (text == HOUR_8.text) {
            channel = "H8"
        } else if (text == HOUR_12.text) {
            channel = "H12"
        } else if (text == DAY_1.text) {
            channel = "D1"
        } else if (text == DAY_3.text) {
            channel = "D3"
        } else if (text == WEEK_1.text) {
            channel = "W1"
        } else if (text == MONTH_1.text) {
            // MONTH_1 puts the number before the letter ("1M"), unlike the other codes.
            channel = "1M"
        }
        return channel
    }


    companion object {
        /**
         * Until this runs, every `display` is the empty string from the constructor. Each call
         * overwrites all 15 labels with the current resource values.
         */
        fun initDisplayText() {
            // REAL takes its label from `time_step_time`, not from a minute label.
            REAL.display = UIUtils.getString(R.string.time_step_time)

            MIN_1.display = UIUtils.getString(R.string.min_1)

            MIN_5.display = UIUtils.getString(R.string.min_5)

            MIN_15.display = UIUtils.getString(R.string.min_15)

            MIN_30.display = UIUtils.getString(R.string.min_30)

            HOUR_1.display = UIUtils.getString(R.string.hour_1)

            HOUR_2.display = UIUtils.getString(R.string.hour_2)

            HOUR_4.display = UIUtils.getString(R.string.hour_4)

            HOUR_6.display = UIUtils.getString(R.string.hour_6)

            HOUR_8.display = UIUtils.getString(R.string.hour_8)

            HOUR_12.display = UIUtils.getString(R.string.hour_12)

            DAY_1.display = UIUtils.getString(R.string.day_1)

            DAY_3.display = UIUtils.getString(R.string.day_3)

            WEEK_1.display = UIUtils.getString(R.string.week_1)

            MONTH_1.display = UIUtils.getString(R.string.month_1)
        }
    }
}
