/*
 * Hosts a WebView that loads a local charting page from the app assets and exchanges data with it
 * through a JavaScript bridge. Construction configures the WebView and hides both it and this
 * layout. It then registers the bridge handlers before loading the page, and shows both views
 * again once the page has finished loading. The page pulls its setup, symbol precision, history,
 * live bars, orders and saved config through the named handlers, which mostly pass the raw payload
 * and callback on to the bridge listener; native code pushes changes back with callHandler.
 * mCurrentTimeStep is the shared state between setCallHandlerSymbol, which writes it, and
 * setCallHandlerChatStyle, which rejects every style except Area while it is REAL.
 */
package com.ixrenix.chart.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.LanguageUtil
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.databinding.DialogKLineChartStyleBinding
import com.ixrenix.chart.dialog.ChartStyleClickListener
import com.ixrenix.chart.dialog.KLineChartStyleDialog
import com.ixrenix.chart.dialog.KlineChartStyleAdapter
import com.ixrenix.chart.dialog.OnItemClickListener
import com.ixrenix.chart.model.KLineRiseDownItem
import com.ixrenix.chart.model.KLineThemeItem
import com.ixrenix.chart.model.KLineTradingViewVo
import com.ixrenix.chart.provider.modul.IKLineEntity
import com.ixrenix.chart.utils.KLineUtil
import com.ixrenix.chart.utils.KlineTradingViewUtil
import com.ixrenix.chart.utils.ViewUtil
import com.google.gson.Gson
import com.module.common.utils.LogMyUtils
import com.zenrorel.arch.XXF
import org.json.JSONArray
import org.json.JSONObject
import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * Needs a non-null config with a non-null defaultInterval, because the property initialiser below
 * uses !!. The context must be an Activity, because init casts it to read the display metrics;
 * otherwise construction throws.
 */
class KlineTradingViewWidget @JvmOverloads constructor(
    context: Context,
    klineWidgetConfig: KlineWidgetConfig?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private val TAG: String = "KlineTradingViewWidget"
    /**
     * Optional; while it is null, taps and style-panel events are simply dropped.
     */
    private var tradingViewClickListener: KlineTradingViewClickListener? = null
    /**
     * While this is null, the history and subscribeBars requests from the page are never answered,
     * because only the listener receives their callbacks.
     */
    private var tradingViewJsBridgeListener: KlineTradingViewJsBridgeListener? = null

    private val webView: TradingViewWebView = TradingViewWebView(context)
    private val assetUrl = "file:///android_asset/charting_library/index.html"
    private val symbol: String? = klineWidgetConfig?.symbol
    private val klineWidgetConfig: KlineWidgetConfig? = klineWidgetConfig
    private val mContext: Context = context
    /**
     * Starts at the configured default interval and changes only in setCallHandlerSymbol;
     * setCallHandlerChatStyle reads it to decide whether non-Area styles are allowed.
     */
    private var mCurrentTimeStep: TimeStep = klineWidgetConfig?.defaultInterval!!

    init {
        //初始化WebView相关配置
        webView.getSettings()?.javaScriptEnabled = true
        // Lets the page, itself loaded from a file URL, reach the other chart files under the
        // assets folder.
        webView.getSettings()?.setAllowFileAccessFromFileURLs(true)
        webView.setFocusableInTouchMode(true)
        //自适应屏幕
        webView.getSettings()?.setUseWideViewPort(true)
        val dm = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        val mDensity = dm.densityDpi
        // Maps the screen density bucket to a zoom preset. For example, 213 or 320 dpi gives FAR,
        // 120 gives CLOSE, and 480 falls to the else branch and gets MEDIUM.
        when (mDensity) {
            120 -> webView.getSettings()?.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
            160 -> webView.getSettings()?.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
            240, 213, 320 -> webView.getSettings()?.setDefaultZoom(WebSettings.ZoomDensity.FAR)
            else -> webView.getSettings()?.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // Software rendering is chosen only when isLand is exactly false; a null config or a
        // landscape config keeps the default layer type.
        if (klineWidgetConfig?.isLand==false) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        webView.getSettings()?.loadWithOverviewMode = true
        webView.getSettings()?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webView.getSettings()?.loadWithOverviewMode = true
        webView.getSettings()?.setGeolocationEnabled(true)
        webView.getSettings()?.domStorageEnabled = true
        webView.getSettings()?.setSupportZoom(true)
        webView.getSettings()?.builtInZoomControls = true
        webView.getSettings()?.displayZoomControls = false
        // Runs before the first load, so the page never starts with older history or cached files;
        // the cache mode on the next line also stops new caching.
        clearWebView()
        webView.getSettings()?.cacheMode = WebSettings.LOAD_NO_CACHE
        // setInitialScale takes a percent, and integer division is applied here. A height percent
        // of 70 gives (70+50)/100 = 1, and 160 gives 2.
        webView.setInitialScale((KLineUtil.getCurrentKChartHeightPercent() + 50) / 100)
        webView.setVerticalScrollBarEnabled(false)
        webView.setVerticalScrollbarOverlay(false)
        webView.setHorizontalScrollBarEnabled(false)
        //设置背景透明
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.getBackground()?.alpha = 0 // 设置填充透明度 范围：0-255
        webView.setIsCrazy(klineWidgetConfig?.coinProducer==CoinProducer.COIN_CONTRACT_CRAZY)
        webView.setOnClickListener {
            if (tradingViewClickListener != null) {
                tradingViewClickListener?.kLineTradingViewClick()
            }
        }
        // Returning false lets the WebView still handle the touch for panning and zooming. Note
        // that the listener fires on every touch event (down, each move, up), not once per tap.
        webView.setOnTouchListener { v, event ->
            if (tradingViewClickListener != null) {
                tradingViewClickListener?.kLineTradingViewClick()
            }
            false
        }
        // Both views stay hidden until onPageFinished, so the blank page is never shown while it
        // loads.
        webView.setVisibility(View.GONE)
        this.setVisibility(View.GONE)
        // Clears any existing children so the WebView is the only child of this layout.
        removeAllViews()
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            KLineUtil.getTradingViewKChartHeight())
        webView.setLayoutParams(params)
        //WebView加入到界面中去
        addView(webView)
        // Handlers must be registered before loadUrl, so that they exist when the page first calls
        // in.
        registerHandlers()
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Posting defers the work to the UI queue after the load callback. There it
                // measures with unspecified sizes and makes the WebView and this layout visible
                // again.
                webView.post(Runnable {
                    //重新测量
                    webView.measure(0, 0)
                    val measuredHeight: Int = webView.getMeasuredHeight()
                    webView.setVisibility(VISIBLE)
                    this@KlineTradingViewWidget.setVisibility(VISIBLE)
                })
            }
        })
        webView.loadUrl(assetUrl)
        webView.requestFocus()
    }

    //清除Webview缓存数据
    fun clearWebView() {
        webView.clearHistory() //清除历史记录
        webView.clearCache(true) //清除缓存
    }

    /**
     * Re-applies the current chart height from KLineUtil and loads the asset page again. The
     * handlers stay registered, and clearWebView is not repeated.
     */
    fun reload() {
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            KLineUtil.getTradingViewKChartHeight())
        webView.setLayoutParams(params)
        webView.loadUrl(assetUrl)
    }


    fun registerHandlers() {
        //注册时间流API
        webView.registerHandler("history", WVJBWebView.WVJBHandler<Any, Any> { jsDataObj, callback ->
            Log.i(TAG, "history $jsDataObj")
            if (tradingViewJsBridgeListener != null) {
                tradingViewJsBridgeListener?.getKLineHistoryDataList(jsDataObj.toString(), callback)
            }

        })
        webView.registerHandler("symbols", WVJBWebView.WVJBHandler<Any, Any> { data, callback ->
            val jsDataObj = JSONObject(data.toString())
            Log.i(TAG, "symbols $data  ," + jsDataObj.optString("symbol"))
            val result = JSONObject()
            var pricescale: Int? = null
            if (tradingViewJsBridgeListener != null) {
                pricescale = tradingViewJsBridgeListener?.getSymbols(jsDataObj.optString("symbol"))
            }
            // When no listener is set, pricescale is null, and JSONObject.put with a null value
            // stores no key, so the page receives an empty object.
            result.put("pricescale", pricescale) //精度位数
            Log.i(TAG, "symbols call back $result ")
            callback.onResult(result)
        })
        webView.registerHandler("initTradingView", WVJBWebView.WVJBHandler<Any, Any> { data, callback ->
            val jsonObj: JSONObject = JSONObject()
            jsonObj.put("locale",
                LanguageUtil.getLanguageTag(LanguageUtil.getLanguageSetting(XXF.getApplication() as Context?)))
            // Theme is chosen in this order. The crazy contract producer and the DEFAULT theme
            // both follow the config's isBlackMode. Any other theme gives dark only for NIGHT, so
            // a non-DEFAULT, non-NIGHT theme is always light.
            if (klineWidgetConfig?.coinProducer==CoinProducer.COIN_CONTRACT_CRAZY){
                jsonObj.put("theme", if (klineWidgetConfig?.isBlackMode == true) "dark" else "light")
            }else if (KLineUtil.getCurrentTheme()==KLineThemeItem.DEFAULT) {
                jsonObj.put("theme", if (klineWidgetConfig?.isBlackMode == true) "dark" else "light")
            }else {
                jsonObj.put("theme",
                    if (KLineUtil.getCurrentTheme() != KLineThemeItem.NIGHT) "light" else "dark")
            }
            jsonObj.put("symbol", symbol)
            // Red-up mode swaps which colour means rise and fall; upColor and downColor below are
            // swapped the same way.
            jsonObj.put("upDownColor",
                if (KLineUtil.getCurrentRiseDown(context) === KLineRiseDownItem.RED_UP) "redUpGreenDown" else "greenUpRedDown")
            // Uses the config's defaultInterval, not mCurrentTimeStep, so a reload after
            // setCallHandlerSymbol initialises the page with the default interval again.
            val interval =
                KlineTradingViewUtil.convertNativeTimeToTradingView(klineWidgetConfig?.defaultInterval?.apiText)

            LogMyUtils.i("interval:$interval")
            jsonObj.put("interval", interval)
            jsonObj.put("chartType", KLineUtil.getKlineTradingViewStyle())
            jsonObj.put("upColor",
                if (KLineUtil.getCurrentRiseDown(context) === KLineRiseDownItem.RED_UP) "#DE1E4D" else "#11B674")
            jsonObj.put("downColor",
                if (KLineUtil.getCurrentRiseDown(context) === KLineRiseDownItem.RED_UP) "#11B674" else "#DE1E4D")
            // The saved layout is passed as a string value, and only when configJson is neither
            // null nor empty.
            if (!TextUtils.isEmpty(klineWidgetConfig?.configJson)) {
                jsonObj.put("saved_data", klineWidgetConfig?.configJson)
            }
            Log.i(TAG, "initTradingView jsonObj  $jsonObj")
            callback.onResult(jsonObj)
        })


        /**
         * 订阅K线数据，交由监听者处理
         */
        webView.registerHandler("subscribeBars", WVJBWebView.WVJBHandler<Any, Any> { jsDataObj, callback ->
            Log.i(TAG, "subscribeBars jsDataObj $jsDataObj")
            if (tradingViewJsBridgeListener != null) {
                tradingViewJsBridgeListener?.subscribeBars(jsDataObj.toString(), callback)
            }
        })

        /**
         * 获取该K线的订单，交由监听者处理
         */
        webView.registerHandler("getKlineOrders", WVJBWebView.WVJBHandler<Any, Any> { jsDataObj, callback ->
            val jsonObj: JSONObject = JSONObject(jsDataObj.toString())
            Log.i(TAG, "getKlineOrders jsDataObj $jsonObj")
            if (tradingViewJsBridgeListener != null) {
                tradingViewJsBridgeListener?.getKlineOrders(jsDataObj.toString(), callback)
            }
        })

        /**
         * K线配置更新时，把configJson交给监听者
         */
        webView.registerHandler("updateKLineChart",
            WVJBWebView.WVJBHandler<Any, Any> { jsDataObj, callback ->
                val jsonObj = JSONObject(jsDataObj.toString())
                Log.i(TAG, "updateKLineChart jsDataObj $jsonObj")
                if (tradingViewJsBridgeListener != null) {
                    tradingViewJsBridgeListener?.updateKlineChart(jsonObj.optString("configJson"))
                }
            })
    }


    /**
     * 点击K线View监听。
     */
    fun setTradingViewClick(tradingViewClickListener: KlineTradingViewClickListener?) {
        this.tradingViewClickListener = tradingViewClickListener
    }

    fun setTradingJsBridgeListener(tradingViewJsBridgeListener: KlineTradingViewJsBridgeListener?) {
        this.tradingViewJsBridgeListener = tradingViewJsBridgeListener
    }

    /**
     * 设置币种与时间周期
     */
    fun setCallHandlerSymbol(symbol: String, interval: TimeStep) {
        this.mCurrentTimeStep = interval
        if (interval == TimeStep.REAL) {
            setCallHandlerChatStyle(KLineChartStyle.Area)
        } else {
            setCallHandlerChatStyleByValue(KLineUtil.getKlineTradingViewStyle())
        }
        val jsonObject = JSONObject()
        jsonObject.put("symbol", symbol)
        jsonObject.put("interval", KlineTradingViewUtil.convertNativeTimeToTradingView(interval.apiText))
        Log.i(TAG, "setSymbol jsonObject $jsonObject")
        webView.callHandler("setSymbol", jsonObject)
    }

    /**
     * 主动设置币种与时间周期
     */
    fun updateCallHandlerBars(symbol: String, interval: TimeStep) {
        val jsonObject = JSONObject()
        jsonObject.put("symbol", symbol)
        jsonObject.put("interval", KlineTradingViewUtil.convertNativeTimeToTradingView(interval.apiText))
        webView.callHandler("updateBars", jsonObject)
    }

    fun setCallHandlerChatStyle(chartStyle: KLineChartStyle) {
        // In REAL mode any style other than Area is ignored without notice. For example, REAL with
        // Candles returns before anything reaches the page.
        if (mCurrentTimeStep == TimeStep.REAL) {
            if (chartStyle != KLineChartStyle.Area) {
                return
            }
        }
        val jsDataObj = JSONObject()
        jsDataObj.put("style", chartStyle.value)
        Log.i(TAG, "setChatStyle jsDataObj $jsDataObj")
        webView.callHandler("setChartType", jsDataObj)
    }

    /**
     * Sends the raw integer style and skips the REAL-mode guard.
     */
    fun setCallHandlerChatStyleByValue(chartStyleValue: Int) {
        val jsDataObj = JSONObject()
        jsDataObj.put("style", chartStyleValue)
        Log.i(TAG, "setChatStyle jsDataObj $jsDataObj")
        webView.callHandler("setChartType", jsDataObj)
    }

    fun showIndicatorDialog() {
        webView.callHandler("showIndicatorDialog")
    }

    /**
     * @param kLineEntity：数据实体
     * @param interval：时间周期
     *
     */
    fun addNewLineData(kLineEntity: IKLineEntity?, interval: TimeStep) {
        // A null entity is ignored. Otherwise one bar is built from the entity's t, c, o, h, l and
        // a values, serialised by Gson and re-parsed, then sent as a one-element bars array.
        if (kLineEntity != null) {
            val jsDataObj = JSONObject()
            jsDataObj.put("symbol", kLineEntity.s())
            // This local shadows the interval parameter with its converted chart form.
            val interval =
                KlineTradingViewUtil.convertNativeTimeToTradingView(interval.apiText)

            jsDataObj.put("interval", interval)
            val bars = JSONArray()
            val gson = Gson()
            val json: String = gson.toJson(KLineTradingViewVo(kLineEntity.t(),
                kLineEntity.c(),
                kLineEntity.o(),
                kLineEntity.h(),
                kLineEntity.l(),
                kLineEntity.a(),
            ))
            bars.put(JSONObject(json))
            jsDataObj.put("bars", bars)
            webView.callHandler("updateBars", jsDataObj)
        }
    }

    fun showTradingViewChartStyle(isPortrait: Boolean) {
        Log.i("KlineTradingViewWidget", "showTradingViewChartStyle ")
        // The portrait dialog applies the chosen style through the guarded setter but does not
        // save it. In landscape, the click listener is asked to open the style panel instead.
        if (isPortrait) {
            val chartStyleDialog = KLineChartStyleDialog(context,isPortrait,klineWidgetConfig?.isBlackMode==true)
            chartStyleDialog.setChartStyleClickListener(object : ChartStyleClickListener {
                override fun onItemClickListener(item: KLineChartStyle?) {
                    if (item != null) {
                        setCallHandlerChatStyle(item)
                    }
                }
            })
            chartStyleDialog.show()
        } else {
            if (tradingViewClickListener != null) {
                tradingViewClickListener?.kLineTradingViewStyleOpenClick()
            }
        }
    }

    /**
     * Builds the style picker. It uses a 4-column grid with reverse layout, so filling starts from
     * the bottom row, and 16dp item spacing.
     */
    fun getInitFullChartStyleDialogView(): View {
        val binding = DialogKLineChartStyleBinding.inflate(
            LayoutInflater.from(
                mContext))
        binding.kLineChartSettingClose?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (tradingViewClickListener != null) {
                    tradingViewClickListener!!.kLineTradingViewStyleCloseClick()
                }
            }
        })
        binding.kLineStyleRecyclerview?.layoutManager = GridLayoutManager(
            binding.root?.context,
            4,
            GridLayoutManager.VERTICAL,  // 设置纵向布局
            true  // 反向布局
        )
        binding.kLineStyleRecyclerview?.addItemDecoration(
            SpaceItemDecoration(
                ViewUtil.Dp2Px(binding.root?.context, 16f)
            ))
        val mAdapter = KlineChartStyleAdapter()
        if (klineWidgetConfig != null) {
            mAdapter.setIsBlackMode(klineWidgetConfig.isBlackMode)
        }
        mAdapter.setData(klineChartStyleList)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(item: KLineChartStyle?) {
                // The choice is saved even when REAL mode makes the guarded setter ignore it. It
                // then takes effect the next time setCallHandlerSymbol sets a non-REAL interval.
                if (item != null) {
                    KLineUtil.setKlineTradingViewStyle(item.value)
                }
                if (item != null) {
                    setCallHandlerChatStyle(item)
                }
                // Each pick also closes the panel through the listener, just as the close button
                // does.
                if (tradingViewClickListener != null) {
                    tradingViewClickListener!!.kLineTradingViewStyleCloseClick()
                }
            }
        })
        binding.kLineStyleRecyclerview?.setAdapter(mAdapter)
        return binding.getRoot()!!
    }

    /**
     * Builds a new list of the eight chart styles on each read, in the order in which the adapter
     * shows them.
     */
    private val klineChartStyleList: MutableList<KLineChartStyle?>
        get() {
            val mList: MutableList<KLineChartStyle?> = ArrayList<KLineChartStyle?>()
            mList.add(KLineChartStyle.Area)
            mList.add(KLineChartStyle.Baseline)
            mList.add(KLineChartStyle.HiLo)
            mList.add(KLineChartStyle.HeikenAshi)
            mList.add(KLineChartStyle.Bars)
            mList.add(KLineChartStyle.Candles)
            mList.add(KLineChartStyle.HollowCandles)
            mList.add(KLineChartStyle.Line)
            return mList
        }

    /**
     * Reads the stored switch under the history key through SharePrefrenceUtil.
     */
    fun getEntrustHistoryStatus(): Boolean {
        return SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_HISTORY_SWITCH")
    }

    /**
     * Reads the stored switch under the current-entrust key through SharePrefrenceUtil.
     */
    fun getEntrustCurrentStatus(): Boolean {
        return SharePrefrenceUtil.getTextValueBoobleTrue("K_LINE_ENTRUST_CURRENT_SWITCH")
    }

}
