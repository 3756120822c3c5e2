/*
 * Handles the chart settings dialog's callbacks for a given base widget. Changing the style
 * persists the new chart type, refreshes the widget and notifies the widget's listener.
 */
package com.ixrenix.chart.widget

import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.base.view.ActionSheetDialog
import com.ixrenix.chart.dialog.KlineSettingDialogClickListener
import com.ixrenix.chart.model.KLineTypeItem
import com.ixrenix.chart.utils.KLineUtil

class KLineSettingClickListener(private val widget: KLineBaseWidget) :
    KlineSettingDialogClickListener {
    override fun clickChangeStyle() {
        // Only the native and TradingView types are offered. Choosing null or the already-selected
        // type returns early without dismissing, so the sheet stays open.
        val selectedType = KLineUtil.getCurrentKLineType()
        val title = ""
        val baseType = KLineTypeItem.KLINE_BASE
        val tradingViewType = KLineTypeItem.KLINE_TRADING_VIEW
        ActionSheetDialog.create(
            widget.context, title, selectedType, mutableListOf(baseType, tradingViewType)
        ) { dialog, item ->
            item ?: return@create
            if (selectedType == item) return@create
            KLineUtil.setCurrentKLineType(item)
            dialog.dismiss()
            SharePrefrenceUtil.getSharedPreferences().edit().commit()
            widget.refreshKLineType()
            widget.klineWidgetListener?.kLineStyleChange(item)
        }.show()
    }

    /**
     * Both flags are ignored. Only the TradingView page is reloaded, and nothing happens in native
     * mode.
     */
    override fun onOrderDisplayChanged(showHistory: Boolean, showCurrent: Boolean) {
        if (widget.isTradingView) {
            widget.klineTradingViewWidget?.reload()
        }
    }
}
