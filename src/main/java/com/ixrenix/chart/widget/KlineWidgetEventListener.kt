package com.ixrenix.chart.widget

import com.ixrenix.chart.model.KLineTypeItem

/**
 * k线view对外事件传递
 *
 * */
interface KlineWidgetEventListener {
    /**
     * 刷新K线
     * */
    fun refreshKLineData()

    /**
     * 更多K线
     * */
    fun loadMoreKLineData()

    /**
     * k线切换样式
     * */
    fun kLineStyleChange(item: KLineTypeItem)

    /**
     * k线全屏
     * */
    fun kLineFullClick()

    /**
     * k线全景图打开
     * */
    fun kLineTradingViewStyleOpenClick()

    /**
     * k线全景图关闭
     * */
    fun kLineTradingViewStyleCloseClick()

    /**
     * 展示蒙层
     * */
    fun showMask()

    /**
     * 隐藏蒙层
     *
     * */
    fun hideMask()

    /**
     * 限价委托历史和当前委托显示状态改变
     * 参数1：限价委托历史是否选中
     * 参数2：限价委托当前是否选中
     * */
    fun onOrderDisplayChanged(showHistory: Boolean, showCurrent: Boolean)

}
