/*
 * Drives a candlestick chart screen for one symbol in either spot or contract mode. The screen
 * also has a header of price statistics and a three-page pager of order book, depth and
 * latest-trade child fragments. init reads the arguments and builds the interval buttons and
 * pager, then getData asks the view model for the coin detail and the first history page. The
 * detail observers pass scales to the chart and the child fragments, and may start an opening
 * countdown. History arrives through klineData or klineContractData and fills the shared
 * klineAdapter, while live candles and tickers arrive over LiveEventBus and either update the last
 * candle or are appended. The flags isFirst, isReq and initKline decide whether a response resets
 * the chart or extends it to the left, and whether live updates are accepted yet.
 */
package com.hb.coin.ui.common.kline

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.api.response.SpotDetailEntity
import com.hb.coin.api.response.contract.ContracKlineEntity
import com.hb.coin.api.response.contract.ContractIndexPriceEntity
import com.hb.coin.common.getCoin
import com.hb.coin.common.getCoinJd
import com.hb.coin.common.getKlineBean
import com.hb.coin.common.getKlineTimeTitle
import com.hb.coin.common.getKlineTimeType
import com.hb.coin.common.getNowCurrency
import com.hb.coin.common.getPrice
import com.hb.coin.common.getPrice2
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.showVol
import com.hb.coin.common.valueText
import com.hb.coin.databinding.FragmentKlineBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.KChartBean
import com.hb.coin.entity.KlineTimeEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.entity.SpotWsKlineEntity
import com.hb.coin.entity.WsKlineEntity
import com.hb.coin.utils.DjsUtils
import com.hb.coin.view.klinelib.adapter.KLineChartAdapter
import com.hb.coin.view.klinelib.callback.SlidListener
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.data.entity.WsDataEntity
import com.module.common.extension.dp2px
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils
import com.module.common.view.ViewPagerAdapter2
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Holds mutable per-symbol state that changeCoin can switch in place, so fields that depend on
 * isSpot or symbol are reset or recomputed there as well as in init.
 */
class KlineFragment : BaseFragment<KlineViewModel, FragmentKlineBinding>() {

    /**
     * Latest ticker values for the symbol (price, change, high, low, volume, turnover). They come
     * from view-model data and are then patched field by field by the stream observers. changeCoin
     * sets both to null so values from a previous symbol are not drawn.
     */
    var coinContractDbEntity:ContractEntity?=null
    var coinSpotDbEntity:SpotEntity?=null

    /**
     * Coin detail from the view model. Its scales drive all price formatting, and setSpotData and
     * setContractData draw nothing while the matching one is null.
     */
    var coinContractEntity: ContractDetailEntity?=null
    var coinSpotEntity: SpotDetailEntity?=null

    /**
     * Countdown helper for a market that has not opened yet. Only one is kept: the detail
     * observers cancel it before setClose may replace it, and onDestroy cancels it too.
     */
    private var djsUtils: DjsUtils?=null

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogMyUtils.i("k线页面","onSaveInstanceState")
        outState.putString("save","1")
    }

    override fun init(savedInstanceState: Bundle?) {

        // Arguments must be read before setMarkprice, setKLineTime and the child fragments below,
        // because all of them branch on isSpot or use symbol. A missing symbol becomes the text
        // "null", since getString returns null and toString is called on it.
        arguments?.let {
            isSpot = it.getBoolean("isSpot")
            symbol = it.getString("symbol").toString()
        }

        setMarkprice()
        currencyAllEntity = getNowCurrency()
        mBinding.tvUsdtTitle.text = getString(R.string.turnover24h) + "(USDT)"

        setKLineTime()


        //初始化数据
        val pageTitles = arrayOf(
            getString(R.string.orderBook),
            getString(R.string.depth),
            getString(R.string.zuixinjiaoyi)
        )
        val mlist = java.util.ArrayList<Fragment>()
        orderFragment = KlineOrderFragment.newInstance(isSpot, symbol)
        depthFragment = KlineDepthFragment.newInstance(isSpot, symbol)
        tradingFragment = KlineTradingFragment.newInstance(isSpot, symbol)
        mlist.add(orderFragment!!)
        mlist.add(depthFragment!!)
        mlist.add(tradingFragment!!)
        val adapter = ViewPagerAdapter2(childFragmentManager, mlist)
        mBinding.vp.adapter = adapter
        // With three pages the limit is 2, so every page stays alive once it is created.
        mBinding.vp.offscreenPageLimit = mlist.size - 1
        mBinding.tabLayout.setViewPager(mBinding.vp, pageTitles)
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.vp.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })





        // initKline is cleared before getData so that spot stream candles are ignored until the
        // first history page has been applied.
        changeBuySell()

        initKline = false
        //请求数据
        getData()

        //事件注册
        initEvent()

    }


    /**
     * One shared click handler covers the interval buttons, the more and indicator buttons, and
     * the buy and sell buttons; the branch is picked by view id.
     */
    fun initEvent() {
        setOnExClickListener(
            mBinding.tv1Min,
            mBinding.tv15Min,
            mBinding.tv1Hour,
            mBinding.tv4Hour,
            mBinding.tvMore,
            mBinding.tvKlineMark,

            mBinding.tvBuy,
            mBinding.tvSell
        ) {
            when (it.id) {

                // Posts a CoinChangeEntity for this symbol with isKline false and isBuy true, then
                // tells the host KlineActivity to hide its market panel. It then finishes every
                // activity in the app list whose class name does not contain MainActivity, which
                // includes this screen's own activity. The cast throws if the host is not a
                // KlineActivity.
                R.id.tvBuy -> {
                    val entity = CoinChangeEntity()
                    entity.symbol = symbol
                    entity.coin = getCoin(symbol)
                    entity.isKline = false
                    entity.isSpot = isSpot
                    entity.isBuy=true
                    LiveEventBus.get(CoinChangeEntity::class.java).post(entity)
                    (activity!! as KlineActivity).setMarketPan(false)
                    for (activity in App.instance.mActivityList) {
                        if (activity.componentName.getClassName().indexOf("MainActivity") >= 0)
                        else
                            activity.finish()
                    }
                }
                // Same route as buy. isBuy is false in spot mode and true in contract mode.
                R.id.tvSell -> {
                    val entity = CoinChangeEntity()
                    entity.symbol = symbol
                    entity.coin = getCoin(symbol)
                    entity.isKline = false
                    entity.isSpot = isSpot
                    if (isSpot){
                        entity.isBuy=false
                    }else{
                        entity.isBuy=true
                    }
                    LiveEventBus.get(CoinChangeEntity::class.java).post(entity)
                    (activity!! as KlineActivity).setMarketPan(false)
                    for (activity in App.instance.mActivityList) {
                        if (activity.componentName.getClassName().indexOf("MainActivity") >= 0)
                        else
                            activity.finish()
                    }
                }
                // Spot mode compares the button text with kTime directly, because the spot titles
                // set in setTimeList are the codes themselves, such as 15m. Contract mode maps the
                // localized title back to a type such as M15 with getKlineTimeType. Tapping the
                // interval that is already selected returns early, so the chart is not cleared and
                // reloaded.
                R.id.tv_1_min -> {


                    if (isSpot) {
                        if (kTime == getTextToString(mBinding.tv1Min)) {
                            //当前选中
                            return@setOnExClickListener

                        }
                        kTime = getTextToString(mBinding.tv1Min)
                    } else {
                        val type= getKlineTimeType(getTextToString(mBinding.tv1Min))
                        if (type== kTimeContract){
                            return@setOnExClickListener
                        }
                        kTimeContract= type
                    }
                    // setTvKlineTime runs first, so the new interval is highlighted and saved
                    // before resetKlineData empties the chart and requests history for it.
                    setTvKlineTime()
                    resetKlineData()

                }
                R.id.tv_15_min -> {
                    if (isSpot) {
                        if (kTime == getTextToString(mBinding.tv15Min)) {
                            //当前选中
                            return@setOnExClickListener

                        }
                        kTime = getTextToString(mBinding.tv15Min)
                    } else {
                        val type= getKlineTimeType(getTextToString(mBinding.tv15Min))
                        if (type== kTimeContract){
                            return@setOnExClickListener
                        }
                        kTimeContract= type
                    }
                    setTvKlineTime()
                    resetKlineData()


                }
                R.id.tv_1_hour -> {
                    if (isSpot) {
                        if (kTime == getTextToString(mBinding.tv1Hour)) {
                            //当前选中
                            return@setOnExClickListener

                        }
                        kTime = getTextToString(mBinding.tv1Hour)
                    } else {
                        val type= getKlineTimeType(getTextToString(mBinding.tv1Hour))
                        if (type== kTimeContract){
                            return@setOnExClickListener
                        }
                        kTimeContract= type
                    }
                    setTvKlineTime()
                    resetKlineData()
                }
                R.id.tv_4_hour -> {


                    if (isSpot) {
                        if (kTime == getTextToString(mBinding.tv4Hour)) {
                            //当前选中
                            return@setOnExClickListener

                        }
                        kTime = getTextToString(mBinding.tv4Hour)
                    } else {
                        val type= getKlineTimeType(getTextToString(mBinding.tv4Hour))
                        if (type== kTimeContract){
                            return@setOnExClickListener
                        }
                        kTimeContract= type
                    }
                    setTvKlineTime()
                    resetKlineData()
                }

                R.id.tv_more -> {

                    // The dialog gets the current quick-interval list as JSON together with the
                    // mode.
                    val timeJson = Gson().toJson(timeList)
                    KlineTimeDialog.newInstance(timeJson, isSpot).apply {
                        showNow(this@KlineFragment.childFragmentManager, "time")
                        // The dialog calls onSelect/onSave, answered by KlineTimeConfirmListener; cancel/listener below are not called by it.
                        setOnConfirmListener(object : KlineTimeDialog.OnConfirmListener by KlineTimeConfirmListener(this@KlineFragment, this) {
                            fun cancel(title: String?) {
                                if (TextUtils.isEmpty(title)) {

                                } else {
                                    if (isSpot) {
                                        kTime = title!!
                                    }else{
                                        kTimeContract= getKlineTimeType(title!!)
                                    }
                                    resetKlineData()
                                    setTvKlineTime()
                                }

                            }

                            fun listener(title: String?, model: Int) {
                                resetKlineData()
                                if (isSpot) {
                                    kTime = title!!
                                }else{
                                    kTimeContract= getKlineTimeType(title!!)
                                }
                                setTvKlineTime()
                            }
                        })
                    }
                }
                R.id.tvKlineMark -> {


                    KlineMarkDialog.newInstance(mainStatus, otherStatus).also {
                        it.showNow(this@KlineFragment.childFragmentManager, "mark")
                        // The dialog calls onSave, answered by KlineMarkConfirmListener; cancel/listener below are not called by it.
                        it.setOnConfirmListener(object : KlineMarkDialog.OnConfirmListener by KlineMarkConfirmListener(this@KlineFragment) {
                            fun cancel(type: String?) {
                                // Maps the type strings to the codes kept in mainStatus (ma 1001,
                                // ema 1002, bbi 1003, no 1004) and otherStatus (mac 4001, kdj
                                // 4002, rsi 4003, wr 4004).
                                when (type) {
                                    "ma" -> {
                                        mBinding.kLineChart.closeAllMainDraw()
                                        mainStatus = 1001
                                    }
                                    "ema" -> {
                                        mBinding.kLineChart.closeAllMainDraw()
                                        mainStatus = 1002
                                    }
                                    "bbi" -> {
                                        mBinding.kLineChart.closeAllMainDraw()
                                        mainStatus = 1003
                                    }
                                    "no" -> {
                                        mBinding.kLineChart.closeAllMainDraw()
                                        mainStatus = 1004
                                    }
                                    "mac" -> {
                                        mBinding.kLineChart.closeAllSecondaryDraw()
                                        otherStatus = 4001
                                    }
                                    "kdj" -> {
                                        mBinding.kLineChart.closeAllSecondaryDraw()
                                        otherStatus = 4002
                                    }
                                    "rsi" -> {
                                        mBinding.kLineChart.closeAllSecondaryDraw()
                                        otherStatus = 4003
                                    }
                                    "wr" -> {
                                        mBinding.kLineChart.closeAllSecondaryDraw()
                                        otherStatus = 4004
                                    }

                                }
                            }

                            fun listener(type: String?, status: Int?) {
                                when (type) {
                                    "ma" -> {
                                        mBinding.kLineChart.closeAllMainDraw()
                                        mBinding.kLineChart.setMainState(1001)
                                        mainStatus = 1001
                                    }
                                    "ema" -> {
                                        mBinding.kLineChart.closeAllMainDraw()
                                        mBinding.kLineChart.setMainState(1002)
                                        mainStatus = 1002
                                    }
                                    "bbi" -> {
                                        mBinding.kLineChart.closeAllMainDraw()
                                        mBinding.kLineChart.setMainState(1003)
                                        mainStatus = 1003
                                    }
                                    "no" -> {
                                        mBinding.kLineChart.closeAllMainDraw()
                                        mainStatus = 1004
                                    }
                                    "mac" -> {
                                        mBinding.kLineChart.closeAllSecondaryDraw()
                                        mBinding.kLineChart.setIndexDraw(4001)
                                        otherStatus = 4001
                                    }
                                    "kdj" -> {
                                        mBinding.kLineChart.closeAllSecondaryDraw()
                                        mBinding.kLineChart.setIndexDraw(4002)
                                        otherStatus = 4002
                                    }
                                    "rsi" -> {
                                        mBinding.kLineChart.closeAllSecondaryDraw()
                                        mBinding.kLineChart.setIndexDraw(4003)
                                        otherStatus = 4003
                                    }
                                    "wr" -> {
                                        mBinding.kLineChart.closeAllSecondaryDraw()
                                        mBinding.kLineChart.setIndexDraw(4004)
                                        otherStatus = 4004
                                    }

                                }
                            }
                        })
                    }

                }
            }
        }
    }

    /**
     * Becomes true once a history response has been applied for the current interval and symbol.
     * Spot stream candles are dropped while it is false, so a candle for a new interval cannot
     * land in a chart that still holds old data.
     */
    private var initKline=false

    override fun initObserver() {

        // Runs for each spot detail response, including those triggered by onResume and by the end
        // of the countdown. The old countdown is cancelled first because setClose below may start
        // a new one.
        mViewModel.coinSpotData.observe(this) {
            coinSpotEntity = it

            djsUtils?.apply {
                cancelDjs()
            }

            // If candles are already loaded, a scale change needs notifyDataSetChanged to redraw
            // them at the new precision; an empty chart only needs the scale set. Example:
            // priceScale going from 2 to 4 on a loaded chart triggers a redraw, while the same
            // value 2 changes nothing.
            if (klineAdapter.dataSource.size > 0){
                if(mBinding.kLineChart.scale!=it.priceScale){
                    mBinding.kLineChart.scale= it.priceScale
                    klineAdapter.notifyDataSetChanged()
                }
            }else{
                mBinding.kLineChart.scale= it.priceScale
            }

            orderFragment?.setCoin(symbol, it.priceScale, it.showQuantityScale)
            depthFragment?.setCoin(symbol)
            tradingFragment?.setCoin(true,symbol, it.priceScale, it.showQuantityScale)





            // onlineTime is text holding epoch milliseconds. A time later than now shows the
            // opening layout and starts the countdown in setClose. A non-numeric value throws in
            // toLong.
            if (!TextUtils.isEmpty(it.onlineTime)) {
                it.onlineTime?.toLong()?.let { time -> setClose(time) }
            }
            // enable equal to 3 is treated as stopped: setStopAndClose hides the chart and shows
            // layoutStop, and setSpotData shows dashes.
            isStop = it.enable == 3
            setStopAndClose()

            // The spot DAO is created only if it does not exist yet, before the view model is
            // asked for stored data for this symbol.
            if (App.instance.spotDao == null) {
                App.instance.initSpotDao()
            }
            mViewModel.getDbKlineData(isSpot, symbol)
        }

        // Stored spot ticker values replace coinSpotDbEntity as a whole, and the header is
        // redrawn.
        mViewModel.dbCoinSpotData.observe(this) {
            coinSpotDbEntity = it
            setSpotData()

        }

        // Live spot ticker, ignored in contract mode and for other symbols. A missing ticker
        // object is created so stream values can be shown before stored data arrives. Only the
        // listed fields are copied; the others keep their previous values.
        LiveEventBus.get(WsDataEntity::class.java).observe(this) {
            if (it == null) {
                return@observe
            }
            if (!isSpot) {
                return@observe
            }
            if (it.symbol != symbol) {
                return@observe
            }

            if (coinSpotDbEntity == null) {
                coinSpotDbEntity = SpotEntity()
            }

            coinSpotDbEntity?.apply {
                this.priceScale = it.priceScale
                this.usdRate = it.usdRate
                this.turnover = it.turnover
                this.chg = it.chg
                this.close = it.close
                this.volume = it.volume
                this.high = it.high
                this.low = it.low
            }
            setSpotData()
        }

        LiveEventBus.get(SpotWsKlineEntity::class.java).observe(this) {
            if (it == null) {
                return@observe
            }
            if (!isSpot) {
                return@observe
            }
            // The title only has to contain the symbol text, since this is a substring match.
            // Updates are also ignored until the first history page sets initKline.
            if (!it.title.contains(symbol) || !initKline) {
                return@observe
            }

            // Picks the stream's series for the current spot interval. An interval outside these
            // nine codes yields a fresh WsKlineEntity, and a missing series for the selected
            // interval throws at the !! operator.
            val entity: WsKlineEntity = when (kTime) {
                "1m" -> {
                    it.`_$1min`!!
                }
                "5m" -> {
                    it.`_$5min`!!
                }
                "15m" -> {
                    it.`_$15min`!!
                }
                "30m" -> {
                    it.`_$30min`!!
                }
                "1h" -> {
                    it.`_$60min`!!
                }
                "4h" -> {
                    it.`_$4hour`!!
                }
                "1D" -> {
                    it.`_$1day`!!
                }
                "1W" -> {
                    it.`_$1week`!!
                }
                "1M" -> {
                    it.`_$1mon`!!
                }
                else -> {
                    WsKlineEntity()
                }
            }

            // Candles with zero volume are skipped entirely, so neither the chart nor the latest
            // price changes for them.
            if (entity.volume == 0.0) {
                return@observe
            }

            val chartBean = KChartBean()
            chartBean.date = entity.time
            chartBean.open = entity.openPrice
            chartBean.high = entity.highestPrice
            chartBean.low = entity.lowestPrice
            chartBean.close = entity.closePrice
            chartBean.volume = entity.volume

            // The header price follows the close of the live candle, formatted with the detail's
            // priceScale.
            coinSpotEntity?.apply {
                mBinding.tvLatestPrice.text = getPrice(chartBean.close, this.priceScale)
            }


            val dataSource = klineAdapter.dataSource
            val size = dataSource.size
            LogMyUtils.i("ws数据", "现货 K线：size:  ${size}")
            // Merge rule: an empty chart appends, a candle older than the last one is dropped, the
            // same date replaces the last candle, and a later date is appended. Example with a
            // last date of 1000: an incoming 1000 updates it, 1060 adds a new candle, and 940 is
            // ignored.
            if (size == 0) {
                klineAdapter.addLast(chartBean, false)
            } else {
                val last = dataSource.get(size - 1)
                val lastDate = last.date!!
                LogMyUtils.i(
                    "ws数据", "现货 K线："
                            + " ${it.title}  it.period: $kTime "
                            + " entity.time： " + " ${entity.time}   lastDate: $lastDate " +
                            " entity.volume: ${entity.volume}  lastvol:  ${
                                dataSource.get(
                                    size - 1
                                ).volume
                            }   ${entity.openPrice}  ${entity.highestPrice}  ${entity.lowestPrice}  ${entity.closePrice} "
                )
                val date = chartBean.date!!
                if (date >= lastDate) {
                    if (chartBean.date == lastDate) {
                        // If the chart holds one candle and the update has the same date, the data
                        // is rebuilt as a zero-valued placeholder at that date followed by the new
                        // candle. This matches the two-entry shape that the first-page path builds
                        // for a single row.
                        if (size == 1) {
                            val beanList = ArrayList<KChartBean>()

                            val nullBean = KChartBean()
                            nullBean.date = chartBean.date
                            nullBean.open = 0.0
                            nullBean.high = 0.0
                            nullBean.low = 0.0
                            nullBean.close = 0.0
                            nullBean.volume = 0.0
                            beanList.add(nullBean)
                            beanList.add(chartBean)
                            LogMyUtils.i(
                                "ws数据", "现货 K线：" + "lastDate "
                                        + lastDate + "  " + chartBean.date + "   " + klineAdapter.dataSource.size + "   " + chartBean.open
                                        + "  " + chartBean.high + "  "
                                        + chartBean.low + "  " + chartBean.close
                                        + "   " + chartBean.volume
                            )
                            klineAdapter.dataSource.clear()
                            klineAdapter.addFirst(beanList, false)
                        } else {
                            klineAdapter.changeItem(size - 1, chartBean)
                        }
                    } else {
                        if (chartBean.date!! > lastDate) {
                            klineAdapter.addLast(chartBean, false)
                        }
                    }
                }
            }

        }

        //合约
        mViewModel.coinContractData.observe(this) {
            // Contract version of the spot detail observer. isClose is cleared before setClose, so
            // a zero or past publishTime leaves the chart visible. A future one cancels the old
            // countdown and brings back the opening layout with a new countdown.
            coinContractEntity=it

            it?.apply {

                if (klineAdapter.dataSource.size > 0){
                    if(mBinding.kLineChart.scale!=it.priceScale){
                        mBinding.kLineChart.scale= it.priceScale
                        klineAdapter.notifyDataSetChanged()
                    }
                }else{
                    mBinding.kLineChart.scale= it.priceScale
                }


                isClose=false
                setStopAndClose()

                if (djsUtils!=null){
                    if(djsUtils!=null){
                        djsUtils!!.cancelDjs()
                    }
                }

                if (it.publishTime>0){
                    setClose(it.publishTime)
                }

                if (coinContractEntity != null) {
                    orderFragment?.setCoin(symbol, coinContractEntity!!)

                }
                if (coinContractEntity != null) {
                    depthFragment?.setCoin(symbol, coinContractEntity!!)

                }
                // The quantity scale for contracts is derived from shareNumber through getCoinJd
                // rather than read from a scale field.
                tradingFragment?.setCoin(false,symbol, it.priceScale, getCoinJd(it.shareNumber))




                // The contract DAO is initialised on every detail response, and then stored data
                // for the symbol is requested.
                App.instance.initContractDao()
                mViewModel.getDbKlineData(isSpot, symbol)


            }


        }

        mViewModel.dbCoinContractData.observe(this) {
            coinContractDbEntity = it
            setContractData()

        }

        // Index price stream for contracts. The stream type, minus its .index suffix and converted
        // with changeContractSymbol2, must equal symbol. data must hold more than one element, but
        // only data[0] is shown, in the mark price field that setContractData also writes from
        // close.
        LiveEventBus.get(ContractIndexPriceEntity::class.java).observe(this) {
            if (isSpot) {
                return@observe
            }
            if (it == null) {
                return@observe
            }
            if (symbol != changeContractSymbol2(it.type.replace(".index", ""))) {
                return@observe
            }

            if (it.data.size > 1) {
                coinContractEntity?.apply {
                    mBinding.tvMarkPrice.text = getPrice(
                        it.data[0].toString().toDouble(), this.priceScale
                    )
                }
            }

        }

        // Same field-by-field patching as the spot ticker, here into coinContractDbEntity.
        LiveEventBus.get(WsContractDataEntity::class.java).observe(this) {
            if (isSpot) {
                return@observe
            }
            if (it == null) {
                return@observe
            }
            if (it.symbol != symbol) {
                return@observe
            }

            if (coinContractDbEntity == null) {
                coinContractDbEntity = ContractEntity()
            }
            coinContractDbEntity?.apply {
                this.priceScale = it.priceScale
                this.usdRate = it.usdRate
                this.turnover = it.turnover
                this.chg = it.chg
                this.close = it.close
                this.volume = it.volume
                this.high = it.high
                this.low = it.low
            }
            setContractData()
        }

        // Contract candles arrive on the contarct key. The type must contain the converted symbol
        // and, when split on dots, have a segment equal to kTimeContract. With the subscription
        // made in klineContractData, a type of the form symbol.candle.H1 passes only while H1 is
        // selected. Rows with fewer than seven fields are ignored.
        LiveEventBus.get("contarct", ContracKlineEntity::class.java)
            .observe(this) {
                if (it == null) {
                    return@observe
                }
                if (isSpot) {
                    return@observe
                }

                if (!it.type.contains(changeContractSymbol(symbol))) {
                    return@observe
                }

                if (!it.type.split(".").contains(kTimeContract)) {
                    return@observe
                }

                if (it.data.size >= 7) {
                    LogMyUtils.i("ws数据 k线","K线： 刷新 ${it.type}")

                    val chartBean = getKlineBean(it.data)
                    coinContractEntity?.apply {
                        mBinding.tvLatestPrice.text = getPrice(chartBean.close, this.priceScale)
                    }

                    // Same merge rule as the spot stream: append when the chart is empty or the
                    // date is later, replace on an equal date, drop older candles, and rebuild
                    // with a placeholder when only one candle is loaded.
                    val dataSource = klineAdapter.dataSource
                    val size = dataSource.size
                    if (size == 0) {
                        klineAdapter.addLast(chartBean, false)
                    } else {
                        val last = dataSource.get(size - 1)
                        val lastDate = last.date!!
                        val date = chartBean.date!!
                        if (date >= lastDate) {
                            if (chartBean.date == lastDate) {
                                if (size == 1) {
                                    val beanList = ArrayList<KChartBean>()
                                    val nullBean = KChartBean()
                                    nullBean.date = chartBean.date
                                    nullBean.open = 0.0
                                    nullBean.high = 0.0
                                    nullBean.low = 0.0
                                    nullBean.close = 0.0
                                    nullBean.volume = 0.0
                                    beanList.add(nullBean)
                                    beanList.add(chartBean)
                                    klineAdapter.dataSource.clear()
                                    klineAdapter.addFirst(beanList, false)
                                } else {
                                    klineAdapter.changeItem(size - 1, chartBean)
                                }
                            } else {
                                if (chartBean.date!! > lastDate) {
                                    klineAdapter.addLast(chartBean, false)
                                }
                            }
                        }
                    }
                }
            }


        // Handles both the first page and older pages. A null result only clears isReq, so the
        // next left slide can request again; the loading dialog is dismissed only for the first
        // page.
        mViewModel.klineData.observe(this) {
            if (isFirst) {
                dismissMainDialog()
            }
            if (it == null) {
                isReq = false
                return@observe
            }

            val beanList = ArrayList<KChartBean>()
            // Each row is read by position: 0 time, 1 open, 2 high, 3 low, 4 close, 5 volume. A
            // row with fewer than six entries throws.
            it.forEach {
                val chartBean = KChartBean()
                chartBean.date = it.get(0).toLong()
                chartBean.open = it.get(1).toDouble()
                chartBean.high = it.get(2).toDouble()
                chartBean.low = it.get(3).toDouble()
                chartBean.close = it.get(4).toDouble()
                chartBean.volume = it.get(5).toDouble()
                LogMyUtils.i("ws数据 https",
                        "现货 K线："+" it.period: $kTime    ${chartBean.date}   ${chartBean.open}  ${chartBean.high}  ${chartBean.low}  ${chartBean.close}   ${chartBean.volume}")

                beanList.add(chartBean)
            }

            // From here on, spot stream candles for this interval are accepted.
            initKline = true

            // First page: the chart is configured and its data replaced, and a single candle gets
            // a zero-valued placeholder at the same date in front so the adapter holds two
            // entries. Later pages are older than everything shown, so addFirst prepends them and
            // isReq is cleared to allow the next page.
            if (isFirst) {
                initKline()
                if (beanList.size == 1) {

                    val nullBean = KChartBean()
                    nullBean.date = beanList.get(0).date
                    nullBean.open = 0.0
                    nullBean.high = 0.0
                    nullBean.low = 0.0
                    nullBean.close = 0.0
                    nullBean.volume = 0.0
                    beanList.add(0, nullBean)
                    LogMyUtils.i("ws数据 https",
                            "现货 K线：onetime it.period: $kTime  ${beanList.size}  oneTime: $oneTime")
                    klineAdapter.resetData(beanList, false, true)

                } else {
                    klineAdapter.resetData(beanList, true, true)
                }
            } else {
                LogMyUtils.i("K线 https",
                    "kTime: $kTime  ${beanList.size}  oneTime: $oneTime")
                klineAdapter.addFirst(beanList, false)
                isReq = false

            }

        }

        // On the first page the candle stream for the current symbol and kTimeContract is
        // subscribed before the result is checked, so the subscription happens even when the
        // result is null.
        mViewModel.klineContractData.observe(this) {
            if (isFirst) {
                MyWsManager.getInstance().startKlineWsData(false, "${changeContractSymbol(symbol)}.candle.$kTimeContract",false)
                dismissMainDialog()
            }
            if (it == null) {
                isReq = false
                return@observe
            }


            val beanList = ArrayList<KChartBean>()
            it.forEach {
                val chartBean = getKlineBean(it)
                beanList.add(chartBean)
            }
            // Contract rows are reversed before display, while spot rows are used in the order
            // received. The single-row branch uses beanList, where order makes no difference.
            val reversedList = beanList.reversed()

            initKline = true
            if (isFirst) {
                initKline()
                // Example: 500 rows reset the chart with the reversed list, one row skips this and
                // takes the placeholder path below, and zero rows reset the chart to an empty
                // list.
                if (beanList.size != 1) klineAdapter.resetData(reversedList, true, true)

                LogMyUtils.i(
                    "ws数据 https",
                    "现货 K线："
                            + "onetime it.period: $kTime  ${beanList.size}  oneTime: $oneTime"
                )

                if (beanList.size == 1) {

                    val nullBean = KChartBean()
                    nullBean.date = beanList.get(0).date
                    nullBean.open = 0.0
                    nullBean.high = 0.0
                    nullBean.low = 0.0
                    nullBean.close = 0.0
                    nullBean.volume = 0.0
                    beanList.add(0, nullBean)
                    klineAdapter.resetData(beanList, false, true)

                }
            } else {
                LogMyUtils.i(
                    "K线 https",
                    "kTime: $kTime  ${beanList.size}  oneTime: $oneTime"
                )

                klineAdapter.addFirst(reversedList, false)
                isReq = false

            }
        }


        // A currency change only refreshes currencyAllEntity; the converted value line is updated
        // the next time setTvMoney runs.
        LiveEventBus.get<Any>("HOTSCOIN_CURRENCY").observe(this) {
            currencyAllEntity = getNowCurrency()
        }
    }

    /**
     * isFirst picks the first-page path in getData and in the history observers; reqhttpKline sets
     * it and onSlidLeft clears it. isReq blocks overlapping older-page requests until a response
     * or a null result clears it.
     */
    private var isFirst = true
    private var isReq = false
    private var oneTime = true

    /**
     * Spot time window: to is now on the first page, or 500 ms before the oldest loaded candle
     * when paging left, and from lies mTimes intervals earlier. Example with 15m: getKlineTime
     * gives 15, so from = to - 15*60*1000*500 = to - 450,000,000 ms. Contracts send mTimes and to
     * instead and leave from unused.
     */
    fun getData() {
        var to = System.currentTimeMillis()

        if (!isFirst && klineAdapter.dataSource.isNotEmpty()) {
            to = klineAdapter.dataSource[0].date!! - 500
        }

        var from = 1L
        if (isSpot) {

            from = to - getKlineTime() * 60 * 1000 * mTimes
        }

        LogMyUtils.i("获取K线历史", "from:   $from   $to")

        // On the first page the detail is requested and resetKlineData empties the chart and
        // fetches the newest history; otherwise only the older page is requested.
        if (isSpot) {
            if (isFirst) {
                mViewModel.getCoinSpot(symbol)
                resetKlineData()
            } else {
                mViewModel.getKlineSpotHistory(symbol, from.toString(), to.toString(), getKlineTimeRes())
            }
        } else {
            if (isFirst) {
                mViewModel.getCoinContract(symbol)
                resetKlineData()
            } else {
                mViewModel.getKlineContractHistory(symbol, mTimes, kTimeContract, to.toString())
            }
        }
    }

    /**
     * Each resume fetches the detail again. This reruns the detail observer: the countdown is
     * cancelled, the stop and open state is set again, the child fragments get their scales, and
     * stored data is requested.
     */
    override fun onResume() {
        super.onResume()
        if (isSpot) {
            mViewModel.getCoinSpot(symbol)
        } else {
            mViewModel.getCoinContract(symbol)
        }

    }


    /**
     * Draws the header only when both the ticker values and the detail are present. Unqualified
     * names such as priceScale and coinSymbol resolve to the inner receiver, the detail, so prices
     * use the detail's scale and not the priceScale copied into the ticker.
     */
    fun setSpotData() {

        coinSpotDbEntity?.apply spotDb@{

            coinSpotEntity?.apply {


                if (this.enable == 3) {
                    mBinding.tvLatestPrice.text = "--"
                    mBinding.tvPriceValue.text = "--"
                    mBinding.tvRate.text = "--"
                    mBinding.tvHighPrice.text = "--"
                    mBinding.tvLowPrice.text = "--"
                    mBinding.tv24hAmount.text = "--"
                    mBinding.tv24hValue.text = "--"
                } else {


                    // The latest price comes from the ticker's usdRate field. setTvMoney has to
                    // run after this because it reads this text back.
                    mBinding.tvLatestPrice.text =
                        getPrice(this@spotDb.usdRate, priceScale)

                    LogMyUtils.i(
                        "现货行情",
                        "${coinSymbol}  ${
                            getPrice(
                                this@spotDb.usdRate,
                                priceScale
                            )
                        }    ${this@spotDb.usdRate}"
                    )

                    // chg is a fraction shown as a percent, so 0.0123 becomes 1.23. setPriceColor
                    // then colours the latest price based on whether the text in tvRate contains a
                    // plus sign.
                    mBinding.tvRate.setValueAndColor(
                        (this@spotDb.chg * 100).toDouble(),
                    )
                    setPriceColor()

                    setTvMoney()
                    mBinding.tvHighPrice.text = getPrice(this@spotDb.high.toDouble(), priceScale)
                    mBinding.tvLowPrice.text = getPrice(this@spotDb.low.toDouble(), priceScale)
                    // Volume and turnover are multiplied by 1 at the coin and price scales, which
                    // only rescales them, before showVol formats them for the app language.
                    mBinding.tv24hAmount.text = showVol(
                        BigDecimalUtils.mul(
                            BigDecimal(this@spotDb.volume).toPlainString(),
                            "1",
                            coinSpotEntity!!.coinScale
                        ), AppLanguageUtils.getLanguageCoin()
                    )
                    mBinding.tv24hValue.text = showVol(
                        BigDecimalUtils.mul(
                            BigDecimal(this@spotDb.turnover).toPlainString(),
                            "1",
                            coinSpotEntity!!.priceScale
                        )
                        , AppLanguageUtils.getLanguageCoin()
                    )
                    mBinding.tv24hAmountTitle.text =
                        "${getString(R.string.vol24hour)}(${coinSpotEntity!!.coinSymbol})"

                    // Symbols longer than five characters are cut: a seven-letter symbol ABCDEFG
                    // shows as ABCDE... in the volume title.
                    if (coinSymbol!!.length > 5) {
                        mBinding.tv24hAmountTitle.text =
                            "${getString(R.string.vol24hour)}(${
                                coinSymbol.substring(
                                    0,
                                    5
                                )
                            }...)"
                    } else {
                        mBinding.tv24hAmountTitle.text =
                            "${getString(R.string.vol24hour)}(${(coinSpotEntity!!.coinSymbol)})"
                    }

                }
            }

        }
    }

    /**
     * Contract header, with no stopped branch. The mark price is set from the ticker close and can
     * later be overwritten by the index price stream. The symbol in the volume title is
     * upper-cased and cut after five characters.
     */
    fun setContractData() {

        coinContractDbEntity?.apply contractDb@{
            coinContractEntity?.apply {


                mBinding.tvLatestPrice.text = getPrice(this@contractDb.usdRate, priceScale)
                mBinding.tvRate.setValueAndColor(
                    (this@contractDb.chg * 100).toDouble(),
                )
                setPriceColor()
                setTvMoney()
                mBinding.tvMarkPrice.text = getPrice(this@contractDb.close.toDouble(), priceScale)
                mBinding.tvHighPrice.text = getPrice(this@contractDb.high.toDouble(), priceScale)
                mBinding.tvLowPrice.text = getPrice(this@contractDb.low.toDouble(), priceScale)
                mBinding.tv24hAmount.text = showVol(
                    BigDecimalUtils.mul(
                        this@contractDb.volume,
                        "1",
                        coinScale
                    ), AppLanguageUtils.getLanguageCoin()
                )
                mBinding.tv24hValue.text = showVol(
                    BigDecimalUtils.mul(
                        BigDecimal(this@contractDb.turnover).toPlainString(),
                        "1",
                        priceScale
                    )
                    , AppLanguageUtils.getLanguageCoin()
                )
                if (coinSymbol!!.length > 5) {
                    mBinding.tv24hAmountTitle.text =
                        "${getString(R.string.vol24hour)}(${coinSymbol.substring(0, 5)
                            .uppercase()}...)"
                } else {
                    mBinding.tv24hAmountTitle.text =
                        "${getString(R.string.vol24hour)}(${coinSymbol.uppercase()})"
                }


            }

        }
    }

    /**
     * Green when the text in tvRate contains a plus sign, red otherwise, so zero or a negative
     * change shows red unless the text carries a plus. Empty text leaves the colour unchanged.
     */
    fun setPriceColor() {

        if (TextUtils.isEmpty(getTextToString(mBinding.tvRate))) return
        if (getTextToString(mBinding.tvRate).contains("+"))
            mBinding.tvLatestPrice.setTextColor(
                UIUtils.getColor(com.hb.global.R.color.color_green)
            )
        else
            mBinding.tvLatestPrice.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_red))
    }

    /**
     * Converts the displayed latest price into the chosen currency: the text is parsed back with
     * getPrice2 and passed to valueText with the detail's priceScale. It is skipped for the dash
     * placeholder, for empty text, and when the currency or the detail is missing.
     */
    fun setTvMoney() {
        if (getTextToString(mBinding.tvLatestPrice) == "--") return
        if (!TextUtils.isEmpty(getTextToString(mBinding.tvLatestPrice)) && currencyAllEntity != null) {
            if (isSpot) {
                if (coinSpotEntity != null) {
                    valueText(
                        mBinding.tvPriceValue,
                        currencyAllEntity,
                        getPrice2(getTextToString(mBinding.tvLatestPrice)),
                        coinSpotEntity!!.priceScale
                    )
                }
            } else {
                if (coinContractEntity != null) {
                    valueText(
                        mBinding.tvPriceValue, currencyAllEntity, getPrice2(
                            getTextToString(mBinding.tvLatestPrice)
                        ), coinContractEntity!!.priceScale
                    )
                }
            }
        }

    }

    /**
     * One adapter lives as long as the fragment. Interval and coin changes clear its dataSource
     * instead of replacing it, so the chart keeps the adapter that initKline gave it.
     */
    val klineAdapter: KLineChartAdapter<KChartBean> by lazy {
        KLineChartAdapter<KChartBean>()
    }

    /**
     * Full reload for the current interval: live updates are dropped (initKline false), the chart
     * is emptied, any selected candle is hidden, the loading dialog is shown and the newest page
     * is requested.
     */
    fun resetKlineData() {
        initKline=false
        klineAdapter.dataSource.clear()
        klineAdapter.notifyDataSetChanged()
        mBinding.kLineChart.hideSelectData()
        showDialogMain()
        reqhttpKline()
    }

    /**
     * Always takes the first-page path because isFirst is set to true. to is now, and the spot
     * window covers the same span of mTimes intervals as in getData.
     */
    fun reqhttpKline() {
        isFirst = true
        val to = System.currentTimeMillis()

        var from = 1L
        if (isSpot) {

            from = to - getKlineTime() * 60 * 1000 * mTimes
        }

        if (isSpot) {
            mViewModel.getKlineSpotHistory(symbol, from.toString(), to.toString(), getKlineTimeRes())
        } else {
            mViewModel.getKlineContractHistory(symbol, mTimes, kTimeContract, to.toString())
        }
    }

    var isSpot = true
    var symbol = ""
    /**
     * kTime is a spot interval code such as 1m or 4h, and kTimeContract a contract interval type
     * such as M15 or H1. setKLineTime replaces both from the saved choice before any request is
     * made.
     */
    var kTime = "60"
    var kTimeContract = "H1"
    /**
     * Quick interval entries: the first three or four fill the buttons, and the whole list goes to
     * the interval dialog as JSON.
     */
    var timeList: MutableList<KlineTimeEntity> = ArrayList()

    /**
     * History page size. For spot it multiplies the interval length to give the time span; for
     * contracts it is passed straight to the history request.
     */
    private val mTimes = 500

    /**
     * Restores the saved interval and button list for the current mode, falling back to 1h or H1
     * when nothing is saved.
     */
    fun setKLineTime() {
        if (isSpot) {
            val kTimeCache = AppConfigUtils.getKline_time_spot()
            if (TextUtils.isEmpty(kTimeCache)) {
                kTime = "1h"
            } else {
                kTime = kTimeCache
            }
            setTimeList(AppConfigUtils.getKline_time_spot_list())
        } else {
            val kTimeCache = AppConfigUtils.getKline_time_contract()
            if (TextUtils.isEmpty(kTimeCache)) {
                kTimeContract = "H1"
            } else {
                kTimeContract = kTimeCache
            }
            setTimeList(AppConfigUtils.getKline_time_contract_list())
        }
    }

    /**
     * An empty saved list gives four defaults, all marked selected: the spot titles are 1m, 15m,
     * 1h and 4h, and the contract ones are localized titles with the types M1, M15, H1 and H4. A
     * saved contract list has its titles rebuilt from timeType so they follow the current
     * language.
     */
    fun setTimeList(string: String) {
        timeList.clear()

        if (TextUtils.isEmpty(string)) {

            val bean1 = KlineTimeEntity()
            bean1.time = "1m"
            bean1.isSelect = true

            val bean2 = KlineTimeEntity()
            bean2.time = "15m"
            bean2.isSelect = true

            val bean3 = KlineTimeEntity()
            bean3.time = "1h"
            bean3.isSelect = true

            val bean4 = KlineTimeEntity()
            bean4.time = "4h"
            bean4.isSelect = true

            if (!isSpot) {
                bean1.time = getString(R.string.kline_time_type_1)
                bean1.timeType = "M1"

                bean2.time = getString(R.string.kline_time_type_3)
                bean2.timeType = "M15"

                bean3.time = getString(R.string.kline_time_type_5)
                bean3.timeType = "H1"

                bean4.time = getString(R.string.kline_time_type_7)
                bean4.timeType = "H4"

                LogMyUtils.i("k线设置文字","  bean1.time: ${bean1.time}  bean1.timeType : ${bean1.timeType}")
            }

            timeList.add(bean1)
            timeList.add(bean2)
            timeList.add(bean3)
            timeList.add(bean4)

        } else {
            if (isSpot) {
                timeList.addAll(Gson().fromJson(string, object : TypeToken<List<KlineTimeEntity>>() {}.type))
            } else {
                val list: List<KlineTimeEntity> = Gson().fromJson(string, object : TypeToken<List<KlineTimeEntity>>() {}.type)
                list.forEachIndexed { index, klineTimeEntity ->
                    list[index].time = getKlineTimeTitle(list[index].timeType)

                    LogMyUtils.i("k线设置文字"," list[i].time: ${list[index].time} list[i].timeType: ${list[index].timeType}")
                }
                timeList.addAll(list)
            }
        }
        // The buttons are only changed when there are at least three entries. Three entries hide
        // the fourth button and four show it; with more than four, the fourth button keeps its
        // previous text and visibility. Selection compares time in spot mode and timeType in
        // contract mode.
        if (timeList.size >= 3) {
            LogMyUtils.i("k线设置文字", "timeList[0].time: ${timeList[0].time}")
            mBinding.tv1Min.text = timeList[0].time
            mBinding.tv15Min.text = timeList[1].time
            mBinding.tv1Hour.text = timeList[2].time

            if (isSpot) {
                mBinding.tv1Min.isSelected = timeList[0].time == kTime
                mBinding.tv15Min.isSelected = timeList[1].time == kTime
                mBinding.tv1Hour.isSelected = timeList[2].time == kTime
            } else {
                mBinding.tv1Min.isSelected = timeList[0].timeType == kTimeContract
                mBinding.tv15Min.isSelected = timeList[1].timeType == kTimeContract
                mBinding.tv1Hour.isSelected = timeList[2].timeType == kTimeContract
            }
            if (timeList.size == 3) {
                mBinding.tv4Hour.visibility = View.GONE

            } else if (timeList.size == 4) {
                mBinding.tv4Hour.visibility = View.VISIBLE
                mBinding.tv4Hour.text = timeList[3].time
                if (isSpot) {
                    mBinding.tv4Hour.isSelected = timeList[3].time == kTime
                } else {
                    mBinding.tv4Hour.isSelected = timeList[3].timeType == kTimeContract
                }
            }

        }

        // Runs last so that tvMore can see which quick buttons ended up selected.
        setTvMore()
    }

    /**
     * A future time marks the market as not yet open, shows the symbol and opening time, and
     * starts a countdown for the remaining milliseconds; an opening 90 s away starts with 90,000.
     * Each tick fills the day, hour, minute and second views from arrayDay. When it finishes, the
     * chart is shown again and the detail is reloaded, which reruns its observer. A past time only
     * clears isClose.
     */
    fun setClose(time: Long) {

        if (time > System.currentTimeMillis()) {
            isClose = true
            setStopAndClose()
            mBinding.tvCoin.text = symbol
            mBinding.tvOpenTime.text = "${getString(R.string.openTime)} ${TimeUtils.getYmdHms2(time)}"
            djsUtils = DjsUtils().apply {
                start(
                    time - System.currentTimeMillis()
                )
                setCallback(object : DjsUtils.DjsCallback {
                    override fun djs(dateStr: String?, array: Array<String>, arrayDay: Array<String>) {
                        mBinding.tvDay.text = arrayDay[0]
                        mBinding.tvHour.text = arrayDay[1]
                        mBinding.tvMin.text = arrayDay[2]
                        mBinding.tvSecond.text = arrayDay[3]
                    }

                    override fun finish() {
                        isClose = false
                        setStopAndClose()
                        lifecycleScope.launch {
                            // countdown finished: reload the coin info
                            if (isSpot) {
                                mViewModel.getCoinSpot(symbol)
                            } else {
                                mViewModel.getCoinContract(symbol)
                            }
                        }

                    }

                })
            }


        } else {
            isClose = false
            setStopAndClose()
        }
    }

    private var isStop = false
    private var isClose = false

    /**
     * If either flag is set, the chart and logo are hidden and layoutStop and layoutOpen each show
     * for their own flag, so both can be visible at once. With neither flag set, both layouts are
     * hidden and the chart and logo are shown.
     */
    fun setStopAndClose() {
        if (isStop || isClose) {
            mBinding.kLineChart.visibility = View.GONE
            mBinding.ivLogo.visibility = View.GONE
            if (isStop) {
                mBinding.layoutStop.visibility = View.VISIBLE
            } else {
                mBinding.layoutStop.visibility = View.GONE
            }
            if (isClose) {
                mBinding.layoutOpen.visibility = View.VISIBLE
            } else {
                mBinding.layoutOpen.visibility = View.GONE
            }
        } else {
            mBinding.layoutOpen.visibility = View.GONE
            mBinding.layoutStop.visibility = View.GONE
            mBinding.kLineChart.visibility = View.VISIBLE
            mBinding.ivLogo.visibility = View.VISIBLE
        }
    }

    var orderFragment: KlineOrderFragment? = null
    var depthFragment: KlineDepthFragment? = null
    var tradingFragment: KlineTradingFragment? = null

    /**
     * Switches symbol or mode on a live fragment. Contracts have no stopped state, so isStop is
     * cleared; in spot mode the next detail response sets it again. The stored ticker entities are
     * set to null so the old symbol's values cannot be drawn. The buttons and interval are then
     * rebuilt, and getData, with isFirst set, requests the new detail and the first page.
     */
    fun changeCoin(isSpot: Boolean, symbol: String) {
        this.isSpot = isSpot
        this.symbol = symbol

        if (!isSpot) {
            isStop = false
            setStopAndClose()
        }

        setMarkprice()

        isFirst = true
        initKline = false
        klineAdapter.dataSource.clear()
        klineAdapter.notifyDataSetChanged()


        coinSpotDbEntity=null
        coinContractDbEntity=null

        changeBuySell()
        setKLineTime()
        getData()


    }

    fun setMarkprice() {
        if (isSpot) {
            mBinding.tvMark.visibility = View.GONE
            mBinding.tvMarkPrice.visibility = View.GONE

        } else {
            mBinding.tvMark.visibility = View.VISIBLE
            mBinding.tvMarkPrice.visibility = View.VISIBLE

        }
    }


    var currencyAllEntity: CurrencyAllEntity? = null

    /**
     * Interval length in minutes: 4h is 240, 1D is 1440, 1W is 10080, 1M is 43200 (30 days), 1h is
     * 60, and any other code has its m removed, so 15m gives 15. A code that is not a number once
     * the m is removed throws NumberFormatException.
     */
    fun getKlineTime(): Long {

        if (kTime == "4h") {
            return 240
        } else if (kTime == "1D") {
            return 60 * 24
        } else if (kTime == "1W") {
            return 60 * 24 * 7
        } else if (kTime == "1M") {
            return 60 * 24 * 30
        } else if (kTime == "1h") {
            return 60
        } else {
            return kTime.replace("m", "").toLong()
        }

    }

    /**
     * Resolution text for the spot history request: minute codes lose their m (15m becomes 15), 1h
     * becomes 60, and other codes such as 4h or 1D are sent unchanged.
     */
    fun getKlineTimeRes(): String {

        if (kTime == "1m" || kTime == "5m" || kTime == "15m" || kTime == "30m") {
            return kTime.replace("m", "")
        } else if (kTime == "1h") {
            return "60"
        } else {
            return kTime
        }

    }

    /**
     * Highlights the button whose text matches the interval, comparing through getKlineTimeType in
     * contract mode, then saves the choice so that setKLineTime restores it next time.
     */
    fun setTvKlineTime() {
        if (isSpot) {
            mBinding.tv1Min.isSelected =
                getTextToString(mBinding.tv1Min) == kTime
            mBinding.tv15Min.isSelected =
                getTextToString(mBinding.tv15Min) == kTime
            mBinding.tv1Hour.isSelected =
                getTextToString(mBinding.tv1Hour) == kTime
            mBinding.tv4Hour.isSelected =
                getTextToString(mBinding.tv4Hour) == kTime
            mBinding.tvMore.isSelected =
                getTextToString(mBinding.tvMore) == kTime
        } else {


            mBinding.tv1Min.isSelected = getKlineTimeType(getTextToString(mBinding.tv1Min)) == kTimeContract
            mBinding.tv15Min.isSelected = getKlineTimeType(getTextToString(mBinding.tv15Min)) == kTimeContract
            mBinding.tv1Hour.isSelected = getKlineTimeType(getTextToString(mBinding.tv1Hour)) == kTimeContract
            mBinding.tv4Hour.isSelected = getKlineTimeType(getTextToString(mBinding.tv4Hour)) == kTimeContract
            mBinding.tvMore.isSelected = getKlineTimeType(getTextToString(mBinding.tvMore)) == kTimeContract
        }
        if (isSpot) {
            AppConfigUtils.setKline_time_spot(kTime)
        } else {
            AppConfigUtils.setKline_time_contract(kTimeContract)
        }
    }

    /**
     * If no quick button is selected, the interval came from the dialog: tvMore shows it (the raw
     * code for spot, the title for contracts) and is selected. Otherwise tvMore shows the generic
     * more label and is not selected.
     */
    fun setTvMore() {
        var isSelect = mBinding.tv1Min.isSelected
        if (mBinding.tv15Min.isSelected) {
            isSelect = true
        }
        if (mBinding.tv1Hour.isSelected) {
            isSelect = true
        }
        if (mBinding.tv4Hour.isSelected) {
            isSelect = true
        }

        if (!isSelect) {
            if (isSpot) {
                mBinding.tvMore.text = kTime
            } else {
                LogMyUtils.i("k线选择时间","kTimeContract: $kTimeContract  getKlineTimeTitle(kTimeContract):${getKlineTimeTitle(kTimeContract)}")
                mBinding.tvMore.text = getKlineTimeTitle(kTimeContract)
            }
        } else {
            mBinding.tvMore.text = getString(R.string.gengduo)
        }

        mBinding.tvMore.isSelected = !isSelect
    }


    /**
     * Spot mode shows the buy and sell strings, contract mode the kai_duo and kai_kong strings;
     * the click handlers differ only in isBuy.
     */
    fun changeBuySell(){
        if (isSpot){
            mBinding.tvBuy.text=getString(R.string.buy)
            mBinding.tvSell.text=getString(R.string.sell)
        }else{
            mBinding.tvBuy.text=getString(R.string.kai_duo)
            mBinding.tvSell.text=getString(R.string.kai_kong)
        }
    }


    /**
     * Current main and secondary indicator codes, passed to the mark dialog. 1001 and 4001 match
     * the ma and mac entries of the mapping in the click handler.
     */
    var mainStatus = 1001
    var otherStatus = 4001



    /**
     * Called for each first page, so the chart is set up again with the same adapter whenever the
     * interval or coin changes, and the secondary indicator is set to 4001 each time. The
     * over-scroll range is a fifth of the display width, for example 216 px on a 1080 px screen.
     */
    private fun initKline() {

        //设置状态
        mBinding.kLineChart.setKlineState(4103)

        mBinding.kLineChart.setIndexDraw(4001)

        mBinding.kLineChart.setAdapter(klineAdapter)
            .setAnimLoadData(false)
            .setGridColumns(4)
            .setGridRows(4)
            .setLogoMargin(dp2px(15f), dp2px(25f))
            .setPriceLabelInLineMarginRight(200.0)
            .setOverScrollRange(mActivity.windowManager.defaultDisplay.width / 5)
            .setSlidListener(object : SlidListener {
                // Reaching the left edge loads one older page at a time. isReq blocks repeats
                // until the response arrives, and isFirst set to false sends getData and the
                // history observers down the prepend path.
                override fun onSlidLeft() {
                    LogMyUtils.i("k线 滑动", "onSlidLeft")

                    if (!isReq) {
                        isReq = true
                        isFirst = false
                        getData()
                    }
                }

                override fun onSlidRight() {

                }

            })
    }


    /**
     * Cancels any running countdown when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        djsUtils?.apply {
            cancelDjs()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kline
    }


    companion object {


        /**
         * These arguments are read in init. If isSpot is missing, getBoolean returns false, so the
         * fragment starts in contract mode even though the field default is true.
         */
        fun newInstance(isSpot: Boolean, symbol: String): KlineFragment {
            val fragment = KlineFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSpot", isSpot)
            bundle.putString("symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }

    }


}
