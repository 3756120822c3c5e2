/*
 * Receives the settings dialog's order-display switch and chart-style events.
 */
package com.ixrenix.chart.dialog

interface KlineSettingDialogClickListener {
    fun onOrderDisplayChanged(showHistory: Boolean, showCurrent: Boolean)
    fun clickChangeStyle()
}
