/*
 * Runs the futures order screen for the one pair held in coinSymbol. init builds the pickers, the
 * two order-book lists and the three child pages, and initObserver wires the view model's LiveData
 * and LiveEventBus events to them. Coin details set the precision, lever and depth steps and open
 * the pair's sockets, while depth, ticker, index, balance and position messages each redraw their
 * own part. An order runs through order, then optionally ContractOrderDialog, then chooseCoupon
 * and orderReq, which sends it through order2; the orderData result clears the form and reloads
 * account data. priceType, zhangType, mLever, balance and panEntity are shared by the form, the
 * margin sums and the request.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.api.response.ExperienceGoldRecordEntity
import com.hb.coin.api.response.contract.ContractIndexPriceEntity
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getEmptyPanData
import com.hb.coin.common.getJd
import com.hb.coin.common.getPrice
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.FragmentContractBinding
import com.hb.coin.entity.OrderAddEntity
import com.hb.coin.entity.PriceNumberEntity
import com.hb.coin.entity.SelectEntity
import com.hb.coin.ui.common.CoinSelectDialog
import com.hb.coin.ui.common.CouponDialog
import com.hb.coin.ui.contract.adapter.ContractBuyAdapter
import com.hb.coin.ui.contract.adapter.ContractSellAdapter
import com.hb.coin.utils.DjsUtils
import com.hb.coin.view.ItemSelectDialog
import com.hb.coin.websocket.MyWsManager
import com.hb.global.R
import com.hb.coin.entity.CoinChangeEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.ContractBalanceEntity
import com.module.common.data.entity.PanEntity
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.extension.getTextToString
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UserInfoUtils
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

/**
 * 合约交易页 (MainActivity's futures tab): order book, order form (limit / market / plan, lever, amount unit, take
 * profit and stop loss) and the positions, open orders and plan orders below it.
 */
class ContractFragment : BaseFragment<ContractViewModel, FragmentContractBinding>(),
    ContractHoldFragment.OnConfirmListener {

    companion object {
        fun newInstance(): ContractFragment {
            return ContractFragment()
        }
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    /**
     * Kept in slash form; changeContractSymbol converts it for requests and socket topics, and bus
     * messages for other pairs are compared against it and dropped.
     */
    var coinSymbol = "BTC/USDT"
    /**
     * Null until coinDetailData first arrives; actions that need precision or the contract id
     * return early while it is null.
     */
    var coinDetailEntity: ContractDetailEntity? = null
    /**
     * Kept within the coin's maxLeverage by the coinDetailData observer, and replaced by leverData
     * from the server when that value is above 0.
     */
    var mLever = 20
    var zhangType = 1 //数量单位 1:币 2:USDT
    var priceType = 0 //下单类型 0:限价 1:市价 2:计划委托
    var zyzsType = 2 //止盈止损触发价类型 2:最新价 1:标记价
    var planType = 2 //计划委托触发价类型 2:最新价 1:标记价
    /**
     * Updated from positionModelData; the child pages receive whatever value is present when
     * initChildren runs.
     */
    var positionModel = 1
    var req = false //下单请求已放行
    var isQuan = true //全仓
    /**
     * Set by the Buy or Sell tap just before order, and read again in orderReq as side 1 or 2.
     */
    private var isBuy = true
    /**
     * The price checked by order, kept for orderReq and the risk dialog, which run after the
     * dialogs close.
     */
    private var orderPrice = ""
    /**
     * Available balance as a string: amount minus margin minus frozen. It starts at "0", so
     * sumValue shows 0 openable before the first balance arrives.
     */
    private var balance = "0"
    /**
     * The last depth snapshot, from REST or the bus, which setPanBuyData and setPanSellData cut
     * into rows.
     */
    private var panEntity: ContractPanEntity? = null
    /**
     * Rows per side of the book, used both for the placeholder rows and for how many depth rows
     * the view model returns.
     */
    private val showPanItem = 6
    var couponTyjList: List<ExperienceGoldRecordEntity> = ArrayList()
    var couponEntity: ExperienceGoldRecordEntity? = null
    var minKFragment: ContractMinKFragment? = null
    /**
     * One countdown for the funding time; its callback is replaced on each rate update, and it is
     * cancelled in onDestroy.
     */
    private val fundDjs = DjsUtils()

    /**
     * The adapters are built over these same list objects, so the book is updated by clearing and
     * refilling them, never by reassigning.
     */
    private val sellDataList: ArrayList<PanEntity.ItemsBean> by lazy(SellDataListInit)
    val sellAdapter: ContractSellAdapter by lazy { ContractSellAdapter(R.layout.item_sell, sellDataList) }
    private val buyDataList: ArrayList<PanEntity.ItemsBean> by lazy(BuyDataListInit)
    val buyAdapter: ContractBuyAdapter by lazy { ContractBuyAdapter(R.layout.item_buy, buyDataList) }
    internal val tradeTypeList: ArrayList<SelectEntity> by lazy(TradeTypeListInit)
    internal val zhangTypeList: ArrayList<SelectEntity> by lazy(ZhangTypeListInit)
    internal val newMarkList: ArrayList<SelectEntity> by lazy(NewMarkListInit)
    internal val priceJdList: ArrayList<SelectEntity> by lazy(PriceJdListInit)
    /**
     * Fixed order: position page at 0, open orders at 1, plan orders at 2. The casts in
     * initObserver and setBalance depend on it.
     */
    private val fragments = ArrayList<Fragment>()

    override fun init(savedInstanceState: Bundle?) {
        // A saved unit is taken only if it is 1 or 2; anything else leaves the coin unit.
        if (AppConfigUtils.contractZhang in 1..2) zhangType = AppConfigUtils.contractZhang
        for (name in listOf(R.string.limit_order, R.string.market_order, R.string.plan_order)) {
            tradeTypeList.add(SelectEntity().apply { this.name = getString(name) })
        }
        for (name in listOf(R.string.new_price, R.string.mark_price)) {
            newMarkList.add(SelectEntity().apply { this.name = getString(name) })
        }
        // A placeholder name; changeZhang renames this first entry to the loaded coin's symbol.
        zhangTypeList.add(SelectEntity().apply { name = "BTC" })
        zhangTypeList.add(SelectEntity().apply { name = "USDT" })
        mBinding.tvTradeType.text = tradeTypeList[0].name
        mBinding.rvBuy.adapter = buyAdapter
        mBinding.rvSell.adapter = sellAdapter
        // Fills both sides with empty rows, so the book has its height before depth arrives.
        setEmptyPan()
        // getOrNull guards taps on a row index the refilled list no longer has; pickPrice also
        // ignores empty rows.
        buyAdapter.setOnItemClickListener { _, _, i -> pickPrice(buyDataList.getOrNull(i)) }
        sellAdapter.setOnItemClickListener { _, _, i -> pickPrice(sellDataList.getOrNull(i)) }
        mBinding.etNumber.addTextChangedListener(AmountWatcher(Ref.IntRef().apply { element = 8 }, this))
        mBinding.etZy.addTextChangedListener(ZyWatcher(this))
        mBinding.etZs.addTextChangedListener(ZsWatcher(this))
        mBinding.etZyzs.addTextChangedListener(ZyzsWatcher(this))
        // The child pages must exist before initObserver, which reads fragments[0] to fragments[2]
        // by index.
        initChildren()
        initEvent()
        // Puts the form into the state of the start values: a limit order (priceType 0) and the
        // saved unit.
        changePriceType()
        changeZhang()
    }

    private fun initChildren() {
        val hold = ContractHoldFragment.newInstance(positionModel, coinSymbol)
        hold.setOnConfirmListener(this)
        // The open-order and plan pages report their counts for the tab labels; a cancel on either
        // page reloads all account data through reqData.
        val weituo = ContractWeituoFragment.newInstance(positionModel, coinSymbol)
        weituo.setOnConfirmListener(object : ContractWeituoFragment.OnConfirmListener {
            override fun onConfirm(size: Int) {
                mBinding.tvWeituo.text = "${getString(R.string.weituo)}($size)"
            }

            override fun onCancel() = reqData()
        })
        val plan = ContractPlanFragment.newInstance(positionModel, coinSymbol)
        plan.setOnConfirmListener(object : ContractPlanFragment.OnConfirmListener {
            override fun onConfirm(size: Int) {
                mBinding.tvPlan.text = "${getString(R.string.plan_weituo)}($size)"
            }

            override fun onCancel() = reqData()
        })
        fragments.addAll(listOf(hold, weituo, plan))
        // With this behaviour only the visible page is resumed; the others stay at started.
        mBinding.vp.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
        }
        // Tab i opens page i, matching the order in which the pages were added.
        listOf(mBinding.tvPosition, mBinding.tvWeituo, mBinding.tvPlan).forEachIndexed { i, tv ->
            tv.setOnClickListener { mBinding.vp.currentItem = i }
        }
    }

    private fun initEvent() {
        // Each side passes the current value of price: the typed price, or the last price for
        // market orders.
        mBinding.tvBuy.setOnClickListener { isBuy = true; order(price, true) }
        mBinding.tvSell.setOnClickListener { isBuy = false; order(price, true) }
        mBinding.layoutLever.setOnClickListener {
            // Taps before the coin details load do nothing, since the dialog needs the maximum
            // lever and the share number.
            val d = coinDetailEntity ?: return@setOnClickListener
            LeverDialog.newInstance(mLever, d.maxLeverage, d.coinSymbol, changeContractSymbol(d.symbol), positionModel, balance, price, d.shareNumber, "")
                .apply { setOnConfirmListener(LeverConfirmListener(this@ContractFragment)) }.show(childFragmentManager, "lever")
        }
        mBinding.layoutCoin.setOnClickListener { CoinSelectDialog.newInstance(false, coinSymbol, true).showNow(childFragmentManager, "coinSelect") }
        mBinding.layoutCangwei.setOnClickListener {
            val d = coinDetailEntity ?: return@setOnClickListener
            // The margin mode picked here only changes isQuan in this fragment.
            CangweiDialog.newInstance(isQuan, d.id, positionModel).apply {
                setOnConfirmListener(object : CangweiDialog.OnConfirmListener {
                    override fun onConfirm(isQuan: Boolean) {
                        this@ContractFragment.isQuan = isQuan
                    }
                })
            }.show(childFragmentManager, "cangwei")
        }
        // Every picker opens ItemSelectDialog on a list held here; the listener passed in decides
        // what the choice changes.
        mBinding.layoutJd.setOnClickListener { select(priceJdList, JdConfirmListener(this)) }
        mBinding.tvTradeType.setOnClickListener { select(tradeTypeList, TradeTypeConfirmListener(this)) }
        mBinding.layoutZhang.setOnClickListener { select(zhangTypeList, ZhangConfirmListener(this)) }
        mBinding.layoutNewMark.setOnClickListener { select(newMarkList, NewTypeConfirmListener(this)) }
        // Uses the same newMarkList as the picker above.
        mBinding.layoutPlanType.setOnClickListener { select(newMarkList, PlanTypeConfirmListener(this)) }
        mBinding.layoutCoupon.setOnClickListener {
            // The coupon list travels as JSON; an empty couponNo means none is chosen yet.
            CouponDialog.newInstance(Gson().toJson(couponTyjList), couponEntity?.couponNo ?: "")
                .apply { setOnConfirmListener(CouponConfirmListener(this@ContractFragment)) }.show(childFragmentManager, "coupon")
        }
        // The step sizes follow the coin precision; see priceSize and amountSize.
        mBinding.ivAddPrice.setOnClickListener { mViewModel.addEt(priceSize, mBinding.etPrice) }
        mBinding.ivMinusPrice.setOnClickListener { mViewModel.minusEt(priceSize, mBinding.etPrice) }
        mBinding.ivAddNumber.setOnClickListener { mViewModel.addEt(amountSize, mBinding.etNumber) }
        mBinding.ivMinusNumber.setOnClickListener { mViewModel.minusEt(amountSize, mBinding.etNumber) }
        // Whether this panel is open is read by order and orderReq to decide whether take-profit
        // and stop-loss go with the order.
        mBinding.ivZyzs.setOnClickListener {
            mBinding.layoutZyzsDetail.visibility = if (mBinding.layoutZyzsDetail.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mBinding.ivKline.setOnClickListener { showMinK() }
        mBinding.ivMore.setOnClickListener {
            FunctionContractDialog.newInstance(false, coinSymbol, coinDetailEntity?.priceScale ?: 2).show(childFragmentManager, "function")
        }
        mBinding.ivDeleteZy.setOnClickListener { mBinding.etZy.setText("") }
        mBinding.ivDeleteZs.setOnClickListener { mBinding.etZs.setText("") }
        // The spinner stops after 500 ms, whatever the requests return.
        mBinding.refreshLayout.setOnRefreshListener { reqData(); it.finishRefresh(500) }
    }

    private fun select(list: ArrayList<SelectEntity>, listener: ItemSelectDialog.OnConfirmListener) {
        ItemSelectDialog.newInstance(list).apply { setOnConfirmListener(listener) }.show(childFragmentManager, "select")
    }

    private fun pickPrice(bean: PanEntity.ItemsBean?) {
        // Placeholder rows and rows without a price are ignored, so a tap on an empty book changes
        // nothing.
        if (bean == null || bean.isEmpty || TextUtils.isEmpty(bean.price)) return
        mBinding.etPrice.setTextSelection(bean.price)
    }

    override fun initObserver() {
        mViewModel.coinDetailData.observe(this) {
            coinDetailEntity = it
            mBinding.tvCurrency.text = it.symbol
            // The lever falls back to the coin default when it is unset or above the coin maximum.
            // With maxLeverage 50, a lever of 100 becomes defLeverage, or 20 if that does not
            // parse; a lever of 20 stays.
            if (mLever == 0 || mLever > it.maxLeverage.toDouble()) mLever = it.defLeverage.toDoubleOrNull()?.toInt() ?: 20
            mBinding.tvLever.text = "${mLever}x"
            priceJdList.clear()
            // Three merge steps, each ten times the last. priceScale 2 gives 0.01, 0.1 and 1;
            // priceScale 1 gives 0.1, 1 and 10, with zeros appended once the scale goes negative.
            for (i in 0..2) {
                val scale = it.priceScale - i
                priceJdList.add(SelectEntity().apply { name = if (scale > 0) BigDecimalUtils.div("1", "1" + "0".repeat(scale), scale) else "1" + "0".repeat(-scale) })
            }
            // The first and finest step is the default; setPanBuyData and setPanSellData read this
            // label as the merge step.
            mBinding.tvJd.text = priceJdList[0].name
            buyAdapter.setPrecision(it.priceScale, it.coinScale, it.shareNumber)
            sellAdapter.setPrecision(it.priceScale, it.coinScale, it.shareNumber)
            // Re-runs the unit label with the new coin symbol and clears the typed amount.
            changeZhang()
            // Sockets start only once details exist; onResume restarts them under the same
            // condition.
            startWs()
        }
        mViewModel.depthData.observe(this) { setPan(it) }
        // The pair's ticker, as the k-line screen shows it: last price and 24h change.
        LiveEventBus.get(WsContractDataEntity::class.java).observe(this) {
            val d = coinDetailEntity
            // Drops ticks for other pairs and ticks that arrive before the coin details.
            if (it == null || d == null || it.symbol != coinSymbol) return@observe
            mBinding.tvLastPrice.text = getPrice(it.usdRate, d.priceScale)
            // chg is a fraction, so 0.0125 shows as 1.25.
            mBinding.tvUpDowm.setValueAndColor(it.chg * 100)
        }
        // The mark price from the pair's index topic, read as the k-line screen and the position rows read it.
        LiveEventBus.get(ContractIndexPriceEntity::class.java).observe(this) {
            val d = coinDetailEntity
            // The topic name, minus .index, is converted back to coinSymbol form. A message needs
            // at least two values, and the first is the mark price.
            if (it == null || d == null || changeContractSymbol2(it.type.replace(".index", "")) != coinSymbol || it.data.size < 2) return@observe
            mBinding.tvPriceMark.text = getPrice(it.data[0].toDouble(), d.priceScale)
        }
        // The funding rate (a fraction, shown in per cent) and the countdown to its next settlement.
        mViewModel.fundRateData.observe(this) {
            // A rate of 0.0001 becomes 0.01 after multiplying by 100 and shows as 0.01%.
            mBinding.tvZjfl.text = "${wipeZeros(BigDecimalUtils.mul(it.rate, "100"))}%"
            fundDjs.setCallback(object : DjsUtils.DjsCallback {
                override fun djs(date: String?, arraySecond: Array<String>?, arrayDay: Array<String>?) {
                    mBinding.tvDjs.text = date
                }

                override fun finish() {}
            })
            // it.time is the next settlement in ms, so the countdown runs for the time that
            // remains until then.
            fundDjs.start(it.time - System.currentTimeMillis())
        }
        val hold = fragments[0] as ContractHoldFragment
        mViewModel.positionListData.observe(this) {
            // A null or empty list goes as an empty string rather than JSON; the hold page gets
            // positions the same way from the ContractHold event below.
            hold.setData(if (it.isNullOrEmpty()) "" else Gson().toJson(it))
            hold.notifyAdapter()
            onConfirm(hold.getSize())
        }
        // The payload is passed on as its text form.
        LiveEventBus.get<Any>("ContractHold").observe(this) {
            hold.setData(it.toString())
            hold.notifyAdapter()
            onConfirm(hold.getSize())
        }
        mViewModel.riskData.observe(this) { hold.setRisk(it) }
        mViewModel.orderListData.observe(this) {
            (fragments[1] as ContractWeituoFragment).setData(if (it.isNullOrEmpty()) "" else Gson().toJson(it))
            // A null list counts as 0.
            mBinding.tvWeituo.text = "${getString(R.string.weituo)}(${it?.size ?: 0})"
        }
        mViewModel.planListData.observe(this) {
            (fragments[2] as ContractPlanFragment).setData(if (it.isNullOrEmpty()) "" else Gson().toJson(it))
            mBinding.tvPlan.text = "${getString(R.string.plan_weituo)}(${it?.size ?: 0})"
        }
        // Depth from the bus is filtered by pair; depthData from the view model is taken as it is.
        LiveEventBus.get(ContractPanEntity::class.java).observe(this) {
            if (it.symbol == coinSymbol) setPan(it)
        }
        // A position's margin dialog asks whether its added amount may be ordered; the answer lets it send the order.
        LiveEventBus.get(PriceNumberEntity::class.java).observe(this) {
            // Copies number, price and symbol into the answer.
            LiveEventBus.get(OrderAddEntity::class.java).post(OrderAddEntity().apply { number = it.number; price = it.price; symbols = it.symbol })
        }
        mViewModel.agreementData.observe(this) {
            // Once the disclaimer dialog closes, the user setting is fetched again; order checks
            // swapSignDisclaimer on the next tap.
            AgreementDialog.newInstance(it.id, it.content).apply { setOnDismissListener { this@ContractFragment.mViewModel.getUserSetting() } }
                .show(childFragmentManager, "agreement")
        }
        mViewModel.balanceData.observe(this) { setBalance(it) }
        // REST and bus balances both go through setBalance, which also refreshes the margin sums.
        LiveEventBus.get(ContractBalanceEntity::class.java).observe(this) { setBalance(it) }
        // A pair picked elsewhere (k-line Buy/Sell) is shown here.
        LiveEventBus.get(CoinChangeEntity::class.java).observe(this) {
            // Spot pairs and the pair already shown are ignored.
            if (it == null || it.isSpot || it.symbol == coinSymbol) return@observe
            coinSymbol = it.symbol
            // The child pages switch first; the new details then reopen the sockets through the
            // coinDetailData observer.
            hold.setCoin(coinSymbol)
            (fragments[1] as ContractWeituoFragment).setCoin(coinSymbol)
            (fragments[2] as ContractPlanFragment).setCoin(coinSymbol)
            mViewModel.getCoin(coinSymbol)
            mViewModel.getContractDepth(changeContractSymbol(coinSymbol))
        }
        mViewModel.leverData.observe(this) {
            // A lever from the server goes through the same listener as a lever picked in the
            // dialog.
            if (it.lever > 0) LeverConfirmListener(this).onConfirm(it.lever)
        }
        mViewModel.perSettingData.observe(this) {
            // The setting is one above the unit: 2 selects coin and 3 selects USDT, and the unit
            // is saved for init to read next time. Other values are ignored.
            if (it != null && it - 1 in 1..2) {
                zhangType = it - 1
                AppConfigUtils.contractZhang = zhangType
                changeZhang()
            }
        }
        mViewModel.positionModelData.observe(this) { positionModel = it }
        mViewModel.experienceGoldData.observe(this) {
            // Keeps records with useFlag false, couponStatus 1 and tickerType 2; null records give
            // an empty list.
            couponTyjList = it.records?.filter { r -> !r.useFlag && r.couponStatus == 1 && r.tickerType == 2 } ?: ArrayList()
            setTyjBalance()
        }
        mViewModel.orderConfirmData.observe(this) { number ->
            RiskConfirmDialog.newInstance(false, number, coinDetailEntity?.coinSymbol ?: "").apply {
                // The listener gets the orderPrice that order saved before the dialogs.
                setOnConfirmListener(RiskConfirmListener(false, this@ContractFragment, coinSymbol, number, false, orderPrice, mLever))
            }.show(childFragmentManager, "risk")
        }
        mViewModel.orderData.observe(this) {
            if (it) {
                ToastUtils.showToast(getString(R.string.weituochenggong))
                // After a placed order, the amount and both trigger prices are cleared; the price
                // field is kept.
                mBinding.etNumber.setText("")
                mBinding.etZy.setText("")
                mBinding.etZs.setText("")
                reqData()
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The guide shows on each load until the stored flag reads ok.
        if (AppConfigUtils.getContract_guide() != "ok") GuideDialog.newInstance().show(childFragmentManager, "guide")
        // Details and depth load even when logged out; reqData adds the account parts.
        mViewModel.getCoin(coinSymbol)
        mViewModel.getContractDepth(changeContractSymbol(coinSymbol))
        reqData()
    }

    override fun onResume() {
        super.onResume()
        // Skips before the first details arrive, since coinDetailData starts the sockets itself.
        if (coinDetailEntity != null) startWs()
    }

    override fun onPause() {
        super.onPause()
        // Socket data stops while the screen is not in front; the false matches the flag that
        // startWs passes.
        MyWsManager.getInstance().closeWsData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        fundDjs.cancelDjs()
    }

    private fun startWs() {
        // Three topics for the pair, depth, ticker and index, each named from the converted
        // symbol.
        MyWsManager.getInstance().startWsdata(false, changeContractSymbol(coinSymbol) + ".deep")
        MyWsManager.getInstance().startWsdata(false, changeContractSymbol(coinSymbol) + ".ticker")
        MyWsManager.getInstance().startWsdata(false, changeContractSymbol(coinSymbol) + ".index")
    }

    /** Balance (then the positions), settings, position mode, coupons, open and plan orders. */
    override fun reqData() {
        // Logged-out users get no account requests, so those parts keep their last values.
        if (!UserInfoUtils.isLogin()) return
        mViewModel.getFutureAssets()
        mViewModel.getContractRisk()
        mViewModel.getUserSetting()
        mViewModel.getPositionModel()
        mViewModel.contractPreSetting()
        mViewModel.getMyCoupon()
        mViewModel.contractOrderList(positionModel)
        mViewModel.contractPlanList(positionModel)
    }

    override fun onConfirm(size: Int) {
        mBinding.tvPosition.text = "${getString(R.string.holding)}($size)"
    }

    /**
     * Called by the position page to switch the unit; the amount is cleared, as in any unit
     * change.
     */
    override fun changeZhang(type: Int) {
        zhangType = type
        changeZhang()
    }

    override fun getWinlose(eq: String, sumWinLose: String, risk: String) {
        mBinding.tvAccountEquity.text = eq
        mBinding.tvWinLose.text = sumWinLose
        mBinding.tvAllPositionRisk.text = risk
    }

    private fun setBalance(entity: ContractBalanceEntity) {
        // Empty fields count as 0: amount 100, margin 30 and frozen 5 give 65 at four decimals.
        balance = BigDecimalUtils.sub(BigDecimalUtils.sub(entity.amount.ifEmpty { "0" }, entity.margin.ifEmpty { "0" }, 4), entity.frozen.ifEmpty { "0" }, 4)
        mBinding.tvBalance.text = "$balance USDT"
        (fragments[0] as ContractHoldFragment).setAmount(entity.amount.ifEmpty { "0" }, entity.unLosses.ifEmpty { "0" }, balance, entity.point.ifEmpty { "0" })
        // The openable amount depends on balance, so it is recomputed here.
        sumValue()
    }

    private fun setPan(entity: ContractPanEntity) {
        panEntity = entity
        setPanBuyData()
        setPanSellData()
    }

    private fun setEmptyPan() {
        buyDataList.addAll(getEmptyPanData(showPanItem))
        sellDataList.addAll(getEmptyPanData(showPanItem))
    }

    internal fun setPanBuyData() {
        // The merge step comes from the label, so the rows follow whatever step is shown.
        val jd = mBinding.tvJd.getTextToString()
        val pan = panEntity ?: return
        // Without depth or a step, the current rows stay, placeholders included.
        if (TextUtils.isEmpty(jd)) return
        val data = mViewModel.getBuyListByJd(pan, jd, showPanItem)
        // Cleared and refilled in place because the adapter holds this list; a null bid leaves it
        // empty.
        buyDataList.clear()
        data.bid?.let { buyDataList.addAll(it) }
        buyAdapter.setMax(data.maxAmountBid)
        buyAdapter.notifyDataSetChanged()
    }

    internal fun setPanSellData() {
        val jd = mBinding.tvJd.getTextToString()
        val pan = panEntity ?: return
        if (TextUtils.isEmpty(jd)) return
        val data = mViewModel.getSellListByJd(pan, jd, showPanItem)
        sellDataList.clear()
        data.ask?.let { sellDataList.addAll(it) }
        sellAdapter.setMax(data.maxAmountAsk)
        sellAdapter.notifyDataSetChanged()
    }

    /**
     * Only redraws; the row data is unchanged.
     */
    internal fun setShowPanItem() {
        buyAdapter.notifyDataSetChanged()
        sellAdapter.notifyDataSetChanged()
    }

    /** Limit shows the price field, market hides it, plan adds the trigger price (etZyzs) and its price type. */
    internal fun changePriceType() {
        mBinding.layoutPriceInput.visibility = if (priceType == 1) View.GONE else View.VISIBLE
        mBinding.tvMarketPrice.visibility = if (priceType == 1) View.VISIBLE else View.GONE
        mBinding.layoutPlanType.visibility = if (priceType == 2) View.VISIBLE else View.GONE
        mBinding.layoutZyzsPrice.visibility = if (priceType == 2) View.VISIBLE else View.GONE
    }

    internal fun changeZhang() {
        val d = coinDetailEntity
        // Before details load, the label falls back to the first list entry, BTC by default.
        mBinding.tvZhang.text = if (zhangType == 2) "USDT" else d?.coinSymbol ?: zhangTypeList.getOrNull(0)?.name
        zhangTypeList.getOrNull(0)?.name = d?.coinSymbol ?: "BTC"
        // A unit change clears the amount, since a number in one unit means something else in the
        // other.
        mBinding.etNumber.setText("")
        sumValue()
    }

    /** The selected coupon's remaining amount, or the number of coupons to pick from. */
    internal fun setTyjBalance() {
        // The coupon row hides when no coupon qualifies.
        mBinding.layoutCoupon.visibility = if (couponTyjList.isEmpty()) View.GONE else View.VISIBLE
        mBinding.tvBalanceTyj.text = couponEntity?.let { "${it.remainCouponAmount} USDT" } ?: "${couponTyjList.size}"
    }

    /** Margin of the amount typed at the current price and lever, and what the balance can still open. */
    internal fun sumValue() {
        val d = coinDetailEntity ?: return
        // For a market order, price is the last price with commas removed, so 60,123.5 is read as
        // 60123.5. If that is not a number, it is the first non-empty bid price, and otherwise
        // empty.
        val p = price
        val number = mBinding.etNumber.getTextToString()
        // In coin unit, margin is amount times price over lever, so 0.5 at 60000 with lever 20
        // gives 1500. In USDT unit, the typed amount is the margin itself.
        val margin = when {
            number.isEmpty() || p.isEmpty() -> "0"
            zhangType == 2 -> number
            else -> BigDecimalUtils.div(BigDecimalUtils.mul(number, p, d.priceScale + d.coinScale), mLever.toString(), 4)
        }
        mBinding.tvBzjBuy.text = margin
        mBinding.tvBzjSell.text = margin
        // In coin unit, this is balance times lever over price at coin precision, so 100 at lever
        // 20 and price 50000 gives 0.04. In USDT unit it is the balance. A missing or non-positive
        // price gives 0.
        val canOpen = if ((p.toDoubleOrNull() ?: 0.0) <= 0) "0"
        else if (zhangType == 2) balance
        else BigDecimalUtils.div(BigDecimalUtils.mul(balance, mLever.toString(), 4), p, d.coinScale)
        mBinding.tvCanbuy.text = canOpen
        mBinding.tvCansell.text = canOpen
    }

    /**
     * One step of the last decimal: priceScale 2 gives 1 / 100 = 0.01, scale 0 gives 1, and the
     * step is 0.1 before details load.
     */
    private val priceSize: String
        get() = coinDetailEntity?.let { if (it.priceScale > 0) BigDecimalUtils.div("1", "1" + "0".repeat(it.priceScale), it.priceScale) else "1" } ?: "0.1"

    /**
     * The same rule with coinScale, for the amount buttons.
     */
    private val amountSize: String
        get() = coinDetailEntity?.let { if (it.coinScale > 0) BigDecimalUtils.div("1", "1" + "0".repeat(it.coinScale), it.coinScale) else "1" } ?: "0.1"

    /** Limit and plan orders use the typed price; a market order uses the last price. */
    private val price: String
        get() = if (priceType == 1) mBinding.tvLastPrice.getTextToString().replace(",", "").takeIf { it.toDoubleOrNull() != null }
            ?: panEntity?.bid?.firstOrNull { !it.isEmpty }?.price ?: "" else mBinding.etPrice.getTextToString()

    /** Checks the form; with confirm the order dialog is shown first, then the coupon choice. */
    internal fun order(price: String, confirm: Boolean) {
        // Checks run in this order and stop at the first failure: login, signed disclaimer, coin
        // details, a price for non-market orders, then an amount above 0.
        if (!UserInfoUtils.isLogin()) {
            ToastUtils.showToast(getString(R.string.plsLogin))
            return
        }
        if (UserInfoUtils.userSetting?.swapSignDisclaimer != 1) { // the risk disclaimer is signed before the first order
            mViewModel.contractAgreement(AppLanguageUtils.getCurrentLanguageInfo().lngTag)
            return
        }
        val d = coinDetailEntity ?: return
        val number = mBinding.etNumber.getTextToString()
        // Market orders skip this check, since their price comes from the last price or the book.
        if (priceType != 1 && price.isEmpty()) {
            ToastUtils.showToast(getString(R.string.please_input_price))
            return
        }
        // An unparsable amount counts as 0 and is refused.
        if ((number.toDoubleOrNull() ?: 0.0) <= 0) {
            ToastUtils.showToast(getString(R.string.please_input_num))
            return
        }
        // Saved before any dialog, so the price used later is the one checked now, even if the
        // field changes meanwhile.
        orderPrice = price
        val showZyzs = mBinding.layoutZyzsDetail.visibility == View.VISIBLE
        // Without confirm, the order dialog is skipped and the request goes out at once.
        if (confirm) {
            ContractOrderDialog.newInstance(
                isBuy, "$mLever", coinSymbol, d.coinSymbol, price, priceType == 1, number, priceType,
                newPrice = mBinding.tvLastPrice.getTextToString(), zyzsType = "$zyzsType", zyzsShow = showZyzs,
                zyPrice = mBinding.etZy.getTextToString(), zsPrice = mBinding.etZs.getTextToString(), isTyj = couponEntity != null
            ).apply {
                setOnConfirmListener(object : ContractOrderDialog.OnConfirmListener {
                    override fun onConfirm() = chooseCoupon()
                })
            }.show(childFragmentManager, "order")
        } else {
            chooseCoupon()
        }
    }

    private fun chooseCoupon() {
        // Opens the gate for exactly one orderReq, carrying the chosen coupon or an empty number.
        req = true
        orderReq(couponEntity?.couponNo ?: "")
    }

    /** Places the order once per confirmation; plan orders go out as type 3 with their trigger price. */
    internal fun orderReq(couponNo: String) {
        if (!req) return
        // Closed again before the details check, so a request that stops there still uses up this
        // confirmation.
        req = false
        val d = coinDetailEntity ?: return
        val number = mBinding.etNumber.getTextToString()
        val zy = mBinding.etZy.getTextToString()
        val zs = mBinding.etZs.getTextToString()
        // Trigger prices go only when the panel is open and at least one of them is filled.
        val showZyzs = mBinding.layoutZyzsDetail.visibility == View.VISIBLE && (zy.isNotEmpty() || zs.isNotEmpty())
        // Limit becomes 1 and market becomes 2.
        val type = when (priceType) {
            0 -> 1
            1 -> 2
            else -> 3
        }
        // The amount goes in the coin slot or the USDT slot by unit, with "0" in the other, so 0.5
        // in coin unit sends ("0.5", "0"). Plan orders use planType as the trigger type; other
        // orders use zyzsType.
        mViewModel.order2(
            if (zhangType == 2) "0" else number, if (zhangType == 2) number else "0", mLever, zhangType, orderPrice,
            if (isBuy) 1 else 2, zs.isNotEmpty(), zy.isNotEmpty(), zs, zy, changeContractSymbol(d.symbol),
            if (priceType == 2) planType else zyzsType, type, mBinding.etZyzs.getTextToString(), zyzsType, showZyzs
        )
    }

    private fun showMinK() {
        val d = coinDetailEntity ?: return
        mBinding.layoutKlineMin.visibility = View.GONE
        mBinding.fragmentKline.visibility = View.VISIBLE
        // The last flag is true when the pair's publish time is still ahead.
        val fragment = ContractMinKFragment.newInstance(coinSymbol, d.priceScale, d.publishTime > System.currentTimeMillis())
        fragment.setOnConfirmListener(MinKConfirmListener(this))
        minKFragment = fragment
        // Each tap builds a new chart page that replaces the previous one in the container.
        childFragmentManager.beginTransaction().replace(mBinding.fragmentKline.id, fragment).commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract
    }
}
