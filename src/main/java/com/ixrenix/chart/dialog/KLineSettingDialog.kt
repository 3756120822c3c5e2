/*
 * Builds a bottom-anchored, full-width settings sheet for the K-line chart, with entries for chart
 * height, K-line settings and chart style, plus two switches for showing historical and current
 * orders. onCreate inflates the binding, then initView sets up the window and wires the clicks,
 * and initFlowAdapter fills the layer-style flow layout for the coin producer. The two order
 * switches are stored under preference keys and read back through entrustHistoryStatus and
 * entrustCurrentStatus, so each tap inverts the stored value rather than the checkbox state.
 * Switch changes and the style entry are reported to an optional KlineSettingDialogClickListener.
 */
package com.ixrenix.chart.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ixrenix.chart.R
import com.ixrenix.chart.act.KLineHeightSetActivity
import com.ixrenix.chart.act.KLineSettingActivity
import com.ixrenix.chart.adapter.ChartSettingFlowLayoutAdapter
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.FlowLayout
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.databinding.DialogKLineSettingBinding
import com.ixrenix.chart.model.KLineRiseDownItem
import com.ixrenix.chart.model.KLineTypeItem
import com.ixrenix.chart.utils.KLineUtil
import com.zenrorel.arch.dialog.XXFDialog
import com.zenrorel.arch.utils.DensityUtil
import com.zenrorel.view.model.ItemMenu

/**
 * mCoinProducer decides whether the order-display section shows and which flag
 * KLineSettingActivity receives, while isBlackMode picks night or day icons once, inside initView.
 */
class KLineSettingDialog(context: Context, private var mCoinProducer: CoinProducer?,private var isBlackMode: Boolean) : XXFDialog<Boolean?>(context, null) {
    /**
     * Null until onCreate inflates it, so every access goes through safe calls.
     */
    var binding: DialogKLineSettingBinding? = null
    private var klineSettingDialogClickListener: KlineSettingDialogClickListener? = null
    /**
     * True only when the current K-line type was KLINE_BASE at the moment initView ran; it is
     * passed on to KLineSettingActivity.
     */
    private var kLineModelEnable = false
    /**
     * Optional; without a listener, style and order-display events are dropped, but the dialog
     * still dismisses and the switches are still saved.
     */
    fun setKlineSettingDialogListener(klineSettingDialogClickListener: KlineSettingDialogClickListener) {
        this.klineSettingDialogClickListener = klineSettingDialogClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before initView and initListener, which reach every view through the
        // binding.
        binding = DialogKLineSettingBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        initView()
        initListener()
        checkButtonEnable()
        binding?.klineLayersStyle?.let {
            initFlowAdapter(it)
        }
    }

    /**
     * Fills the layer-style flow layout with the default menu items for this dialog's coin
     * producer, creating a new adapter on each call.
     */
    private fun initFlowAdapter(flowLayout: FlowLayout) {
        val flowLayoutAdapter = ChartSettingFlowLayoutAdapter<ItemMenu<KlineLayersStyleType>>()
        val menuList: List<ItemMenu<KlineLayersStyleType>> = KlineLayersStyleType.getDefault(context,mCoinProducer)
        flowLayoutAdapter.setList(menuList)
        flowLayout.adapter = flowLayoutAdapter
    }

    private fun checkButtonEnable() {
    }

    fun initView() {
        // Makes the window transparent and padding-free, with bottom gravity, the bottom-dialog
        // animation style and a dimmed backdrop, so the inflated layout alone draws the sheet.
        val window = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (window != null) {
            val view = window.getDecorView()
            view?.setPadding(0, 0, 0, 0)
        }
        if (window != null) {
            window.setWindowAnimations(R.style.xxf_AnimBottomDialog)
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        if (window != null) {
            // Keeps the window from resizing or moving when a soft keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        setCanceledOnTouchOutside(true)
        //Dialog以外的区域变暗
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Width is forced to the full screen width in pixels, and the attributes must be assigned
        // back to the window for the change to take effect.
        val lp = if (window != null) window.attributes else null
        if (lp != null) {
            lp.width = DensityUtil.getScreenWidthPx()
        }
        if (window != null) {
            window.attributes = lp
        }
        //根据夜间模式设置图标
        if(isBlackMode){
            binding?.kChartHightSetting?.setImageResource(R.drawable.ic_k_line_setting_chart_height_night)
            binding?.kLineSetting?.setImageResource(R.drawable.ic_k_line_setting_night)
            binding?.kLineStyleSetting?.setImageResource(R.drawable.ic_k_line_setting_chart_style_night)
        }else{
            binding?.kChartHightSetting?.setImageResource(R.drawable.ic_k_line_setting_chart_height)
            binding?.kLineSetting?.setImageResource(R.drawable.ic_k_line_setting)
            binding?.kLineStyleSetting?.setImageResource(R.drawable.ic_k_line_setting_chart_style)
        }

        //初始化展示框的隐藏与显示
        if (KLineUtil.getCurrentKLineType() == KLineTypeItem.KLINE_BASE) {
            binding?.baseKlineSettingLayout?.visibility = View.VISIBLE
            kLineModelEnable = true
        } else {
            binding?.baseKlineSettingLayout?.visibility = View.GONE
            kLineModelEnable = false
        }
        binding?.kLineChartHeightContainer?.setOnClickListener { v ->
            KLineHeightSetActivity.launch(
                context
            )
            dismiss()
        }
        // The second argument is true for every producer except COIN_CONTRACT_CRAZY, including a
        // null producer.
        binding?.kLineSettingContainer?.setOnClickListener { v ->
            KLineSettingActivity.launch(
                context,
                mCoinProducer != CoinProducer.COIN_CONTRACT_CRAZY,
                kLineModelEnable
            )
            dismiss()
        }

        // The style change is handed to the listener rather than applied here.
        binding?.kLineChartStyleContainer?.setOnClickListener {
            klineSettingDialogClickListener?.clickChangeStyle()
            dismiss()
        }

        //历史委托
        binding?.entrustHistoryTitle?.setOnClickListener { showEntrustHistoryTips() }
        // Both switches start from the stored preference values, not from state kept in the
        // dialog.
        binding?.entrustHistory?.isChecked = entrustHistoryStatus
        binding?.entrustHistory?.setOnClickListener {
            // Inverts the stored value, saves it, updates the checkbox and reports both flags,
            // reading the other one fresh from preferences; for example a stored true is saved as
            // false and sent as onOrderDisplayChanged(false, current).
            val isCheck = !entrustHistoryStatus
            SharePrefrenceUtil.setTextValue("K_LINE_ENTRUST_HISTORY_SWITCH", isCheck)
            binding?.entrustHistory?.isChecked = isCheck
            onOrderDisplayChanged(isCheck, entrustCurrentStatus)
        }
        //当前
        binding?.entrustCurrent?.isChecked = entrustCurrentStatus
        binding?.entrustCurrent?.setOnClickListener {
            // Mirrors the history switch: the current-orders flag is inverted and saved, and the
            // stored history flag is sent along with it.
            val isCheck = !entrustCurrentStatus
            SharePrefrenceUtil.setTextValue("K_LINE_ENTRUST_CURRENT_SWITCH", isCheck)
            binding?.entrustCurrent?.isChecked = isCheck
            onOrderDisplayChanged(entrustHistoryStatus, isCheck)
        }
        binding?.entrustCurrentTitle?.setOnClickListener { showEntrustCurrentTips() }
        //委托展示设置仅币币显示
        if (mCoinProducer === CoinProducer.COIN_BG) {
            binding?.baseKlineOrderDisplayLayout?.visibility = View.VISIBLE
        } else {
            binding?.baseKlineOrderDisplayLayout?.visibility = View.GONE
        }
    }

    /**
     * Recomputed from KLineUtil on each read, so it reflects any change made since the dialog
     * opened.
     */
    private val currentRiseDown: KLineRiseDownItem
        get() = KLineUtil.getCurrentRiseDown(context)

    /**
     * Forwards both order-display flags to the listener and does nothing when none is set.
     */
    protected fun onOrderDisplayChanged(showHistory: Boolean, showCurrent: Boolean) {
        klineSettingDialogClickListener?.onOrderDisplayChanged(showHistory, showCurrent)
    }

    fun initListener() {
        binding?.kLineChartSettingClose?.setOnClickListener { v -> dismiss() }
    }

    //获取是否展示历史委托
    val entrustHistoryStatus: Boolean
        get() = SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_HISTORY_SWITCH")


    //获取是否展示当前委托
    val entrustCurrentStatus: Boolean
        get() = SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_CURRENT_SWITCH")

    /**
     * Picks one of four tip images, where the KEY_IS_BLINDNESS preference selects the blind
     * variant and the RED_DOWN scheme selects red-down over red-up. It then opens a
     * KLineOrderTipsDialog with the history title and text.
     */
    private fun showEntrustHistoryTips() {
        val resId: Int
        resId = if (SharePrefrenceUtil.getTextValueBooble("KEY_IS_BLINDNESS")) {
            if (KLineUtil.getCurrentRiseDown(context) == KLineRiseDownItem.RED_DOWN) {
                R.drawable.icon_k_line_order_tips_history_red_down_blind
            } else {
                R.drawable.icon_k_line_order_tips_history_red_up_blind
            }
        } else {
            if (KLineUtil.getCurrentRiseDown(context) == KLineRiseDownItem.RED_DOWN) {
                R.drawable.icon_k_line_order_tips_history_red_down
            } else {
                R.drawable.icon_k_line_order_tips_history_red_up
            }
        }
        val dialog = KLineOrderTipsDialog(
            context, context.getString(R.string.entrust_history), context.getString(R.string.k_line_entrust_history_tips),
            resId
        )
        dialog.show()
    }

    /**
     * Makes the same four-way image choice as showEntrustHistoryTips, read through
     * currentRiseDown, and shows it with the current-orders title and text.
     */
    private fun showEntrustCurrentTips() {
        val resId: Int
        resId = if (SharePrefrenceUtil.getTextValueBooble("KEY_IS_BLINDNESS")) {
            if (currentRiseDown == KLineRiseDownItem.RED_DOWN) {
                R.drawable.icon_k_line_order_tips_current_red_down_blind
            } else {
                R.drawable.icon_k_line_order_tips_current_red_up_blind
            }
        } else {
            if (currentRiseDown == KLineRiseDownItem.RED_DOWN) {
                R.drawable.icon_k_line_order_tips_current_red_down
            } else {
                R.drawable.icon_k_line_order_tips_current_red_up
            }
        }
        val dialog = KLineOrderTipsDialog(
            context, context.getString(R.string.entrust_current),
            context.getString(R.string.k_line_entrust_current_tips), resId
        )
        dialog.show()
    }
}
