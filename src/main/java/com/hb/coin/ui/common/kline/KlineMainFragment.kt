/*
 * Shows market details for one symbol in spot or contract mode: the header ticker, a chart child
 * fragment, an order-book depth view and three tabs. A coin-details response from the view model
 * starts the rest of the flow: it rebuilds the chart fragment, asks for candle history and depth,
 * sets the opening-countdown and stopped overlays, and calls getDbKlineData. LiveEventBus
 * observers feed live tickers, candles, depth and index prices; each is filtered by isSpot and
 * symbol before it touches the views. The shared flags isFirst, isReqHttpKline and initKline,
 * together with firstKlineData, decide whether a candle response replaces the chart or is added as
 * older history, and whether websocket candles are accepted. While resumed, a repeating coroutine
 * refreshes the order and trade tabs.
 */
package com.hb.coin.ui.common.kline

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.tortato.contract_provider.model.KLineEntity
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.model.DeepVo
import com.ixrenix.chart.provider.modul.IKLineEntity
import com.ixrenix.chart.utils.KLineUtil
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.api.response.SpotDetailEntity
import com.hb.coin.api.response.contract.ContracKlineEntity
import com.hb.coin.api.response.contract.ContractIndexPriceEntity
import com.hb.coin.common.getCoin
import com.hb.coin.common.getCoinJd
import com.hb.coin.common.getCoinName
import com.hb.coin.common.getKlineBean
import com.hb.coin.common.getKlineNewBean
import com.hb.coin.common.getNowCurrency
import com.hb.coin.common.getPrice
import com.hb.coin.common.getPrice2
import com.hb.coin.common.getRealKlineSpotTime
import com.hb.coin.common.getRealKlineTime
import com.hb.coin.common.getTradingViewToKlineTime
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
import com.hb.coin.ui.common.klinenew.KlineNewFragment
import com.hb.coin.utils.DjsUtils
import com.hb.coin.view.klinelib.adapter.KLineChartAdapter
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.PanEntity
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.data.entity.WsDataEntity
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils
import com.module.common.view.ViewPagerAdapter2
import com.zenrorel.arch.utils.NumberUtils
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Expects to be hosted by KlineActivity, because the buy and sell handlers cast the host activity
 * to that type.
 */
class KlineMainFragment : BaseFragment<KlineViewModel, FragmentKlineBinding>() {
    /**
     * Chooses spot or contract for every request and every observer filter. It is set from the
     * arguments in init and replaced by changeCoin.
     */
    var isSpot = true
    var symbol = ""
    /**
     * Spot interval code such as "1m", "1h", "1D" or "1M". getKlineTime and getKlineTimeRes turn
     * it into request values, and the spot candle observer uses it to pick a field of
     * SpotWsKlineEntity.
     */
    private var kTime = "1h"
    /**
     * Contract interval code. It is sent with contract history requests, matched against one
     * dot-separated part of the websocket topic, and used to build the candle subscription topic.
     */
    private var kTimeContract = "H1"
    /**
     * Candles per history request. For spot it also sets the time window: with "1h", 60 × 60,000
     * ms × 500 = 1,800,000,000 ms, which is 500 hours.
     */
    private val mTimes = 500
    /**
     * True when the next candle response should replace the chart data, false when it should be
     * added as older history. Every candle response clears it; reqhttpKline, changeCoin, the
     * countdown finish and near-present TradingView requests set it again.
     */
    private var isFirst = true
    private var oneTime = true
    private var isReq = false

    /**
     * Latest spot details from coinSpotData. Its priceScale and showQuantityScale format the
     * header, the candle prices and the depth rows.
     */
    var coinSpotEntity: SpotDetailEntity? = null
    /**
     * Live spot ticker values. The ticker observer creates it lazily, and changeCoin clears it so
     * the previous coin's values are not shown for the new symbol.
     */
    var coinSpotDbEntity: SpotEntity? = null

    /**
     * Latest contract details; a null response is stored as null, which makes setContractData and
     * the contract price formatting do nothing.
     */
    var coinContractEntity: ContractDetailEntity? = null
    var coinContractDbEntity: ContractEntity? = null
    private val mainStatus = 1001
    private val otherStatus = 4001
    /**
     * Countdown helper created by setClose. Both detail observers cancel the old one before a new
     * one may start, and onDestroy cancels it.
     */
    private var djsUtils: DjsUtils? = null
    var orderFragment: KlineOrderFragment? = null
    var tradingFragment: KlineTradingFragment? = null
    var coinInfoFragment: KlineCoinInfoFragment? = null
    /**
     * Handle of the refresh loop, kept so startTimer and onDestroy can cancel it.
     */
    private var mJob: Job? = null

    /**
     * Fiat currency data used by setTvMoney; it is reloaded whenever the "HOTSCOIN_CURRENCY" event
     * fires.
     */
    var currencyAllEntity: CurrencyAllEntity? = null

    var timeList: List<KlineTimeEntity> = ArrayList()

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("save", "1")
    }

    override fun getLayoutId(): Int = R.layout.fragment_kline

    override fun init(savedInstanceState: Bundle?) {
        if (arguments != null) {
            isSpot = requireArguments().getBoolean("isSpot")
            symbol = requireArguments().getString("symbol") + ""
        }
        // Stores the current mode under "is_spot" before the chart is built; changeCoin writes the
        // same key when the mode changes.
        SharePrefrenceUtil.setTextValue("is_spot", isSpot)
        // Restores the saved interval before any request reads kTime or kTimeContract.
        changeKlineTime()
        // isTradingView must be set before the first details arrive, because resetKlineData skips
        // its own request when it is true.
        getTradiingView()
        mBinding.llPopup.visibility = View.GONE
        // 初始化 标记价格 / 参考指数
        setMarkprice()
        //获取当前法币信息
        currencyAllEntity = getNowCurrency()
        mBinding.tvUsdtTitle.text = getString(R.string.turnover24h) + "(USDT)"
        val ss = arrayOf<String>(
            getString(R.string.orderBook),
            getString(R.string.zuixinjiaoyi),
            getString(R.string.bihzhongjianjie)
        )
        val list: MutableList<Fragment> = ArrayList()
        // The three tabs are added in the same order as the titles in ss.
        orderFragment = KlineOrderFragment.newInstance(isSpot, symbol)
        tradingFragment = KlineTradingFragment.newInstance(isSpot, symbol)
        coinInfoFragment = KlineCoinInfoFragment.newInstance(symbol)
        list.add(orderFragment!!)
        list.add(tradingFragment!!)
        list.add(coinInfoFragment!!)
        val adapter = ViewPagerAdapter2(childFragmentManager, list)
        mBinding.vp.setAdapter(adapter)
        // With three pages, a limit of 2 keeps every tab created, so the periodic notifyData and
        // dataNotify calls reach pages that are not on screen.
        mBinding.vp.offscreenPageLimit = list.size - 1
        mBinding.tabLayout.setViewPager(mBinding.vp, ss)
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Forces a new measure pass each time a tab is selected.
                mBinding.vp.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // 是否有合约 跳转入口
        setGoContract()
        // 买卖按钮 显示
        changeBuySell()

        //这里请求http
        initKline = false
        // isFirst is still true here, so getData requests coin details rather than candles; the
        // candle and depth requests come from the details observer.
        getData()
        initEvent()
    }

    fun initEvent() {

        setOnExClickListener(
            mBinding.tvBuy,
            mBinding.tvSell,
            mBinding.layoutGoContract
        ) {
            // Buy and sell post a CoinChangeEntity with isKline false. They then call
            // setMarketPan(false) on the host and finish every tracked activity whose class name
            // does not contain "MainActivity", this screen included.
            when (it.id) {
                R.id.tvBuy -> {
                    val entity = CoinChangeEntity()
                    entity.symbol = symbol
                    entity.coin = getCoin(symbol)
                    entity.isKline = false
                    entity.isSpot = isSpot
                    entity.isBuy = true
                    LiveEventBus.get(CoinChangeEntity::class.java)
                        .post(entity)
                    (activity!! as KlineActivity).setMarketPan(false)
                    for (activity1 in App.instance.mActivityList) {
                        val className = activity1.componentName.className
                        if (className.indexOf("MainActivity") < 0) {
                            activity1.finish()
                        }
                    }
                }
                R.id.tvSell -> {
                    val entity = CoinChangeEntity()
                    entity.symbol = symbol
                    entity.coin = getCoin(symbol)
                    entity.isKline = false
                    entity.isSpot = isSpot
                    if (isSpot) {
                        entity.isBuy = false
                    } else {
                        entity.isBuy = true

                    }
                    LiveEventBus.get(CoinChangeEntity::class.java)
                        .post(entity)
                    (activity!! as KlineActivity).setMarketPan(false)
                    for (activity1 in App.instance.mActivityList) {
                        val className = activity1.componentName.className
                        if (className.indexOf("MainActivity") < 0) {
                            activity1.finish()
                        }
                    }
                }
                // Finishes only the host activity, then posts a contract switch (isSpot false,
                // type 1) whose coin comes from getCoinName rather than getCoin.
                R.id.layoutGoContract -> {

                    activity?.finish()
                    val entity = CoinChangeEntity()
                    entity.symbol = symbol
                    entity.coin = getCoinName(symbol)
                    entity.isSpot = false
                    entity.type = 1
                    // 重置 合约交易入口 跳转标识防止多次点击
                    AppConfigUtils.setCoinContract(entity.symbol)
                    LiveEventBus.get(CoinChangeEntity::class.java)
                        .post(entity)
                }

            }
        }
    }

    /**
     * Registers all data observers. Most are bound to the fragment itself; the spot depth observer
     * is bound to viewLifecycleOwner.
     */
    override fun initObserver() {
        //检测是否有合约

        mViewModel.hasContractData.observe(this) {
            // The result only arrives after a spot-mode setGoContract, since contract mode hides
            // the entry without asking.
            if (it) {
                mBinding.layoutGoContract.visibility = View.VISIBLE
            } else {
                mBinding.layoutGoContract.visibility = View.GONE
            }
        }
        // 现货信息
        mViewModel.coinSpotData.observe(
            this
        ) { entity: SpotDetailEntity ->
            coinSpotEntity = entity
            // 初始化k线
            initKlineView(entity.priceScale, entity.showQuantityScale)
            resetKlineData()
            getPanData()
            // Stops any running countdown before setClose may start a new one for this coin.
            djsUtils?.cancelDjs()
            // 设置小数位
            if (klineAdapter.getDataSource().size > 0) {
                if (mBinding.kLineChart.getScale() != entity.priceScale) {
                    mBinding.kLineChart.setScale(entity.priceScale)
                    klineAdapter.notifyDataSetChanged()
                }
            } else {
                mBinding.kLineChart.setScale(entity.priceScale)
            }
            orderFragment?.setCoin(symbol, entity.priceScale, entity.showQuantityScale)
            tradingFragment?.setCoin(true, symbol, entity.priceScale, entity.showQuantityScale)

            // 不开放购买
            isClose = false
            if (!TextUtils.isEmpty(entity.onlineTime)) {
                // onlineTime is parsed as epoch milliseconds; a string that is not numeric throws
                // here.
                setClose(entity.onlineTime!!.toLong())
            }
            // enable == 3 shows the stop overlay, and setSpotData then shows "--" in every header
            // field.
            isStop = entity.enable == 3
            setStopAndClose()
            if(App.instance.spotDao == null){
                App.instance.initSpotDao()
            }
            // Called only after the DAO is present, so the stored-ticker lookup has something to
            // query.
            mViewModel.getDbKlineData(isSpot, symbol)
        }
        // 现货 更新数据
        mViewModel.dbCoinSpotData.observe(
            this
        ) { entity: SpotEntity ->
            coinSpotDbEntity = entity
            // Replaces the whole ticker with the stored values and redraws the header.
            setSpotData()
        }
        // 现货行情
        LiveEventBus.get(WsDataEntity::class.java)
            .observe(this) { entity: WsDataEntity? ->
                if (entity == null) {
                    return@observe
                }
                if (!isSpot) {
                    return@observe
                }
                // Merges only the eight price and volume fields into the existing ticker, so any
                // other fields keep their earlier values.
                if (entity.symbol == symbol) {
                    if (coinSpotDbEntity == null) {
                        coinSpotDbEntity = SpotEntity()
                    }
                    coinSpotDbEntity?.apply {
                        priceScale = entity.priceScale
                        usdRate = entity.usdRate
                        turnover = entity.turnover
                        chg = entity.chg
                        close = entity.close
                        volume = entity.volume
                        high = entity.high
                        low = entity.low
                    }
                    setSpotData()
                }


            }
        // Live spot candles pass four gates: spot mode, no history request pending (isReqHttpKline
        // false), a topic title containing the symbol, and initKline being true. The last means at
        // least one history response has been applied.
        LiveEventBus.get(SpotWsKlineEntity::class.java)
            .observe(this) { entity: SpotWsKlineEntity? ->
                if (entity == null) {
                    return@observe
                }
                if (isSpot == false) {
                    return@observe
                }
                if(isReqHttpKline == true){
                    return@observe
                }
                // This is a substring check, so a topic for a longer symbol that contains this one
                // also passes.
                if (!entity.title.contains(symbol)) {
                    return@observe
                }

                LogMyUtils.i("ws数据 现货", "K线： 刷新 $kTime")
                if (!initKline) {
                    return@observe
                }
                var bean: WsKlineEntity = WsKlineEntity()

                // Picks the candle field for the current interval; `!!` throws if the feed left
                // that field null. A kTime not listed here leaves a fresh WsKlineEntity in bean.
                when (kTime) {
                    "1m" -> {
                        bean = entity.`_$1min`!!
                    }

                    "5m" -> {
                        bean = entity.`_$5min`!!
                    }

                    "15m" -> {
                        bean = entity.`_$15min`!!
                    }

                    "30m" -> {
                        bean = entity.`_$30min`!!
                    }

                    "1h" -> {
                        bean = entity.`_$60min`!!
                    }

                    "4h" -> {
                        bean = entity.`_$4hour`!!
                    }

                    "1D" -> {
                        bean = entity.`_$1day`!!
                    }
                    "1W" -> {
                        bean = entity.`_$1week`!!
                    }
                    "1M" -> {
                        bean = entity.`_$1mon`!!
                    }
                }

                // Candles with zero volume are dropped before they reach the chart or the header.
                if (bean.volume == 0.0) {
                    return@observe
                }

                val bean_k: KLineEntity = KLineEntity()
                bean_k.lineTime = bean.time
                bean_k.openPriceDouble = bean.openPrice
                bean_k.maxPriceDouble = bean.highestPrice
                bean_k.minPriceDouble = bean.lowestPrice
                bean_k.closePriceDouble = bean.closePrice
                bean_k.dealAmountDouble = bean.volume

                // The header price follows the live candle close, rounded to the spot price scale;
                // this is skipped until details are known.
                coinSpotEntity?.apply {
                    this@KlineMainFragment.mBinding.tvLatestPrice.text  = getPrice(bean_k.closePriceDouble!!, priceScale)
                }
                LogMyUtils.i(
                    "ws数据 现货",
                    "K线： 刷新 $kTime  bean.closePriceDouble: ${bean_k.closePriceDouble}"
                )
                bean_k.symbols = changeContractSymbol(symbol)
                klineNewFragment!!.kLineAddData(bean_k)


            }
        // 合约信息
        mViewModel.coinContractData.observe(
            this
        ) { entity: ContractDetailEntity? ->
            coinContractEntity = entity
            // A null details response stops here: the chart, history and depth are not rebuilt.
            if (entity != null) {
                // 初始化k线
                initKlineView(entity.priceScale, entity.coinScale)
                resetKlineData()
                getPanData()
                // 设置小数位
                if (klineAdapter.getDataSource().size > 0) {
                    if (mBinding.kLineChart.getScale() != entity.priceScale) {
                        mBinding.kLineChart.setScale(entity.priceScale)
                        klineAdapter.notifyDataSetChanged()
                    }
                } else {
                    mBinding.kLineChart.setScale(entity.priceScale)
                }
                // isStop is not set in contract mode; changeCoin clears it when switching to a
                // contract.
                isClose = false
                setStopAndClose()
                djsUtils?.cancelDjs()
                // A publishTime of 0 or less means no countdown at all.
                if (entity.publishTime > 0L) {
                    setClose(entity.publishTime)
                }
                coinContractEntity?.let {
                    orderFragment?.setCoin(symbol, it)
                }
                tradingFragment?.setCoin(false, symbol, entity.priceScale, getCoinJd(entity.shareNumber))
                // Unlike the spot path, the contract DAO is initialised on every details response,
                // before the stored-ticker lookup.
                App.instance.initContractDao()
                mViewModel.getDbKlineData(isSpot, symbol)
            }
        }
        // 合约 更新数据
        mViewModel.dbCoinContractData.observe(
            this
        ) { entity: ContractEntity ->
            coinContractDbEntity = entity
            setContractData()
        }
        //数据面板  合约指数
        LiveEventBus.get(ContractIndexPriceEntity::class.java)
            .observe(
                this
            ) { entity: ContractIndexPriceEntity? ->
                if (isSpot) {
                    return@observe
                }
                if (entity == null) return@observe
                // The index topic is compared after removing ".index" and converting with
                // changeContractSymbol2. The payload needs at least two entries, and the first
                // becomes the mark price.
                if (symbol == changeContractSymbol2(entity.type.replace(".index", "")) && entity.data.size > 1) {

                    coinContractEntity?.apply {
                        mBinding.tvMarkPrice.text = getPrice(entity.data[0].toDouble(), priceScale)
                    }


                }
            }

        // 合约行情
        LiveEventBus.get(WsContractDataEntity::class.java)
            .observe(this) { entity: WsContractDataEntity? ->
                if (isSpot) {
                    return@observe
                }
                if (entity == null) return@observe
                // Same merge as the spot ticker, into a ContractEntity that is created if missing.
                if (entity.symbol == this.symbol) {
                    if (coinContractDbEntity == null) {
                        coinContractDbEntity = ContractEntity()
                    }
                    coinContractDbEntity?.apply {
                        priceScale = entity.priceScale
                        usdRate = entity.usdRate
                        turnover = entity.turnover
                        chg = entity.chg
                        close = entity.close
                        volume = entity.volume
                        high = entity.high
                        low = entity.low
                    }
                    setContractData()
                }

            }
        // 合约k线 ws
        LiveEventBus.get("contarct", ContracKlineEntity::class.java)
            .observe(this) { entity: ContracKlineEntity? ->
                if (entity == null) {
                    return@observe
                }
                // Dropped in spot mode and while a history request is pending, so a live candle
                // cannot land on a chart that is about to be replaced.
                if (isSpot || isReqHttpKline ) return@observe
                // The topic must contain the symbol in the form changeContractSymbol produces, the
                // same form used when subscribing.
                if (entity.type.contains(changeContractSymbol(symbol)) == false) return@observe

                // The period must equal the topic's last part, and rows shorter than 7 fields are ignored.
                if (entity.type.split(".").contains(kTimeContract) && entity.data.size >= 7) {
                    var bean = getKlineNewBean(entity.data)
                    bean.symbols = changeContractSymbol(symbol)
                    klineNewFragment?.kLineAddData(bean)
                    coinContractEntity?.apply {
                        // The header price is refreshed from this candle, rounded with the
                        // contract price scale.
                        this@KlineMainFragment.mBinding.tvLatestPrice.text  = getPrice(bean.c(), priceScale)

                    }

                }
            }

        // k线

        mViewModel.klineData.observe(
            this
        ) { data ->
            dismissMainDialog()
            if (data == null) {
                return@observe
            }
            // In TradingView mode an empty result is reported to the chart, and the code below
            // still runs, so initKline becomes true and isFirst false.
            if(isTradingView && data.size == 0){
              klineNewFragment?.setNullKlineData()
            }
            val list: MutableList<IKLineEntity> = ArrayList()
            // Each row is read by position: 0 time, 1 open, 2 high, 3 low, 4 close, 5 amount. A
            // shorter row or a value that is not numeric throws.
            for (strings in data) {

                var bean: KLineEntity = KLineEntity()
                bean.lineTime = strings[0].toLong()
                bean.openPriceDouble = strings[1].toDouble()
                bean.maxPriceDouble = strings[2].toDouble()
                bean.minPriceDouble = strings[3].toDouble()
                bean.closePriceDouble = strings[4].toDouble()
                bean.dealAmountDouble = strings[5].toDouble()
                list.add(bean)
            }
            initKline = true
            if (list.isNotEmpty()) {
                // Keeps the t() of the first and last candle; getData uses firstKlineData as the
                // end point for the next older page.
                firstKlineData = list[0].t()
                lastKlineData = list[list.size - 1].t()
            }

            if (klineNewFragment != null) {
                // The first response replaces the chart data; later ones, from onLoadmore, are
                // passed in as history.
                if (isFirst) {
                    (klineNewFragment?.kLineDataList(list))
                } else {


                    klineNewFragment?.kLineHistoryDataList(list)
                }

            }
            isFirst = false
            // Clearing this lets live spot candles through again.
            isReqHttpKline = false
        }
        // k线
        mViewModel.klineContractData.observe(
            this
        ) { data ->
            //如果是第一次进入请求  接  开启 ws的请求

            if(isFirst){
                // On the first response this subscribes to "<converted
                // symbol>.candle.<kTimeContract>", for example ending in ".candle.H1" with the
                // default interval. It runs before the null check below.
                MyWsManager.getInstance().startKlineWsData(
                    false,
                    changeContractSymbol(symbol).let {
                        "$it.candle.$kTimeContract"
                    }, false
                )
            }
            dismissMainDialog()
            LogMyUtils.i("ws数据 https","合約 K线： it.period: $kTimeContract   ${data.size}")
            if (data == null) {
                return@observe
            }
            val list: MutableList<Any> = ArrayList()
            var coinList: MutableList<IKLineEntity> = ArrayList()
            if(isTradingView && data.size == 0){
                klineNewFragment?.setNullKlineData()
            }
            for (strings in data) {

                list.add(getKlineBean(strings))
                coinList.add(getKlineNewBean(strings))
            }
            val  coinList2: MutableList<IKLineEntity> = ArrayList()
            // The contract rows are reversed before use, so coinList2[0] supplies firstKlineData,
            // just as the spot list does in the order received.
            coinList2.addAll(coinList.reversed())
            initKline = true
            if (coinList2.isNotEmpty()) {
                firstKlineData = coinList2[0].t()
                lastKlineData = coinList2[coinList2.size - 1].t()
            }
            if (klineNewFragment != null) {
                if (isFirst) {
                    klineNewFragment?.kLineDataList(coinList2)
                } else {
                    // Later pages go in as history, matching the spot path.
                    klineNewFragment?.kLineHistoryDataList(coinList2)

                }
            }
            isFirst = false
            isReqHttpKline = false
        }

        //更新法币信息
        LiveEventBus.get<Any>("HOTSCOIN_CURRENCY")
            .observe(this) {
                // Only reloads the stored currency; the fiat price text changes on the next ticker
                // update, when setTvMoney runs.
                currencyAllEntity = getNowCurrency()
            }

        //现货数据面板
        mViewModel.spotPanData.observe(viewLifecycleOwner) { it ->
            it?.let {
                // Spot depth wraps each side in an items field, while contract depth passes bid
                // and ask lists directly.
                setPanData(it.bid?.items, it.ask?.items)
            }

        }
        //合约深度
        mViewModel.depthData.observe(this) { it ->
            it?.let {
                setPanData(it.bid, it.ask)
            }
        }
        //深度 ws
        LiveEventBus.get(PanEntity::class.java)
            .observe(this) {
                if (it == null) {
                    return@observe
                }
                // Depth for the other mode is ignored even if the symbol matches.
                if (it.isSpot != isSpot) {
                    return@observe
                }
                if (it.symbol == symbol) {
                    // Each message carries one side. "BUY" fills the bids and any other direction
                    // fills the asks. The null side makes setPanData reuse the list it kept for
                    // that side.
                    if(it.direction == "BUY"){
                        setPanData(it.items, null)
                    }else{
                        setPanData(null, it.items)
                    }

                }
            }
        //合约深度 ws
        LiveEventBus.get(ContractPanEntity::class.java)
            .observe(this) {
                if (it == null) {
                    return@observe
                }
                if (isSpot) {
                    return@observe
                }
                if (it.symbol == symbol) {
                    // Contract depth messages carry both sides at once.
                    setPanData(it.bid, it.ask)
                }
            }

    }

    override fun onResume() {
        super.onResume()
        // Restarts the tab refresh loop each time the fragment resumes; startTimer cancels the
        // previous loop first.
        startTimer()
    }

    /**
     * Needs both the ticker and the details; if either is missing, nothing is drawn.
     */
    fun setSpotData() {
        val spotDbEntity = coinSpotDbEntity ?: return
        coinSpotEntity?.apply {
            if (enable == 3) {
                // A stopped coin (enable == 3) shows "--" in every header field.
                mBinding.tvLatestPrice.text  = "--"
                mBinding.tvPriceValue.text  = "--"
                mBinding.tvRate.text  = "--"
                mBinding.tvHighPrice.text  = "--"
                mBinding.tvLowPrice.text  = "--"
                mBinding.tv24hAmount.text  = "--"
                mBinding.tv24hValue.text  = "--"
            } else {
                // The latest price comes from the ticker's usdRate, not its close.
                val changePrice = getPrice(spotDbEntity.usdRate,priceScale)
                mBinding.tvLatestPrice.text  = changePrice
                LogMyUtils.i("现货行情" ,  "${coinSymbol}  $changePrice    ${spotDbEntity.usdRate}")

                // tvRate is set before setPriceColor, which reads its sign, and tvLatestPrice is
                // set before setTvMoney, which reads its text; swapping these calls would use
                // stale values.
                setValueAndColor(mBinding.tvRate, spotDbEntity.chg * 100)
                setPriceColor()
                setTvMoney()
                mBinding.tvHighPrice.text  = getPrice(spotDbEntity.high.toDouble(), priceScale)
                mBinding.tvLowPrice.text  = getPrice(spotDbEntity.low.toDouble(),priceScale)
                // Volume is multiplied by "1" with coinScale as the scale argument, so the scale
                // is the only thing that changes the value before showVol formats it.
                mBinding.tv24hAmount.text  = showVol(
                    BigDecimalUtils.mul(
                        BigDecimal(spotDbEntity.volume).toPlainString(),
                        "1",
                        coinScale
                    ), AppLanguageUtils.getLanguageCoin()
                )
                mBinding.tv24hValue.text  = showVol(
                    BigDecimalUtils.mul(
                        BigDecimal(spotDbEntity.turnover).toPlainString(),
                         "1",
                        priceScale
                    ), AppLanguageUtils.getLanguageCoin())

                mBinding.tv24hAmountTitle.text  =
                    getString(R.string.vol24hour) + "(" + coinSymbol + ")"
                // Coin names longer than five characters are shortened: "ABCDEFG" becomes
                // "ABCDE...". coinSymbol must not be null here.
                if (coinSymbol!!.length > 5) {
                    mBinding.tv24hAmountTitle.text  =
                        getString(R.string.vol24hour) + "(" + coinSymbol!!.substring(
                            0,
                            5
                        ) + "...)"
                } else {
                    mBinding.tv24hAmountTitle.text  =
                        getString(R.string.vol24hour) + "(" + coinSymbol + ")"
                }

            }
        }
    }

    /**
     * Same flow as setSpotData but without the stopped case. The mark price comes from the
     * ticker's close until an index event replaces it.
     */
    fun setContractData() {
        val contractDbEntity = coinContractDbEntity ?: return
        coinContractEntity?.apply {
            mBinding.tvLatestPrice.text  =
                getPrice(contractDbEntity.usdRate, priceScale)
            setValueAndColor(mBinding.tvRate, contractDbEntity.chg * 100)
            setPriceColor()
            setTvMoney()
            mBinding.tvMarkPrice.text  = getPrice(contractDbEntity.close.toDouble(), priceScale)
            mBinding.tvHighPrice.text  = getPrice(contractDbEntity.high.toDouble(), priceScale)
            mBinding.tvLowPrice.text  = getPrice(contractDbEntity.low.toDouble(), priceScale)
            mBinding.tv24hAmount.text  = showVol(
                BigDecimalUtils.mul(
                    contractDbEntity.volume,
                    "1",
                    coinScale
                ), AppLanguageUtils.getLanguageCoin()
            )
            mBinding.tv24hValue.text  = showVol(
                BigDecimalUtils.mul(  BigDecimal(contractDbEntity.turnover).toPlainString(),"1",priceScale)

                , AppLanguageUtils.getLanguageCoin()
            )
            // Contract names are also uppercased: "abcdefg" becomes "ABCDE...".
            if (coinSymbol!!.length > 5) {
                mBinding.tv24hAmountTitle.text  =
                    getString(R.string.vol24hour) + "(" + coinSymbol!!.substring(
                        0,
                        5
                    ).uppercase() + "...)"
            } else {
                mBinding.tv24hAmountTitle.text  =
                    getString(R.string.vol24hour) + "(" + coinSymbol!!.uppercase() + ")"

            }
        }
    }

    /**
     * Usdt涨跌幅 颜色控制
     */
    fun setPriceColor() {
        // The color depends only on the text set by setValueAndColor: text containing "+" is
        // green, any other non-empty text is red, and empty text leaves the color unchanged.
        if (TextUtils.isEmpty(getTextToString(mBinding.tvRate))) return
        if (getTextToString(mBinding.tvRate).contains("+")) {
            mBinding.tvLatestPrice.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_green))
        } else {
            mBinding.tvLatestPrice.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_red))
        }
    }

    /**
     * 法币价格换算
     */
    fun setTvMoney() {
        // Skipped for the "--" placeholder, for an empty price, or while currency data is missing.
        if (getTextToString(mBinding.tvLatestPrice) == "--") return
        val currencyAllEntity = this.currencyAllEntity
        if (!TextUtils.isEmpty(getTextToString(mBinding.tvLatestPrice)) && currencyAllEntity != null) {
            if (isSpot) {
                coinSpotEntity?.apply {
                    // The fiat value is computed from the displayed, already rounded price text
                    // rather than from the raw ticker number.
                    val valueText2 = getPrice2(getTextToString(mBinding.tvLatestPrice))
                    valueText(mBinding.tvPriceValue, currencyAllEntity, valueText2, priceScale)
                }
            } else {
                coinContractEntity?.apply {
                    val valueText2 = getPrice2(getTextToString(mBinding.tvLatestPrice))
                    valueText(mBinding.tvPriceValue, currencyAllEntity, valueText2, priceScale)
                }
            }
        }
    }

    //加载数据
    fun getData() {
        var endTimeK = System.currentTimeMillis()
        var startTimeK = 1L
        if (!isFirst) {
            // Ends the page 500 ms before the earliest loaded candle time, firstKlineData, so that
            // candle is not fetched again.
            endTimeK = firstKlineData - 500

        }
        if (isSpot) {
            // Spot start is end minus minutes × 60,000 × 500. For "15m" the window is 450,000,000
            // ms, which is 125 hours. Contract requests send a count instead and ignore this
            // value.
            startTimeK = endTimeK - getKlineTime() * 60 * 1000 * mTimes
        }

        if (isSpot) {
            if (isFirst) {
                showDialogMain()
                mViewModel.getCoinSpot(symbol)
            } else {
                mViewModel.getKlineSpotHistory(
                    symbol, startTimeK.toString(), endTimeK.toString(), getKlineTimeRes()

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
                    endTimeK.toString()
                )
            }

        }
    }


    //重置 k线配置
    fun resetKlineData() {
        // Cleared so live spot candles are ignored until the new history arrives. In TradingView
        // mode the chart fragment requests its own data through getTradingViewKlineData.
        initKline = false
        if(isTradingView) return
        showDialogMain()
        reqhttpKline()
    }
    /**
     * Starts true, so live candles are ignored until the first candle response clears it.
     */
    var isReqHttpKline = true
    //发起k线请求
    fun reqhttpKline(){
        // Marks the response as a full replacement rather than an older page.
        isFirst = true
        val endTimeK = System.currentTimeMillis()
        val startTimeK :Long
        if (isSpot) {
            // Same 500-candle window as getData, ending now; for "1h" that reaches back 500 hours.
            startTimeK = endTimeK - getKlineTime() * 60 * 1000 * mTimes

            mViewModel.getKlineSpotHistory(
                symbol,
                startTimeK.toString(),
                endTimeK.toString(),
                getKlineTimeRes()
            )
        } else {
            startTimeK = 1L
            LogMyUtils.i("ws数据 https  获取合约K线数据", "$kTimeContract")
            // Contract history is asked for by count and end time, with no start time.
            mViewModel.getKlineContractHistory(
                symbol,
                mTimes,
                kTimeContract,
                endTimeK.toString()
            )
        }


    }
    //面板数据
    fun getPanData() {
        // 现货
        if (isSpot) {
            // 现货数据面板
            mViewModel.getSpotPan(symbol)
        } else {
            // 合约数据面板
            mViewModel.getContractDepth(changeContractSymbol(symbol))
        }
    }

    /**
     * Returns minutes per candle. Any value not listed must be a number with an optional "m":
     * "15m" gives 15. Anything else throws NumberFormatException.
     */
    fun getKlineTime(): Long {
        // Months are counted as 30 days: 30 × 1440 = 43200. A week is 7 × 1440 = 10080.
        return when (kTime) {
            "4h" -> 240L
            "1D" -> 1440L
            "1W" -> 10080L
            "1M" -> 43200L
            "1h" -> 60L
            else -> kTime.replace("m", "").toLong()
        }
    }

    /**
     * Gives the resolution sent to spot history: "5m" gives "5", "1h" gives "60", and codes such
     * as "4h" or "1D" pass through unchanged.
     */
    fun getKlineTimeRes(): String {
        if (kTime == "1m" || kTime == "5m" || kTime == "15m" || kTime == "30m") {
            return kTime.replace("m", "")
        }
        if (kTime == "1h") {
            return "60"
        }
           return kTime
    }

    //  收盘时间
    private var isClose = false
    // 停止购买
    private var isStop = false

    /**
     * time is in epoch milliseconds. A future time hides the chart behind the open overlay and
     * starts a countdown for the remaining milliseconds; a time now or past clears the overlay.
     */
    fun setClose(time: Long) {
        if (time > System.currentTimeMillis()) {
            isClose = true
            setStopAndClose()

            mBinding.tvCoin.text = symbol

            mBinding.tvOpenTime.text = getString(R.string.openTime) + " " + TimeUtils.getYmdHms2(time)
            djsUtils = DjsUtils()
            djsUtils?.let {
                it.start(time - System.currentTimeMillis())
                it.setCallback(object : DjsUtils.DjsCallback {
                    // arrayDay is read by position: 0 days, 1 hours, 2 minutes, 3 seconds.
                    override fun djs(dateStr: String?, array: Array<String?>, arrayDay: Array<String?>) {
                        mBinding.tvDay.text = arrayDay[0]
                        mBinding.tvHour.text = arrayDay[1]
                        mBinding.tvMin.text = arrayDay[2]
                        mBinding.tvSecond.text = arrayDay[3]
                    }

                    // When the countdown ends, the overlay is removed. After a one-second delay
                    // isFirst is set and getData re-requests coin details, which rebuilds the
                    // chart.
                    override fun finish() {
                        isClose = false
                        setStopAndClose()
                        lifecycleScope.launch {
                            delay(1000)
                            isFirst = true
                            getData()
                        }

                    }
                })

            }
        } else {
            isClose = false
            setStopAndClose()
        }
    }

    /**
     * The chart is hidden if either flag is set, and both overlays can show at once; with neither
     * flag set, only the chart is visible.
     */
    fun setStopAndClose() {

        if (isStop || isClose) {
            mBinding.kLineChart.visibility = View.GONE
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
            mBinding.kLineChart.visibility = View.VISIBLE
            mBinding.layoutOpen.visibility = View.GONE
            mBinding.layoutStop.visibility = View.GONE
        }
    }

    // 切换币种
    /**
     *
     * @param isSpot Boolean  现货还是合约
     * @param symbol String  币种
     */
    fun changeCoin(isSpot: Boolean, symbol: String) {
        this.isSpot = isSpot
        this.symbol = symbol

        // Only contract mode clears isStop here; in spot mode it is set again when the details
        // arrive.
        if (!isSpot) {
            isStop = false
            setStopAndClose()
        }
        setGoContract()
        coinInfoFragment?.changeCoin(symbol)
        SharePrefrenceUtil.setTextValue("is_spot", isSpot)
        changeKlineTime()
        setMarkprice()
        isFirst = true
        initKline = false
        coinSpotDbEntity = null
        coinContractDbEntity = null
        changeBuySell()
        getData()
        getPanData()

    }

    var klineNewFragment: KlineNewFragment? = null

    // 初始化k线图表
    fun initKlineView(priceScale: Int, coinScale: Int) {
        // Drops the reference to the old chart; the replace transaction below removes it from the
        // container.
        if (klineNewFragment != null) {
            klineNewFragment = null
        }
        // A fresh chart fragment replaces the previous one each time coin info arrives.
        klineNewFragment = KlineNewFragment.newInstance(isSpot, symbol, priceScale, coinScale, false)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentKline, klineNewFragment!!)
            .commit()
        klineNewFragment!!.setOnConfirmListener(object : KlineNewFragment.OnConfirmListener {
            override fun selectItem(timeStep: TimeStep) {
                // "REAL" maps to the one-minute interval of the current mode. Other labels are
                // converted by getRealKlineSpotTime or getRealKlineTime, and the chart then
                // reloads.
                if (timeStep.text == "REAL") {
                    if (isSpot) {
                        kTime = "1m"
                    } else {
                        kTimeContract = "M1"
                    }
                } else if (isSpot) {
                    kTime = getRealKlineSpotTime(timeStep.text)
                } else {
                    kTimeContract = getRealKlineTime(timeStep.text)
                }
                resetKlineData()
            }

            override fun onLoadmore() {
                // Because isFirst is false after the first response, this fetches the next older
                // page.
                getData()
            }

            override fun getTradingViewKlineData(
                symbol: String,
                from: String,
                to: String,
                interval: String,
                count: Int
            ) {
                val tradingViewToKlineTime = getTradingViewToKlineTime(interval, isSpot)
                // 请求截止时间接近当前时间时视为首次加载
                if (Math.abs(to.toLong() - System.currentTimeMillis()) < 2000L) {
                    isFirst = true
                    isReqHttpKline = true
                } else {
                    isReqHttpKline = false
                }
                if (isSpot) {
                    // kTime is updated first so that getKlineTimeRes sends the resolution for the
                    // interval the chart asked for. The symbol here is the callback's parameter,
                    // converted, not the field.
                    kTime = tradingViewToKlineTime
                    mViewModel.getKlineSpotHistory(
                        changeContractSymbol2(symbol),
                        from,
                        to,
                        getKlineTimeRes()
                    )
                } else {
                    kTimeContract = tradingViewToKlineTime
                    // Contract requests use the chart's count and interval instead of mTimes and
                    // the stored code.
                    mViewModel.getKlineContractHistory(symbol, count, tradingViewToKlineTime, to)
                }
            }

            override fun changeTradingView() {
                // Re-reads the chart type when the chart reports a change.
                getTradiingView()
            }
        })
    }

    /**
     * Created on first use; in this class it is only read for its size and told to redraw after a
     * scale change.
     */
    val klineAdapter: KLineChartAdapter<KChartBean> by lazy { KLineChartAdapter<KChartBean>() }
    var firstKlineData: Long = 0
    var lastKlineData: Long = 0
    /**
     * Set only by candle responses. It gates live spot candles, and resetKlineData, init and
     * changeCoin clear it.
     */
    private var initKline = false

    //切换币种 后面板  数据刷新
    var depthSize = 30
    /**
     * Last bid side that was built. A later update that carries only asks reuses it, so both sides
     * stay on screen.
     */
    var depthBuyList : MutableList<DeepVo> = ArrayList()
    var depthSellList : MutableList<DeepVo> = ArrayList()
    fun setPanData(bid: List<PanEntity.ItemsBean>?, ask: List<PanEntity.ItemsBean>?) {

        // Both scales default to 2 while no details are loaded; in contract mode the quantity
        // scale is the coin's coinScale.
        var priceScale = 2
        var showQuantityScale = 2
        if (isSpot) {
            coinSpotEntity?.apply {
                priceScale = this.priceScale
                showQuantityScale = this.showQuantityScale
            }
        } else {
            coinContractEntity?.apply {
                priceScale = this.priceScale
                showQuantityScale = this.coinScale
            }
        }

        var bm = BigDecimal(0)
        var deepBuyVoList = ArrayList<DeepVo>()
        bid?.let {
            // Bids are sorted from highest price to lowest and cut to depthSize. Each price and
            // amount is rounded down to its scale, and bm sums the rounded amounts.
            val tempDepthList: MutableList<PanEntity.ItemsBean> = it.sortedByDescending { item -> item.price }.toMutableList()

            val bidSizeMin: Int = if (tempDepthList.size <= depthSize) tempDepthList.size else depthSize
            for (i in 0 until bidSizeMin) {
                 var price = NumberUtils.formatRoundDown(tempDepthList[i].price, priceScale,priceScale)
                val price1 = NumberUtils.createFloat(price)
                val amount = NumberUtils.formatRoundDown(tempDepthList[i].amount, showQuantityScale,showQuantityScale)
                val amount1 = NumberUtils.createFloat(amount)
                bm = NumberUtils.add(bm, amount1)

                deepBuyVoList.add(DeepVo(price1, price, amount1, amount, 0f, true))
            }
            var amount1 = 0f
            // Makes the amounts cumulative and sets each level's share of the total. Amounts 1, 1,
            // 2 become 1, 2, 4 with bm 4, so progress is 0.25, 0.5 and 1.0.
            for (i in deepBuyVoList) {
                amount1 += i.amount
                i.amount = (amount1)
                i.amountFormat =NumberUtils.formatRoundDown( amount1,showQuantityScale,showQuantityScale)
                i.progress= BigDecimalUtils.div(amount1.toString() , bm.toString(), 2).toFloat()
            }
            depthBuyList.clear()
            depthBuyList.addAll(deepBuyVoList)
        }


        var bmSell = BigDecimal(0)
        var deepSellVoList = ArrayList<DeepVo>()
        ask?.let {
            // Asks are sorted from lowest price to highest and processed in the same way, with
            // bmSell as their total.
            val tempDepthList: MutableList<PanEntity.ItemsBean> = it.sortedBy { item -> item.price }.toMutableList()
            val bidSizeMinSell: Int = if (tempDepthList.size <= depthSize) tempDepthList.size else depthSize
            for (i in 0 until bidSizeMinSell) {
                val price = NumberUtils.formatRoundDown(tempDepthList[i].price, priceScale,priceScale)
                val price1 = NumberUtils.createFloat(price).toFloat()
                val amount =   NumberUtils.formatRoundDown(tempDepthList[i].amount, showQuantityScale,showQuantityScale)
                val amount1 =  NumberUtils.createFloat(amount)
                bmSell = NumberUtils.add(bmSell, amount1)
                deepSellVoList.add(DeepVo(price1, price, amount1, amount, 0f, false))
            }
            var amount1 = 0f
            for (i in deepSellVoList) {
                amount1 += i.amount
                i.amount = (amount1)
                i.amountFormat=   NumberUtils.formatRoundDown( amount1,showQuantityScale,showQuantityScale)
                i.progress= BigDecimalUtils.div(amount1.toString() , bmSell.toString(), 2).toFloat()
            }
            depthSellList.clear()
            depthSellList.addAll(deepSellVoList)
        }

        // A side passed as null falls back to its stored list. A side passed as an empty list has
        // already emptied its stored list above.
        if (deepBuyVoList.size == 0) {
            deepBuyVoList.addAll(depthBuyList)
        }
        if (deepSellVoList.size == 0) {
            deepSellVoList.addAll(depthSellList)
        }

        // Bids are reversed to run from low price to high before being handed to the chart
        // together with the asks.
        klineNewFragment?.updateMergedDepth(deepBuyVoList.reversed(), deepSellVoList)
    }

    fun changeKlineTime() {

        // An interval saved for the current mode replaces the current code. If nothing is saved,
        // the current value stays, which is the "1h" or "H1" default or the last interval used.
        if (isSpot) {
            val sCode = SharePrefrenceUtil.getTextValue("kline_time_spot")
            if (!TextUtils.isEmpty(sCode)) {
                kTime = getRealKlineSpotTime(sCode)

            }
        } else { // 合约时
            val sCode = SharePrefrenceUtil.getTextValue("kline_time_contract")
            if (!TextUtils.isEmpty(sCode)) {
                     kTimeContract = getRealKlineTime(sCode)
            }
        }

    }

    fun setMarkprice() {
        // 现货隐藏 标记价格
        mBinding.tvMark.visibility = if (isSpot) View.GONE else View.VISIBLE
        mBinding.tvMarkPrice.visibility = if (isSpot) View.GONE else View.VISIBLE
    }

    // 是否有合约 入口
    fun setGoContract() {
        if (isSpot) {
            // Spot mode asks the view model whether a contract exists, and hasContractData sets
            // the visibility of the entry.
            mViewModel.checkHasContract(symbol)
        } else {
            mBinding.layoutGoContract.visibility = View.GONE
        }

    }

    //买卖按钮文字 控制
    fun changeBuySell() {
        // Only the labels change with the mode; the click handlers in initEvent read isSpot
        // themselves.
        if(isSpot){
            mBinding.tvBuy.text = getString(R.string.buy)
            mBinding.tvSell.text = getString(R.string.sell)
        }else{

            mBinding.tvBuy.text = getString(R.string.kai_duo)
            mBinding.tvSell.text = getString(R.string.kai_kong)
        }
    }
    fun startTimer() {
       // Cancels any earlier loop so repeated resumes never run two loops. The loop waits 1750 ms,
       // then refreshes the order and trade tabs every 1750 ms in lifecycleScope.
       mJob?.cancel()
       mJob = null
        mJob = lifecycleScope.launch {
            delay(1750)
            while(true){
                orderFragment?.notifyData()
                tradingFragment?.dataNotify()
                delay(1750)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown and the refresh loop together with the fragment.
        djsUtils?.cancelDjs()
        mJob?.cancel()
        mJob = null
    }

    var isTradingView  = false

    // 当前k线图类型是否为 TradingView
    fun getTradiingView(){
        // TradingView mode is on when the current chart type's code equals 1.
        isTradingView = KLineUtil.getCurrentKLineType().code == 1
    }

    companion object {
        /**
         * Stores the arguments under the keys that init reads back.
         */
        fun newInstance(isSpot: Boolean, symbol: String): KlineMainFragment {
            val fragment = KlineMainFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSpot", isSpot)
            bundle.putString("symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }

}
