/*
 * Lists the two rise and fall colour choices, each with a numeric code and a label taken from a
 * string resource.
 */
package com.ixrenix.chart.model

import com.ixrenix.chart.R
import com.module.common.utils.UIUtils

/**
 * 涨跌颜色
 */
enum class KLineRiseDownItem(val code: Int, private val textResId: Int) {
    /**默认*/
    RED_UP(0, R.string.setting_04),
    RED_DOWN(1, R.string.greenUpRedDown);

    /**
     * Looked up on every call, so the label follows the current resources.
     */
    override fun toString(): String {
        return UIUtils.getString(textResId)
    }
}
