/*
 * Shows a full-screen landscape K-line chart for one spot or contract symbol taken from the
 * launching Intent, hosted in a KlineNewFragment. Startup first requests the coin's detail, and
 * its observer creates the fragment with the price and volume precision, then triggers the first
 * candle history request. History responses either replace the chart while isFirst is true, or
 * prepend older candles during load-more. firstKlineData keeps the oldest candle time, and the
 * next page ends just before it. Live candles arrive over LiveEventBus and are appended only when
 * they match the symbol and the current interval in kTime (spot) or kTimeContract (contract).
 */
package com.hb.coin.ui.common.klinenew

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.tortato.contract_provider.model.KLineEntity
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.model.ICoinVo
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.databinding.ActivityKlineFullBinding
import com.ixrenix.chart.model.KLineConfig
import com.ixrenix.chart.provider.modul.IKLineEntity
import com.ixrenix.chart.utils.KLineConfigCacheUtil
import com.ixrenix.chart.utils.KLineUtil
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.SpotDetailEntity
import com.hb.coin.api.response.contract.ContracKlineEntity
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getKlineBean
import com.hb.coin.common.getKlineNewBean
import com.hb.coin.common.getRealKlineSpotTime
import com.hb.coin.common.getRealKlineTime
import com.hb.coin.common.getTradingViewToKlineTime
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.entity.SpotWsKlineEntity
import com.hb.coin.entity.WsKlineEntity
import com.hb.coin.ui.common.kline.KlineViewModel
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.utils.LogMyUtils
import java.io.Serializable
import kotlin.math.abs

class KLineDetailsActivity : BaseActivity<KlineViewModel, ActivityKlineFullBinding>() {
    var coin: ICoinVo? = null
    var coinSpotEntity: SpotDetailEntity? = null
    var coinContractEntity: ContractDetailEntity? = null
    var coinSpotDbEntity: SpotEntity? = null
    var coinContractDbEntity: ContractEntity? = null

    val fragmentMap = mutableMapOf<String, Fragment>()

    var klineNewFragment: KlineNewFragment? = null

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun getLayoutId(): Int {
        return com.hb.global.R.layout.activity_kline_full
    }

    var type = "2"
    private var klineFragment: KlineNewFragment? = null

    /**
     * Intent extras are read before the interval is chosen, because isSpot decides whether kTime
     * or kTimeContract receives the cached interval. A missing coin closes the screen before any
     * request is made.
     */
    override fun init(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        isSpot = intent.getBooleanExtra("isSpot", isSpot)
        symbol = intent.getStringExtra("symbol").toString()

        if (coin == null) {
            coin = (intent.getSerializableExtra(KEY_COIN) as ICoinVo?)
        }
        if (coin == null) {
            finish()
            return
        }
        if (coin!!.getProducer() === CoinProducer.COIN_CONTRACT) {
            type = "2"
        }

        // The contract config is read for both markets. Its stored interval, HOUR_1 when unset,
        // seeds the initial period, and REAL maps to the one-minute candle of each market.
        val kLineConfig: KLineConfig =
            KLineConfigCacheUtil.getInstance().getKLineConfig(CoinProducer.COIN_CONTRACT)
        val klineIndex = kLineConfig.klineIndex ?: TimeStep.HOUR_1

        if (klineIndex.text == "REAL") {
            if (isSpot) {
                kTime = "1m"
            } else {
                kTimeContract = "M1"
            }
        } else {
            if (isSpot) {
                kTime = getRealKlineSpotTime(klineIndex.text)
            } else {
                kTimeContract = getRealKlineTime(klineIndex.text)
            }
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        // getData runs while isFirst is still true, so it only fetches the coin detail. The
        // observers registered next build the chart from that detail.
        getData()
        initObserver()
    }

    /**
     * Reads the live resources configuration, so the result reflects the actual orientation rather
     * than the one requested in init.
     */
    fun isLand(): Boolean {
        val configuration = resources.configuration
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Times of the oldest and newest candle of the last shown history page. firstKlineData bounds
     * the next load-more request.
     */
    var firstKlineData: Long = 0
    var lastKlineData: Long = 0
    var isTradingView = false
    var isSpot = true
    var symbol = ""

    /**
     * Called from the coin-detail observers. Each call adds a new fragment to the container and
     * wires its callbacks back into this activity's request methods.
     */
    fun initKlineView(pricePrecision: Int, volPrecision: Int) {

        if (klineNewFragment != null) {
            klineNewFragment = null
        }
        klineNewFragment =
            KlineNewFragment.newInstance(isSpot, symbol, pricePrecision, volPrecision, true)
        supportFragmentManager.beginTransaction().add(com.hb.coin.R.id.kLine_fragment_container, klineNewFragment!!)
            .commit()
        klineNewFragment!!.setOnConfirmListener(object : KlineNewFragment.OnConfirmListener {
            // A period change rewrites only the current market's interval field and then reloads
            // from now. The live-candle observers read the field on every event, so they follow
            // the new value at once.
            override fun selectItem(timeStep: TimeStep) {
                if (timeStep.text == "REAL") {
                    if (isSpot) {
                        kTime = "1m"
                    } else {
                        kTimeContract = "M1"
                    }
                } else {
                    if (isSpot) {
                        kTime = getRealKlineSpotTime(timeStep.text)
                    } else {
                        kTimeContract = getRealKlineTime(timeStep.text)
                    }
                }
                resetKlineData()

            }

            override fun onLoadmore() {
                getData()
            }

            override fun getTradingViewKlineData(
                symbol: String,
                from: String,
                to: String,
                interval: String,
                countBack: Int
            ) {

                val tradingViewToKlineTime = getTradingViewToKlineTime(interval, isSpot)
                // A window ending within two seconds of now counts as the newest page. The
                // response then replaces the chart instead of being prepended as history.
                if (abs(to.toLong() - System.currentTimeMillis()) < 2000) {
                    isFirst = true
                }

                // The interval is stored before the request, so getKlineTimeRes and the contract
                // websocket filter both use the period TradingView asked for.
                if (isSpot) {
                    kTime = tradingViewToKlineTime
                    mViewModel.getKlineSpotHistory(
                        changeContractSymbol2(symbol),
                        from,
                        to,
                        getKlineTimeRes()
                    )
                } else {
                    kTimeContract = tradingViewToKlineTime
                    mViewModel.getKlineContractHistory(
                        symbol,
                        countBack,
                        tradingViewToKlineTime,
                        to,
                    )
                }

            }

            override fun changeTradingView() {
                getTradiingView()
            }


        })
    }

    /**
     * Code 1 from KLineUtil marks TradingView mode. In that mode resetKlineData does nothing,
     * because the fragment requests its own ranges through getTradingViewKlineData.
     */
    fun getTradiingView() {
        isTradingView = KLineUtil.getCurrentKLineType().code == 1
    }


    /**
     * Spot intervals are strings like "15m" or "1h", contract intervals are like "H1". mTimes is
     * the number of candles per page.
     */
    private var kTime = "60"
    private var kTimeContract = "H1"
    private val mTimes = 500

    /**
     * Stays true until a non-empty history page has been shown. It decides whether data replaces
     * or is prepended to the chart, and whether the loading dialog is dismissed and the contract
     * websocket started.
     */
    private var isFirst = true


    /**
     * On the first call only the coin detail is fetched, and later load-more calls page backwards.
     * Each page ends 500 ms before the oldest shown candle, so that candle is not returned again.
     */
    fun getData() {

        var end: Long = System.currentTimeMillis()

        if (!isFirst) {
            end = firstKlineData - 500
        }

        //选择查询的时间 长度

        var start: Long = 1
        if (isSpot) {
            // A spot page spans mTimes candles of the current length, in milliseconds. For "15m"
            // that is 60*1000*15*500 = 450,000,000 ms, about 5.2 days before end. Contract
            // requests send the count mTimes instead, so start stays unused for them.
            start = end - 60 * 1000 * getKlineTime() * mTimes
        }
        if (isSpot) {

            if (isFirst) {
                showDialogMain()
                mViewModel.getCoinSpot(symbol)
            } else {
                mViewModel.getKlineSpotHistory(
                    symbol,
                    start.toString(),
                    end.toString(),
                    getKlineTimeRes()
                )
            }

        } else {
            if (isFirst) {
                showDialogMain()
                mViewModel.getCoinContract(symbol)
            } else {
                mViewModel.getKlineContractHistory(
                    symbol,
                    mTimes,
                    kTimeContract,
                    end.toString(),
                )
            }
        }
    }

    fun resetKlineData() {
        if (isTradingView) return
        showDialogMain()
        reqhttpKline()
    }

    /**
     * Setting isFirst makes the response replace the whole chart. For contracts it also restarts
     * the websocket subscription with the interval that is current when the response arrives.
     */
    fun reqhttpKline() {
        isFirst = true
        var end: Long = System.currentTimeMillis()
        var start: Long = 1
        if (isSpot) {
            start = end - 60 * 1000 * getKlineTime() * mTimes
        }


        if (isSpot) {
            mViewModel.getKlineSpotHistory(
                symbol,
                start.toString(),
                end.toString(),
                getKlineTimeRes()
            )
        } else {

            LogMyUtils.i("ws数据 https  获取合约K线数据", "" + kTimeContract)
            mViewModel.getKlineContractHistory(
                symbol,
                mTimes,
                kTimeContract,
                end.toString(),
            )
        }
    }

    /**
     * Converts kTime to minutes per candle, with "1M" counted as 30 days (43200). Any other value
     * has its "m" removed and is parsed, so the default "60" gives 60.
     */
    fun getKlineTime(): Long {
        return when (kTime) {
            "1m" -> {
                1L
            }

            "5m" -> {
                5L
            }

            "15m" -> {
                15L
            }

            "30m" -> {
                30L
            }

            "1h" -> {
                60L
            }

            "4h" -> {
                240L
            }

            "1D" -> {
                1440L
            }

            "1W" -> {
                10080L
            }

            "1M" -> {
                43200L
            }

            else -> {
                kTime.replace("m", "").toLong()
            }
        }
    }


    /**
     * Builds the resolution string for the spot history request. Minute intervals lose their unit
     * ("15m" gives "15"), "1h" becomes "60", and others such as "4h" or "1D" pass through
     * unchanged.
     */
    fun getKlineTimeRes(): String {
        return when (kTime) {
            "1m", "5m", "15m", "30m" -> {
                kTime.replace("m", "")
            }

            "1h" -> "60"
            else -> {
                kTime
            }
        }
    }

    fun initObserver() {
        // Coin detail arrives after getCoinSpot. Its precisions size the chart before the first
        // history request is sent.
        mViewModel.coinSpotData.observe(this) {
            coinSpotEntity = it
            initKlineView(it.priceScale, it.showQuantityScale)
            resetKlineData()

        }

        LiveEventBus.get(
            SpotWsKlineEntity::class.java
        ).observe(this) {
            // Only messages whose title contains this symbol are used, and the candle field is
            // chosen by the current kTime. If kTime matches none of the listed values, kline stays
            // a freshly constructed WsKlineEntity.
            if (it != null && isSpot) {
                if (it.title.contains(symbol)) {
                    //K线
                    LogMyUtils.i("ws数据 现货","K线： 刷新 ${kTime}")
                    var kline: WsKlineEntity = WsKlineEntity()
                    when (kTime) {
                        "1m" -> {
                            kline = it.`_$1min`!!
                        }

                        "5m" -> {
                            kline = it.`_$5min`!!
                        }

                        "15m" -> {
                            kline = it.`_$15min`!!
                        }

                        "30m" -> {
                            kline = it.`_$30min`!!
                        }

                        "1h" -> {
                            kline = it.`_$60min`!!
                        }

                        "4h" -> {
                            kline = it.`_$4hour`!!
                        }

                        "1D" -> {
                            kline = it.`_$1day`!!
                        }

                        "1W" -> {
                            kline = it.`_$1week`!!
                        }

                        "1M" -> {
                            kline = it.`_$1mon`!!
                        }

                    }

                    // Candles with zero volume are not forwarded to the chart.
                    if (kline.volume != 0.0) {

                        var kLineEntity = KLineEntity()
                        kLineEntity.lineTime = kline.time
                        kLineEntity.openPriceDouble = kline.openPrice
                        kLineEntity.maxPriceDouble = kline.highestPrice
                        kLineEntity.minPriceDouble = kline.lowestPrice
                        kLineEntity.closePriceDouble = kline.closePrice
                        kLineEntity.dealAmountDouble = kline.volume
                        kLineEntity.symbols = changeContractSymbol2(symbol)
                        klineNewFragment?.kLineAddData(kLineEntity)

                    }


                }
            }
        }
        mViewModel.coinContractData.observe(this) { it ->
            coinContractEntity = it

            if (it != null) {
                initKlineView(it.priceScale, it.coinScale)
                resetKlineData()
            }
        }
        LiveEventBus.get(
            "contarct",
            ContracKlineEntity::class.java
        ).observe(this) {

            // A contract message is accepted only if its type contains the converted symbol and
            // one of its dot-separated segments equals kTimeContract. For example, a type ending
            // in ".candle.H1" passes while H1 is selected. Messages with fewer than seven data
            // fields are ignored.
            if (it != null && !isSpot) {
                if (it.type.contains(changeContractSymbol(symbol))) {
                    if (it.type.split(".").contains(kTimeContract)) {
                        if (it.data.size >= 7){
                            LogMyUtils.i("ws数据 k线","K线： 刷新 ${it.type}")
                            //合约
                            var kline = getKlineNewBean(it.data)
                            kline.symbols = changeContractSymbol2(symbol)
                            klineNewFragment?.kLineAddData(kline)
                        }

                    }
                }
            }
        }
        // The dialog is dismissed only for a first page, because load-more pages never show it.
        mViewModel.klineData.observe(this) {
            if (isFirst) {
                dismissMainDialog()
            }


            if (it == null) return@observe

            // In TradingView mode an empty page tells the fragment there is no data. Outside that
            // mode an empty page is skipped further down.
            if (isTradingView && it.size == 0) {
                if (klineNewFragment != null) {
                    klineNewFragment!!.setNullKlineData()
                }

            } else {
                val data: MutableList<IKLineEntity> = mutableListOf()

                // Each row is read by position: time, open, high, low, close, volume.
                it.forEach { item ->
                    val kLineEntity = KLineEntity()
                    kLineEntity.lineTime = item[0].toLong()
                    kLineEntity.openPriceDouble = item[1].toDouble()
                    kLineEntity.maxPriceDouble = item[2].toDouble()
                    kLineEntity.minPriceDouble = item[3].toDouble()
                    kLineEntity.closePriceDouble = item[4].toDouble()
                    kLineEntity.dealAmountDouble = item[5].toDouble()
                    data.add(kLineEntity)
                }

                // nothing to show for an empty page
                if (data.isEmpty()) return@observe

                firstKlineData = data[0].time
                lastKlineData = data[data.size - 1].time
                if (klineNewFragment != null) {

                    // The first page replaces the chart, and later pages are passed as older
                    // history.
                    if (isFirst) {

                        klineNewFragment!!.kLineDataList(data)
                    } else {
                        klineNewFragment!!.kLineHistoryDataList(data)
                    }
                }
                isFirst = false

            }
        }

        mViewModel.klineContractData.observe(this) {

            // The contract websocket subscription starts on a first-page response, using the
            // interval current at that moment. The topic is the converted symbol plus ".candle."
            // plus kTimeContract, for example ".candle.H1".
            if (isFirst) {
                MyWsManager.getInstance().startKlineWsData(false,changeContractSymbol(symbol) + ".candle." + kTimeContract,false)
                dismissMainDialog()
            }
            LogMyUtils.i("ws数据 https","合約 K线： it.period: $kTimeContract   ${it.size}")
            it ?: return@observe
            val itemL: MutableList<Any?> = mutableListOf()

            val KLineEntityList: MutableList<IKLineEntity> = mutableListOf()
            if (isTradingView && it.size == 0) {
                if (klineNewFragment != null) {
                    klineNewFragment!!.setNullKlineData()
                }

            } else {
                it.forEach {
                    itemL.add(getKlineBean(it))
                    KLineEntityList.add(getKlineNewBean(it))

                }

                // reverse works in place on the same list, so the chart gets the rows in the
                // opposite order from the response. firstKlineData therefore comes from the
                // response's last row.
                var KLineEntityList2 = KLineEntityList
                KLineEntityList2.reverse()
                var re: List<IKLineEntity> = KLineEntityList2

                // nothing to show for an empty page
                if (re.isEmpty()) return@observe

                firstKlineData = re[0].time
                lastKlineData = re[re.size - 1].time

                if (klineNewFragment != null) {

                    if (isFirst) {

                        klineNewFragment!!.kLineDataList(re)
                    } else {
                        klineNewFragment!!.kLineHistoryDataList(re)
                    }
                }
                isFirst = false
            }

        }
    }


    companion object {
        private const val KEY_COIN = "ICoinVo"


        /**
         * The coin is cast to Serializable for the Intent, so an ICoinVo implementation that is
         * not Serializable throws ClassCastException here.
         */
        fun launch(context: Context, coin: ICoinVo, isSpot: Boolean, symbol: String) {
            val intentMain = Intent()

            intentMain.putExtra("isSpot", isSpot)
            intentMain.putExtra("symbol", symbol)
            intentMain.putExtra(KEY_COIN, coin as Serializable)
            intentMain.setClass(context, KLineDetailsActivity::class.java)
            context.startActivity(intentMain)
        }
    }
}
