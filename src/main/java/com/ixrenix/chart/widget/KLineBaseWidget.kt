/*
 * An abstract widget that inflates a data-binding layout and drives a candlestick chart, a depth
 * chart, an optional TradingView panel, a row of period tabs with a "more" grid, and the main and
 * sub indicator toggles; hosts show its `getView()` root instead of this View. A subclass must
 * call `init` first, because every other method reads the lateinit `binding`; the host then calls
 * `onResume`, which restores the period from preferences and builds the tabs. Period and indicator
 * choices are written to SharePrefrenceUtil and KLineConfigCacheUtil and pushed into `kChartView`.
 * Candle data flows through `setKLineDataList`, `addHistoryList` and `addNewLineEntity`, which
 * convert entities, attach orders from `kLineOrderMap` by timestamp and hand the list to
 * `chartAdapter`. Outgoing events go through `klineWidgetListener`; every call on it is null-safe,
 * so with no listener set they are dropped.
 */
package com.ixrenix.chart.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrenix.chart.R
import com.ixrenix.chart.act.KLineTimeSettingActivity
import com.ixrenix.chart.adapter.TimeStepMoreAdapter
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.ItemDecorationUtils
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.base.view.SkinCompatCheckedTextView
import com.ixrenix.chart.chart.ChartAdapter
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.databinding.KLineViewFragmentLayoutBinding
import com.ixrenix.chart.databinding.KLineViewFragmentLayoutLandBinding
import com.ixrenix.chart.dialog.KLineSettingDialog
import com.ixrenix.chart.function.IKLineEntityToKLineBaseFunction
import com.ixrenix.chart.interfaces.OnKChartSizeChangeListener
import com.ixrenix.chart.model.KLineTypeItem
import com.ixrenix.chart.provider.modul.IKLineEntity
import com.ixrenix.chart.provider.modul.KLineBase
import com.ixrenix.chart.provider.modul.KLineOrder
import com.ixrenix.chart.utils.KLineConfigCacheUtil
import com.ixrenix.chart.utils.KLineUtil
import com.google.android.material.tabs.TabLayout
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils
import com.zenrorel.arch.utils.DensityUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * K线视图
 */
abstract class KLineBaseWidget @JvmOverloads constructor(context: Context, private var lifecycleOwner: LifecycleOwner, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(
        context, attrs, defStyleAttr), LifecycleObserver {
    var isFull = false
    /**
     * Built at most once by initTradingView and then kept. The TradingView style and indicator
     * buttons forward to it, and those calls do nothing while it is null.
     */
    internal var klineTradingViewWidget: KlineTradingViewWidget? = null
    /**
     * Assigned in init. It supplies the default chart height, coinProducer, decimal places and
     * black mode, and init writes the restored period back into its defaultInterval.
     */
    protected var klineWidgetConfig: KlineWidgetConfig? = null
    internal var klineWidgetListener: KlineWidgetEventListener? = null
    private var klineWidgetSettingClickListener: KlineWidgetSettingClickListener? = null
    /**
     * Starts at HOUR_1. getRealKlineTime, getRealKlineTimeSpot and setSingleTimeIndex overwrite it
     * from preferences, and the tab selection, the "more" grid and getTimeStepText all read it.
     */
    protected var selectedTimeStep: TimeStep = TimeStep.HOUR_1
    /**
     * Assigned only in init. Any method that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: KLineViewFragmentLayoutBinding
    protected lateinit var bindingFull: KLineViewFragmentLayoutLandBinding
    var chartAdapter: ChartAdapter? = null

    /**
     * The constructor context. It is used for inflation and dialogs, and clearFocus casts it to
     * Activity.
     */
    private val mContext: Context = context

    /**
     * Copied from the config. It is the key for every per-product lookup in KLineConfigCacheUtil
     * and for the time-step lists from KLineUtil.
     */
    private var coinProducer: CoinProducer? = null

    /**
     * Replaced each time the portrait tabs are rebuilt. selectTimeStepTab selects it when the
     * current period is not one of the tabs.
     */
    private var moreTab: TabLayout.Tab? = null
    /**
     * Set only when addDeepTab() allows a depth tab. It is selected while the depth chart is
     * showing.
     */
    private var deepTab: TabLayout.Tab? = null

    /**
     * The periods shown as portrait tabs, in tab order. moreTimeStepList is all periods minus
     * these, and a tab's position equals its index here.
     */
    private var selectedTimeStepList: List<TimeStep>? = ArrayList()
    /**
     * The periods shown as landscape tabs. refreshTimeStepViews compares against it to skip a
     * rebuild.
     */
    private var landTimeStepList: List<TimeStep>? = ArrayList()

    /**
     * K线指标设置框
     */
    private var kLineSettingDialog: KLineSettingDialog? = null
    /**
     * Label of the "more" tab. It shows the "more" string while the period is on a tab, and the
     * period's display text while it sits in the grid.
     */
    private var moreTabTextView: TextView? = null
    /**
     * Feeds the 4-column grid of periods that are not on a tab. It is attached to
     * timeStepRecyclerView in portrait only.
     */
    private val adapter: TimeStepMoreAdapter = TimeStepMoreAdapter()
    /**
     * Keyed by TimeStep.toString(). setSingleTimeIndex checks only the entry for the new period,
     * and showDepthChart unchecks all of them.
     */
    private val indexView: HashMap<String, SkinCompatCheckedTextView> = HashMap()
    /**
     * Filled by cacheView with 2 → MA and 4 → BOLL. Code 1 has no entry, so choosing it leaves
     * every main toggle unchecked.
     */
    private val mainIndex: HashMap<Int, SkinCompatCheckedTextView> = HashMap()
    /**
     * Filled by cacheView with 16 → MACD, 32 → KDJ, 64 → RSI and 128 → WR. Code 8 has no entry, so
     * choosing it leaves every sub toggle unchecked.
     */
    private val subIndex: HashMap<Int, SkinCompatCheckedTextView> = HashMap()

    /**
     * 价格与数量的小数位数
     */
    private var pricePercent: Int? = 4
    /**
     * Defaults to 4 and is replaced by the config in init. A null value skips passing the setting
     * to the charts in viewListener.
     */
    private var amountPercent: Int? = 4

    /**
     * 深度tab是否展示
     */
    protected var isVisibleDeepTab = true

    /**
     * k线与深度切换
     */
    private var isShowKLineChart = true

    /**
     * k线展示类型
     */
    private var klineType: KLineTypeItem = KLineUtil.getCurrentKLineType()


    /**
     * 是否显示历史订单
     */
    private var isShowOrderHistory = true

    /**
     * 将订单合并到K线数据中
     */
    private val mergeKLineData: (List<KLineBase>?, Map<Long, KLineOrder>?) -> List<KLineBase> = { kLineList, orderMap ->
        val result = kLineList ?: ArrayList()
        if (orderMap != null) {
            // Mutates the candles in place and returns the same list, or a new empty list for null
            // input. With a non-null map every candle gets orderMap[t], so a candle absent from
            // the map loses any earlier order: map {1000→A} over candles t=1000 and t=1060 gives A
            // and null. A null map leaves existing orders untouched.
            for (kLineBase in result) {
                kLineBase.kLineOrder = orderMap[kLineBase.t]
            }
        }
        result
    }

    fun setKlineWidgetListener(klineWidgetInterface: KlineWidgetEventListener) {
        klineWidgetListener = klineWidgetInterface
    }

    fun setKlineSettingListener(klineWidgetClickListener: KlineWidgetSettingClickListener) {
        klineWidgetSettingClickListener = klineWidgetClickListener
    }

    /**
     * The steps run in a fixed order: binding is inflated before any step that reads it, and
     * defaultIndexConfig settles selectedTimeStep before the final line copies it into the config.
     */
    protected fun init(klineWidgetConfig: KlineWidgetConfig, isFull: Boolean) {
        this.isFull = isFull
        this.klineWidgetConfig = klineWidgetConfig
        // The default height is handed to KLineUtil globally before the layout is inflated.
        KLineUtil.setDefaultChartHeight(klineWidgetConfig.defaultKlineHeight)
        coinProducer = klineWidgetConfig.coinProducer
        pricePercent = klineWidgetConfig.pricePercent
        amountPercent = klineWidgetConfig.amountPercent
        // Registers this widget with the owner's lifecycle.
        lifecycleOwner.lifecycle.addObserver(this)
        // Inflated with no parent, so the root has no layout params until the host adds getView()
        // to a parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.k_line_view_fragment_layout, null, false)
        // Display texts are prepared before any tab or grid item reads timeStep.display.
        initTimeStepDisplayText()
        refreshKLineType()
        viewOnClick()
        viewListener()
        initAdapter()
        cacheView()
        defaultIndexConfig()
        this.klineWidgetConfig?.defaultInterval = selectedTimeStep
    }

    /**
     * Rereads the chart type on every call, so a type changed elsewhere takes effect on the next
     * onResume. The TradingView widget is only created, never removed; the non-TradingView branch
     * just hides it.
     */
    fun refreshKLineType() {
        klineType = KLineUtil.getCurrentKLineType()
        if (klineType == KLineTypeItem.KLINE_TRADING_VIEW) {
            initTradingView()
        } else {
            hiddenTradingView()
            binding.tradingviewWidgetContiner?.visibility = View.GONE
        }
    }

    /**
     * The inflated layout root that the host places on screen. This View object itself is not
     * added to any layout by this code.
     */
    fun getView(): View {
        return binding.root
    }

    /**
     * Reads the configuration at call time, so results follow rotation. Tab building, dialogs and
     * chart height all branch on it.
     */
    fun isPortrait(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    private fun viewListener() {
        // Returning false leaves the event unconsumed; the touch only closes the indicator panel
        // and the settings dialog.
        binding.root.setOnTouchListener { _, _ ->
            closeIndexDialog()
            false
        }
        binding.kChartView.setRefreshListener({
            val currentTimeMillis = System.currentTimeMillis()
            // A load-more request is dropped if the previous accepted one was under 1500 ms ago:
            // accepted at 10000, a request at 11200 is ignored, one at 11600 passes. Dropped
            // requests do not move lastUpdateTime.
            if (currentTimeMillis - lastUpdateTime < 1500) {
                return@setRefreshListener
            }
            lastUpdateTime = currentTimeMillis
            klineWidgetListener?.loadMoreKLineData()
        })
        pricePercent?.let { binding.kChartView.setPricePercent(it) }
        amountPercent?.let { binding.kChartView.setAmountPercent(it) }
        // The depth chart gets its decimals only when both values are non-null, because it takes
        // them together.
        pricePercent?.let { pp ->
            amountPercent?.let { ap ->
                LogMyUtils.i("pricePercent: $pp amountPercent: $ap")
                binding.depthChart?.setDecimalDigits(pp, ap)
            }
        }
    }

    /**
     * Open hook that the host must call, since no lifecycle callback here invokes it. The period
     * is restored from preferences first so that refreshTimeStepViews selects the right tab. The
     * chart type and chart parameters are reapplied, and average height is turned on in landscape
     * only. Order display flags are reread from preferences.
     */
    open fun onResume() {
        getRealKlineTime()
        refreshKLineType()
        binding.kChartView.setUseAverageHeight(!isPortrait())
        setChartParams()
        refreshTimeStepViews()
        onOrderDisplayChanged(entrustHistoryStatus, entrustCurrentStatus)
    }

    /**
     * selectedIndex becomes -1 when the current period is on a tab, so no grid cell is
     * highlighted.
     */
    private fun initMoreTimeStep() {
        val moreTimeStepList = moreTimeStepList
        adapter.bindData(true, moreTimeStepList)
        adapter.selectedIndex = moreTimeStepList.indexOf(selectedTimeStep)
    }

    /**
     * Keeps the order of the full KLineUtil list. With all = [1m, 5m, 15m, 1h] and tabs = [15m,
     * 1h], the result is [1m, 5m]; a null tab list gives an empty grid.
     */
    private val moreTimeStepList: List<TimeStep>
        get() {
            val selectedTimeStepList = selectedTimeStepList ?: return ArrayList()
            val timeStepList = KLineUtil.getTimeStepList(coinProducer)
            val result: MutableList<TimeStep> = ArrayList()
            for (timeStep in timeStepList) {
                if (!selectedTimeStepList.contains(timeStep)) {
                    result.add(timeStep)
                }
            }
            return result
        }

    private fun refreshTimeStepViews() {
        if (isPortrait()) {
            val timeStepList = KLineUtil.getSelectedTimeStepList(coinProducer)
            // Portrait rebuilds the tabs on every call, so the stored list always takes the
            // current steps in their current order.
            selectedTimeStepList = timeStepList
            resetTabLayout(timeStepList)
            selectTimeStepTab()
        } else {
            val timeStepList = KLineUtil.getLandTimeStepList(coinProducer)
            // Landscape rebuilds only when the size or the members differ, so a reorder such as
            // [1h, 4h] → [4h, 1h] keeps the old tabs. selectedTimeStepList is not touched here, so
            // the grid still reflects the last portrait list.
            if (landTimeStepList == null || landTimeStepList!!.size != timeStepList.size || !landTimeStepList!!.containsAll(timeStepList)) {
                landTimeStepList = timeStepList
                resetTabLayout(timeStepList)
            }
            selectTimeStepTab()
        }
    }

    /**
     * 全屏时的布局
     */
    private fun refreshLandscapeUI() {
        // Landscape only: the TradingView toolbar and the indicator bar are mutually exclusive
        // depending on the chart type.
        if (!isPortrait()) {
            if (isTradingView) {
                binding.tradingviewWidgetContiner?.visibility = View.VISIBLE
                binding.klineIndexContainer?.visibility = View.GONE
            } else {
                binding.tradingviewWidgetContiner?.visibility = View.GONE
                binding.klineIndexContainer?.visibility = View.VISIBLE
            }
        }
    }

    private fun selectTimeStepTab() {
        LogMyUtils.i("k线选择时间", "选中当前周期: $selectedTimeStep")
        // In portrait the tab index equals the period's index in selectedTimeStepList, because
        // resetTabLayout adds the period tabs first and in list order. A period not on a tab
        // selects "more" and puts its own text on that tab. While depth is showing, the depth tab
        // wins.
        if (isPortrait()) {
            if (isShowKLineChart) {
                if (selectedTimeStepList != null) {
                    val index = selectedTimeStepList!!.indexOf(selectedTimeStep)
                    if (index > -1) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
                        moreTabTextView?.text = UIUtils.context.getString(R.string.more_1)
                    } else {
                        if (moreTab != null) {
                            binding.tabLayout.selectTab(moreTab)
                        }
                        moreTabTextView?.text = selectedTimeStep.display
                    }
                }
            } else {
                if (deepTab != null) {
                    binding.tabLayout.selectTab(deepTab)
                }
            }
        } else {
            if (landTimeStepList != null) {
                val index = landTimeStepList!!.indexOf(selectedTimeStep)
                // A landscape period that is not on a tab falls back to the first tab.
                if (index > -1) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
                } else {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                }
            }
        }
    }

    private fun setViewWeight(view: View?, weight: Float) {
        if (view == null) {
            return
        }
        // Only LinearLayout params, or freshly created ones with width 0 so the weight decides the
        // width, get the weight. Other param types are set back unchanged.
        var params = view.layoutParams
        if (params == null) {
            params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = weight
        } else if (params is LinearLayout.LayoutParams) {
            params.weight = weight
        }
        view.layoutParams = params
    }

    private fun addTimeStepTab(timeStep: TimeStep, index: Int, count: Int) {
        val tab = binding.tabLayout.newTab().setText(timeStep.display)
        tab.setCustomView(R.layout.view_k_line_time_tab)
        val view: View? = tab.customView
        if (view != null) {
            val start = view.findViewById<View>(R.id.start)
            val end = view.findViewById<View>(R.id.end)
            // The two spacers split free space by index and (count - 1 - index). With index 2 and
            // count 7 that is 2 : 4, so the label sits further along for later tabs. Landscape
            // hides both spacers.
            if (isPortrait()) {
                setViewWeight(start, index.toFloat())
                setViewWeight(end, Math.max(0, count - 1 - index).toFloat())
            } else {
                start?.visibility = View.GONE
                end?.visibility = View.GONE
            }
            val textView = view.findViewById<TextView>(android.R.id.text1)
            textView.text = timeStep.display
            val parent = view.parent as View
            // The listener sits on the tab's host view and returns true for every event, so
            // TabLayout's own click handling never runs. The period changes and the tab is
            // selected only on ACTION_UP.
            parent.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    setTimeStep(timeStep)
                    tab.select()
                }
                true
            }
        }
        // The tag lets code that only holds the tab recover its period.
        tab.tag = timeStep
        binding.tabLayout.addTab(tab)
    }

    protected fun setTimeStep(timeStep: TimeStep) {
        // Tapping the period already saved as klineIndex does nothing while the K-line is showing.
        // From the depth view the same tap goes through and switches back to the K-line.
        if (isShowKLineChart && KLineConfigCacheUtil.getInstance().getKLineConfig(coinProducer).klineIndex == timeStep) {
            return
        }
        // setSingleTimeIndex may replace the period on spot (see getRealKlineTimeSpot), but
        // klineIndex below still saves the tapped value.
        setSingleTimeIndex(timeStep)
        // The subclass hook runs after the chart has the new period and before the listener is
        // asked for fresh data.
        timeStepChange(timeStep)
        klineWidgetListener?.refreshKLineData()
        // Passes the current maximum back through its own setter.
        binding.kChartView.scaleXMax = binding.kChartView.scaleXMax
        KLineConfigCacheUtil.getInstance().saveKIndex(coinProducer, timeStep)
        LogMyUtils.i("k线选择时间", timeStep.text)
        selectTimeStepTab()
    }

    /**
     * Open so subclasses can override it. By default the depth tab appears only when the flag is
     * set and the chart type is KLINE_BASE, so TradingView mode never gets one.
     */
    protected open fun addDeepTab(): Boolean {
        return isVisibleDeepTab && KLineUtil.getCurrentKLineType() == KLineTypeItem.KLINE_BASE
    }

    private fun resetTabLayout(timeStepList: List<TimeStep>) {
        if (isPortrait()) {
            // Portrait tab order is the periods, then "more", then the optional depth tab. Period
            // tabs are spaced as if there were always 7, whatever the list length.
            binding.tabLayout.removeAllTabs()
            val count = timeStepList.size
            for (i in 0 until count) {
                val timeStep = timeStepList[i]
                addTimeStepTab(timeStep, i, 7)
            }
            moreTab = binding.tabLayout.newTab().setText(R.string.more_1)
            moreTab?.setCustomView(R.layout.view_k_line_time_more_tab)
            val view = moreTab?.customView
            if (view != null) {
                // Spacers of 5 : 1 for "more" and 6 : 0 for depth place these labels after the
                // period labels.
                setViewWeight(view.findViewById<View>(R.id.start), 5f)
                setViewWeight(view.findViewById<View>(R.id.end), 1f)
                moreTabTextView = view.findViewById(R.id.text1)
                moreTabTextView!!.text = UIUtils.getString(R.string.more_1)
                val parent = view.parent as View
                parent.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Each ACTION_UP toggles the grid panel. Opening it dismisses the settings
                        // dialog and shows the mask, and closing it hides the mask. The grid is
                        // refilled each time so it matches the current tab list.
                        val isShow = binding.indexLin1 != null && binding.indexLin1!!.visibility == View.VISIBLE
                        binding.indexLin1?.visibility = if (isShow) View.GONE else View.VISIBLE
                        kLineSettingDialog?.dismiss()
                        if (isShow) {
                            klineWidgetListener?.hideMask()
                        } else {
                            klineWidgetListener?.showMask()
                        }
                        initMoreTimeStep()
                    }
                    // Runs for every touch event, not only ACTION_UP, so the tab's highlight
                    // tracks the panel while the finger moves.
                    refreshMoreTabStatus()
                    true
                }
            }
            binding.tabLayout.addTab(moreTab!!)
            if (addDeepTab()) {
                val tab = binding.tabLayout.newTab().setText(R.string.depth_1)
                deepTab = tab
                tab.setCustomView(R.layout.view_k_line_time_tab)
                val deepView = tab.customView
                if (deepView != null) {
                    setViewWeight(deepView.findViewById<View>(R.id.start), 6f)
                    setViewWeight(deepView.findViewById<View>(R.id.end), 0f)
                    deepView.id = R.id.k_line_tab_depth
                    val textView = deepView.findViewById<TextView>(android.R.id.text1)
                    textView.text = UIUtils.getString(R.string.depth_1)
                    val parent = deepView.parent as View
                    parent.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP && isShowKLineChart) {
                            // Ignored while depth is already showing.
                            showDepthChart()
                            tab.select()
                        }
                        true
                    }
                }
                binding.tabLayout.addTab(tab)
            }
        } else {
            // Landscape builds only period tabs, with no "more" or depth tab; its spacers are
            // hidden in addTimeStepTab, so the count passed does not matter.
            binding.tabLayout.removeAllTabs()
            val total = timeStepList.size
            for (i in 0 until timeStepList.size) {
                val timeStep = timeStepList[i]
                addTimeStepTab(timeStep, i, total)
            }
        }
    }

    /**
     * The "more" tab looks selected when it is the selected tab or when its grid panel is open.
     * The panel can be open while a regular period tab is selected.
     */
    protected fun refreshMoreTabStatus() {
        val tab = moreTab ?: return
        if (binding.indexLin1 != null) {
            val isShow = binding.indexLin1 != null && binding.indexLin1!!.visibility == View.VISIBLE
            val isSelected = tab.isSelected
            tab.customView?.isSelected = isSelected || isShow
        }
    }

    private fun initTimeStepDisplayText() {
        TimeStep.initDisplayText()
    }

    /**
     * Model and rise/fall colours come from KLineUtil on every onResume, so changes made in
     * settings apply on return.
     */
    private fun setChartParams() {
        binding.kChartView.setKLineModel(KLineUtil.getCurrentKLineModel())
        val riseDown = KLineUtil.getCurrentRiseDown(mContext)
        binding.kChartView.setRiseDown(riseDown)

        // 设置用户订单图标
        if (SharePrefrenceUtil.getTextValueBooble("KEY_IS_BLINDNESS")) {
            // The order-icon set depends on the "KEY_IS_BLINDNESS" preference. Both sets pass
            // eight bitmaps in the same order: bid history red/green, ask history red/green, bid
            // current red/green, ask current red/green.
            binding.kChartView.setUserOrderIcon(
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_bid_history_red_blind, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_bid_history_green_blind, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_ask_history_red_blind, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_ask_history_green_blind, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_bid_current_red_blind, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_bid_current_green_blind, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_ask_current_red_blind, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_ask_current_green_blind, null)
            )
        } else {
            binding.kChartView.setUserOrderIcon(
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_bid_history_red, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_bid_history_green, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_ask_history_red, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_ask_history_green, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_bid_current_red, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_bid_current_green, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_ask_current_red, null),
                    BitmapFactory.decodeResource(context?.resources, R.drawable.icon_k_line_order_ask_current_green, null)
            )
        }
        // Colours are reset after the model, rise/fall setting and icons are set.
        binding.kChartView.resetColor()
        // The depth-height link is set up only in portrait.
        if (isPortrait()) {
            setChartHeight()
        }
    }

    private fun setChartHeight() {
        binding.kChartView.setOnKChartSizeChangeListener(object : OnKChartSizeChangeListener {
            override fun onSizeChange(width: Int, height: Int) {
                // The depth layout tracks the chart: its height is the chart height plus 30.5 dp,
                // about 91 px more at density 3. If the layout has no params yet, new ones are
                // created with MATCH_PARENT (-1) width.
                binding.depthLayout?.let { p ->
                    val h = height + DensityUtil.dip2px(30.5f)
                    val layoutParams = p.layoutParams ?: FrameLayout.LayoutParams(-1, h)
                    layoutParams.height = h
                    p.layoutParams = layoutParams
                }
            }
        })
        // The listener is already in place when resetChartHeight runs, so a size report it causes
        // can reach the depth layout.
        binding.kChartView.resetChartHeight()
    }

    private fun resetKLinePressStatus() {
        binding.kChartView.resetKLinePressStatus()
    }

    private fun viewOnClick() {
        if (isPortrait()) {
            // The grid of extra periods exists only in portrait. Tapping an item goes through
            // setTimeStep, just like a tab.
            binding.timeStepRecyclerView?.layoutManager = GridLayoutManager(context, 4)
            binding.timeStepRecyclerView?.addItemDecoration(ItemDecorationUtils.getGridViewSizeDecoration(4, 16f, 16f, false))
            binding.timeStepRecyclerView?.adapter = adapter
            adapter.setOnItemClickListener { _, _, _, _, item -> setTimeStep(item) }
        }
        refreshLandscapeUI()
        // Touch-down on the chart closes the panels. Returning false lets the chart still handle
        // the gesture.
        binding.kChartView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                closeIndexDialog()
            }
            false
        }
        binding.indexMA.setOnClickListener {
            // Each indicator button toggles between its own code and the "none" code: main uses 1
            // (MA 2, BOLL 4), and sub uses 8 (MACD 16, KDJ 32, RSI 64, WR 128). The current value
            // is read from the cache at click time.
            if (KLineConfigCacheUtil.getInstance().getKLineConfig(coinProducer).mainViewIndex == 2) {
                setSingleMainIndex(1)
            } else {
                setSingleMainIndex(2)
            }
        }
        binding.indexBOLL.setOnClickListener {
            if (KLineConfigCacheUtil.getInstance().getKLineConfig(coinProducer).mainViewIndex == 4) {
                setSingleMainIndex(1)
            } else {
                setSingleMainIndex(4)
            }
        }
        binding.kLineFull?.setOnClickListener {
            klineWidgetListener?.kLineFullClick()
        }
        binding.tradingviewKLineFull?.setOnClickListener {
            if (isTradingView) {
                klineWidgetListener?.kLineFullClick()
            } else {
                klineWidgetListener?.kLineFullClick()
            }
        }
        // Icons are chosen once, when the listeners are wired, so a later black-mode change needs
        // a new init.
        if (klineWidgetConfig != null && klineWidgetConfig!!.isBlackMode) {
            binding.tradingviewChartStyle?.setImageResource(R.drawable.icon_k_line_trading_view_style_night)
        } else {
            binding.tradingviewChartStyle?.setImageResource(R.drawable.icon_k_line_trading_view_style)
        }
        binding.tradingviewChartStyle?.setOnClickListener {
            klineTradingViewWidget?.showTradingViewChartStyle(isPortrait())
        }
        binding.tradingviewChartIndex?.setOnClickListener {
            klineTradingViewWidget?.showIndicatorDialog()
        }
        if (klineWidgetConfig != null && klineWidgetConfig!!.isBlackMode) {
            binding.tradingviewChartIndex?.setImageResource(R.drawable.icon_k_line_trading_view_index_night)
        } else {
            binding.tradingviewChartIndex?.setImageResource(R.drawable.icon_k_line_trading_view_index)
        }
        binding.mainIndexSetEye?.setOnClickListener { setSingleMainIndex(1) }
        binding.indexMACD.setOnClickListener {
            if (KLineConfigCacheUtil.getInstance().getKLineConfig(coinProducer).subViewIndex == 16) {
                setSingleSubIndex(8)
            } else {
                setSingleSubIndex(16)
            }
        }
        binding.indexKDJ.setOnClickListener {
            if (KLineConfigCacheUtil.getInstance().getKLineConfig(coinProducer).subViewIndex == 32) {
                setSingleSubIndex(8)
            } else {
                setSingleSubIndex(32)
            }
        }
        binding.indexRSI.setOnClickListener {
            if (KLineConfigCacheUtil.getInstance().getKLineConfig(coinProducer).subViewIndex == 64) {
                setSingleSubIndex(8)
            } else {
                setSingleSubIndex(64)
            }
        }
        binding.indexWR.setOnClickListener {
            if (KLineConfigCacheUtil.getInstance().getKLineConfig(coinProducer).subViewIndex == 128) {
                setSingleSubIndex(8)
            } else {
                setSingleSubIndex(128)
            }
        }
        binding.subIndexSetEye?.setOnClickListener { setSingleSubIndex(8) }
        // Landscape stops here, so the depth-touch, settings-dialog and period-settings buttons
        // are wired only in portrait.
        if (!isPortrait()) {
            return
        }
        binding.depthChart?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                closeIndexDialog()
            }
            false
        }
        binding.indexSetShowLayout?.setOnClickListener {
            // A fresh dialog is built on each tap; the period panel is hidden as it opens. Its
            // style and order choices go to KLineSettingClickListener.
            kLineSettingDialog = KLineSettingDialog(mContext, coinProducer, klineWidgetConfig != null && klineWidgetConfig!!.isBlackMode).apply {
                setKlineSettingDialogListener(KLineSettingClickListener(this@KLineBaseWidget))
            }
            kLineSettingDialog?.show()
            binding.indexLin1?.visibility = View.GONE
            refreshMoreTabStatus()
        }
        binding.kTimeStepSetting?.setOnClickListener {
            val bundle = Bundle()
            coinProducer?.let { bundle.putInt("IS_CONTRACT", it.ordinal) }
            // Opens the period settings screen with only the context. The tabs are rebuilt from
            // KLineUtil on the next onResume.
            KLineTimeSettingActivity.launch(mContext)
            closeIndexDialog()
        }
    }

    /**
     * Open hook. The default forwards the history and current order flags to the listener.
     */
    protected open fun onOrderDisplayChanged(showHistory: Boolean, showCurrent: Boolean) {
        klineWidgetListener?.onOrderDisplayChanged(showHistory, showCurrent)
    }

    /**
     * 获取周期的显示文字
     */
    protected fun getTimeStepText(timeStep: TimeStep): String {
        // The first branch tests the selected period through indexInMore, not the argument. With
        // HOUR_1 selected it returns "more" for any argument; with MIN_5 selected and DAY_1 passed
        // it returns the day text. REAL shares the 1-minute string, and periods not listed fall to
        // "more".
        return if (!indexInMore()) {
            UIUtils.getString(R.string.more_1)
        } else if (timeStep === TimeStep.REAL) {
            UIUtils.getString(R.string.min_1)
        } else if (timeStep === TimeStep.MIN_1) {
            UIUtils.getString(R.string.min_1)
        } else if (timeStep === TimeStep.MIN_5) {
            UIUtils.getString(R.string.min_5)
        } else if (timeStep === TimeStep.MIN_15) {
            UIUtils.getString(R.string.min_15)
        } else if (timeStep === TimeStep.MIN_30) {
            UIUtils.getString(R.string.min_30)
        } else if (timeStep === TimeStep.HOUR_1) {
            UIUtils.getString(R.string.hour_1)
        } else if (timeStep === TimeStep.HOUR_4) {
            UIUtils.getString(R.string.hour_4)
        } else if (timeStep === TimeStep.DAY_1) {
            UIUtils.getString(R.string.day_1)
        } else if (timeStep === TimeStep.WEEK_1) {
            UIUtils.getString(R.string.week_1)
        } else {
            UIUtils.getString(R.string.more_1)
        }
    }

    /**
     * Portrait only: landscape leaves the panel, dialog and mask as they are. Many paths call
     * this, including every period and main-indicator change.
     */
    protected fun closeIndexDialog() {
        if (isPortrait()) {
            binding.indexLin1?.visibility = View.GONE
            kLineSettingDialog?.dismiss()
            klineWidgetListener?.hideMask()
            refreshMoreTabStatus()
        }
    }

    /**
     * 周期是否在更多中
     */
    protected fun indexInMore(): Boolean {
        // A fixed set of four periods, independent of the user's configured tab lists.
        return selectedTimeStep === TimeStep.MIN_1 || selectedTimeStep === TimeStep.MIN_5 || selectedTimeStep === TimeStep.MIN_30 || selectedTimeStep === TimeStep.WEEK_1
    }

    private fun defaultIndexConfig() {
        // Cached codes of 0 mean nothing has been saved yet and default to MA (2) and MACD (16).
        val kLineConfig = KLineConfigCacheUtil.getInstance().getKLineConfig(coinProducer)
        // The period is restored from preferences, pushed to the chart and written back before the
        // three selectors run.
        getRealKlineTime()
        getRealKlineTimeSpot()
        binding.kChartView?.setSelectedTimeStep(selectedTimeStep)
        saveRealKlineTime()
        binding.kChartView.resetScale()
        val mainIndexValue = if (kLineConfig.mainViewIndex == 0) 2 else kLineConfig.mainViewIndex
        val subIndexValue = if (kLineConfig.subViewIndex == 0) 16 else kLineConfig.subViewIndex
        setSingleTimeIndex(selectedTimeStep)
        setSingleMainIndex(mainIndexValue)
        setSingleSubIndex(subIndexValue)
    }

    fun getRealKlineTimeSpot() {
        if (SharePrefrenceUtil.getTextValueBooble("is_spot")) {
            // Spot only: when the current period is HOUR_2, HOUR_6 or HOUR_12, which the spot list
            // below does not contain, it is replaced by the saved spot period. A saved "DAY_1"
            // gives DAY_1, while a saved "HOUR_6" hits the else branch and gives HOUR_1.
            if (selectedTimeStep.text == "HOUR_2" || selectedTimeStep.text == "HOUR_6" || selectedTimeStep.text == "HOUR_12") {
                val timeSpot = SharePrefrenceUtil.getTextValue("kline_time_spot")
                if (!TextUtils.isEmpty(timeSpot)) {
                    when (timeSpot) {
                        "MIN_15" -> selectedTimeStep = TimeStep.MIN_15
                        "MIN_30" -> selectedTimeStep = TimeStep.MIN_30
                        "WEEK_1" -> selectedTimeStep = TimeStep.WEEK_1
                        "REAL" -> selectedTimeStep = TimeStep.REAL
                        "DAY_1" -> selectedTimeStep = TimeStep.DAY_1
                        "MIN_1" -> selectedTimeStep = TimeStep.MIN_1
                        "MIN_5" -> selectedTimeStep = TimeStep.MIN_5
                        "HOUR_1" -> selectedTimeStep = TimeStep.HOUR_1
                        "HOUR_4" -> selectedTimeStep = TimeStep.HOUR_4
                        else -> selectedTimeStep = TimeStep.HOUR_1
                    }
                } else {
                    selectedTimeStep = TimeStep.HOUR_1
                }
            }
        }
    }

    fun getRealKlineTime() {
        // The "is_spot" flag picks which key is read. A missing or unknown value gives HOUR_1, and
        // only the contract key accepts HOUR_2, HOUR_6 and HOUR_12.
        if (SharePrefrenceUtil.getTextValueBooble("is_spot")) {
            val timeSpot = SharePrefrenceUtil.getTextValue("kline_time_spot")
            if (!TextUtils.isEmpty(timeSpot)) {
                when (timeSpot) {
                    "MIN_15" -> selectedTimeStep = TimeStep.MIN_15
                    "MIN_30" -> selectedTimeStep = TimeStep.MIN_30
                    "WEEK_1" -> selectedTimeStep = TimeStep.WEEK_1
                    "REAL" -> selectedTimeStep = TimeStep.REAL
                    "DAY_1" -> selectedTimeStep = TimeStep.DAY_1
                    "MIN_1" -> selectedTimeStep = TimeStep.MIN_1
                    "MIN_5" -> selectedTimeStep = TimeStep.MIN_5
                    "HOUR_1" -> selectedTimeStep = TimeStep.HOUR_1
                    "HOUR_4" -> selectedTimeStep = TimeStep.HOUR_4
                    else -> selectedTimeStep = TimeStep.HOUR_1
                }
            } else {
                selectedTimeStep = TimeStep.HOUR_1
            }
        } else {
            val timeContract = SharePrefrenceUtil.getTextValue("kline_time_contract")
            if (!TextUtils.isEmpty(timeContract)) {
                when (timeContract) {
                    "MIN_15" -> selectedTimeStep = TimeStep.MIN_15
                    "MIN_30" -> selectedTimeStep = TimeStep.MIN_30
                    "WEEK_1" -> selectedTimeStep = TimeStep.WEEK_1
                    "REAL" -> selectedTimeStep = TimeStep.REAL
                    "DAY_1" -> selectedTimeStep = TimeStep.DAY_1
                    "MIN_1" -> selectedTimeStep = TimeStep.MIN_1
                    "MIN_5" -> selectedTimeStep = TimeStep.MIN_5
                    "HOUR_12" -> selectedTimeStep = TimeStep.HOUR_12
                    "HOUR_1" -> selectedTimeStep = TimeStep.HOUR_1
                    "HOUR_2" -> selectedTimeStep = TimeStep.HOUR_2
                    "HOUR_4" -> selectedTimeStep = TimeStep.HOUR_4
                    "HOUR_6" -> selectedTimeStep = TimeStep.HOUR_6
                    else -> selectedTimeStep = TimeStep.HOUR_1
                }
            } else {
                selectedTimeStep = TimeStep.HOUR_1
            }
        }
    }

    fun saveRealKlineTime() {
        if (SharePrefrenceUtil.getTextValueBooble("is_spot")) {
            // Saves `text` under the same key that getRealKlineTime reads. That text must match
            // the names in those `when` lists, or the value reads back as HOUR_1.
            SharePrefrenceUtil.setTextValue("kline_time_spot", selectedTimeStep.text)
        } else {
            SharePrefrenceUtil.setTextValue("kline_time_contract", selectedTimeStep.text)
        }
    }

    private val isRealTimeIndex: Boolean
        /**
         * Compares string forms, so REAL is recognised by its toString value.
         */
        private get() = TextUtils.equals(selectedTimeStep.toString(), TimeStep.REAL.toString())

    fun setSingleTimeIndex(timeStep: TimeStep) {
        // The panel closes and chart press state is reset before the period changes.
        closeIndexDialog()
        resetKLinePressStatus()
        val index = timeStep.toString()
        for (key in indexView.keys) {
            indexView[key]?.isChecked = false
        }
        indexView[index]?.isChecked = true
        selectedTimeStep = timeStep
        // On spot, the stored value can replace the period that was just set, before the chart
        // sees it.
        getRealKlineTimeSpot()
        binding.kChartView?.setSelectedTimeStep(selectedTimeStep)
        saveRealKlineTime()
        binding.kChartView.resetScale()
        // REAL draws a time line, and every other period draws candles.
        if (isRealTimeIndex) {
            binding.kChartView.setLineTime(true)
        } else {
            binding.kChartView.setLineTime(false)
        }
        // Switches back from depth to the K-line.
        showKLineChart()
    }

    private fun setSingleMainIndex(mainViewIndex: Int) {
        // The code is saved and the toggles are updated before the REAL check.
        KLineConfigCacheUtil.getInstance().saveMainViewIndex(coinProducer, mainViewIndex)
        closeIndexDialog()
        resetKLinePressStatus()
        for (key in mainIndex.keys) {
            mainIndex[key]?.isChecked = false
        }
        mainIndex[mainViewIndex]?.isChecked = true
        // In REAL mode the chart keeps its line and the main view is not switched; the saved code
        // applies the next time this runs outside REAL.
        if (isRealTimeIndex) {
            return
        }
        // Line mode is turned off before the main view changes.
        binding.kChartView.setLineTime(false)
        binding.kChartView.switchMainView(mainViewIndex)
        // The eye button is checked for any code but 1, meaning "none".
        binding.mainIndexSetEye?.isChecked = mainViewIndex != 1
        showKLineChart()
    }

    private fun setSingleSubIndex(subViewIndex: Int) {
        // Unlike the main selector, there is no REAL check here, so the sub view always switches.
        // The panel is still closed through showKLineChart.
        KLineConfigCacheUtil.getInstance().saveSubViewIndex(coinProducer, subViewIndex)
        resetKLinePressStatus()
        for (key in subIndex.keys) {
            subIndex[key]?.isChecked = false
        }
        subIndex[subViewIndex]?.isChecked = true
        binding.kChartView.switchSubView(subViewIndex)
        // Checked for any code but 8, meaning "none".
        binding.subIndexSetEye?.isChecked = subViewIndex != 8
        showKLineChart()
    }

    /**
     * Links the cached codes to their buttons for the check-state loops in the two selectors.
     */
    private fun cacheView() {
        mainIndex[2] = binding.indexMA
        mainIndex[4] = binding.indexBOLL
        subIndex[16] = binding.indexMACD
        subIndex[32] = binding.indexKDJ
        subIndex[64] = binding.indexRSI
        subIndex[128] = binding.indexWR
    }

    private fun initAdapter() {
        // A new adapter is attached on each init. The data methods below all go through this
        // reference.
        chartAdapter = ChartAdapter()
        binding.kChartView.setAdapter(chartAdapter)
    }

    /**
     * The latest orders by candle timestamp. They are merged into every later batch and cleared by
     * clearKLineData.
     */
    private var kLineOrderMap: Map<Long, KLineOrder>? = null
    protected fun clearKLineData() {
        if (chartAdapter != null) {
            chartAdapter!!.clearDatas()
        }
        kLineOrderMap = null
    }

    protected fun setKlineOrderMap(kLineOrderMap: Map<Long, KLineOrder>?) {
        this.kLineOrderMap = kLineOrderMap
        // `just` takes a value that is already computed, so the merge runs on the caller's thread
        // and mutates the adapter's current items there. Only the refresh notice is moved to the
        // main thread.
        Observable
                .just(mergeKLineData(chartAdapter?.dataList, kLineOrderMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ -> chartAdapter?.notifyDataSetChanged() }, { throwable -> throwable.printStackTrace() })
    }

    protected fun setKLineDataList(kLineDataList: List<IKLineEntity>) {
        // Conversion and order merge run on the io scheduler. The adapter list is replaced on the
        // main thread after restorePosition, merged again with whatever kLineOrderMap holds at
        // that point.
        Observable.just(kLineDataList)
                .map(IKLineEntityToKLineBaseFunction())
                .map { kLineEntityList -> kLineEntityList }
                .map { kLineBaseList -> mergeKLineData(kLineBaseList, kLineOrderMap) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    binding.kChartView.restorePosition()
                    // The merge here uses kLineOrderMap as it is on the main thread, so an order
                    // map set during conversion is still applied.
                    chartAdapter?.dataList = mergeKLineData(list, kLineOrderMap)
                }, { throwable -> throwable.printStackTrace() })
    }

    protected fun addHistoryList(kLineDataList: List<IKLineEntity>?) {
        // Runs synchronously on the caller's thread. A null list throws at `!!`, and the merged
        // candles are prepended through addHeaderData.
        val list = IKLineEntityToKLineBaseFunction().apply(kLineDataList!!)
        val listT = mergeKLineData(list, kLineOrderMap)
        chartAdapter?.addHeaderData(listT)
    }

    protected fun addNewLineEntity(kLineEntity: IKLineEntity?) {
        // A single entity is wrapped in a list for the converter. An empty result adds nothing;
        // otherwise only the first merged candle is appended.
        val list = IKLineEntityToKLineBaseFunction().apply(listOf(kLineEntity))
        if (list.isEmpty()) {
            return
        }
        val listT = mergeKLineData(list, kLineOrderMap)
        LogMyUtils.i("K线刷新： " + listT.size)
        chartAdapter?.addFooterData(listT[0])
    }

    private fun showKLineChart() {
        isShowKLineChart = true
        // Layouts without kLineChartLayout fall back to toggling kChartView itself.
        if (binding.kLineChartLayout != null) {
            binding.kLineChartLayout?.visibility = View.VISIBLE
        } else {
            binding.kChartView.visibility = View.VISIBLE
        }
        closeIndexDialog()
        binding.depthLayout?.visibility = View.GONE
        // In TradingView mode, showTradingView hides kLineChartLayout again right after it was
        // shown.
        if (isTradingView) {
            showTradingView()
        }
    }

    private fun showDepthChart() {
        isShowKLineChart = false
        if (binding.kLineChartLayout != null) {
            binding.kLineChartLayout?.visibility = View.GONE
        } else {
            binding.kChartView.visibility = View.GONE
        }
        closeIndexDialog()
        // Leaving the K-line clears every period check, so no period looks active while depth is
        // shown.
        for (key in indexView.keys) {
            indexView[key]?.isChecked = false
        }
        binding.depthLayout?.visibility = View.VISIBLE
        if (isTradingView) {
            hiddenTradingView()
        }
    }

    override fun clearFocus() {
        // Needs an Activity context, or the cast throws. The panels are closed only while the
        // activity is neither finishing nor destroyed.
        if (!(mContext as Activity).isFinishing) {
            if (!(mContext as Activity).isDestroyed) {
                closeIndexDialog()
            }
        }
    }

    fun setKChartViewBuyAndSell(buy: String, sell: String) {
        binding.kChartView.setKChartViewBuyAndSell(buy, sell)
    }

    /**
     * 是否显示历史订单
     */
    val entrustHistoryStatus: Boolean
        get() = SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_HISTORY_SWITCH")

    /**
     * 是否显示当前订单
     */
    val entrustCurrentStatus: Boolean
        get() = SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_CURRENT_SWITCH")

    /**
     * 初始化TradingView
     */
    protected fun initTradingView() {
        // The widget is created and added to the container only once. Later calls only show it
        // again.
        if (klineTradingViewWidget == null) {
            klineTradingViewWidget = KlineTradingViewWidget(context, klineWidgetConfig)
                    .apply {
                        setTradingViewClick(object : KlineTradingViewClickListener {
                            override fun kLineTradingViewClick() {
                                // A tap inside TradingView closes this widget's panels, and style
                                // open/close events go to the listener.
                                closeIndexDialog()
                            }

                            override fun kLineTradingViewStyleOpenClick() {
                                klineWidgetListener?.kLineTradingViewStyleOpenClick()
                            }

                            override fun kLineTradingViewStyleCloseClick() {
                                klineWidgetListener?.kLineTradingViewStyleCloseClick()
                            }
                        })
                    }
            // The container height is set before the widget is added.
            setTradingViewContainerHeight()
            binding.tradingViewContiner?.addView(klineTradingViewWidget)
        }
        showTradingView()
    }

    fun setTradingViewContainerHeight() {
        // Replaces the container's params with FrameLayout params, full width and the height from
        // KLineUtil.
        binding.tradingViewContiner.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, KLineUtil.getTradingViewKChartHeight()
        )
    }

    /**
     * TradingView takes the chart area: the K-line, the depth chart, the native full-screen button
     * and the divider are all hidden.
     */
    private fun showTradingView() {
        binding.tradingViewContiner?.visibility = View.VISIBLE
        binding.tradingviewWidgetContiner?.visibility = View.VISIBLE
        binding.kLineChartLayout?.visibility = View.GONE
        binding.tradingviewKLineFull?.visibility = View.GONE
        binding.line?.visibility = View.GONE
        binding.depthLayout?.visibility = View.GONE
    }

    private fun hiddenTradingView() {
        binding.tradingViewContiner?.visibility = View.GONE
        // This line is overridden by the branch below, which restores whichever of K-line and
        // depth matches isShowKLineChart.
        binding.kLineChartLayout?.visibility = View.VISIBLE
        if (isShowKLineChart) {
            binding.kLineChartLayout?.visibility = View.VISIBLE
            binding.depthLayout?.visibility = View.GONE
        } else {
            binding.depthLayout?.visibility = View.VISIBLE
            binding.kLineChartLayout?.visibility = View.GONE
        }
    }

    /**
     * Follows klineType as last read by refreshKLineType, not the live value in KLineUtil.
     */
    internal val isTradingView: Boolean
        get() = klineType === KLineTypeItem.KLINE_TRADING_VIEW

    fun getTradingViewWidget(): KlineTradingViewWidget? {
        return klineTradingViewWidget
    }

    fun setOrderHistory(showOrderHistory: Boolean) {
        isShowOrderHistory = showOrderHistory
    }

    /**
     * Called by setTimeStep after the new period is applied to the chart and before the listener's
     * refreshKLineData.
     */
    abstract fun timeStepChange(timeStep: TimeStep)

    companion object {
        // Kept in the companion, so the load-more throttle is shared by every instance of this
        // widget.
        private var lastUpdateTime: Long = 0
    }
}
