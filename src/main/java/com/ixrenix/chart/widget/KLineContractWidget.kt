/*
 * Contract-screen chart widget on top of KLineBaseWidget. Most methods forward to the native chart
 * view, the depth chart, or the embedded TradingView widget. Data and time-step changes go to
 * TradingView when `isTradingView` is set, and to the native chart otherwise. initKlineWidget
 * registers the widget with EventBus, and unRegisterEvent must be called to undo it. Registering
 * the same subscriber twice makes greenrobot EventBus throw, so init should run only once per
 * registration.
 */
package com.ixrenix.chart.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.event.RefreshEvent
import com.ixrenix.chart.model.DeepVo
import com.ixrenix.chart.model.KLineThemeItem
import com.ixrenix.chart.provider.modul.IKLineEntity
import com.ixrenix.chart.provider.modul.KLineOrder
import com.ixrenix.chart.utils.KLineUtil
import com.ixrenix.chart.utils.PriceFormatUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KLineContractWidget @JvmOverloads constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KLineBaseWidget(context, lifecycleOwner, attrs, defStyleAttr) {

    /**
     * 初始化
     * @param klineWidgetConfig 配置
     */
    fun initKlineWidget(
        klineWidgetConfig: KlineWidgetConfig,
        isFull: Boolean
    ) {
        super.init(klineWidgetConfig, isFull)
        EventBus.getDefault().register(this)
    }

    /**
     * Re-checks the theme on every resume, because the app or system theme may have changed while
     * the widget was paused.
     */
    override fun onResume() {
        super.onResume()
        kLineStyleChange()
    }

    /**
     * Delivered on the main thread. It resizes the TradingView container before reloading, so the
     * reloaded page lays out at the new height.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        setTradingViewContainerHeight()
        klineTradingViewWidget?.reload()
    }

    fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 主题切换后重新加载tradingView
     */
    fun kLineStyleChange() {
        // Skipped in native chart mode and for COIN_CONTRACT_CRAZY. The flag is flipped after
        // reload() so the next resume does not reload again. The two branches treat a null
        // isSystemBlackMode differently. When dark, DEFAULT switches to light only if it is
        // exactly false. When light, DEFAULT with null counts as dark, so null and light mode
        // gives one reload and sets isBlackMode to true.
        if (isTradingView.not() || klineWidgetConfig?.coinProducer == CoinProducer.COIN_CONTRACT_CRAZY) return
        if (klineWidgetConfig?.isBlackMode == true) {
            //当前黑色
            if (KLineUtil.getCurrentTheme() == KLineThemeItem.DAY ||
                (KLineUtil.getCurrentTheme() == KLineThemeItem.DEFAULT && klineWidgetConfig?.isSystemBlackMode == false)
            ) {
                klineTradingViewWidget?.reload()
                klineWidgetConfig?.isBlackMode = false
            }
        } else {
            //当前是白色
            if (KLineUtil.getCurrentTheme() == KLineThemeItem.NIGHT) {
                klineTradingViewWidget?.reload()
                klineWidgetConfig?.isBlackMode = true
            } else if (KLineUtil.getCurrentTheme() == KLineThemeItem.DEFAULT) {
                if (klineWidgetConfig?.isSystemBlackMode != false) {
                    klineTradingViewWidget?.reload()
                    klineWidgetConfig?.isBlackMode = true
                }
            }
        }
    }

    /**
     * Replaces the config reference only and triggers no reload or redraw.
     */
    fun updateKLineConfig(klineWidgetConfig: KlineWidgetConfig) {
        this.klineWidgetConfig = klineWidgetConfig
    }

    /**
     * 设置logo图片
     */
    fun setLogoImage(logoImg: Bitmap) {
        binding.kChartView.setLogoImage(logoImg)
    }

    /**
     * 重写背景
     */
    override fun setBackgroundColor(color: Int) {
        binding.kChartView.setBackgroundColor(color)
    }

    /**
     * 隐藏成交量
     */
    fun setHideVolume(bHide: Boolean) {
        binding.kChartView.setHideVolume(bHide)
    }

    /**
     * 删除弹出的金额
     */
    fun setDeletePopAmount(deletePopAmount: Boolean) {
        binding.kChartView.setDeletePopAmount(deletePopAmount)
    }

    //当前选中的时间周期
    val selTimeStep: TimeStep
        get() = selectedTimeStep

    /**
     * 展示委托隐藏
     */
    fun showOrderDisplayLayout(isVisible: Boolean) {
        super.setOrderHistory(isVisible)
    }

    /**
     * 加载初始数据
     * @param kLineDataList
     */
    fun setKLineData(kLineDataList: List<IKLineEntity>) {
        super.setKLineDataList(kLineDataList)
    }

    /**
     * 加载历史数据
     */
    fun addHistoryData(kLineDataList: List<IKLineEntity>?) {
        // Dropped in TradingView mode, so history only reaches the native chart.
        if (isTradingView)
            return
        super.addHistoryList(kLineDataList)
    }

    /**
     * 更新深度图
     * @param leftDatas 左侧买入数据
     * @param rightDatas 右侧卖出数据
     */
    fun updateMergedDepthChart(leftDatas: List<DeepVo>, rightDatas: List<DeepVo>) {
        // Does nothing when the layout has no depth chart. The buy/sell values come from the first
        // entry on each side and are set only when both sides are non-empty, so one empty side
        // leaves the previous ratio in place.
        binding.depthChart?.let {
            it.setDepthViewData(leftDatas, rightDatas)
            if (leftDatas.isNotEmpty() && rightDatas.isNotEmpty()) {
                val left = PriceFormatUtil.multiZeroOptimized(leftDatas[0].priceFormat)
                val right = PriceFormatUtil.multiZeroOptimized(rightDatas[0].priceFormat)
                setKChartViewBuyAndSell(left, right)
            }
        }
    }

    /**
     * 更新深度图
     * @param leftDatas 左侧买入数据
     * @param isLeft 是否为左侧数据
     */
    fun updateMergedDepthChart(leftDatas: List<DeepVo>, isLeft: Boolean) {
        // Updates just one side of the depth chart and leaves the buy/sell ratio untouched.
        binding.depthChart?.let {
            it.setDepthViewData(leftDatas, isLeft)
        }
    }

    /**
     * 重置BS Ratio
     */
    fun setKChartViewBuyAndSell(leftDatas: List<DeepVo>, rightDatas: List<DeepVo>) {
        // Same first-entry rule as the two-sided depth update, but without touching the depth
        // chart itself.
        if (leftDatas.isNotEmpty() && rightDatas.isNotEmpty()) {
            val left = PriceFormatUtil.multiZeroOptimized(leftDatas[0].priceFormat)
            val right = PriceFormatUtil.multiZeroOptimized(rightDatas[0].priceFormat)
            setKChartViewBuyAndSell(left, right)
        }
    }

    /**
     * 添加最新数据
     */
    fun addNewLineData(kLineEntity: IKLineEntity?) {
        // In TradingView mode the candle is tagged with the currently selected time step.
        if (isTradingView) {
            klineTradingViewWidget?.addNewLineData(kLineEntity, selTimeStep)
        } else {
            super.addNewLineEntity(kLineEntity)
        }
    }

    /**
     * 更新价格
     */
    fun resetChartCurrentPrice(price: String?) {
        chartAdapter?.setCurrentPrice(price)
    }

    /**
     * 展示深度tab
     */
    fun showDeepTab(isVisible: Boolean) {
        isVisibleDeepTab = isVisible
    }

    /**
     * 重置k线百分比
     */
    fun setPricePercent(pricePercent: Int) {
        binding.kChartView.setPricePercent(pricePercent)
        // postInvalidate queues a redraw and may be called from a non-UI thread.
        binding.kChartView.postInvalidate()
    }

    /**
     * 获取k线用户所有委托
     */
    fun kLineUserOrder(kLineOrderMap: Map<Long, KLineOrder>?) {
        super.setKlineOrderMap(kLineOrderMap)
    }

    /**
     * 清空数据
     */
    fun clearKLineDataList() {
        super.clearKLineData()
    }

    /**
     * 关闭设置面板
     */
    fun closeSettingIndexDialog() {
        super.closeIndexDialog()
    }

    /**
     * 持仓委托历史委托开关
     */
    fun getEntrustHistorySwitch(): Boolean {
        // Each of the two switches reads its own preference key, so the history and current-order
        // settings are independent.
        return SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_HISTORY_SWITCH")
    }

    /**
     * 持仓委托当前委托开关
     */
    fun getEntrustCurrentSwitch(): Boolean {
        return SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_CURRENT_SWITCH")
    }

    /**
     * tradingView 关联H5
     */
    fun setTradingJsBridgeListener(tradingViewJsBridgeListener: KlineTradingViewJsBridgeListener?) {
        klineTradingViewWidget?.setTradingJsBridgeListener(tradingViewJsBridgeListener)
    }

    /**
     * 切换k线交易对
     */
    fun setSymbol(symbol: String, interval: TimeStep) {
        klineTradingViewWidget?.setCallHandlerSymbol(symbol, interval)
    }

    /**
     * 切换k线交易对时间周期
     */
    fun refreshTradingViewTimeStep() {
        // No-op when the config or its symbol is null.
        klineWidgetConfig?.symbol?.let {
            klineTradingViewWidget?.setCallHandlerSymbol(it, selTimeStep)
        }
    }

    /**
     * Uses the step passed in, not selTimeStep. In native chart mode it does nothing here.
     */
    override fun timeStepChange(timeStep: TimeStep) {
        if (isTradingView) {
            klineWidgetConfig?.symbol?.let {
                klineTradingViewWidget?.setCallHandlerSymbol(it, timeStep)
            }
        }
    }

    /**
     * 是否是tradingview模式
     */
    fun isTradingViewMode(): Boolean {
        return super.isTradingView
    }

    /**
     * 展示K线交易对名字和价格
     */
    fun setShowKlineSymobolPrice(isShow: Boolean) {
        binding.kChartView.setShowKlineSymobolPrice(isShow)
    }

    /**
     * 深度图是否展示
     */
    fun isShowDepth(): Boolean {
        // False when the layout has no depth section as well as when it is hidden.
        return binding.depthLayout?.visibility == View.VISIBLE
    }

    //设置默认chart高度
    fun setDefaultChartHeight(newChartHeight: Int) {
        KLineUtil.setDefaultChartHeight(newChartHeight)
    }
}
