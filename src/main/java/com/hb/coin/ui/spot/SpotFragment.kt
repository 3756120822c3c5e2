/*
 * Drives a spot trading screen for one currency pair: an order book with buy and sell rows, a
 * limit or market order form, a percentage bar that fills the form from the balance, and a tab
 * that shows either open orders or assets. The opening request chain is this: reqData asks the
 * view model for pair detail, and the spotDetailData observer runs setCoin. setCoin sets step
 * sizes, text watchers and book precision, then asks for the book snapshot and subscribes to the
 * websocket. After that, LiveEventBus events and the websocket patch the last price and one side
 * of the book at a time. A submit passes a chain of checks, then asks for coupons, and the coupon
 * observer either shows a picker or places the order at once. The price, quantity and amount
 * fields recompute one another through watchers, and the shared tvWatcherStatus and needSumAmount
 * flags stop those writes from setting each other off in a loop.
 */
package com.hb.coin.ui.spot

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hb.coin.R
import com.hb.coin.api.response.CurrencyAllEntity
import com.hb.coin.api.response.ExperienceGoldRecordEntity
import com.hb.coin.api.response.SpotDetailEntity
import com.hb.coin.api.response.SpotPanEntity
import com.hb.coin.api.response.SpotWeituoEntity
import com.hb.coin.api.response.SystemNoticeEntity
import com.hb.coin.common.getPrice
import com.hb.coin.common.getPrice2
import com.hb.coin.common.getJd
import com.hb.coin.common.getBuyListByJd
import com.hb.coin.common.getSellListByJd
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.setEtFocus
import com.hb.coin.common.setNewGift
import com.hb.coin.common.checkNewGift
import com.hb.coin.common.valueText
import com.hb.coin.common.valueTextVolThous
import com.hb.coin.common.getCoinUnit
import com.hb.coin.common.getNowCurrency
import com.hb.coin.common.dividerCurrency
import com.hb.coin.common.wipeZeros
import com.hb.coin.common.dealPoint
import com.hb.coin.common.getEmptyPanData
import com.hb.coin.databinding.FragmentSpotBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.entity.SelectEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.ui.common.CoinSelectDialog
import com.hb.coin.ui.common.CouponDialog
import com.hb.coin.ui.common.FunctionDialog
import com.hb.coin.ui.common.GoChargeDialog
import com.hb.coin.ui.common.kline.KlineActivity
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.ui.spot.adapter.SpotAssetAdapter
import com.hb.coin.ui.spot.adapter.SpotBuyAdapter
import com.hb.coin.ui.spot.adapter.SpotSellAdapter
import com.hb.coin.ui.spot.adapter.SpotWeituoAdapter
import com.hb.coin.ui.spot.record.SpotOrderActivity
import com.hb.coin.utils.CommonUtils
import com.hb.coin.utils.DjsUtils
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.view.AlertTipDialog
import com.hb.coin.view.ItemSelectDialog
import com.hb.coin.view.RechargeDialog
import com.hb.coin.view.SystemNoticeDialog
import com.hb.coin.view.seekbar.IndicatorSeekBar
import com.hb.coin.view.seekbar.OnSeekChangeListener
import com.hb.coin.view.seekbar.SeekParams
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.PanEntity
import com.module.common.data.entity.WsDataEntity
import com.module.common.extension.dp2px
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.MyWatcher
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpotFragment : BaseFragment<SpotViewModel, FragmentSpotBinding>() {

    companion object {
        /**
         * Placeholder text. setCoin and sumCanBuySell show it in the can-buy line and the change
         * line when trading is disabled (enable == 3), and the seek bar treats it as "no value"
         * and bails out.
         */
        const val TEXT_LINE = "--"
        fun newInstance(): SpotFragment {
            return SpotFragment()
        }
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    /**
     * Latest book snapshot from spotPanData. It is null until the first snapshot arrives and is
     * set back to null by changeCoin. The PanEntity websocket observer drops deltas while it is
     * null, because each delta replaces the bid or ask object held inside it.
     */
    private var spotPanEntity: SpotPanEntity? = null

    /**
     * Stays false until the first open-order list arrives, so showNoBalance cannot show the
     * empty-balance panel before it knows whether any orders exist.
     */
    var canShowNoBlance = false

    /**
     * Set to true once a submit goes on to the coupon lookup or the order call, and cleared by the
     * orderData and experienceGoldData observers. While it is true, a submit click returns at
     * once, so a second order cannot start during the first.
     */
    var isReq = false

    /**
     * Pair in "COIN/QUOTE" form. A non-empty AppConfigUtils.coinSpot replaces it in init.
     * setCoinName splits it into mCoin and mUsdt, and the same string names the websocket topic.
     */
    var coinSymbol = "BTC/USDT"  //当前显示交易对
    var mCoin = "BTC"
    var mUsdt = "USDT"
    var balanceUsdt = "0"
    var balanceCoin = "0"
    /**
     * Step for the plus and minus buttons. setCoin sets it to 1 / 10^scale, so a priceScale of 2
     * gives 0.01 and a showQuantityScale of 3 gives 0.001 for amountSize.
     */
    private var priceSize = "0.1"
    private var amountSize = "0.1"
    /**
     * Keyboard height from SoftKeyBoardListener. showPop uses it as the vertical offset of the tip
     * popup.
     */
    private var kbHeight = 0
    /**
     * 0 means idle, 1 means the price or quantity watcher is writing, and 2 means the amount
     * watcher is writing. Each watcher returns when the other kind is active, and sumValue runs
     * only at 1, so a computed write into one field does not set off the reverse computation.
     */
    private var tvWatcherStatus = 0 //输入框输入变化状态,防止互相触发输入变化

    /**
     * Filled in initView with the limit order at index 0 and the market order at index 1. The
     * chosen index goes to TradeTypeSelectListener.
     */
    internal val tradeTypeList: ArrayList<SelectEntity> by lazy {
        ArrayList()
    }

    private var isBuy = true
    /**
     * isMarketPrice picks the market form over the limit form. isMarketUsdt only matters in market
     * mode: true means etMoneyMarket holds a quote-currency amount, and false means it holds a
     * coin quantity.
     */
    var isMarketPrice = false
    var isMarketUsdt = true
    /**
     * setCoinName rebuilds it as [mUsdt, mCoin]. The unit dialog sets isMarketUsdt when index 0 is
     * chosen.
     */
    internal val marketTypeList: ArrayList<SelectEntity> by lazy {
        ArrayList()
    }
    private var isKbShow = false

    /**
     * Each watcher is kept so it can be removed before a new one is built. Adding a new watcher
     * without removing the old one would leave both listening on the same field.
     */
    private var priceWatcher: MyWatcher? = null
    private var marketPriceWatcher: MyWatcher? = null
    private var amountWatcher: MyWatcher? = null
    private var needPriceWatcher: MyWatcher? = null

    private var popupWindow: PopupWindow? = null

    /**
     * 0 means no tip. The focus listeners set this value, and showPop reads it when the keyboard
     * appears.
     */
    private var inputType = 0  //弹出框输入类型：1：数量，2：金额

    private var tvTips: TextView? = null

    var spotDetailEntity: SpotDetailEntity? = null

    private var isShowKline = false

    private var spotMinKFragment: SpotMinKFragment? = null

    /**
     * Rows per side of the book: 5 in limit mode and 4 in market mode (see changeTradeUi). It is
     * passed to the grouping helpers and to setAdapterNullData.
     */
    private var showPanItem = 5
    /**
     * The adapters are built around these same list objects, so the lists are only cleared and
     * refilled, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private val sellDataList: ArrayList<PanEntity.ItemsBean> by lazy {
        ArrayList()
    }
    val sellAdapter: SpotSellAdapter by lazy { SpotSellAdapter(R.layout.item_sell, sellDataList) }
    private val buyDataList: ArrayList<PanEntity.ItemsBean> by lazy {
        ArrayList()
    }
    val buyAdapter: SpotBuyAdapter by lazy { SpotBuyAdapter(R.layout.item_buy, buyDataList) }
    /**
     * Precision choices that setCoin builds from priceScale. The list is empty until pair detail
     * has arrived, and the layoutJd click does nothing until then.
     */
    internal val priceJdList: ArrayList<SelectEntity> by lazy {
        ArrayList()
    }

    /**
     * True while the pair's onlineTime is still in the future. A buy submit is refused while it is
     * set, and the countdown's finish callback clears it.
     */
    private var isBlock = false //是否新币锁币
    private var djsUtils: DjsUtils? = null
    /**
     * Chooses which adapter rvHold shows: the open-order adapter when true, the asset adapter when
     * false.
     */
    private var isWeituo = true

    val weituoAdapter: SpotWeituoAdapter by lazy { SpotWeituoAdapter() }
    /**
     * mWeituoList holds every open order. mWeituoListCoin holds only those whose coinSymbol equals
     * mCoin when the data arrived. weituoData rebuilds both on every emission.
     */
    var mWeituoList: MutableList<SpotWeituoEntity> = ArrayList()
    var mWeituoListCoin: MutableList<SpotWeituoEntity> = ArrayList()
    var isShowSystemNotice = false

    /**
     * Number of successful cancel results still expected before the toast and the reload. A single
     * cancel sets it to 1, and cancel-all sets it to the list size, so with 3 orders only the
     * third success shows the toast.
     */
    var cancelToastTimes = 1

    val spotAssetAdapter: SpotAssetAdapter by lazy { SpotAssetAdapter() }
    var currencyAllEntity: CurrencyAllEntity? = null

    /**
     * Notice dialog now on screen. While it is non-null, systemNoticeData shows no other notice,
     * and the dismiss listener clears it.
     */
    private var mDialog: SystemNoticeDialog? = null

    /**
     * Polls assets every 10 s while the fragment is resumed and the user is logged in. onPause
     * cancels it.
     */
    private var timer: Timer? = null

    var spotEntity: SpotEntity? = null

    /**
     * setBubarrZero sets this to false before it calls setProgress(0f). If that reset reaches
     * onSeeking, the call only sets the flag back to true, and the fields typed by hand are left
     * alone.
     */
    var needSumAmount = true //为false时跳过一次进度条联动计算

    /**
     * Minimum quantity, worked out as minTurnover / price to showQuantityScale. Submit and the
     * quantity tip both recompute it, and each overwrites the other's value.
     */
    var minVolume = "0"

    var isOnlyCoin = false //是否只显示当前币的委托,true--是，false--全部

    /**
     * The layout work in the coroutine waits for delay(1), so initView and initEvent run after
     * init has returned rather than inside it.
     */
    override fun init(savedInstanceState: Bundle?) {
        if (!TextUtils.isEmpty(AppConfigUtils.coinSpot)) {
            coinSymbol = AppConfigUtils.coinSpot
        }
        mBinding.tvCurrency.text = coinSymbol
        setCoinName(coinSymbol)

        lifecycleScope.launch {
            delay(1)
            initView()
            initEvent()
        }
    }

    private fun initView() {
        // changeBuySellUi runs first so the buy/sell buttons, the can-buy title and the submit
        // colours match isBuy before any data arrives.
        changeBuySellUi()
        tradeTypeList.add(SelectEntity().apply {
            name = getString(R.string.limit_order)
            isSelect = true
        })
        tradeTypeList.add(SelectEntity().apply {
            name = getString(R.string.market_order)
        })

        mBinding.etPrice.hint = "${getString(R.string.price)}(USDT)"
        mBinding.tvPriceHead.hint = "${getString(R.string.price)}(USDT)"

        mBinding.bubbleBar.setUnit("%")
        setPriceAbout("")
        mBinding.rvBuy.adapter = buyAdapter
        mBinding.rvSell.adapter = sellAdapter


        // Tapping a book row copies its price into etPrice. The bounds check and the empty-price
        // check skip rows that carry no price, such as placeholder rows.
        buyAdapter.setOnItemClickListener { _, _, i ->
            if (i >= buyDataList.size) return@setOnItemClickListener
            if (TextUtils.isEmpty(buyDataList[i].price)) return@setOnItemClickListener
            setTextSelection(mBinding.etPrice, buyDataList[i].price)
        }

        sellAdapter.setOnItemClickListener { _, _, i ->
            if (i >= sellDataList.size) return@setOnItemClickListener
            if (TextUtils.isEmpty(sellDataList[i].price)) return@setOnItemClickListener
            setTextSelection(mBinding.etPrice, sellDataList[i].price)
        }
        setWeituoView()

        weituoAdapter.setEmptyView(R.layout.page_empty)

        initPop()

    }



    /**
     * Puts five placeholder rows on each side so the book is not blank before the snapshot
     * arrives.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        setyEmptyPan(5)
    }

    /**
     * Appends the same placeholder items to both lists without clearing them first. setPanBuyData
     * and setPanSellData clear the lists when real rows arrive.
     */
    fun setyEmptyPan(size: Int) {
        val data = getEmptyPanData(size)
        sellDataList.addAll(data)
        buyDataList.addAll(data)
        buyAdapter.notifyDataSetChanged()
        sellAdapter.notifyDataSetChanged()
    }

    /**
     * Results come back through the observers in initObserver. The pair detail response is what
     * sets off setCoin, the book request and the websocket subscription.
     */
    private fun reqData() {
        mViewModel.getSpotCoin(coinSymbol)
        mViewModel.getSystemNotice()
        mViewModel.getActivityConfig_2()
    }

    private fun initEvent() {
        weituoAdapter.addChildClickViewIds(R.id.tvCancel, R.id.tvCoin)
        // Row index i refers to the list the adapter is showing. The same isOnlyCoin test that
        // setWeituoList uses picks data here, so the index lines up with the right order.
        weituoAdapter.setOnItemChildClickListener { _, view, i ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemChildClickListener
            }
            val data = if (isOnlyCoin) mWeituoListCoin else mWeituoList
            if (view.id == R.id.tvCancel) {
                val orderId = data[i].orderId
                cancelToastTimes = 1
                mViewModel.spotCancelOrder(orderId)
            } else if (view.id == R.id.tvCoin) {
                // Tapping the pair on an order switches the screen to that pair and stores it, so
                // init opens on that pair next time.
                if (coinSymbol != data[i].symbol) {
                    changeCoin(data[i].symbol, isBuy)
                    AppConfigUtils.coinSpot = data[i].symbol
                }
            }
        }
        // On show, the listener records the keyboard height and shows the tip if a quantity or
        // amount field set inputType. On hide, it clears focus from all four fields so that the
        // next tap changes focus again and runs its focus listener.
        SoftKeyBoardListener.setListener(activity, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                isKbShow = true
                kbHeight = height
                if (mIsVisible && inputType > 0) {
                    showPop()
                }
            }

            override fun keyBoardHide(height: Int) {
                isKbShow = false
                popupWindow?.dismiss()
                mBinding.etNumber.clearFocus()
                mBinding.etPrice.clearFocus()
                mBinding.etMoneyMarket.clearFocus()
                mBinding.etNeedPrice.clearFocus()
            }
        })

        // The price field has no minimum tip, so focusing it hides the popup. Each field that
        // gains focus also resets the percentage bar, because a value typed by hand replaces the
        // percentage.
        mBinding.etPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                popupWindow?.dismiss()
                setBubarrZero()
            }
        }

        mBinding.etNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                inputType = 1
                setBubarrZero()
                showPop()
            }
        }
        mBinding.etMoneyMarket.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The market field's tip follows its unit: amount (2) in quote mode, quantity (1)
                // in coin mode.
                inputType = if (isMarketUsdt) 2 else 1
                setBubarrZero()
                showPop()
            }
        }
        mBinding.etNeedPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                inputType = 2
                setBubarrZero()
                showPop()
            }
        }


        // Turns the bar position into a fraction with two decimals, so progress 25 gives "0.25".
        // The fraction is applied to the balance, and the matching fields are filled in.
        mBinding.bubbleBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                val percent = seekParams.progress.toString()
                val divPercent = BigDecimalUtils.div(seekParams.progress.toString(), "100", 2)
                if (spotDetailEntity == null) return
                if (!needSumAmount) {
                    needSumAmount = true
                    return
                }

                // The quantity and amount watchers are detached while this code writes the fields,
                // so those writes do not run sumValue or the amount-to-quantity conversion. Both
                // are reattached as new watchers at the end.
                setEtNumberWatcher(false)
                if (needPriceWatcher != null) mBinding.etNeedPrice.removeTextChangedListener(
                    needPriceWatcher
                )

                if (isMarketPrice) {
                    if (isBuy) {
                        // Market buy in quote units: spend = balanceUsdt × fraction, at
                        // priceScale. For example, 1000 × 0.25 = 250.
                        if (isMarketUsdt) {
                            setTextSelection(
                                mBinding.etMoneyMarket, BigDecimalUtils.mul(
                                    balanceUsdt, divPercent, spotDetailEntity!!.priceScale
                                )
                            )
                        } else {
                            // Market buy in coin units: spendable quote / last price, at
                            // coinScale. For example, 1000 × 0.5 = 500, and 500 / 25 = 20 coins.
                            val needAmount = BigDecimalUtils.mul(
                                balanceUsdt, divPercent, spotDetailEntity!!.coinScale
                            )
                            setTextSelection(
                                mBinding.etMoneyMarket, BigDecimalUtils.div(
                                    needAmount, price, spotDetailEntity!!.coinScale
                                )
                            )
                        }
                    } else {
                        if (isMarketUsdt) {
                            // Market sell in quote units reads the can-buy text that sumCanBuySell
                            // wrote (balance × price plus the unit). It strips "USDT", spaces and
                            // the thousands separators, and it stops if that line is blank or
                            // shows the placeholder.
                            if (TextUtils.isEmpty(mBinding.tvCanbuy.getTextToString()) || mBinding.tvCanbuy.getTextToString() == TEXT_LINE) return
                            val balanceUsdt = NumThousUtils.clearThous(
                                mBinding.tvCanbuy.getTextToString().replace("USDT", "").replace(" ", "")
                            )
                            setTextSelection(
                                mBinding.etMoneyMarket, BigDecimalUtils.mul(
                                    balanceUsdt, divPercent, spotDetailEntity!!.priceScale
                                )
                            )
                        } else {
                            setTextSelection(
                                mBinding.etMoneyMarket, BigDecimalUtils.mul(
                                    balanceCoin, divPercent, spotDetailEntity!!.coinScale
                                )
                            )
                        }
                    }
                } else {
                    // Limit mode: needAmount = balance × fraction, and balance is the quote
                    // balance for a buy or the coin balance for a sell. An empty price is first
                    // filled with the current price, so the division below has a divisor.
                    val needAmount = spotDetailEntity?.let {
                        BigDecimalUtils.mul(
                            balance, divPercent, it.priceScale
                        )
                    }
                    if (mBinding.etPrice.getTextToString().isEmpty()) {
                        setTextSelection(mBinding.etPrice, price)
                    }
                    // Buy: the amount goes into etNeedPrice, and quantity = amount / entered price
                    // at showQuantityScale. For example, a balance of 1000 at 50% gives 500, and
                    // at price 25 that is 20.
                    if (isBuy) { //买------数量百分比-->更新 需要金额
                        setTextSelection(mBinding.etNeedPrice, needAmount)
                        //可买币数量 = 需要花费金额/委托价格
                        spotDetailEntity?.let {
                            val number = BigDecimalUtils.div(
                                needAmount, mBinding.etPrice.getTextToString(), it.showQuantityScale
                            )
                            setTextSelection(mBinding.etNumber, number)
                            LogMyUtils.i("现货现货",
                                "showQuantityScale:    ${it.showQuantityScale}    $number    $needAmount   $balance      $divPercent     ${mBinding.etPrice.getTextToString()}")
                        }


                    } else {  //卖
                        // Sell: quantity = coin balance × (percent / 100), and amount = quantity ×
                        // price. For example, 8 coins at 25% gives 2, and at price 30 that is 60.
                        val number = spotDetailEntity?.let {
                            BigDecimalUtils.mul(
                                balance, BigDecimalUtils.div(percent, "100", it.showQuantityScale), it.showQuantityScale
                            )
                        }
                        setTextSelection(mBinding.etNumber, number)

                        //需要金额 = 数量*委托价格
                        spotDetailEntity?.let {
                            val usdt = BigDecimalUtils.mul(
                                number, mBinding.etPrice.getTextToString(), it.priceScale
                            )
                            setTextSelection(mBinding.etNeedPrice, usdt)
                        }
                    }
                }
                setEtNumberWatcher(true)
                needPriceWatcher = getNeedPriceWatcher()
                mBinding.etNeedPrice.addTextChangedListener(needPriceWatcher)

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }
        })

        // Reloads the pair, notices, activity and assets, and fills an empty price from the last
        // price. It finishes the refresh at once instead of waiting for the responses.
        mBinding.refreshLayout.setOnRefreshListener {
            reqData()
            reqAsset()
            if (TextUtils.isEmpty(mBinding.etPrice.getTextToString()) && !TextUtils.isEmpty(
                    mBinding.tvLastPrice.getTextToString()
                )
            ) {
                setTextSelection(mBinding.etPrice, getPrice2(mBinding.tvLastPrice.getTextToString()))
            }

            it.finishRefresh()
        }

        mBinding.layoutNoBalance.layoutRecharge.clickNoRepeat {
            if (UserInfoUtils.isLogin()) {
                val dialog = RechargeDialog.newInstance("")
                dialog.showNow(childFragmentManager, "RechargeDialog")
            }
        }

        mBinding.layoutNoBalance.layoutTransfer.clickNoRepeat {
            WebviewActivity.launch(context as Activity, "transfer")
        }

        // One click handler serves every listed view and branches on the view id.
        setOnExClickListener(
            mBinding.ivSkipNewGift,
            mBinding.layoutCoin,
            mBinding.ivKline,
            mBinding.layoutShowKline,
            mBinding.ivMore,
            mBinding.tvOpen,
            mBinding.tvClose,
            mBinding.ivTradeTypeInfo,
            mBinding.tvTradeType,
            mBinding.ivTradeType,
            mBinding.ivMinusPrice,
            mBinding.ivAddPrice,
            mBinding.ivMinusNumber,
            mBinding.ivAddNumber,
            mBinding.ivMinusMoneyMarket,
            mBinding.ivAddMoneyMarket,
            mBinding.ivMinusNeedPrice,
            mBinding.ivAddNeedPrice,
            mBinding.tvCancelAll,
            mBinding.layoutMarketUsdt,
            mBinding.layoutJd,
            mBinding.tvSumbit,
            mBinding.tvWeituo,
            mBinding.tvAsset,
            mBinding.ckOnly,

            ) {
            when (it.id) {
                R.id.ivSkipNewGift -> {
                    mBinding.layoutNewGift.visibility = View.GONE
                    setNewGift(true)
                }
                R.id.ivTradeTypeInfo -> {
                    // Shows a tip dialog titled with the order type now in use.
                    val title: String
                    val content: String
                    if (isMarketPrice) {//当前市价
                        title = UIUtils.getString(R.string.market_order)
                        content = UIUtils.getString(R.string.limit_order_tip)
                    } else {
                        title = UIUtils.getString(R.string.limit_order)
                        content = UIUtils.getString(R.string.market_order_tip)
                    }
                    val dialogTip = AlertTipDialog.newInstance(
                        title, content, UIUtils.getString(R.string.ok), true
                    )
                    dialogTip.showNow(childFragmentManager, "order_tip")
                }
                R.id.tv_trade_type, R.id.iv_trade_type -> {
                    //下单类型
                    val itemSelectDialog = ItemSelectDialog.newInstance(tradeTypeList, false, false, false, "")
                    itemSelectDialog.showNow(childFragmentManager, "tradeType")
                    itemSelectDialog.setOnConfirmListener(object :
                        ItemSelectDialog.OnConfirmListener {
                        override fun onConfirm(position: Int) {
                            // The type's name, mode and rows; then all inputs and the bar
                            // are reset because values from one mode mean something else in the
                            // other.
                            TradeTypeSelectListener(this@SpotFragment).onConfirm(position)
                            // Runs after the listener has switched the mode, so the new market
                            // watcher is built with the decimal limit for the current
                            // isMarketUsdt.
                            if (isMarketPrice) setMarketPriceWatcher()
                            setTextSelection(mBinding.etPrice, price)
                            setTextSelection(mBinding.etNumber, null)
                            setTextSelection(mBinding.etNeedPrice, null)
                            setTextSelection(mBinding.etMoneyMarket, null)
                            mBinding.bubbleBar.setProgress(0f)
                            setPriceAbout("")
                        }
                    })
                }

                R.id.layoutCoin -> {
                    val coinSelectDialog = CoinSelectDialog.newInstance(
                        true, coinSymbol, true
                    )
                    coinSelectDialog.showNow(childFragmentManager, "coinSelect")
                }

                R.id.ivKline -> {//去行情
                    KlineActivity.launch(mActivity, true, coinSymbol, false)
                }
                R.id.ivMore -> {
                    val dialog = FunctionDialog.newInstance(true, coinSymbol)
                    dialog.showNow(childFragmentManager, "function")
                }
                // Changing precision regroups both sides of the book at the new step in tvJd.
                // Afterwards only the chosen entry stays marked as selected.
                R.id.layoutJd -> {
                    if (priceJdList.size == 0) {
                        return@setOnExClickListener
                    }
                    val precisionDialog = ItemSelectDialog.newInstance(priceJdList, false, false)
                    precisionDialog.showNow(childFragmentManager, "precision")
                    precisionDialog.setOnConfirmListener(object : ItemSelectDialog.OnConfirmListener {
                        override fun onConfirm(position: Int) {
                            val item = priceJdList[position]
                            mBinding.tvJd.text = item.name
                            sellAdapter.setPrecision(getJd(mBinding.tvJd.getTextToString()))
                            buyAdapter.setPrecision(getJd(mBinding.tvJd.getTextToString()))
                            setPanBuyData()
                            setPanSellData()
                            for (i in priceJdList.indices) {
                                priceJdList[i].isSelect = false
                            }
                            item.isSelect = true
                        }
                    })
                }

                // An empty field starts at one step. Otherwise one step is added, so 12.34 with a
                // step of 0.01 becomes 12.35.
                R.id.ivAddPrice -> {
                    val addPrice = mBinding.etPrice.getTextToString()
                    val size = priceSize
                    setBubarrZero()
                    if (TextUtils.isEmpty(addPrice)) {
                        setTextSelection(mBinding.etPrice, size)
                    } else {
                        setTextSelection(mBinding.etPrice, BigDecimalUtils.add(addPrice, size))
                    }
                }
                // Subtracts a step only when the value is at least one step, so the field never
                // goes below zero. With a step of 0.01, a value of 0.005 stays as it is, and an
                // empty field is left empty.
                R.id.ivMinusPrice -> {
                    val size = priceSize
                    val minusPrice = mBinding.etPrice.getTextToString()
                    setBubarrZero()
                    if (TextUtils.isEmpty(minusPrice)) {
                        return@setOnExClickListener
                    }
                    if (minusPrice.toDouble() >= size.toDouble()) {
                        setTextSelection(mBinding.etPrice, BigDecimalUtils.sub(minusPrice, size))
                    }
                }
                // The amount field uses the price step, because it holds a quote amount at
                // priceScale.
                R.id.ivAddNeedPrice -> {
                    val addPrice = mBinding.etNeedPrice.getTextToString()
                    val size = priceSize
                    setBubarrZero()
                    if (TextUtils.isEmpty(addPrice)) {
                        setTextSelection(mBinding.etNeedPrice, size)
                    } else {
                        setTextSelection(mBinding.etNeedPrice, BigDecimalUtils.add(addPrice, size))
                    }
                }
                R.id.ivMinusNeedPrice -> {
                    val size = priceSize
                    val minusPrice = mBinding.etNeedPrice.getTextToString()
                    setBubarrZero()
                    if (TextUtils.isEmpty(minusPrice)) {
                        return@setOnExClickListener
                    }
                    if (minusPrice.toDouble() >= size.toDouble()) {
                        setTextSelection(mBinding.etNeedPrice, BigDecimalUtils.sub(minusPrice, size))
                    }
                }
                // The quantity field uses amountSize, which is set from showQuantityScale.
                R.id.ivAddNumber -> {
                    val addAmount = mBinding.etNumber.getTextToString()
                    val size = amountSize
                    setBubarrZero()
                    if (TextUtils.isEmpty(addAmount)) {
                        setTextSelection(mBinding.etNumber, size)
                    } else {
                        setTextSelection(mBinding.etNumber, BigDecimalUtils.add(addAmount, size))
                    }


                }

                R.id.ivMinusNumber -> {
                    val size = amountSize
                    val minusAmount = mBinding.etNumber.getTextToString()
                    LogMyUtils.i("现货现货", "数量减小:  ${mBinding.etNumber.getTextToString()}          $size")
                    setBubarrZero()
                    if (TextUtils.isEmpty(minusAmount)) {
                        return@setOnExClickListener
                    }
                    if (minusAmount.toDouble() >= size.toDouble()) {
                        val number = BigDecimalUtils.sub(minusAmount, size)
                        setTextSelection(mBinding.etNumber, number)
                        LogMyUtils.i("现货现货",
                            "数量减小:  ${number}    ${mBinding.etNumber.getTextToString()}    $minusAmount   ${minusAmount.toDouble()}          $size")
                    }

                }

                R.id.ivAddMoneyMarket -> {
                    val addMoneyMarket = mBinding.etMoneyMarket.getTextToString()
                    // The market field steps by price in quote units and by quantity in coin
                    // units.
                    val size = if (isMarketUsdt) priceSize else amountSize
                    setBubarrZero()
                    if (TextUtils.isEmpty(addMoneyMarket)) {
                        setTextSelection(mBinding.etMoneyMarket, size)
                    } else {
                        setTextSelection(mBinding.etMoneyMarket, BigDecimalUtils.add(addMoneyMarket, size))
                    }


                }
                R.id.ivMinusMoneyMarket -> {
                    val size = if (isMarketUsdt) priceSize else amountSize
                    val minusMoneyMarket = mBinding.etMoneyMarket.getTextToString()
                    setBubarrZero()
                    if (TextUtils.isEmpty(minusMoneyMarket)) {
                        return@setOnExClickListener
                    }
                    if (minusMoneyMarket.toDouble() >= size.toDouble()) {
                        setTextSelection(mBinding.etMoneyMarket, BigDecimalUtils.sub(minusMoneyMarket, size))
                    }
                }

                // Does nothing until pair detail is loaded. Showing the chart creates the chart
                // fragment once. Hiding it removes the fragment and drops the reference, so the
                // next show builds a new one for the pair then in use.
                R.id.layoutShowKline -> {//显示/隐藏图标
                    spotDetailEntity?.let { spotDetailEntity ->
                        isShowKline = !isShowKline
                        if (isShowKline) {
                            mBinding.ivKlineMin.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_arrow_down))
                            mBinding.fragmentKline.visibility = View.VISIBLE
                            if (spotMinKFragment == null) {
                                spotMinKFragment = SpotMinKFragment.newInstance(
                                    coinSymbol,
                                    spotDetailEntity.priceScale,
                                    spotDetailEntity.enable == 3
                                )
                                spotMinKFragment?.let { minKFragment ->
                                    childFragmentManager.beginTransaction()
                                        .add(R.id.fragmentKline, minKFragment).commit()
                                }
                            }
                        } else {
                            mBinding.ivKlineMin.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_arrow_up))
                            mBinding.fragmentKline.visibility = View.GONE
                            spotMinKFragment?.let {
                                childFragmentManager.beginTransaction().remove(it).commit()
                            }
                            spotMinKFragment = null
                        }
                    }

                }
                // The button only acts when it changes the side. changeBuySellUi clears the inputs
                // and redraws the labels and colours.
                R.id.tvOpen -> { //买入
                    if (isBuy) return@setOnExClickListener
                    isBuy = true
                    changeBuySellUi()
                }
                R.id.tvClose -> { //卖出
                    if (!isBuy) return@setOnExClickListener
                    isBuy = false
                    changeBuySellUi()
                }
                R.id.tvSumbit -> { //提交订单
                    // The submit checks run in this order: the new-coin lock (buys only), trading
                    // disabled (returns with no message), login, a request already running, input
                    // presence, minimum size, balance, and finally confirmation or a direct coupon
                    // lookup.
                    if (isBlock && isBuy) {
                        val msg = getString(R.string.not_allow_order)
                        showToast(msg)
                        return@setOnExClickListener
                    }

                    spotDetailEntity?.let {
                        if (it.enable == 3) {
                            return@setOnExClickListener
                        }
                    }

                    if (!UserInfoUtils.isLogin()) {
                        val msg = getString(R.string.plsLogin)
                        showToast(msg)
                        LoginActivity.launch(context as Activity)
                        return@setOnExClickListener
                    }

                    if (isReq) return@setOnExClickListener
                    var amount: String
                    // In quote-unit market mode, amount becomes a quantity: typed quote / last
                    // price at showQuantityScale + 1. For example, 100 / 25 = 4.
                    if (isMarketPrice) {
                        if (TextUtils.isEmpty(mBinding.etMoneyMarket.getTextToString())) {
                            val msg = getString(R.string.number_cannot_be_null)
                            showToast(msg)
                            setEtFocus(mBinding.etMoneyMarket)
                            return@setOnExClickListener
                        } else {
                            amount = mBinding.etMoneyMarket.getTextToString()
                            if (isMarketUsdt) {
                                spotDetailEntity?.let {
                                    amount = BigDecimalUtils.div(
                                        amount.toString(),
                                        getPrice2(mBinding.tvLastPrice.getTextToString()),
                                        it.showQuantityScale + 1
                                    )
                                }
                            }
                        }
                    } else {
                        // An empty limit price is filled from the last price and focused with no
                        // toast. The user then has to press submit again.
                        if (TextUtils.isEmpty(mBinding.etPrice.getTextToString())) {
                            if (!TextUtils.isEmpty(mBinding.tvLastPrice.getTextToString())) {
                                setTextSelection(mBinding.etPrice, getPrice2(mBinding.tvLastPrice.getTextToString()))
                            }
                            setEtFocus(mBinding.etPrice)
                            return@setOnExClickListener
                        }

                        if (TextUtils.isEmpty(mBinding.etNumber.getTextToString())) {
                            val msg = getString(R.string.number_cannot_be_null)
                            showToast(msg)
                            setEtFocus(mBinding.etNumber)
                            return@setOnExClickListener
                        } else {

                            amount = mBinding.etNumber.getTextToString()
                        }

                    }

                    // Every !! use on spotDetailEntity below depends on this check.
                    if (spotDetailEntity == null) return@setOnExClickListener

                    spotDetailEntity?.let {
                        //CLM/USDT 限价价格,市价-现价--最小委托额
                        val minAmount = mBinding.etPrice.getTextToString().let { price ->
                            if (isMarketPrice) {
                                getPrice2(mBinding.tvLastPrice.getTextToString())
                            } else price
                        }
                        LogMyUtils.i("现货下单", "  ${minVolume}    $amount")
                        minVolume = BigDecimalUtils.div(
                            it.minTurnover, minAmount, it.showQuantityScale, true
                        ).wipeZeros()
                        if (!TextUtils.isEmpty(minVolume) && minVolume.toDouble() > 0) {
                            if (isMarketPrice && isMarketUsdt) {
                                if (mBinding.etMoneyMarket.getTextToString().toDouble() < it.minTurnover.toDouble()) {
                                    showToast(getString(R.string.order_num_min) + it.minTurnover.wipeZeros())
                                    return@setOnExClickListener
                                }
                            } else {
                                if (amount.toDouble() < minVolume.toDouble()) {
                                    showToast(getString(R.string.order_num_min) + minVolume)
                                    return@setOnExClickListener
                                }
                            }
                        }
                    }



                    //判断余额是否足够
                    if (isMarketPrice) {
                        // Market orders value the quantity at the last price: a buy is checked
                        // against balanceUsdt and a sell against balanceCoin. A limit buy compares
                        // etNeedPrice with the quote balance, and a limit sell compares the
                        // quantity with the coin balance. Any shortfall opens the top-up dialog.
                        val priceTemp = BigDecimalUtils.mul(
                            amount.toString(), getPrice2(mBinding.tvLastPrice.getTextToString()),
                            spotDetailEntity!!.priceScale
                        ).toDouble()

                        if (isBuy) {
                            if (priceTemp > balanceUsdt.toDouble()) {
                                goCharge()
                                return@setOnExClickListener
                            }
                        } else {
                            if (amount.toDouble() > balanceCoin.toDouble()) {
                                goCharge()
                                return@setOnExClickListener
                            }
                        }
                    } else {
                        if (isBuy) { //买
                            if (mBinding.etNeedPrice.getTextToString().toDouble() > balance.toDouble()) {
                                goCharge()
                                return@setOnExClickListener
                            }
                        } else {
                            if (amount.toDouble() > balance.toDouble()) {
                                goCharge()
                                return@setOnExClickListener
                            }
                        }
                    }

                    spotDetailEntity?.let {
                        // With confirmation on, isReq is set and coupons are fetched only after
                        // the user confirms. Otherwise both happen at once. The coupon observer is
                        // what sends the order.
                        if (AppConfigUtils.confirmSwitch) {//下单确认
                            val spotOrderDialog = OrderDialog.newInstance(
                                isBuy, it.symbol!!, mCoin,
                                (if (isMarketPrice) mBinding.etMoneyMarket else mBinding.etPrice).getTextToString(),
                                mBinding.etNumber.getTextToString(),
                                mBinding.etNeedPrice.getTextToString(),
                                if (isMarketPrice) "MARKET_PRICE" else "LIMIT_PRICE", isMarketUsdt
                            ).also { dialog -> dialog.showNow(childFragmentManager, "spotOrder") }
                            spotOrderDialog.setOnConfirmListener(object :
                                OrderDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    isReq = true
                                    mViewModel.getMyCoupon() //获取优惠券
                                }
                            })
                            return@setOnExClickListener

                        } else {
                            isReq = true
                            mViewModel.getMyCoupon() //获取优惠券
                        }
                    }
                }
                // Switching tabs recolours both labels and swaps the adapter through
                // setWeituoView.
                R.id.tvAsset -> {
                    mBinding.tvWeituo.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_second))
                    mBinding.tvAsset.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
                    isWeituo = false
                    setWeituoView()
                }
                R.id.tvWeituo -> {
                    mBinding.tvWeituo.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
                    mBinding.tvAsset.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_second))
                    isWeituo = true
                    setWeituoView()
                }
                // Cancels every open order, not only the filtered list. Each order is a separate
                // request, and cancelToastTimes holds back the toast until all have succeeded.
                R.id.tvCancelAll -> {
                    if (mWeituoList.size > 0) {
                        cancelToastTimes = mWeituoList.size
                        for (weituoEntity in mWeituoList) {
                            mViewModel.spotCancelOrder(weituoEntity.orderId)
                        }
                    }
                }
                R.id.layoutMarketUsdt -> { //市价选择切换 USDT,币符号
                    val itemSelectDialog = ItemSelectDialog.newInstance(marketTypeList, false, false)
                    itemSelectDialog.showNow(childFragmentManager, "spotMarket")
                    itemSelectDialog.setOnConfirmListener(object : ItemSelectDialog.OnConfirmListener {
                        override fun onConfirm(position: Int) {
                            val item = marketTypeList[position]
                            // Index 0 is the quote unit. The watcher is rebuilt for the new
                            // decimal limit, and the fields and the bar are cleared, because the
                            // old number was in the other unit.
                            isMarketUsdt = item == marketTypeList[0]
                            mBinding.tvMarketUsdt.setText(item.name)
                            setMarketPriceWatcher()
                            setTextSelection(mBinding.etPrice, price)
                            setTextSelection(mBinding.etNumber, null)
                            setTextSelection(mBinding.etNeedPrice, null)
                            setTextSelection(mBinding.etMoneyMarket, null)
                            mBinding.bubbleBar.setProgress(0f)
                            setPriceAbout("")
                            sumValue(true)
                        }

                    })
                }
                R.id.ckOnly -> {
                    // Flips the filter and shows the matching list and count.
                    isOnlyCoin = !isOnlyCoin
                    setWeituoList(isOnlyCoin)
                    mBinding.ivSelect.isSelected = isOnlyCoin
                }
            }
        }

        mBinding.tvBalance.clickNoRepeat {
            if (UserInfoUtils.isLogin()) {
                WebviewActivity.launch(
                    context as Activity, "transfer&symbol=${spotDetailEntity!!.symbol}&type=cash"
                )
            } else {
                LoginActivity.launch(context as Activity)
            }
        }

        mBinding.ivAll.clickNoRepeat {
            if (UserInfoUtils.isLogin()) {
                SpotOrderActivity.launch(context as Activity)
            } else {
                LoginActivity.launch(context as Activity)
            }
        }
    }

    /**
     * A limit order sends the entered price. A market order sends "0" with MARKET_PRICE. The
     * quantity comes from orderNumber, and couponNo is empty when no coupon is used.
     */
    internal fun order(couponNo: String) {
        spotDetailEntity?.let {

            mViewModel.order(
                it.symbol!!,
                if (!isMarketPrice) mBinding.etPrice.getTextToString()
                else "0",
                orderNumber,
                if (!isMarketPrice) "LIMIT_PRICE"
                else "MARKET_PRICE",
                if (isBuy) "BUY" else "SELL",
                couponNo
            )
        }
    }

    /**
     * Market buy in coin units converts the coin count to quote: quantity × last price, so 2 at 30
     * gives "60". Market sell in quote units converts to a coin count: quote / last price. Market
     * buy in quote units and market sell in coin units send the field as typed. Limit orders send
     * etNumber.
     */
    private val orderNumber: String
        get() {
            val amount: String
            if (isMarketPrice) {
                amount = mBinding.etMoneyMarket.getTextToString()
                amount.let {
                    if (isBuy) {
                        if (!isMarketUsdt) {
                            return BigDecimalUtils.mul(
                                amount,
                                getPrice2(mBinding.tvLastPrice.getTextToString()),
                                spotDetailEntity!!.priceScale
                            )
                        }
                    } else if (isMarketUsdt) {
                        return BigDecimalUtils.div(
                            amount, getPrice2(mBinding.tvLastPrice.getTextToString()),
                            spotDetailEntity!!.showQuantityScale
                        )
                    }
                }
            } else {
                amount = mBinding.etNumber.getTextToString()
            }
            return amount
        }

    private fun goCharge() {
        val dialog = GoChargeDialog.newInstance()
        dialog.showNow(childFragmentManager, "gocharge")
    }


    /**
     * Subscribes to the trade-plate topic for the pair now in use. setCoin, changeCoin and the
     * delayed onResume step each call this.
     */
    private fun startWs() {
        MyWsManager.getInstance().startWsdata(true, "/market/trade-plate/$coinSymbol")
    }

    override fun initObserver() {
        // Pair detail sets off setCoin and then a stored SpotEntity lookup. That lookup's observer
        // sets the last price and the change, and reloads assets.
        mViewModel.spotDetailData.observe(viewLifecycleOwner) {
            if (it != null) {
                spotDetailEntity = it
                setCoin()
                mViewModel.getSpotEntityDb(coinSymbol)
            }
        }
        mViewModel.spotEntityLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                spotEntity = it
                // The price is usdRate formatted to priceScale. chg is a fraction, so 0.0123 is
                // shown as 1.23.
                setPricePan(getPrice(it.usdRate, it.priceScale))
                mBinding.tvUpDowm.setValueAndColor(it.chg * 100)
                lifecycleScope.launch {
                    reqAsset()
                }
            }
        }
        mViewModel.spotPanData.observe(viewLifecycleOwner) {
            if (it != null) {
                spotPanEntity = it
                setPanBuyData()
                setPanSellData()
            }
        }
        // Rebuilds both order lists from scratch on each emission. It then allows the
        // empty-balance panel and redraws the tab with the filter now chosen.
        mViewModel.weituoData.observe(viewLifecycleOwner) {
            mWeituoList.clear()
            mWeituoListCoin.clear()
            mWeituoList.addAll(it.content)

            if (it.content.isNotEmpty()) {
                for (entity in mWeituoList) {
                    if (entity.coinSymbol == mCoin) {
                        mWeituoListCoin.add(entity)
                    }
                }
            }
            canShowNoBlance = true
            showNoBalance()
            setWeituoList(isOnlyCoin)
        }
        mViewModel.cancelOrderData.observe(viewLifecycleOwner) {
            // Only successes count down. A false result leaves the counter as it is, so no toast
            // or reload follows for that batch.
            if (it) {
                cancelToastTimes--
                if (cancelToastTimes <= 0) {
                    showToast(getString(R.string.chexiaochenggong))
                    lifecycleScope.launch {
                        reqData()
                    }
                }
            }
        }
        mViewModel.orderData.observe(viewLifecycleOwner) {
            // Any result frees the submit button. On success the quantity is cleared and assets
            // are reloaded.
            isReq = false
            if (it) {
                showToast(getString(R.string.orderSuccess))
                mBinding.etNumber.setText("")
                reqAsset()
            }
        }
        mViewModel.experienceGoldData.observe(viewLifecycleOwner) {
            isReq = false
            val list: ArrayList<ExperienceGoldRecordEntity> = ArrayList()
            // Keeps coupons that are unused, have couponStatus 1 and have tickerType 1 or 2. If
            // any remain, they are passed as JSON to the picker, whose confirm listener handles
            // the order. If none remain, the order goes out at once with no coupon.
            it?.let { records ->
                for (entity in records) {
                    //未使用且可用的优惠券,类型：1现货，2合约
                    if (!entity.useFlag && entity.couponStatus == 1) {
                        if (entity.tickerType == 1 || entity.tickerType == 2) {
                            list.add(entity)
                        }
                    }
                }
            }

            if (list.size > 0) {
                val selectList = Gson().toJson(list)
                val dialog = CouponDialog.newInstance(selectList, "")
                dialog.showNow(childFragmentManager, "order_coupon")
                dialog.setOnConfirmListener(CouponConfirmListener(this@SpotFragment))
            } else {
                isReq = true
                order("")
            }
        }
        mViewModel.assetData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Balances are taken from the first element only when the list has more than one
                // entry. The adapter still gets the whole list, and the tab, balance text and
                // can-buy line are redrawn.
                if (it.size > 1) {
                    balanceCoin = it[0].balanceCoin.wipeZeros()
                    balanceUsdt = it[0].balanceUsdt
                }
                spotAssetAdapter.setList(it)
                setWeituoView()

                setBalance()
                sumCanBuyOrSell()
            }
        }

        mViewModel.activityState.observe(viewLifecycleOwner) {//是否显示新手
            if (it != null) {
                LogMyUtils.i("新手活动", " it.spotBonus: ${it.spotBonus}   ${it.expireTime}")

                // The new-user banner shows only when the bonus has not been taken and expireTime
                // is positive. Any other result, including null, hides it and records that it was
                // dealt with through setNewGift(true).
                if (!it.spotBonus && it.expireTime > 0) {
                    mBinding.layoutNewGift.visibility = View.VISIBLE
                } else {
                    mBinding.layoutNewGift.visibility = View.GONE
                    setNewGift(true)
                }
            } else {
                mBinding.layoutNewGift.visibility = View.GONE
                setNewGift(true)
            }
        }

        mViewModel.activityConfig.observe(viewLifecycleOwner) { //新手活动配置
            if (it != null) {
                // Fills the {bonus} and {bonus2} placeholders in the banner text from the config.
                mBinding.tvNewGift.text =
                    getString(R.string.activityspotinfo).replace("{bonus}", it.spotTradeBonus)
                        .replace("{bonus2}", it.spotCondition)

            }
        }

        // Ticker events for other markets or other pairs are ignored. A non-negative change
        // colours the last price green, and a negative one colours it red.
        LiveEventBus.get(WsDataEntity::class.java).observe(this@SpotFragment) {
            if (it != null) {
                if (!it.isSpot) return@observe
                if (it.symbol == coinSymbol) {
                    mBinding.tvUpDowm.setValueAndColor(it.chg * 100)
                    if (it.chg >= 0) {
                        mBinding.tvLastPrice.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_green))

                    } else {
                        mBinding.tvLastPrice.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_red))
                    }
                    setPricePan(getPrice(it.usdRate, it.priceScale))
                }
            }
        }
        // A book delta replaces whichever side's direction matches the event, then only that side
        // is regrouped and redrawn.
        LiveEventBus.get(PanEntity::class.java).observe(this@SpotFragment) {
            if (it != null) {
                if (!it.isSpot) return@observe
                if (it.symbol == coinSymbol) {
                   val panEntity = spotPanEntity ?: return@observe
                    if (panEntity.bid?.direction == it.direction) {
                        spotPanEntity?.bid = it
                        setPanBuyData()
                    } else if (panEntity.ask?.direction == it.direction) {
                        spotPanEntity?.ask = it
                        setPanSellData()
                    }
                }
            }
        }
        // An event for the same pair only switches the side. An event for another pair runs the
        // full changeCoin.
        LiveEventBus.get(CoinChangeEntity::class.java).observe(this@SpotFragment) {
            if (it != null) {
                if (!it.isSpot) return@observe
                if (coinSymbol == it.symbol) {
                    isBuy = it.isBuy
                    changeBuySellUi()
                } else {
                    changeCoin(it.symbol, it.isBuy)
                }
            }
        }

        // After a display currency change, the currency is reloaded and both approximate values
        // are recomputed from the entered price and the last price.
        LiveEventBus.get<Any>("HOTSCOIN_CURRENCY").observe(this@SpotFragment) {
            setCurrency()
            setPriceAbout(mBinding.etPrice.getTextToString())
            if (!TextUtils.isEmpty(mBinding.tvLastPrice.getTextToString()) && currencyAllEntity != null && spotDetailEntity != null) {
                spotDetailEntity?.let { detail ->
                    mBinding.tvPriceValue.valueTextVolThous(
                        currencyAllEntity!!, getPrice2(mBinding.tvLastPrice.getTextToString()).toDouble(),
                        detail.priceScale,
                        "≈"
                    )
                }
            }
        }

        mViewModel.systemNoticeData.observe(viewLifecycleOwner) {
            val empty = it.isEmpty()
            if (!empty && mDialog == null) {
                if (AppConfigUtils.systemNotice.isNotEmpty()) {
                    // AppConfigUtils.systemNotice is a comma-separated list of ids. The first
                    // notice is shown unless its id is in that list, or at once when the list is
                    // empty.
                    val ids = AppConfigUtils.systemNotice.split(",").contains(it[0].id.toString())
                    if (!ids) {
                        showSystemDialog(it)
                    }
                } else {
                    showSystemDialog(it)
                }
            }
        }

        LiveEventBus.get<Any>("GET_SPOT_ASSET").observe(this@SpotFragment) {
            LogMyUtils.i("资产返回 ws", "")
            reqAsset()
        }


    }

    /**
     * Only the first notice in the list is shown. Dismissing it calls storeId on the dialog and
     * clears mDialog, so later notices can be shown.
     */
    private fun showSystemDialog(list: List<SystemNoticeEntity>) {
        val spotDialog = SystemNoticeDialog.newInstance(
            list[0].id,
            list[0].title,
            list[0].html_url, false
        )

        spotDialog.showNow(childFragmentManager, "SystemDialogSpot")
        mDialog = spotDialog
        spotDialog.setOnDismissListener {
            mDialog!!.storeId()
            mDialog = null
        }
    }


    /**
     * The empty-balance panel replaces the list only when all of these hold: the user is logged
     * in, the orders tab is open, both balances are zero, there are no open orders and the order
     * list has loaded.
     */
    fun showNoBalance() {
        if (UserInfoUtils.isLogin()) {
            if (isWeituo) {
                if ((balanceCoin.toDouble() == 0.0 && balanceUsdt.toDouble() == 0.0) && mWeituoList.size == 0 && canShowNoBlance) {
                    mBinding.rvHold.visibility = View.GONE
                    mBinding.layoutNoBalance.content.visibility = View.VISIBLE
                } else {
                    mBinding.rvHold.visibility = View.VISIBLE
                    mBinding.layoutNoBalance.content.visibility = View.GONE
                }
            } else {
                mBinding.rvHold.visibility = View.VISIBLE
                mBinding.layoutNoBalance.content.visibility = View.GONE
            }
        } else {
            mBinding.rvHold.visibility = View.VISIBLE
            mBinding.layoutNoBalance.content.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCoin() {
        // Runs for each new pair detail. It resets the lock and countdown, sets the disabled
        // state, rebuilds the steps and watchers for the new scales, asks for the book, rebuilds
        // the precision list, then sets the submit look and subscribes.
        spotDetailEntity?.let { detailEntity ->
            isBlock = false
            mBinding.tvKlineCoin.text =
                coinSymbol.replace("/", "") + getString(R.string.tubiao)
            // Under the vi_VN language tag, the title is the bare pair name with no suffix.
            if (AppLanguageUtils.getCurrentLanguageInfo().lngTag == "vi_VN") {
                mBinding.tvKlineCoin.text = coinSymbol.replace("/", "")
            }

            mBinding.tvCoin.text = mCoin
            //锁币
            djsUtils?.cancelDjs()
            mBinding.layoutDjs.visibility = View.GONE

            if (!TextUtils.isEmpty(detailEntity.onlineTime)) {
                // onlineTime is epoch milliseconds. If it is in the future, buys are locked and a
                // countdown runs for the difference, so 90,000 ms ahead gives a 90 s countdown.
                detailEntity.onlineTime?.toLong()?.let {
                    if (it > System.currentTimeMillis()) {
                        //开启定时器
                        isBlock = true
                        mBinding.layoutDjs.visibility = View.VISIBLE
                        djsUtils = DjsUtils()
                        djsUtils!!.start(it - System.currentTimeMillis())
                        djsUtils!!.setCallback(object : DjsUtils.DjsCallback {
                            override fun djs(dateStr: String?, array: Array<String>, arrayDay: Array<String>) {
                                mBinding.tvDjs.text = dateStr
                            }

                            override fun finish() {
                                mBinding.layoutDjs.visibility = View.GONE
                                isBlock = false
                            }
                        })

                    }
                }
            }

            // enable == 3 stops trading: the adapters' enable flag is set, the book shows
            // placeholder rows, and the price, fiat value and change are swapped for their empty
            // forms.
            if (detailEntity.enable == 3) {
                sellAdapter.enable = true
                buyAdapter.enable = true
                setAdapterNullData()
                mBinding.tvCanbuy.text = TEXT_LINE
                mBinding.tvLastPrice.visibility = View.GONE
                mBinding.tvPriceValue.visibility = View.GONE
                mBinding.tvPriceNull.visibility = View.VISIBLE
                mBinding.tvPriceValueNull.visibility = View.VISIBLE
                mBinding.tvUpDowm.text = TEXT_LINE
            } else {
                sellAdapter.enable = false
                buyAdapter.enable = false
                mBinding.tvLastPrice.visibility = View.VISIBLE
                mBinding.tvPriceValue.visibility = View.VISIBLE
                mBinding.tvPriceNull.visibility = View.GONE
                mBinding.tvPriceValueNull.visibility = View.GONE
            }
            if (isShowKline) {
                spotMinKFragment?.setCurrentSpot(coinSymbol, detailEntity.priceScale)
            }
            spotMinKFragment?.setEnable(detailEntity.enable == 3)
            //价格步长
            var priceSb = StringBuilder()
            // Builds "1" followed by priceScale zeros, so a scale of 3 gives "1000" and a step of
            // 1/1000 = 0.001.
            priceSb.append(1)
            for (i in 0 until detailEntity.priceScale) {
                priceSb.append(0)
            }
            priceSize = BigDecimalUtils.div("1", priceSb.toString(), detailEntity.priceScale)
            // MyWatcher takes the decimal limit when it is created, so the price watcher is
            // replaced whenever the scale may have changed.
            if (priceWatcher != null) {
                mBinding.etPrice.removeTextChangedListener(priceWatcher)
            }
            priceWatcher = getPriceWatcher()
            mBinding.etPrice.addTextChangedListener(priceWatcher)

            setMarketPriceWatcher()

            detailEntity.symbol?.let { setCoinName(it) }
            //amount：数量(coin精确)------百分比
            val amountSb = StringBuilder()
            amountSb.append(1)
            for (i in 0 until detailEntity.showQuantityScale) {
                amountSb.append(0)
            }
            amountSize = BigDecimalUtils.div("1", amountSb.toString(), detailEntity.showQuantityScale)
            // Removes the old quantity watcher and attaches a new one built with this pair's
            // scales.
            setEtNumberWatcher(false)
            setEtNumberWatcher(true)


            //需要金额(usdt精确)
            if (needPriceWatcher != null) {
                mBinding.etNeedPrice.removeTextChangedListener(needPriceWatcher)
            }
            needPriceWatcher = getNeedPriceWatcher()
            mBinding.etNeedPrice.addTextChangedListener(needPriceWatcher)

            if (!TextUtils.isEmpty(mBinding.tvLastPrice.getTextToString())) {
                setPricePan(mBinding.tvLastPrice.getTextToString())
            }

            sellAdapter.setPrecision(detailEntity.priceScale, detailEntity.showQuantityScale)
            buyAdapter.setPrecision(detailEntity.priceScale, detailEntity.showQuantityScale)


            mViewModel.getSpotPan(coinSymbol)

            // The first precision option is shown and marked by default. The adapters then take
            // their precision from tvJd, so the book groups at that step.
            priceJdList.clear()
            priceJdList.addAll(
                CommonUtils.getJd(
                    detailEntity.priceScale, 5
                )
            )
            mBinding.tvJd.text = priceJdList[0].name
            priceJdList[0].isSelect = true

            //修改币种,需要还原小数点精度
            if (!TextUtils.isEmpty(mBinding.tvJd.getTextToString())) {
                for (i in 0 until priceJdList.size) {
                    if (priceJdList[i].name == mBinding.tvJd.getTextToString()) {
                        priceJdList[i].isSelect = true
                    }
                }
                sellAdapter.setPrecision(getJd(mBinding.tvJd.getTextToString()))
                buyAdapter.setPrecision(getJd(mBinding.tvJd.getTextToString()))
            }

            setEnable()
            startWs()
        }
    }

    /**
     * Closes the spot websocket, drops the old snapshot, and shows placeholder rows before
     * switching the symbol. It then resets the inputs, reloads, subscribes to the new topic, and
     * matches the requested side.
     */
    private fun changeCoin(symbol: String, buy: Boolean) {
        MyWsManager.getInstance().closeWsData(true)
        spotPanEntity = null
        setyEmptyPan(showPanItem) //pan 重置

        coinSymbol = symbol
        mBinding.tvCurrency.text = coinSymbol
        setCoinName(symbol)
        mBinding.bubbleBar.setProgress(0f)
        mBinding.etPrice.setText("")
        mBinding.tvCanbuy.text = ""
        // mCoin already names the new coin at this point, because setCoinName has just run.
        if (isMarketPrice && !isMarketUsdt) {
            mBinding.tvMarketUsdt.text = mCoin
        }
        mBinding.tvKlineCoin.text = coinSymbol.replace("/", "") + getString(R.string.tubiao)
        reqData()
        reqAsset()
        startWs()

        if (isBuy != buy) {
            isBuy = buy
            changeBuySellUi()
        }
    }

    /**
     * onResume applies this status bar colour. onPause restores the other colour and the dark-font
     * setting for the current theme.
     */
    fun Fragment.applyCustomStatusBarColor() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(com.hb.global.R.color.color_F2F4F5)
            init()
        }
    }

    fun Fragment.destroyCustomStatusBarColor() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(com.hb.global.R.color.color_bg_second)
            statusBarDarkFont(!AppConfigUtils.isDarkMode)
            init()
        }
    }

    private fun setCoinName(coinName: String) {
        val list = dividerCurrency(coinName)
        // Element 0 of the split is treated as the coin and element 1 as the quote. Both names
        // feed the field hints.
        mCoin = list?.get(0).toString()
        mUsdt = list?.get(1).toString()
        mBinding.etNumber.hint = "${UIUtils.getString(R.string.number)}($mCoin)"
        mBinding.tvNumberHead.hint = "${UIUtils.getString(R.string.number)}($mCoin)"
        mBinding.tvAmountTitle.text = "($mCoin)"
        mBinding.etNeedPrice.hint = "${UIUtils.getString(R.string.money)}($mUsdt)"
        mBinding.tvNeedMoneyHead.hint = "${UIUtils.getString(R.string.money)}($mUsdt)"


        marketTypeList.clear()
        marketTypeList.add(SelectEntity().apply {
            name = mUsdt
        })
        marketTypeList.add(SelectEntity().apply {
            name = mCoin
        })

        // The unit list is rebuilt here, so its selection is set again from isMarketUsdt to match
        // the market field's mode.
        marketTypeList[0].isSelect = isMarketUsdt
        marketTypeList[1].isSelect = !isMarketUsdt
    }


    /**
     * Stops asset polling and hides the notice dialog's view while the screen is not shown.
     */
    override fun onPause() {
        super.onPause()

        destroyCustomStatusBarColor()
        if (UserInfoUtils.isLogin()) {
            cancelTimer()
        }

        mDialog?.toggleView(false)
    }

    override fun onResume() {
        super.onResume()
        setCurrency()
        reqData()
        applyCustomStatusBarColor()
        // When logged out, the order and asset lists and both balances are cleared, so the last
        // user's data does not stay on screen.
        if (UserInfoUtils.isLogin()) {
            reqAsset()
            startTimer()

            if (checkNewGift(true)) {
                mViewModel.getActivityState_2()
            } else {
                mBinding.layoutNewGift.visibility = View.GONE
            }
        } else {
            mBinding.layoutNewGift.visibility = View.GONE
            weituoAdapter.setList(null)
            spotAssetAdapter.setList(null)
            mBinding.tvWeituo.text = UIUtils.getString(R.string.weituo)
            balanceUsdt = "0"
            balanceCoin = "0"
            mBinding.tvBalance.text = balanceUsdt
            mBinding.tvCanbuy.text = balanceUsdt
        }
        mDialog?.toggleView(true)
        //延迟后重新订阅盘面数据
        lifecycleScope.launch {
            delay(1000)
            LogMyUtils.i("ws订阅 现货", "重新订阅")
            startWs()
        }

    }

    private fun cancelTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    /**
     * Any earlier timer is cancelled first, so only one poll is ever scheduled. The first request
     * runs at once, then every 10,000 ms on the Timer's own thread.
     */
    private fun startTimer() {
        cancelTimer()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                reqAsset()
            }

        }, 0, 10000)
    }

    internal fun reqAsset() {
        mViewModel.getAsset(mCoin, coinSymbol)
    }

    /**
     * In market mode the can-buy line follows the live price. The fiat value is updated only once
     * both the currency and the pair detail are known.
     */
    private fun setPricePan(price: String) {
        mBinding.tvLastPrice.text = price

        val currentPrice = getPrice2(price)
        if (isMarketPrice) {
            sumCanBuySell(currentPrice)
        }

        if (currencyAllEntity != null && spotDetailEntity != null) {
            spotDetailEntity?.let {
                mBinding.tvPriceValue.valueText(
                    currencyAllEntity!!, currentPrice, it.priceScale
                )
            }
        }
    }


    /**
     * A buy shows the quote balance to 4 decimals followed by " USDT". A sell shows the coin
     * balance at showQuantityScale followed by the coin name.
     */
    private fun setBalance() {

        spotDetailEntity?.let {
            if (isBuy) {
                mBinding.tvBalance.text =
                    NumThousUtils.getThous(BigDecimalUtils.mul(balanceUsdt, "1", 4)) + " USDT"
            } else {
                LogMyUtils.i("现货资产 卖出：", balanceCoin)
                val coinBalance = BigDecimalUtils.mul(balanceCoin, "1", it.showQuantityScale)
                mBinding.tvBalance.text = "${NumThousUtils.getThous(coinBalance)} $mCoin"
            }
        }


    }


    /**
     * Balance spent by the current side: quote for a buy, coin for a sell.
     */
    private val balance: String
        get() {
            return if (isBuy) balanceUsdt else balanceCoin
        }

    /**
     * Clears the bar, the quantity, the market field and the can-buy line, because values from one
     * side mean something else on the other. The disabled placeholder is shown only for buys.
     */
    private fun changeBuySellUi() {
        mBinding.bubbleBar.setProgress(0f)
        mBinding.etNumber.setText("")
        mBinding.etMoneyMarket.setText("")
        mBinding.tvCanbuy.text = ""
        if (spotDetailEntity != null && isBuy && spotDetailEntity!!.enable == 3) {
            mBinding.tvCanbuy.text = TEXT_LINE
        }

        mBinding.tvCanbuyTitle.text = if (isBuy) getString(R.string.can_buy) else getString(R.string.can_sell)
        setBalance()
        if (isBuy) {
            mBinding.tvOpen.isSelected = true
            mBinding.tvClose.isSelected = false
        } else {
            mBinding.tvOpen.isSelected = false
            mBinding.tvClose.isSelected = true
        }
        setEnable()
        sumCanBuyOrSell()
    }

    private fun setEnable() {
        // When enable is 3, the button is greyed and reads stop trading. Otherwise it is green for
        // a buy and red for a sell.
        setTextCommit()
        spotDetailEntity?.let {
            if (it.enable == 3) {
                mBinding.tvSumbit.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e9ecee))
                mBinding.tvSumbit.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_second))
                mBinding.tvSumbit.text = getString(R.string.stop_trading)
            } else {
                setTextCommit()
            }
        }
    }

    private fun setTextCommit() {
        mBinding.tvSumbit.setTextColor(UIUtils.getColor(com.hb.global.R.color.white))
        mBinding.tvSumbit.text =
            if (isBuy) getString(R.string.buy) else getString(R.string.sell)
        mBinding.tvSumbit.setBackgroundColor(if (isBuy) UIUtils.getColor(com.hb.global.R.color.color_green) else UIUtils.getColor(
            com.hb.global.R.color.color_red
        ))
    }

    internal fun changeTradeUi() {
        // Market mode hides the price and amount rows and shows the single market field. The book
        // is then regrouped to the matching number of rows.
        mBinding.layoutPrice.visibility = if (isMarketPrice) View.GONE else View.VISIBLE
        mBinding.layoutNeedPrice.visibility = if (isMarketPrice) View.GONE else View.VISIBLE
        mBinding.layoutMarket.visibility = if (isMarketPrice) View.VISIBLE else View.GONE
        showPanItem = if (isMarketPrice) 4 else 5
        setPanBuyData()
        setPanSellData()
        mBinding.bubbleBar.setProgress(0f)
        sumCanBuyOrSell()
    }


    private fun setWeituoView() {
        // The orders tab gets the filter row and the empty-balance check. The assets tab always
        // shows the list and hides that panel.
        if (isWeituo) {
            mBinding.rvHold.adapter = weituoAdapter
            mBinding.layoutShowCoin.visibility = View.VISIBLE // 可显示当前币种委托
            showNoBalance()

        } else {
            mBinding.rvHold.visibility = View.VISIBLE
            mBinding.rvHold.adapter = spotAssetAdapter
            mBinding.layoutShowCoin.visibility = View.GONE //隐藏显示当前币种委托
            mBinding.layoutNoBalance.content.visibility = View.GONE

        }

        mBinding.tvWeituo.setSelected(isWeituo)
        mBinding.tvAsset.setSelected(!isWeituo)
    }

    private fun setWeituoList(isSelect: Boolean) {
        weituoAdapter.setList(if (isSelect) mWeituoListCoin else mWeituoList)
        // The tab title carries the count of the list shown, for example "…(3)".
        mBinding.tvWeituo.text =
            "${UIUtils.getString(R.string.weituo)}(${if (isSelect) mWeituoListCoin.size else mWeituoList.size})"
    }

    internal fun setMarketPriceWatcher() {
        if (marketPriceWatcher != null) {
            mBinding.etMoneyMarket.removeTextChangedListener(marketPriceWatcher)
        }
        marketPriceWatcher = getMarketPriceWatcher()
        mBinding.etMoneyMarket.addTextChangedListener(marketPriceWatcher)
    }

    //市价输入框：USDT保留3位小数,币按币种精度
    private fun getMarketPriceWatcher(): MyWatcher {
        return object : MyWatcher(8, if (isMarketUsdt) 3 else spotDetailEntity?.coinScale) {}
    }

    //现货价格输入框
    private fun getPriceWatcher(): MyWatcher {
        // Unless the amount watcher is writing, this marks a price-side pass (status 1). An empty
        // price also clears the amount. It then updates the approximate value and recomputes the
        // amount with sumValue.
        return object : MyWatcher(6, spotDetailEntity?.priceScale) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (tvWatcherStatus == 2) return
                tvWatcherStatus = 1
                if (TextUtils.isEmpty(s)) {
                    mBinding.etPrice.hint = "${getString(R.string.price)}(USDT)"
                    mBinding.tvPriceHead.visibility = View.GONE
                    mBinding.etNeedPrice.setText("")
                    mBinding.tvNeedMoneyHead.visibility = View.GONE
                } else {
                    mBinding.tvPriceHead.visibility = View.VISIBLE
                }
                setPriceAbout(s.toString())

                sumValue(true)
                tvWatcherStatus = 0

            }
        }
    }

    /**
     * With no currency loaded, nothing changes. An empty argument shows zero in the local unit.
     * Otherwise the value is read from etPrice, and the argument only decides the empty case.
     */
    private fun setPriceAbout(price: String) {
        if (currencyAllEntity != null) {
            if (TextUtils.isEmpty(price)) {
                mBinding.tvPriceUsdt.text =
                    "${getString(R.string.about_value)}${currencyAllEntity!!.getCoinUnit()}0"
            } else {
                spotDetailEntity?.let {
                    mBinding.tvPriceUsdt.valueTextVolThous(
                        currencyAllEntity!!, getPrice2(mBinding.etPrice.getTextToString()).toDouble(), it.priceScale,
                        getString(R.string.about_value)
                    )
                }
            }
        }
    }

    private fun getAmountWatcher(): MyWatcher {
        // Uses spotDetailEntity!!, so it must only be built after pair detail exists. setCoin and
        // the seek bar, which returns earlier when detail is null, are the only callers.
        return object : MyWatcher(
            spotDetailEntity!!.priceScale + 8,
            spotDetailEntity?.showQuantityScale
        ) {
            /**
             * A quantity change, unless the amount watcher started it, recomputes the amount
             * through sumValue. An empty quantity clears the amount and both headers.
             */
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)

                if (tvWatcherStatus == 2) return
                tvWatcherStatus = 1

                if (TextUtils.isEmpty(s)) {
                    mBinding.etNeedPrice.setText("")
                    mBinding.tvNeedMoneyHead.visibility = View.GONE
                    mBinding.tvNumberHead.visibility = View.GONE
                } else {
                    mBinding.tvNumberHead.visibility = View.VISIBLE
                }
                sumValue(false)
                tvWatcherStatus = 0

            }
        }
    }

    private fun getNeedPriceWatcher(): MyWatcher {
        return object : MyWatcher(
            spotDetailEntity!!.priceScale + 8,
            spotDetailEntity?.priceScale
        ) {
            /**
             * Runs unless a price or quantity pass started it. Quantity = amount / price at
             * showQuantityScale, so 100 / 25 gives 4. An empty price is filled from the current
             * price first.
             */
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                if (tvWatcherStatus == 1) return
                tvWatcherStatus = 2

                if (TextUtils.isEmpty(editable)) {
                    mBinding.etNumber.setText("")
                    mBinding.tvNumberHead.visibility = View.GONE
                    mBinding.tvNeedMoneyHead.visibility = View.GONE
                } else {
                    mBinding.tvNeedMoneyHead.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(mBinding.etPrice.getTextToString())) {
                        setTextSelection(mBinding.etPrice, price)
                    }

                    //数量 = 需要花费的金额/价格
                    spotDetailEntity?.let {
                        val number = BigDecimalUtils.div(
                            editable.toString(), mBinding.etPrice.getTextToString(), it.showQuantityScale, true
                        )
                        setTextSelection(mBinding.etNumber, number)
                    }
                }
                tvWatcherStatus = 0
            }
        }
    }


    private fun sumValue(isPriceChange: Boolean) {
        // Only acts inside a price or quantity watcher pass. Amount = quantity × price at
        // priceScale, so 2 × 12.5 gives 25, which is written into etNeedPrice while status 1 keeps
        // that watcher quiet.
        if (tvWatcherStatus != 1) return
        spotDetailEntity?.let {
            if (!TextUtils.isEmpty(mBinding.etPrice.getTextToString()) && !TextUtils.isEmpty(mBinding.etNumber.getTextToString())) {
                //数量 * 现价 = 花费金额
                val usdt = BigDecimalUtils.mul(
                    mBinding.etNumber.getTextToString().dealPoint(), mBinding.etPrice.getTextToString().dealPoint(), it.priceScale
                )
                LogMyUtils.i("现货现货",
                    "可用： ${usdt}  ${mBinding.etNumber.getTextToString().dealPoint()}    ${
                        mBinding.etPrice.getTextToString()
                            .dealPoint()
                    }    ${it.priceScale}")

                setTextSelection(mBinding.etNeedPrice, usdt)
            }
        }
        sumCanBuyOrSell()
    }


    private fun initPop() {

        val popLayout = layoutInflater.inflate(R.layout.layout_show_order_tips, null)
        tvTips = popLayout.findViewById(R.id.tvTips)
        // The popup is full width and 40 dp tall. It is neither touchable nor focusable, so the
        // keyboard and the field being typed in keep working underneath it.
        popupWindow = PopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, dp2px(40f))
        popupWindow?.isOutsideTouchable = false //true点击窗口弹出区域外会自动取消弹窗
        popupWindow?.isTouchable = false //false窗口无法触摸
        popupWindow?.isFocusable = false //false键盘压缩pop上移//true键盘无法弹出

    }


    private fun showPop() {
        // Shown only while the keyboard is up. It returns if the loaded detail belongs to another
        // pair, so a pair switch in progress cannot show the old pair's minimum.
        if (!isKbShow) return
        if (inputType > 0) {
            popupWindow?.apply {
                spotDetailEntity?.let {
                    if (it.symbol != coinSymbol) return
                    when (inputType) {
                        1 -> {
                            // The quantity tip is minTurnover / price, using the entered price or
                            // the current one. For example, 5 / 2.5 gives a minimum of 2 coins.
                            val price = price
                            val priceTemp =
                                if (mBinding.etPrice.getTextToString().isNotEmpty()) mBinding.etPrice.getTextToString()
                                else price
                            minVolume = BigDecimalUtils.div(
                                it.minTurnover, priceTemp, it.showQuantityScale, true
                            ).wipeZeros()
                            tvTips?.text =
                                UIUtils.getString(R.string.min_order_number) + "$minVolume " + mCoin
                        }
                        2 -> tvTips?.text = UIUtils.getString(R.string.min_order_money) + "${it.minTurnover?.wipeZeros()} $mUsdt"
                    }
                    // The popup is placed at the keyboard-height offset from the content view.
                    showAtLocation(mBinding.content, Gravity.NO_GRAVITY, 0, kbHeight)
                }
            }
        } else {
            popupWindow?.dismiss()
        }
    }

    /**
     * Uses the entered price for limit orders and the current price otherwise.
     */
    private fun sumCanBuyOrSell() {
        val price = price
        val newPrice = if (!isMarketPrice && !TextUtils.isEmpty(
                mBinding.etPrice.getTextToString()
            )
        ) mBinding.etPrice.getTextToString() else price
        sumCanBuySell(newPrice)
    }

    private fun sumCanBuySell(newPrice: String) {
        // Buy: balance / price at showQuantityScale in coin, so 1000 / 25 gives 40. Sell: balance
        // × price at priceScale in quote, so 2 × 30 gives 60. The placeholder replaces the buy
        // figure while trading is disabled.
        spotDetailEntity?.let {
            if (isBuy) {
                if (it.enable == 3) {
                    mBinding.tvCanbuy.text = TEXT_LINE
                } else
                    mBinding.tvCanbuy.text =
                        "${NumThousUtils.getThous(BigDecimalUtils.div(balance, newPrice, it.showQuantityScale))} $mCoin"
            } else
                mBinding.tvCanbuy.text =
                    "${NumThousUtils.getThous(BigDecimalUtils.mul(balance, newPrice, it.priceScale))} $mUsdt"
        }
    }

    /**
     * Uses the last-price text when it is set. Before it is set, usdRate from the stored
     * SpotEntity is formatted to priceScale. If neither is present, getPrice2 gets the empty text.
     */
    private val price: String
        get() {
            if (TextUtils.isEmpty(mBinding.tvLastPrice.getTextToString())) spotDetailEntity?.let {
                spotEntity?.let { spot ->
                    return BigDecimalUtils.mul(
                        spot.usdRate.toString(), "1", it.priceScale
                    )
                }
            }
            return getPrice2(mBinding.tvLastPrice.getTextToString())
        }

    /**
     * Needs a precision in tvJd. Bids are grouped at that step into showPanItem rows, and the
     * group's maxAmount goes to the adapter along with the rows.
     */
    internal fun setPanBuyData() {
        if (TextUtils.isEmpty(mBinding.tvJd.getTextToString())) return
        val jd = mBinding.tvJd.getTextToString()
        val data = spotPanEntity?.bid?.let {
            jd?.let { it1 -> getBuyListByJd(it, it1, showPanItem) }
        }
        data?.let {
            buyDataList.clear()
            buyAdapter.setMax(it.maxAmount)
            it.items?.let { items ->
                buyDataList.addAll(items)
            }
            buyAdapter.notifyDataSetChanged()
        }


    }

    internal fun setPanSellData() {
        if (TextUtils.isEmpty(mBinding.tvJd.getTextToString())) return

        val jd = mBinding.tvJd.getTextToString()
        val data = spotPanEntity?.ask?.let {
            jd?.let { it1 -> getSellListByJd(it, it1, showPanItem) }
        }
        data?.let {
            sellDataList.clear()
            sellAdapter.setMax(it.maxAmount)
            it.items?.let { items ->
                sellDataList.addAll(items)
            }
            sellAdapter.notifyDataSetChanged()
        }

    }

    fun setCurrency() {
        currencyAllEntity = getNowCurrency()
    }

    /**
     * The same placeholder bean goes into both lists, showPanItem of them per side.
     */
    fun setAdapterNullData() {
        sellDataList.clear()
        buyDataList.clear()
        for (i in 0 until showPanItem) {
            val bean = PanEntity.ItemsBean()
            bean.isEmpty = true
            sellDataList.add(bean)
            buyDataList.add(bean)
        }
        sellAdapter.notifyDataSetChanged()
        buyAdapter.notifyDataSetChanged()
    }

    /**
     * Resets the bar without letting the resulting seek callback overwrite the fields, through
     * needSumAmount.
     */
    fun setBubarrZero() {
        needSumAmount = false
        mBinding.bubbleBar.setProgress(0f)
    }

    /**
     * false only removes the current watcher. true always builds and adds a new one, so callers
     * remove before they add.
     */
    fun setEtNumberWatcher(isSet: Boolean) {
        if (!isSet) {
            if (amountWatcher != null) mBinding.etNumber.removeTextChangedListener(amountWatcher)
        } else {
            amountWatcher = getAmountWatcher()
            mBinding.etNumber.addTextChangedListener(amountWatcher)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_spot
    }
}
