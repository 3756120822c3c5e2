package com.ixrenix.chart.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * Web view of the TradingView page. Drags pan the chart, so the parent may not take them, except
 * on the crazy contract page, where the page around it scrolls.
 */
class TradingViewWebView(context: Context) : WVJBWebView(context) {
    private var isCrazy = false

    fun setIsCrazy(crazy: Boolean) {
        isCrazy = crazy
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isCrazy) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
