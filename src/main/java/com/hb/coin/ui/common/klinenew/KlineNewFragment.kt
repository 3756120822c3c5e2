/*
 * Hosts a `KLineContractWidget` chart for one trading pair and connects it to the host screen.
 * `newInstance` packs the arguments, and `onCreateView` reads them, records the price precision
 * and builds the widget. `initKlineWidget` then installs the widget event listener and the
 * TradingView JS bridge listener. The host supplies candles through `kLineDataList`,
 * `kLineHistoryDataList` and `kLineAddData`. Each batch goes to the native chart and, when a JS
 * callback is stored, back to the TradingView page as a bars JSON. The JS history request sets
 * `tradingViewCallback`, `timeStep`, `reqKlineNum` and `noNeedReqKline`, and the data pushes that
 * answer it read them.
 */
package com.hb.coin.ui.common.klinenew

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.tortato.exchange.transaction.provider.util.PairStatusUtil
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.CommonUtil
import com.ixrenix.chart.base.PairStatus
import com.ixrenix.chart.base.model.ICoinVo
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.formatter.ValueFormatter
import com.ixrenix.chart.model.DeepVo
import com.ixrenix.chart.model.KLineThemeItem
import com.ixrenix.chart.model.KLineTradingViewVo
import com.ixrenix.chart.model.KLineTypeItem
import com.ixrenix.chart.provider.modul.IKLineEntity
import com.ixrenix.chart.provider.modul.KLineOrder
import com.ixrenix.chart.utils.KLineUtil
import com.ixrenix.chart.utils.PriceFormatUtil
import com.ixrenix.chart.widget.KLineContractWidget
import com.ixrenix.chart.widget.KlineTradingViewJsBridgeListener
import com.ixrenix.chart.widget.KlineWidgetConfig
import com.ixrenix.chart.widget.KlineWidgetEventListener
import com.google.gson.Gson
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.global.R
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils
import org.json.JSONArray
import org.json.JSONObject
import wendu.webviewjavascriptbridge.WVJBWebView

class KlineNewFragment : Fragment() {
    private var kLineContractWidget: KLineContractWidget? = null

    /**
     * The `countBack` of the latest TradingView history request; `judgeReqKline` compares each
     * received batch size with it.
     */
    var reqKlineNum = 0
    private var pairStatusLiveData: MutableLiveData<ICoinVo>? = null
    private var mListener: OnConfirmListener? = null
    /**
     * The last JS response callback stored by `getKlineOrders`, `subscribeBars` or
     * `getKLineHistoryDataList`. It is never cleared, so every later data batch is also answered
     * through whichever callback came last.
     */
    var tradingViewCallback: WVJBWebView.WVJBResponseCallback<Any>? = null
    var isTradingView = false
    var isBlackMode = false
    private var kLinePresenter: KLinePresenter? = null
    /**
     * Set when a TradingView batch holds fewer candles than `countBack`, e.g. 120 received for 300
     * asked. The next history request is then answered with empty bars without asking the host,
     * and the flag is reset.
     */
    var noNeedReqKline: Boolean = false


    /**
     * Once set to true it stays true. A new view's observer therefore also gets the value and
     * reapplies `pricePercent` to the chart.
     */
    private val resetPricePrecisionSignal = MutableLiveData(false)
    private var kLine = ""


    var isSpot = true
    var timeStep: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kLinePresenter = KLinePresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // TradingView mode is chosen when the stored K-line type has code 1.
        isTradingView = KLineUtil.getCurrentKLineType().code == 1
        // Without arguments the chart is treated as non-spot.
        isSpot = arguments != null && requireArguments().getBoolean("isSpot")
        // A missing symbol argument becomes the text "null", because `toString` is called on a
        // nullable value.
        symbol = arguments?.getString("symbol").toString()
        // `!!` throws when the fragment has no arguments. A missing key reads as 0 through
        // `Bundle.getInt`.
        pricePercent = arguments?.getInt("priceScale")!!
        amountPercentValue = arguments?.getInt("coinScale")!!
        val priceScale = pricePercent

        // The precision is registered for the symbol before the widget is built.
        PairStatusUtil.setPricePrecision(symbol!!, priceScale)
        pairStatus = PairStatus().apply {
            pair = symbol
        }

        initKlineWidget()

        // Throws when `context` was null in `initKlineWidget`, since the widget was then never
        // created.
        return kLineContractWidget?.getView()!!

    }

    fun initKlineWidget() {
        // With no `context` the widget stays null, and every later `?.` call on it does nothing.
        kLineContractWidget = context?.let { KLineContractWidget(it, viewLifecycleOwner) }
        val config = KlineWidgetConfig()
        config.coinProducer = coinProducer
        config.pricePercent = pricePercent
        config.amountPercent = amountPercent
        // Throws when the pair status has no id.
        config.symbol = pairStatus?.id!!
        config.configJson = kLinePresenter?.requestTradingViewConfig()
        config.isSystemBlackMode = false
        // The chart is laid out for landscape only when hosted by `KlineActivity`.
        if (activity is KlineActivity) {
            config.isLand = true
        }
        // `COIN_CONTRACT_CRAZY` pairs get a 280 default chart height; all others get 420.
        if (pairStatus?.producer == CoinProducer.COIN_CONTRACT_CRAZY) {
            config.defaultKlineHeight = 280
            config.isBlackMode = isBlackMode
        } else {
            config.defaultKlineHeight = 420
            if (KLineUtil.getCurrentTheme() == KLineThemeItem.DEFAULT) {
                config.isBlackMode = isBlackMode
            } else {
                config.isBlackMode = isBlackMode
            }
        }

        if (pairStatus?.id != null) {
            // The tool tab is shown only when the `isFull` argument is true; a missing argument
            // counts as false.
            val showToolTab = arguments?.getBoolean("isFull") == true
            kLineContractWidget?.initKlineWidget(config, showToolTab)
        }
        // The bridge listener is installed before `onViewCreateOnce`; `kLineStyleChange` installs
        // it again when switching to TradingView.
        initTradingViewListener()
        onViewCreateOnce()
    }

    fun onViewCreateOnce() {
        // The symbol price label is shown for every producer except `COIN_CONTRACT_CRAZY`,
        // matching the depth tab rule further down.
        if (pairStatus?.producer != CoinProducer.COIN_CONTRACT_CRAZY) {
            kLineContractWidget?.setShowKlineSymobolPrice(true)
        }
        kLineContractWidget?.setBackgroundColor(UIUtils.getColor(R.color.BC2))

        // Observed only if `addPairStatusUpdate` ran before the view was created. Each non-null
        // emission moves the chart's current-price line.
        pairStatusLiveData?.observe(viewLifecycleOwner) { pairStatus ->
            if (pairStatus == null) return@observe
            resetChartCurrentPrice(pairStatus.price)
        }
        kLineContractWidget?.setKlineWidgetListener(object : KlineWidgetEventListener {
            override fun showMask() {
            }

            override fun hideMask() {
            }

            override fun loadMoreKLineData() {
                mListener?.onLoadmore()
            }

            override fun kLineFullClick() {
                LogMyUtils.i("全屏K线")
            }

            override fun kLineTradingViewStyleOpenClick() {

            }

            override fun kLineTradingViewStyleCloseClick() {

            }

            // The host is notified first. TradingView then reinstalls the bridge and refreshes its
            // time step, while the base chart clears and requests data again.
            override fun kLineStyleChange(item: KLineTypeItem) {
                mListener?.changeTradingView()
                if (KLineTypeItem.KLINE_TRADING_VIEW == item) {
                    isTradingView = true
                    initTradingViewListener()
                    kLineContractWidget?.refreshTradingViewTimeStep()
                } else if (KLineTypeItem.KLINE_BASE == item) {
                    isTradingView = false
                    requestKLineData()
                }
            }

            // In TradingView mode data arrives through JS history requests instead, so no reload
            // is requested here.
            override fun refreshKLineData() {
                kLineContractWidget?.takeIf { !it.isTradingViewMode() }?.let {
                    requestKLineData()
                }

            }

            override fun onOrderDisplayChanged(showHistory: Boolean, showCurrent: Boolean) {

            }
        })
        resetPricePrecisionSignal.observe(viewLifecycleOwner) {
            if (it) {
                kLineContractWidget?.setPricePercent(pricePercent)
            }
        }


        kLineContractWidget?.showDeepTab(pairStatus?.producer != CoinProducer.COIN_CONTRACT_CRAZY)

    }

    fun initTradingViewListener() {
        kLineContractWidget?.setTradingJsBridgeListener(object :
            KlineTradingViewJsBridgeListener {
            override fun getKlineOrders(
                jsData: String,
                callback: WVJBWebView.WVJBResponseCallback<Any>?
            ) {
                LogMyUtils.i("KlineTradingViewWidget", "getKlineOrders jsData ${jsData} ")

                // Only stores the callback; it is answered later by `setTradingViewKlineData` or
                // `setNullKlineData`.
                tradingViewCallback = callback
            }

            override fun subscribeBars(
                jsData: String,
                callback: WVJBWebView.WVJBResponseCallback<Any>?
            ) {
                tradingViewCallback = callback

                LogMyUtils.i("KlineTradingViewWidget", "subscribeBars jsData ${jsData} ")
            }

            override fun getKLineHistoryDataList(
                jsData: String,
                callback: WVJBWebView.WVJBResponseCallback<Any>?
            ) {
                LogMyUtils.i("KlineTradingViewWidget", "getKLineHistoryDataList jsData ${jsData} ")
                this@KlineNewFragment.tradingViewCallback = callback
                // Skips the host request when the previous batch was already short.
                if (noNeedReqKline) {
                    setNullKlineData()
                    noNeedReqKline = false
                } else {
                    // Without a listener, nothing is parsed and the stored callback is not
                    // answered here. `getString` and `getInt` throw `JSONException` when a key is
                    // missing.
                    mListener?.run {
                        var jsonObject = JSONObject(jsData);
                        var symbol = jsonObject.getString("symbol").replace("\\", "")
                        var interval = jsonObject.getString("interval")
                        timeStep = interval
                        reqKlineNum = jsonObject.getInt("countBack")
                        // Appending "000" turns the second values into milliseconds as strings,
                        // e.g. "1234" becomes "1234000".
                        var from = jsonObject.getString("from") + "000"
                        var to = jsonObject.getString("to") + "000"

                        getTradingViewKlineData(symbol, from, to, interval, reqKlineNum)
                    }

                }
            }

            override fun updateKlineChart(configJson: String) {
                // Chart settings changed in the web page are handed to the presenter together with
                // the pair's producer.
                kLinePresenter?.updateTradingViewConfig(pairStatus?.producer, configJson)
                LogMyUtils.i("KlineTradingViewWidget", "updateKlineChart configJson ${configJson} ")
            }

            override fun getSymbols(symbols: String): Int {
                // Answers with the fragment's price precision whatever symbols are passed.
                return pricePercent
            }

        })

    }


    fun getTradingViewStyleView() = kLineContractWidget?.getTradingViewWidget()?.getInitFullChartStyleDialogView()


    /**
     * Clears the widget data before asking the host for the selected time step. `!!` throws when
     * the widget or its time step is null.
     */
    fun requestKLineData() {
        kLineContractWidget?.clearKLineDataList()
        val selTimeStep = kLineContractWidget?.selTimeStep!!
        mListener?.selectItem(selTimeStep)
    }


    private fun resetChartCurrentPrice(price: String) {
        kLineContractWidget?.resetChartCurrentPrice(price)
    }

    override fun onResume() {
        super.onResume()
        kLineContractWidget?.onResume()
    }

    /**
     * Replaced from arguments in `onCreateView` and by `setJd`.
     */
    var pricePercent: Int = 4 // 价格默认精度
    private var amountPercentValue: Int = 4 // 数量默认精度


    var amountPercent: Int // 数量默认精度
        get() = amountPercentValue
        set(amountPercent) {
            amountPercentValue = amountPercent
        }

    var symbol: String? = ""

    /**
     * Falls back to `COIN_BKT` only while `pairStatus` is still null.
     */
    val coinProducer: CoinProducer
        get() = pairStatus?.producer ?: CoinProducer.COIN_BKT

    private var pairStatus: PairStatus? = null

    /**
     * Must be called before the view is created, because the LiveData is observed only in
     * `onViewCreateOnce`.
     */
    fun addPairStatusUpdate(liveData: MutableLiveData<ICoinVo>?) {
        this.pairStatusLiveData = liveData
    }

    private fun onLastCandleChanged(item: IKLineEntity?) {
        if (item == null) {
            return
        }
        this.pairStatusLiveData?.value?.run {
        }
    }


    /**
     * Runs `judgeReqKline` first so the short-batch flag reflects this batch. Then it answers JS,
     * feeds the native chart and passes on the last candle.
     */
    fun kLineDataList(ikLineEntityList: List<IKLineEntity>) {
        judgeReqKline(ikLineEntityList.size)
        setTradingViewKlineData(ikLineEntityList)
        kLineContractWidget?.setKLineData(ikLineEntityList)
        if (ikLineEntityList.isNotEmpty()) {
            onLastCandleChanged(CommonUtil.getItemFromList(ikLineEntityList, ikLineEntityList.size - 1))
        }
    }


    fun kLineHistoryDataList(ikLineEntityList: List<IKLineEntity>) {
        judgeReqKline(ikLineEntityList.size)
        setTradingViewKlineData(ikLineEntityList)

        var list = ikLineEntityList
        // For `COIN_BKT` the last two candles are dropped, e.g. 10 candles become the first 8;
        // lists of two or fewer are added whole.
        if (pairStatus?.producer == CoinProducer.COIN_BKT) {
            // 去掉最后两条数据
            if (list.size > 2) {
                list = list.subList(0, list.size - 2)
            }
            // Producers other than these four add nothing to the native chart, though JS was
            // already answered above.
            kLineContractWidget?.addHistoryData(list)
        } else if (pairStatus?.producer == CoinProducer.COIN_CONTRACT ||
            pairStatus?.producer == CoinProducer.COIN_CONTRACT_SIM
        ) {
            kLineContractWidget?.addHistoryData(list)
        } else if (pairStatus?.producer == CoinProducer.COIN_CONTRACT_CRAZY) {
            kLineContractWidget?.addHistoryData(list)
        }
    }

    fun kLineAddData(entity: IKLineEntity?) {
        // Candles for another pair are ignored. `TextUtils.equals` treats two nulls as equal.
        if (TextUtils.equals(pairStatus?.id, entity?.s())) {
            kLineContractWidget?.addNewLineData(entity)
            if (!isTradingView) {
                onLastCandleChanged(entity)
            }
        }
    }

    fun kLineUserOrder(kLineOrderMap: Map<Long, KLineOrder>?) {
        kLineContractWidget?.kLineUserOrder(kLineOrderMap)
    }

    fun judgeReqKline(kSize: Int) {
        // Only TradingView mode tracks short batches; the flag is left unchanged otherwise.
        if (isTradingView) {
            noNeedReqKline = kSize < reqKlineNum
        }
    }


    /**
     * Only updates the fields. The chart receives price precision through
     * `resetKChartPricePrecision` or a new `initKlineWidget`, and amount precision only through
     * `initKlineWidget`.
     */
    fun setJd(pScale: Int, aScale: Int) {
        pricePercent = pScale
        amountPercentValue = aScale
    }

    fun resetKChartPricePrecision() {
        resetPricePrecisionSignal.value = true
    }

    /**
     * Callbacks the host implements to load data whenever the chart needs candles.
     */
    interface OnConfirmListener {
        fun selectItem(timeStep: TimeStep)
        fun onLoadmore()
        fun changeTradingView()
        fun getTradingViewKlineData(
            symbol: String,
            from: String,
            to: String,
            interval: String,
            countBack: Int
        )
    }

    companion object {
        /**
         * The symbol is passed through `changeContractSymbol` before it is stored in the
         * arguments.
         */
        fun newInstance(
            isSpot: Boolean,
            symbol: String,
            priceScale: Int,
            coinScale: Int,
            isFull: Boolean
        ): KlineNewFragment {
            val fragment = KlineNewFragment()
            val args = Bundle()
            args.putBoolean("isSpot", isSpot)
            args.putString("symbol", changeContractSymbol(symbol))
            args.putInt("priceScale", priceScale)
            args.putInt("coinScale", coinScale)
            args.putBoolean("isFull", isFull)
            fragment.arguments = args
            return fragment
        }
    }

    private fun toContractKLineChannel(step: TimeStep): String {
        return step.getContractChannel()
    }

    fun updateMergedDepthChart(depthList: Pair<List<DeepVo>, List<DeepVo>>) {
        updateMergedDepth(depthList.first, depthList.second)
    }

    fun formatPrice(value: Double): String {
        // NaN is shown as "0"; other values are formatted to `pricePercent` decimals before
        // `multiZeroOptimized`.
        if (value.isNaN()) return "0"
        return PriceFormatUtil.multiZeroOptimized(ValueFormatter().format(value, pricePercent))
    }

    fun clearFocus() {
        // A null activity also passes this check, since both comparisons with true then fail.
        if (activity?.isFinishing != true && activity?.isDestroyed != true) {
            kLineContractWidget?.closeSettingIndexDialog()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in `onDestroy`, so the widget's events stay registered across view
        // recreation until the fragment itself ends.
        kLineContractWidget?.unRegisterEvent()
    }

    private fun loadDepthData() {
    }

    fun updateMergedDepth(leftList: List<DeepVo>, rightList: List<DeepVo>) {
        kLineContractWidget?.updateMergedDepthChart(leftList, rightList)
    }

    fun updateMergedDepth(leftList: List<DeepVo>, isLeft: Boolean) {
        kLineContractWidget?.updateMergedDepthChart(leftList, isLeft)
    }

    fun setKChartViewBuyAndSell(leftList: List<DeepVo>, rightList: List<DeepVo>) {
        kLineContractWidget?.setKChartViewBuyAndSell(leftList, rightList)
    }

    fun setCoin(coin: String) {
        // Changes only the symbol sent in JS responses; the pair status and widget config keep
        // their original pair.
        this.symbol = changeContractSymbol(coin);
    }

    /**
     * @param list 转换为 TradingView 格式后回传给 JS
     */
    fun setTradingViewKlineData(list: List<IKLineEntity>) {
        LogMyUtils.i("tradingview kline", "tradingViewCallback: ${tradingViewCallback}")

        // Data is sent to the web page only after JS has registered a callback.
        if (tradingViewCallback == null) return
        val jsArray = JSONArray()

        // An empty list sends no response at all, unlike `setNullKlineData`, which sends empty
        // bars.
        if (list.isNotEmpty() && list.size > 0) {

            var index = 0
            while (index < list.size) {

                val iKLineEntity = list[index]
                val time = iKLineEntity.t();
                val gson = Gson();
                // The six entity accessors are passed by position into `KLineTradingViewVo`. Gson
                // serializes it and the text is parsed again, so the array holds `JSONObject`
                // items.
                val strJson =
                    gson.toJson(
                        KLineTradingViewVo(
                            time,
                            iKLineEntity.c(),
                            iKLineEntity.o(),
                            iKLineEntity.h(),
                            iKLineEntity.l(),
                            iKLineEntity.a()
                        )
                    );
                jsArray.put(JSONObject(strJson))
                index++
            }
            tradingViewCallback?.run {
                val jsData = JSONObject()
                // The reply carries the fragment's own symbol, and `timeStep` from the last
                // history request, not values from the batch.
                jsData.put("symbol", symbol)
                jsData.put("interval", timeStep)
                jsData.put("bars", jsArray)
                var str_json = jsData.toString()
                LogMyUtils.i("tradingview kline", str_json)


                this.onResult(jsData)
            }


        }


    }

    /**
     * Answers the stored callback with empty bars under the same symbol and interval envelope.
     */
    fun setNullKlineData() {
        tradingViewCallback?.run {
            val jsArray = JSONArray()
            val jsData = JSONObject()
            jsData.put("symbol", symbol)
            jsData.put("interval", timeStep)
            jsData.put("bars", jsArray)
            var str_json = jsData.toString()
            LogMyUtils.i("tradingview kline", str_json)

            this.onResult(jsData)
        }


    }


    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

}
