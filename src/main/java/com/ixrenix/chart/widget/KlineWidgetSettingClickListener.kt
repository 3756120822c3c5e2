package com.ixrenix.chart.widget

/**
 * k线设置点击事件
 *
 * */
interface KlineWidgetSettingClickListener {
    /**
     * k线设置
     * */
    fun kLineSettingClick()
}
