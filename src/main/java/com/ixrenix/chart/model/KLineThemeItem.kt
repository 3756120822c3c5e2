/*
 * Lists the chart themes (following the app, day or night), each with a numeric code and a
 * localized label.
 */
package com.ixrenix.chart.model

import com.ixrenix.chart.R
import com.module.common.utils.UIUtils

/**
 * 主题, 默认, 日间, 夜间
 */
enum class KLineThemeItem(val code: Int, private val textResId: Int) {
    /**默认*/
    DEFAULT(0, R.string.follow_app),
    /**白天模式*/
    DAY(1, R.string.day_model),
    /**夜间模式*/
    NIGHT(2, R.string.night_model);

    /**
     * Returns the localized label, so these values can be shown directly in text and list views.
     */
    override fun toString(): String {
        return UIUtils.getString(textResId)
    }
}
