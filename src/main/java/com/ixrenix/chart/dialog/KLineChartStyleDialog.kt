/*
 * Dialog that shows eight chart styles in a four-column grid and reports the one the user picks.
 * `onCreate` inflates the binding, then positions the window by orientation and builds the
 * adapter. A tap saves the style through `KLineUtil`, closes the dialog and then calls the style
 * listener. Both listeners are optional fields and must be set before the user acts, or their
 * calls are skipped. Two helpers read stored order-display switches, and another forwards
 * order-display changes to the widget listener.
 */
package com.ixrenix.chart.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.chart.R
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.databinding.DialogKLineChartStyleBinding
import com.ixrenix.chart.utils.KLineUtil
import com.ixrenix.chart.utils.ViewUtil
import com.ixrenix.chart.widget.KLineChartStyle
import com.ixrenix.chart.widget.KlineWidgetEventListener
import com.ixrenix.chart.widget.SpaceItemDecoration
import com.zenrorel.arch.dialog.XXFDialog
import com.zenrorel.arch.utils.DensityUtil

/**
 * `isPortrait` picks a bottom or right-side anchor and the matching animation. `isBlackMode` is
 * only passed on to the adapter.
 */
class KLineChartStyleDialog(context: Context, private val isPortrait: Boolean, private val isBlackMode: Boolean) :
    XXFDialog<Boolean>(
        context, null
    ) {


    /**
     * Stays null until `onCreate`, which is why later view access uses safe calls.
     */
    var binding: DialogKLineChartStyleBinding? = null

    private var klineWidgetListener: KlineWidgetEventListener? = null

    private var chartStyleClickListener: ChartStyleClickListener? = null

    fun setKlineWidgetListener(klineWidgetInterface: KlineWidgetEventListener) {
        klineWidgetListener = klineWidgetInterface
    }

    fun setChartStyleClickListener(chartStyleClickListener: ChartStyleClickListener) {
        this.chartStyleClickListener = chartStyleClickListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogKLineChartStyleBinding.inflate(
            layoutInflater
        )
        // The content must be set before `initView`, because `initView` changes the window and
        // uses the binding's views.
        setContentView(binding!!.root)
        initView()
        initListener()
    }

    fun initView() {
        val window: Window? = window
        // Zero decor padding and a transparent background let the full-screen width set below take
        // effect without an inset frame.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setBackgroundDrawable(ColorDrawable(0x0))


        if (isPortrait) {
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.xxf_AnimBottomDialog) // 添加动画
        } else {
            window?.setGravity(Gravity.RIGHT)
            window?.setWindowAnimations(R.style.xxf_AnimRightDialog) // 添加动画
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setCanceledOnTouchOutside(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Only the width is changed: it becomes the screen width in pixels, and the height keeps
        // its existing value.
        var attributes: WindowManager.LayoutParams? = this.window?.attributes
        attributes?.width = DensityUtil.getScreenWidthPx()
        window?.attributes = attributes

        binding?.kLineChartSettingClose?.setOnClickListener { v -> dismiss() }

        // `reverseLayout` is true, so rows stack from the bottom. With eight styles in four
        // columns, the first four in the list fill the bottom row.
        binding?.kLineStyleRecyclerview?.layoutManager =
            GridLayoutManager(binding?.root?.context, 4, GridLayoutManager.VERTICAL, true)

        binding?.kLineStyleRecyclerview?.addItemDecoration(
            SpaceItemDecoration(
                ViewUtil.Dp2Px(
                    binding?.root?.context,
                    16f
                )
            )
        )
        val adapter = KlineChartStyleAdapter()
        adapter.setIsBlackMode(isBlackMode)
        adapter.setData(getKlineChartStyleList())
        // Steps run in this order: save the style, dismiss, then notify. A null item skips the
        // save but still dismisses, and the listener then receives null.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(item: KLineChartStyle?) {
                if (item != null) {
                    KLineUtil.setKlineTradingViewStyle(item.value)
                }
                dismiss()
                chartStyleClickListener?.onItemClickListener(item)
            }
        })

        binding?.kLineStyleRecyclerview?.adapter = adapter
    }

    /**
     * The order of this list sets each style's position in the reversed grid.
     */
    private fun getKlineChartStyleList(): List<KLineChartStyle> {
        val result = mutableListOf<KLineChartStyle>()
        result.add(KLineChartStyle.Area)
        result.add(KLineChartStyle.Baseline)
        result.add(KLineChartStyle.HiLo)
        result.add(KLineChartStyle.HeikenAshi)
        result.add(KLineChartStyle.Bars)
        result.add(KLineChartStyle.Candles)
        result.add(KLineChartStyle.HollowCandles)
        result.add(KLineChartStyle.Line)
        return result
    }


    /**
     * Reads the stored switch under `K_LINE_ENTRUST_HISTORY_SWITCH`.
     */
    fun getEntrustHistoryStatus(): Boolean {
        return SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_HISTORY_SWITCH")
    }

    fun getEntrustCurrentStatus(): Boolean {
        return SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_CURRENT_SWITCH")
    }

    /**
     * Does nothing if no widget listener was set.
     */
    protected fun onOrderDisplayChanged(showHistory: Boolean, showCurrent: Boolean) {
        klineWidgetListener?.onOrderDisplayChanged(showHistory, showCurrent)
    }


    /**
     * Installs the same dismiss handler that `initView` already set, replacing it with an
     * identical one.
     */
    fun initListener() {
        binding?.kLineChartSettingClose?.setOnClickListener { v -> dismiss() }
    }
}
