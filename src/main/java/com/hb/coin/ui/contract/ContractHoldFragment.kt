/*
 * Shows the user's open contract positions in a list, either every row or only the rows whose
 * symbol matches the selected coin, and recomputes each row's profit and loss, the account risk
 * ratio and pingPrice on the device. The host pushes raw position JSON through setData, the
 * balance figures through setAmount and the margin tiers through setRisk. Live prices come from
 * LiveEventBus and view-model LiveData and are written straight into the entities in allList. A
 * coroutine started in onResume and cancelled in onPause runs setAdaData every 1.2 s, which
 * recalculates all rows, rebuilds coinList and hands the chosen list to the adapter. Row buttons
 * open dialogs or send view-model requests, and a successful result calls the listener's reqData
 * so the host refetches positions.
 */
package com.hb.coin.ui.contract

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.api.response.ExperienceGoldRecordEntity
import com.hb.coin.api.response.contract.ContractHoldEntity
import com.hb.coin.api.response.contract.ContractHoldSpslEntity
import com.hb.coin.api.response.contract.ContractIndexPriceEntity
import com.hb.coin.api.response.contract.ContractRiskData
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getCoin
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.FragmentContractHoldBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.ui.contract.adapter.ContractHoldAdapter
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.view.AlertTipDialog
import com.hb.coin.view.RechargeDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * mBinding and mViewModel come from BaseFragment. The fragment must be built through newInstance,
 * because init reads positionModel from the arguments with a non-null assertion.
 */
class ContractHoldFragment : BaseFragment<ContractViewModel, FragmentContractHoldBinding>() {

    var isReq = false
    var cancelToastTimes=1
    /**
     * Selects which list the adapter shows and which list the websocket price observer updates.
     */
    var isOnlyCoin = false

    /**
     * Starts at 1. It is replaced in init from the arguments and again by setPositionModel.
     */
    private var positionModel =  1

    /**
     * Rows join coinList only when their symbol equals this string exactly. By then setAdaData has
     * rewritten each row symbol through changeContractSymbol2, so this value must be in that same
     * form.
     */
    private var coinSymbol =  ""
    /**
     * The refresh loop handle. startTimer cancels the old job before it launches a new one, so at
     * most one loop runs at a time.
     */
    private var mJob: Job? = null
    /**
     * Master list of positions. The price observers and setAdaData change these entities in place,
     * and the adapter may hold this same list instance after setList.
     */
    var allList : MutableList<ContractHoldEntity> = mutableListOf()


    /**
     * Holds the same entity objects as allList, not copies, so a price or computed value written
     * through either list shows in both. setCoin and the end of setAdaData rebuild it.
     */
    private var coinList :  MutableList<ContractHoldEntity> = mutableListOf()

    var couponDiscountList : MutableList<ExperienceGoldRecordEntity> = mutableListOf()

    override fun getReplaceView(): View {
        return mBinding.rv
    }

    override fun init(savedInstanceState: Bundle?) {
        // The assertion throws only when there is no arguments bundle at all. A missing key makes
        // getInt return 0.
        positionModel = arguments?.getInt("positionModel")!!
        // If the key is absent, toString on null yields the text "null", and that text matches no
        // row symbol.
        coinSymbol = arguments?.getString("coinSymbol").toString()

        mBinding.rv.adapter = mAdapter
        mAdapter.setPositionModel(positionModel)
        val updateAnimator = mBinding.rv.itemAnimator
        // Turns off the change animation so the list re-set every 1.2 s does not cross-fade rows.
        updateAnimator?.changeDuration = 0

        // When the user is not logged in, tapping recharge does nothing.
        mBinding.layoutNoBalance.layoutRecharge.clickNoRepeat {
            if(UserInfoUtils.isLogin()){
                RechargeDialog.newInstance("").showNow(childFragmentManager,"RechargeDialog")
            }
        }
        mBinding.layoutNoBalance.layoutTransfer.clickNoRepeat {
            WebviewActivity.launch(context as Activity,"transfer")
        }
        mBinding.tvCancelAll.text = getString(R.string.oneKeyClose)
        // Adapter callback for cancelling a row's stop order. For a whole-position entry it
        // resends setZyzs with empty price fields and the row's triggerType. For any other entry
        // it cancels the single order by id.
        mAdapter.setOnConfirmListener(object : ContractHoldAdapter.OnConfirmListener {
            override fun onCancel(id: String, posId: String, isAll: Boolean,triggerType: Int) {
                if(isAll){
                    mViewModel.setZyzs(posId, "", false, false, "", "", 1, "", "", 1, 1, triggerType)
                }else{
                    mViewModel.orderCancelZyzs(id, posId, if(isAll)2 else 1)
                }
            }

        })
        // The answer arrives in the positionModelData observer below.
        mViewModel.getPositionModel()
        // 设置 item 子控件监听
        mAdapter.addChildClickViewIds(
                R.id.layoutBzjTitle,
                R.id.layoutPingPrice,
                R.id.tvPing,
                R.id.tvNumberTitle,
                R.id.ivCopy,
                R.id.tvTitlePing,
                R.id.tvMarketAdd,
                R.id.tvReverse,
                R.id.tvZyzs,
                R.id.layoutBzj,
                R.id.ivShare,
                R.id.tvCoin,
                R.id.layoutZsd,
                R.id.tvCancelAll,
                R.id.layoutZyzs
        )
        // The double-click guard drops quick repeat taps. The row is taken from mAdapter.data,
        // which is whichever list was last passed to setList, so position i indexes allList or
        // coinList depending on isOnlyCoin.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (UIUtils.isFastDoubleClick())return@setOnItemChildClickListener
            val item =  mAdapter.data[i]
            when (view.id) {
                R.id.ivCopy->{
                    val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", item.id))
                    showToast(getString(R.string.fuzhisuccess), 1)
                }
                R.id.ivShare->{
                    // The share dialog gets the whole entity as JSON, so it sees the values
                    // setAdaData computed on its last tick.
                    val entityJson = Gson().toJson(item)
                    ShowIncomeDialog.newInstance(entityJson).showNow(
                            childFragmentManager, "share_dialog"
                    )
                }
                R.id.layoutZsd -> {
                    val title = UIUtils.getString(R.string.adl)
                    val msg = UIUtils.getString(R.string.adlTip)
                    AlertTipDialog.newInstance(title, msg).showNow(childFragmentManager, "zsd_tip")
                }
                R.id.layoutZyzs->{
                    // Flips the expanded state of the row. setData copies showZyzs onto the
                    // refreshed entities, so the state survives a server refresh.
                    item.showZyzs=!item.showZyzs
                    mAdapter.notifyItemChanged(i)
                }
                R.id.tvCancelAll->{
                    // Entry 0 is the whole-position entry that setAdaData puts at the front when
                    // spSlModel is 1 and a price is set. A whole-position entry is cleared through
                    // setZyzs, and otherwise the orders are cancelled by position id with type 2.
                    if(item.spSlPartData[0].isAll){
                        mViewModel.setZyzs(item.id, "", false, false, "", "", 1, "", "", 1, 1, item.triggerType)
                    }else{
                        mViewModel.orderCancelZyzs("", item.id,2)
                    }

                }
                R.id.tvCoin -> {
                    val event = CoinChangeEntity()
                    event.symbol = mAdapter.data[i].symbol
                    event.isSpot = false
                    // Stores the symbol through AppConfigUtils, then broadcasts a non-spot
                    // CoinChangeEntity so observers switch to this contract.
                    AppConfigUtils.setCoinContract(event.symbol)
                    LiveEventBus.get(CoinChangeEntity::class.java).post(event)
                }
                R.id.tvMarketAdd -> {
                    val coin = getCoin(item.symbol)
                    // balanceUsdt is the last balance passed to setAmount, and the dialog receives
                    // it as its final argument.
                    val dialog = ChangeBzMoneyDialog.newInstance(
                        item.symbol,
                        coin,
                        item.side == 1,
                        item.leverage.toString(),
                        item.id,
                        item.openPrice,
                        item.currentPrice,balanceUsdt
                    )
                    dialog.showNow(childFragmentManager, "bzj_dialog")
                    dialog.setOnConfirmListener(object : ChangeBzMoneyDialog.OnConfirmListener {
                        override fun onConfirm() {
                            mListener?.reqData()
                        }
                    })
                }
                R.id.tvPing -> {
                    val coin = getCoin(item.symbol)
                    val dialog = ContractOrderCloseDialog.newInstance(item.side == 1, item.leverage.toString(),item.symbol,coin,item.amount ,item.openPrice,item.id,item.currentPrice)
                    // a USDT contract (the dialog's type 1, "u"): the estimate is the price difference × the row's amount
                    dialog.zhangType = 1
                    dialog.showNow(childFragmentManager, "ping_dialog")
                    dialog.setOnConfirmListener(object : ContractOrderCloseDialog.OnConfirmListener {
                        override fun onConfirm(type: Int, price: String, volume: String) {
                            // The dialog result is stored in fields first, because orderClose
                            // takes its arguments from those fields rather than from parameters.
                            pingType = type
                            entrustPrice = price
                            pingVolume = volume
                            contractCoinId = item.id
                            orderClose()
                        }
                    })
                }
                R.id.tvReverse -> {
                    val coin = getCoin(item.symbol)
                    val dialog = ChangeReverseDialog.newInstance(item.symbol,coin, item.side == 1, item.leverage.toString(), item.id,item.amount)
                    dialog.showNow(childFragmentManager, "back_hand_dialog")
                    dialog.setOnConfirmListener(object : ChangeReverseDialog.OnConfirmListener {
                        override fun onConfirm() {
                            mListener?.reqData()
                        }
                    })
                }
                R.id.tvTitlePing -> {
                    val title = UIUtils.getString(R.string.liqPrice)
                    val msg = UIUtils.getString(R.string.qiangping_tips)
                    AlertTipDialog.newInstance(title, msg).showNow(childFragmentManager, "qp_tip")
                }
                R.id.tvZyzs -> {
                    // Adds up the amounts already covered by the row's stop entries and passes the
                    // remainder to the dialog as a Double string. For example, amount 10 with
                    // entries of 3 and 2 gives "5.0". When the whole-position entry is present it
                    // carries the full amount, so the remainder drops to 0.0.
                    var numer = 0.0
                    if(item.spSlPartData!=null&&item.spSlPartData.size>0){

                        for (spSLentity in item.spSlPartData) {
                            numer += spSLentity.amount.toDouble()
                        }
                    }
                    var canChangeNumber = item.amount.toDouble()-numer
                    val dialog = ContractHoldZyzsDialog.newInstance(
                        item.id,
                        getCoin(item.symbol),item.symbol,  item.leverage, item.side == 1, item.openPrice,item.markPrice,item.currentPrice,item.amount,canChangeNumber.toString())
                    dialog.showNow(childFragmentManager, "zyzs_dialog")
                    dialog.setOnConfirmListener(object : ContractHoldZyzsDialog.OnConfirmListener {
                        override fun onConfirm() {
                            mListener?.reqData()
                        }
                    })
                }
            }
        }
        // These listeners are for the header controls: the coin-only checkbox and the close-all
        // button above the list.
        setOnExClickListener(mBinding.tvCancelAll,mBinding.ckOnly) {
            when (it.id) {
                R.id.ckOnly -> {
                    // Toggles the filter, swaps the adapter list, updates the checkbox icon and
                    // the empty state, then reports the number of rows now shown to the listener.
                    isOnlyCoin = !isOnlyCoin
                    if(isOnlyCoin){
                        mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_select))
                        mAdapter.setList(coinList)
                    }else{
                        mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_no_select))
                        mAdapter.setList(allList)
                    }
                    setEmptyView()
                    mListener?.onConfirm(if(isOnlyCoin){
                        coinList.size
                    }else{
                        allList.size
                    })
                }
                R.id.tvCancelAll -> {
                    // The confirm dialog opens only when rows are shown. Its confirm handler
                    // receives this fragment.
                    if (mAdapter.data.size > 0) {
                        val title = getString(R.string.confrimCloseAll)
                        val dialog = AlertTipDialog.newInstance(title, UIUtils.getString(R.string.closeAllTxt), UIUtils.getString(R.string.queren))
                        dialog.showNow(childFragmentManager, "one_key_ping_dialog")
                        dialog.setOnConfirmListener(ContractCancelAllConfirmListener(this@ContractHoldFragment))
                    }
                }
            }
        }

    }

    override fun initObserver() {
        // Only the list currently on screen is searched. Because coinList shares objects with
        // allList, in coin-only mode the rows of other symbols keep their old price until another
        // source updates them. toPlainString avoids exponent form: a Double rate of 0.000015
        // prints as "1.5E-5" but becomes "0.000015". No setList happens here, so the change
        // appears on the next timer tick.
        LiveEventBus.get(WsContractDataEntity::class.java).observe(this) {
            if (null != it) {
                if(isOnlyCoin){
                    var size = coinList.size
                    for (i in 0 until size){
                        if(it.symbol== coinList[i].symbol){
                            coinList[i].currentPrice= wipeZeros(BigDecimal( it.usdRate.toString()).toPlainString())
                        }
                    }
                }else{
                    var size = allList.size
                    for (i in 0 until size){
                        if(it.symbol== allList[i].symbol){
                            allList[i].currentPrice= wipeZeros(BigDecimal( it.usdRate.toString()).toPlainString())
                        }
                    }
                }
            }
        }
        // A row matches when its changeContractSymbol form equals the event type with ".index"
        // removed. The first element of data becomes markPrice, but only when data holds more than
        // one element.
        LiveEventBus.get(ContractIndexPriceEntity::class.java).observe(this) {
            if (null != it) {
                var size = allList.size
                for (i in 0 until size){
                    if( changeContractSymbol(allList[i].symbol)== it.type.replace(".index", "")){
                        if(it.data.size>1){
                            allList[i].markPrice= wipeZeros(BigDecimal( it.data[0]as String).toPlainString())
                        }
                    }
                }
            }
        }

        // Bulk mark prices, requested in onResume. For each row the first matching symbol wins.
        mViewModel.markPriceListData.observe(this) {
            if (null == it) return@observe
            val size = allList.size
            for (i in 0 until size){
                for (s in it){
                    if(s.symbol==changeContractSymbol( allList[i].symbol)){
                        allList[i].markPrice=s.data[0] as String
                        break
                    }
                }
            }
        }
        // Bulk last prices, requested by getAllNewPrice. They are stored as received, without
        // passing through wipeZeros as the websocket prices do.
        mViewModel.allCoinListData.observe(this) {
            if (null == it) return@observe
            val size = allList.size
            for (i in 0 until size){
                for (s in it){
                    if(s.symbol==changeContractSymbol( allList[i].symbol)){
                        allList[i].currentPrice=s.data[0] as String
                        break
                    }
                }
            }
        }
        LiveEventBus.get(UserAssetsEntity::class.java).observe(this) {
        }
        // After a single close succeeds, the host is asked to refetch. If allList is already
        // empty, the listener receives the balance as equity, a PnL of "0" and "--" as risk.
        mViewModel.orderCloseData.observe(viewLifecycleOwner) {
            isReq = false
            if (it) {
                showToast(getString(R.string.orderSuccess))
                mListener?.reqData()
                if(allList.size==0){
                    mListener?.getWinlose(wipeZeros(amount),"0","--")
                }
            }
        }
        mViewModel.zyzsData.observe(viewLifecycleOwner) {
            if (it) {
                showToast(getString(R.string.chexiaochenggong))
                mListener?.reqData()
            }
        }
        mViewModel.cancelZyzsData.observe(viewLifecycleOwner) {
            if (it) {
                showToast(getString(R.string.chexiaochenggong))
                mListener?.reqData()
            }
        }
        // A successful close-all always resets the reported totals to the bare balance, without
        // waiting for the refetch.
        mViewModel.orderCloseAllData.observe(viewLifecycleOwner) {
            if (it) {
                showToast(getString(R.string.one_closeSuc))
                mListener?.reqData()
                mListener?.getWinlose(wipeZeros(amount),"0","--")
            }
        }
        // This observer and the "position_model" bus event only forward the model to the adapter.
        // Unlike setPositionModel, they do not clear the lists.
        mViewModel.positionModelData.observe(this) { model ->
            mAdapter.setPositionModel(model)
        }
        LiveEventBus.get("position_model",Int::class.java).observe(this) {
            mAdapter.setPositionModel(it)
        }
    }
    /**
     * orderClose sends a request only while this flag is true. It starts as true.
     */
    var isPing =  true

     /**
      * Sends the close using pingType, entrustPrice, pingVolume and contractCoinId, which the
      * close dialog fills in just before this call.
      */
     internal  fun orderClose(){
         if(isPing){
             mViewModel.orderClose(pingType, entrustPrice,pingVolume,contractCoinId)
         }
    }
    var direction = 0
    var pingType = 1
    var contractCoinId = ""
    var entrustPrice = ""
    var pingVolume = ""
    var leverage = ""
    /**
     * The account amount from setAmount. It stays empty until the first call, and while it is
     * empty setAdaData skips the whole risk, total and pingPrice step.
     */
    var amount = ""
    var unLosses = ""
    /**
     * Margin tiers per symbol, filled by setRisk. While the list is empty setAdaData reports no
     * totals and computes no risk or pingPrice.
     */
    var riskData = mutableListOf<ContractRiskData>()
    var balanceUsdt =  "0"
    var point =  "0"
    var showNoBlance = true
    /**
     * Rebuilds coinList by exact symbol match. The adapter is re-set at once only in coin-only
     * mode; otherwise the new filter shows when the user toggles it.
     */
    fun setCoin(coin: String) {
        coinSymbol =  coin
        coinList.clear()
        var size = allList.size
        for (i in 0 until size){
            if(allList[i].symbol== coinSymbol){
                coinList.add(allList[i])
            }
        }
        if(isOnlyCoin){
            mAdapter.setList(coinList)
        }
    }

    /**
     * Pushes the amount to the adapter only when its integer part changes, to avoid rebinding rows
     * on small ticks. For example, "100.4" to "100.9" gives 100 both times and is skipped, while
     * "100.9" to "101.2" is pushed. When oldAmount is still empty (the first call), the values are
     * pushed whenever rows exist.
     */
    fun setAmount(amo: String,unLosses:String,balance : String,point : String) {
        this.point = point
        balanceUsdt = balance
        val oldAmount = amount
        amount = amo
        this.unLosses = unLosses
        if(mAdapter!=null&&mAdapter.data.size>0){
            if(!TextUtils.isEmpty(this.amount)&&!TextUtils.isEmpty(oldAmount)){
                if(amo.toDouble().toInt()!=oldAmount.toDouble().toInt()){
                    mAdapter.setAmount(this.amount,unLosses)
                }
            }
        }
        if(TextUtils.isEmpty(oldAmount)){
            this.amount = amo
            this.unLosses = unLosses
            if(mAdapter!=null&&mAdapter.data.size>0){
                mAdapter.setAmount(amount,unLosses)
            }

        }
    }

    /**
     * Changing the model empties both lists and shows the empty coinList until setData refills the
     * positions.
     */
    fun setPositionModel(model: Int) {
        positionModel = model
        mAdapter.setPositionModel(positionModel)
        allList.clear()
        coinList.clear()
        mAdapter.setList(coinList)
    }

    /**
     * Copies the tiers into riskData, so later changes to the caller's list do not affect the
     * calculation.
     */
    fun setRisk(data: List<ContractRiskData>) {
        riskData.clear()
        riskData.addAll(data)
        if(mAdapter!=null){
            mAdapter.data.size
        }
    }

    /**
     * Runs one recalculation right away instead of waiting for the next tick. Re-setting the
     * adapter list is still left to the timer.
     */
    fun notifyAdapter(){
        setAdaData()
    }

    /**
     * An empty string clears everything. Otherwise the fresh rows replace allList, but rows whose
     * id already existed keep their client-side values: expanded state, live prices and computed
     * PnL, risk and pingPrice. This lets the screen keep showing them until the next tick
     * recomputes. coinList is cleared here and refilled by the next setAdaData.
     */
    fun setData(str: String) {
        LogMyUtils.i("合约 仓位变动",str)
        coinList.clear()
        if(TextUtils.isEmpty(str)){
            allList.clear()
            mAdapter.setList(coinList)
        }else{
            // The TypeToken keeps the element type, so Gson builds ContractHoldEntity objects
            // instead of maps.
            var list : MutableList<ContractHoldEntity> = Gson().fromJson(str, object : TypeToken<MutableList<ContractHoldEntity>>() {}.type)
            if(allList.size>0){
                var size = list.size
                for (i in 0 until size){
                    var sizeOld = allList.size
                    for (m in 0 until sizeOld){
                        if(allList[m].id== list[i].id){
                            list[i].showZyzs = allList[m].showZyzs
                            list[i].currentPrice = allList[m].currentPrice
                            list[i].markPrice = allList[m].markPrice
                            list[i].winLose = allList[m].winLose
                            list[i].winPercent = allList[m].winPercent
                            list[i].risk = allList[m].risk
                            list[i].pingPrice = allList[m].pingPrice
                            list[i].pingPrice = allList[m].pingPrice
                            break
                        }
                    }
                }
                allList.clear()
                allList.addAll(list)
             }else{
                allList.addAll(list)
            }
        }
    }
    /**
     * Returns the size of the list that isOnlyCoin currently selects.
     */
    fun getSize(): Int {
        if(isOnlyCoin){
            return coinList.size
        }
        return allList.size
    }


    /**
     * Adds up openPrice × amount over every row whose changeContractSymbol2 form matches, at
     * coinScale decimals. For example, rows (100, 2) and (110, 1) give "310". It returns "0" when
     * no row matches.
     */
    fun getSymbolValue(symbol : String,coinScale:Int):String{
        var eq = "0"
        for (s in allList){
            if(changeContractSymbol2( s.symbol)== changeContractSymbol2( symbol )){
                val bal = BigDecimalUtils.mul(s.openPrice, s.amount,coinScale)
                eq = wipeZeros(BigDecimalUtils.add(bal, eq,coinScale))
            }
        }
        return eq
    }

    /**
     * Runs in passes over allList. The first pass resets and rebuilds the per-symbol aggregates.
     * The second looks up each row's maintenance-rate tier, sums the maintenance amounts and
     * computes winLose, then reports totals. The third derives risk, pingPrice, winPercent and the
     * whole-position stop entry for each row. The last picks pingPrice for rows that have an
     * opposite side, then rebuilds coinList.
     */
    private fun setAdaData() {
        // "notYet" and Double.MAX_VALUE mark that the risk step did not run, so the per-row pass
        // leaves risk and pingPrice untouched.
        var res = "notYet"
        var bal = 0.0//总保证金
        var sumWinLose = Double.MAX_VALUE
        if(riskData.size>0&&!TextUtils.isEmpty(amount)){
            var sumLose = 0.0
            for (i in 0 until allList.size){
                // The aggregates below are built by repeated addition, so they must restart at
                // zero on every tick; otherwise they would grow on every run.
                allList[i].sumPriceAmount = 0.0
                allList[i].sameCoinWinLose  = "0"
                allList[i].sumDuoNumber = "0"
                allList[i].sumDuoPrice = "0"
                allList[i].sumDuoValue = "0"
                allList[i].sumKongNumber = "0"
                allList[i].sumKongPrice = "0"
                allList[i].sumKongValue = "0"
                allList[i].sumDuoNumberCoin = 0
                allList[i].sumKongNumberCoin = 0
                // priceScale is the number of decimals in openPrice: "1234.50" gives 2, and "1234"
                // falls back to 1. It sets the scale of the pingPrice division.
                val openPrice = allList[i].openPrice.split(".")
                if(openPrice.size>1){
                    allList[i].priceScale = openPrice[1].length
                }else{
                    allList[i].priceScale = 1
                }

                // Only losses at mark price count toward sumLose. For example, side 1 with amount
                // 2, open 100 and mark 95 adds −10. Any other side with the same numbers gives
                // +10, which is ignored.
                if(!TextUtils.isEmpty(allList[i].markPrice)){
                    val num = BigDecimalUtils.mul(allList[i].amount,if(allList[i].side==1)"1" else "-1",16)
                    val price = BigDecimalUtils.sub(allList[i].markPrice,allList[i].openPrice,16)
                    val winbl = BigDecimalUtils.mul(num,price,8)
                    val wis = wipeZeros(winbl).toDouble()
                    if(wis<0){
                        sumLose+=wis
                    }
                }
                // Scans every row, including row i itself, for the same symbol. sumPriceAmount
                // collects the notional of all of them for the tier lookup, and sameCoinWinLose
                // collects their PnL at current price. The sumDuo and sumKong fields collect
                // amounts, opening-price sums, counts and values, split by whether the side is 1
                // or not.
                for (p in allList){
                    if(allList[i].symbol == p.symbol){
                        if(allList[i].id !=p.id){
                            allList[i].hasOtherPos = true
                        }
                        allList[i].sumPriceAmount=allList[i].sumPriceAmount + (BigDecimalUtils.mul(p.openPrice,BigDecimal(p.amount).toPlainString(),12).toDouble())
                        val num = BigDecimalUtils.mul(BigDecimal(p.amount).toPlainString(),if(p.side==1)"1" else "-1",16)
                        val price = BigDecimalUtils.sub( p.currentPrice, p.openPrice,16)
                        val res = wipeZeros(BigDecimalUtils.mul(num,price,8))
                        allList[i].sameCoinWinLose = BigDecimalUtils.add( allList[i].sameCoinWinLose, res,12)
                        val valueDen = wipeZeros(BigDecimalUtils.mul(
                            p.openPrice, BigDecimal(p.amount).toPlainString(),10))
                        if(p.side == 1){
                            allList[i].sumDuoNumber = wipeZeros(BigDecimalUtils.add( allList[i].sumDuoNumber, p.amount,16))
                            allList[i].sumDuoNumberCoin = allList[i].sumDuoNumberCoin +1
                            allList[i].sumDuoPrice = wipeZeros(BigDecimalUtils.add( allList[i].sumDuoPrice,p.openPrice,16))
                            allList[i].sumDuoValue = wipeZeros(BigDecimalUtils.add( allList[i].sumDuoValue,valueDen,16))
                        }else{
                            allList[i].sumKongNumber = wipeZeros(BigDecimalUtils.add( allList[i].sumKongNumber, p.amount,16))
                            allList[i].sumKongNumberCoin = allList[i].sumKongNumberCoin +1
                            allList[i].sumKongPrice =  wipeZeros(BigDecimalUtils.add( allList[i].sumKongPrice,p.openPrice,16))
                            allList[i].sumKongValue =  wipeZeros(BigDecimalUtils.add( allList[i].sumKongValue,valueDen,16))
                        }
                    }
                }
            }
            // From here sumWinLose is a real total rather than the skip marker.
            sumWinLose = 0.0
            for (i in 0 until allList.size){
                val den = BigDecimalUtils.mul(allList[i].openPrice,allList[i].amount,16)
                // This rate is used when no tier for the symbol matches.
                var mer = "0.0001"
                // Every tier except the last needs minValue ≤ sumPriceAmount ≤ maxValue; the last
                // tier needs only minValue. The first match wins, and the labeled break leaves
                // both loops. For example, with tiers [0,10000], [10000,50000] and 50000 and up, a
                // sumPriceAmount of 12000 picks the second tier's rate.
                riskLoop@ for (r in riskData){
                    if(r.symbol== changeContractSymbol(allList[i].symbol)){
                        for (m in 0 until  r.riskValues.size){
                            if(m< r.riskValues.size-1){
                                if(allList[i].sumPriceAmount >=  r.riskValues[m].minValue.toDouble() && allList[i].sumPriceAmount <=  r.riskValues[m].maxValue.toDouble()){
                                    mer =  r.riskValues[m].maintenanceMarginRate
                                    break@riskLoop
                                }
                            }else{
                                if(allList[i].sumPriceAmount >=  r.riskValues[m].minValue.toDouble() ){
                                    mer =  r.riskValues[m].maintenanceMarginRate
                                    break@riskLoop
                                }
                            }
                        }
                    }
                }
                 // The row's maintenance amount is its notional × rate. For example, open 100,
                 // amount 2 and rate 0.005 give 1, which is added to bal.
                 val curmer = BigDecimalUtils.mul(den,mer,16).toDouble()
                bal += curmer
                val num = BigDecimalUtils.mul(allList[i].amount,if(allList[i].side==1)"1" else "-1",16)
                // winLose uses the current price and is overwritten on every tick, replacing the
                // value setData carried over.
                var price = getPrice(allList[i])
                val winbl = BigDecimalUtils.mul(num,BigDecimalUtils.sub(price, allList[i].openPrice,16),8)
                val ws = wipeZeros(winbl)
                allList[i].winLose = ws
                val wis = ws.toDouble()
                sumWinLose += wis
                // Turns the opening-price sum for the row's own side into an average over that
                // side's row count: opens of 100 and 110 give 105. The other side's field keeps
                // its sum.
                if(allList[i].side == 1){
                    allList[i].sumDuoPrice = wipeZeros(BigDecimalUtils.div(allList[i].sumDuoPrice, allList[i].sumDuoNumberCoin.toString(),12))
                }else{
                    allList[i].sumKongPrice = wipeZeros(BigDecimalUtils.div(allList[i].sumKongPrice,  allList[i].sumKongNumberCoin.toString(),12))
                }
            }
            val s =  BigDecimalUtils.add(amount,sumLose.toString(),8)//总资产
            // The risk ratio is bal divided by (amount + sumLose). For example, bal 1, amount 100
            // and sumLose −10 give about 0.0111, reported as about 1.1111%.
            res = wipeZeros(BigDecimalUtils.div(bal.toString(),s,8))
            val risk = BigDecimalUtils.mul(res,"100",4)+"%"

            // The listener receives equity (amount + total PnL, 4 decimals), the total PnL as a
            // Double string, and the risk text.
            mListener?.getWinlose(wipeZeros(BigDecimalUtils.add(amount,sumWinLose.toString(),4)),sumWinLose.toString(),risk)
        }
        allList.forEachIndexed { index, entity ->
            entity.symbol = changeContractSymbol2(entity.symbol)
            if(res!="notYet"){
                // Every row receives the same account-wide risk value.
                val risk = BigDecimalUtils.mul(res,"100",4)
                entity.risk = risk
                if(sumWinLose!=Double.MAX_VALUE){
                    val sumwis = BigDecimalUtils.sub(sumWinLose.toString(),entity.sameCoinWinLose,16)//总盈亏 -  同币种盈亏
                    val sumbdminsu = BigDecimalUtils.mul( BigDecimalUtils.sub( entity.sumDuoPrice, entity.sumKongPrice,16),if(entity.side == 1) entity.sumDuoNumber else  entity.sumKongNumber,16)
                    val  bi = BigDecimalUtils.add(amount,sumwis,16)
                    val  res = BigDecimalUtils.sub(bi, bal.toString(),16 )
                    // res1 is amount + (total PnL − same-symbol PnL) − bal − (sumDuoPrice −
                    // sumKongPrice) × the own side's amount. Its sign selects the pingPrice
                    // formula below.
                    val  res1 = BigDecimalUtils.sub(res, sumbdminsu ,16 )


                    LogMyUtils.i("持仓计算$index","sumWinLose: $sumWinLose  allList[i].sameCoinWinLose: ${entity.sameCoinWinLose}   winlose: $sumwis   res:$res1 bal:$res   price："+ sumbdminsu.toString())
                    if(entity.side==1){
                        // The sign is tested on the string form, so any negative result contains
                        // "-".
                        if(res1.contains("-")){
                            val temp1 = BigDecimalUtils.sub(BigDecimalUtils.add(bal.toString(),entity.sumDuoValue,16),entity.sumKongValue,16 )
                            val temp2 = BigDecimalUtils.sub(temp1,BigDecimalUtils.add(amount,sumwis,16),16 )
                            val temp3 = BigDecimalUtils.add(entity.sumDuoNumber.toString(),entity.sumKongNumber.toString(),16 )
                            // For this branch pingPrice is (bal + sumDuoValue − sumKongValue −
                            // (amount + sumwis)) divided by the combined amount of both sides, at
                            // priceScale decimals.
                            val pingPrice = wipeZeros(BigDecimalUtils.div(temp2,temp3, entity.priceScale ))
                            entity.pingPrice =pingPrice
                            LogMyUtils.i("持仓计算$index","多仓 负数：  $pingPrice  res: $res1  allList[i].sumDuoNumber："+entity.sumDuoNumber.toString()+" allList[i].sumKongNumber:"+entity.sumKongNumber+"  temp3: "+temp3 +"    amount: $amount  winlose:$sumwis  temp2： $temp2    temp1: $temp1   allList[i].sumDuoValue:"+entity.sumDuoValue+"  allList[i].sumKongValue:"+entity.sumKongValue +"  sumBzj:"+bal)
                        }else{
                            val temp1 = BigDecimalUtils.add(BigDecimalUtils.sub(entity.sumDuoValue,BigDecimalUtils.add(amount,sumwis,16),16 ),bal.toString(),16 )
                            // For example, sumDuoValue 200, amount 100, sumwis 0, bal 1 and
                            // sumDuoNumber 2 give (200 − 100 + 1) / 2 = 50.5.
                            val pingPrice = wipeZeros(BigDecimalUtils.div(temp1,entity.sumDuoNumber.toString(), entity.priceScale ))
                            entity.pingPrice = pingPrice
                            LogMyUtils.i("持仓计算$index","多仓 ："+ "  $pingPrice" + "  res: $res1" +"  allList[i].sumDuoNumber："+entity.sumDuoNumber.toString()+" allList[i].sumKongNumber:"+entity.sumKongNumber +"  amount: $amount  winlose:$sumwis" + "  temp1: $temp1   allList[i].sumDuoValue:"+entity.sumDuoValue+"  allList[i].sumKongValue:"+entity.sumKongValue +"  sumBzj:"+bal)
                        }
                    }else{
                        // A negative res1 for the other side uses the same combined formula as
                        // side 1.
                        if(res1.contains("-")){
                            val temp1 = BigDecimalUtils.sub(BigDecimalUtils.add(bal.toString(),entity.sumDuoValue,16),entity.sumKongValue.toString(),16 )
                            val temp2 = BigDecimalUtils.sub(temp1,BigDecimalUtils.add(amount,sumwis,16),16 )
                            val temp3 = BigDecimalUtils.add(entity.sumDuoNumber,entity.sumKongNumber,16 )
                            val pingPrice = wipeZeros(BigDecimalUtils.div(temp2,temp3, entity.priceScale ))
                            entity.pingPrice =pingPrice
                            LogMyUtils.i("持仓计算$index","空仓 负数：  $pingPrice  res: $res1  allList[i].sumDuoNumber："+entity.sumDuoNumber.toString()+" allList[i].sumKongNumber:"+entity.sumKongNumber+"  temp3: "+temp3 +"    amount: $amount  winlose:$sumwis  temp2： $temp2    temp1: $temp1   allList[i].sumDuoValue:"+entity.sumDuoValue+"  allList[i].sumKongValue:"+entity.sumKongValue +"  sumBzj:"+bal)
                        }else{
                            val temp1 = BigDecimalUtils.sub(BigDecimalUtils.add(entity.sumKongValue.toString(),BigDecimalUtils.add(amount,sumwis,16),16 ),bal.toString(),16 )
                            // For example, sumKongValue 200, amount 100, sumwis 0, bal 1 and
                            // sumKongNumber 2 give (200 + 100 − 1) / 2 = 149.5.
                            val pingPrice = wipeZeros(BigDecimalUtils.div( temp1,BigDecimal(entity.sumKongNumber).toPlainString(), entity.priceScale ))
                            entity.pingPrice = pingPrice
                            LogMyUtils.i("持仓计算： $index", "空仓 ：" +"  $pingPrice" + "  " + pingPrice+"   temp1： "+ temp1 )
                        }
                    }
                }
            }
            var pri = getPrice(entity)
            // Fills winLose only when nothing has set it yet, so rows still get a PnL when the
            // risk step was skipped.
            if (pri.isNotEmpty() && entity.winLose.isEmpty()) {
                val num = BigDecimalUtils.mul(entity.amount,if(entity.side==1)"1" else "-1",16)
                val price = BigDecimalUtils.sub( pri, entity.openPrice,16)
                 entity.winLose = wipeZeros(BigDecimalUtils.mul(num,price,8))
            }
            if(entity.winLose.isNotEmpty()){
                // winPercent is winLose / margin × 100. For example, −10 on a margin of 50 gives
                // −20, followed by "%".
                entity.winPercent = wipeZeros(BigDecimalUtils.mul(BigDecimalUtils.div(entity.winLose, entity.margin, 8), "100",2))+"%"
            }
            // When spSlModel is 1 and either stop price differs from "0", the entry list is
            // cleared and replaced by a single isAll entry that carries the full position amount.
            // The tvCancelAll handler reads that entry at index 0.
            if(entity.spSlModel==1&& (entity.spPrice!="0"||entity.slPrice!="0")){
                entity.spSlPartData.clear()
                val scopeEntity = ContractHoldSpslEntity()
                scopeEntity.isAll = true
                scopeEntity.spPrice = entity.spPrice
                scopeEntity.slPrice = entity.slPrice
                scopeEntity.spType= entity.spType
                scopeEntity.slType= entity.slType
                scopeEntity.spTriggerPrice= entity.spTriggerPrice
                scopeEntity.slTriggerPrice= entity.slTriggerPrice
                scopeEntity.amount = entity.amount
                entity.spSlPartData.add(0,scopeEntity)
            }
        }
        coinList.clear()
        for (i in 0 until allList.size){
            // Compares this row with the first row of the same symbol and keeps whichever
            // pingPrice lies closer to its current price. The inner loop breaks at that first
            // match, which can be this row itself, so the swap happens only when that first match
            // has the other side. For example, side 1 at price 100 with pingPrice 80 (distance 20)
            // against pingPrice 130 (distance 30) keeps 80.
            if(allList[i].hasOtherPos&&!TextUtils.isEmpty(allList[i].currentPrice)){
                for (o in 0 until allList.size){
                    if(allList[o].symbol==allList[i].symbol){
                        if(allList[o].side!=allList[i].side){
                            if(allList[i].side==1){
                                if(abs(BigDecimalUtils.sub(allList[i].currentPrice,allList[i].pingPrice,8).toDouble())<abs(
                                                BigDecimalUtils.sub(allList[o].currentPrice,allList[o].pingPrice,8).toDouble())){
                                    allList[i].pingPrice =  allList[i].pingPrice
                                }else{
                                    allList[i].pingPrice = allList[o].pingPrice
                                }

                            }else{
                                if(abs(BigDecimalUtils.sub(allList[o].currentPrice,allList[o].pingPrice,8).toDouble())<abs(
                                                BigDecimalUtils.sub(allList[i].currentPrice,allList[i].pingPrice,8).toDouble())){
                                    allList[i].pingPrice = allList[o].pingPrice
                                }else{
                                    allList[i].pingPrice = allList[i].pingPrice
                                }
                            }
                        }
                        break

                    }
                }

            }
            // The symbols were normalized above, so the exact match works only when coinSymbol is
            // in the same changeContractSymbol2 form.
            if(allList[i].symbol== this.coinSymbol){
                coinList.add(allList[i])
            }
        }
        setEmptyView()
    }
    /**
     * Shows the recharge and transfer panel only for a logged-in user whose balance, point and
     * position count are all zero. Otherwise the list is shown, with page_empty as its empty view.
     */
    private fun setEmptyView() {
        if(UserInfoUtils.isLogin()){
            if(balanceUsdt.toDouble()==0.0&&allList.size==0&& point.toDouble() ==0.0){
                mBinding.rv.visibility = View.GONE
                //只有空仓的时候，才会显示这个空界面
                mBinding.layoutNoBalance.content.visibility = View.VISIBLE
            }else{
                mBinding.layoutNoBalance.content.visibility = View.GONE
                mBinding.rv.visibility = View.VISIBLE
                mAdapter.setEmptyView(R.layout.page_empty)
            }
        }else{
            mBinding.layoutNoBalance.content.visibility = View.GONE
            mBinding.rv.visibility = View.VISIBLE
            mAdapter.setEmptyView(R.layout.page_empty)
        }
    }

    /**
     * PnL in setAdaData is measured against currentPrice; markPrice feeds only sumLose.
     */
    fun getPrice(item: ContractHoldEntity): String {
        return item.currentPrice
    }

    /**
     * Created on first access, which happens in init when the RecyclerView gets its adapter.
     */
    val mAdapter: ContractHoldAdapter by lazy { ContractHoldAdapter() }

    /**
     * Bulk prices are requested only when rows exist; the result lands in the allCoinListData
     * observer.
     */
    fun getAllNewPrice(){
        if(allList.size>0){
            mViewModel.getContractMarketAll()
        }
    }
    override fun onResume() {
        super.onResume()
        // Restarts the refresh loop and, if there are rows, asks for fresh mark prices.
        startTimer()
        if(allList.size>0){
            mViewModel.getMarkPriceAll()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the loop so no recalculation runs while the fragment is paused.
        mJob?.cancel()
        mJob=null
    }

    companion object{

     /**
      * Writes the two argument keys that init reads back.
      */
     fun newInstance   (positionModel:Int,coinSymbol:String): ContractHoldFragment{
            val contractListFragment = ContractHoldFragment()
            val bundle=Bundle()
            bundle.putInt("positionModel",positionModel)
            bundle.putString("coinSymbol",coinSymbol)
            contractListFragment.arguments=bundle
            return contractListFragment
             }
    }
    var mListener: OnConfirmListener? = null
    /**
     * onConfirm receives the number of rows now shown, reqData asks the host to refetch positions,
     * and getWinlose receives equity, total PnL and risk as strings.
     */
    interface OnConfirmListener {
        fun onConfirm(size :Int)
        fun reqData()

        fun changeZhang(type: Int)

        fun getWinlose(eq: String, sumWinLose: String, risk: String)
    }
     /**
      * The delay comes first, so the first recalculation runs 1.2 s after the start. delay is
      * cancellable, so cancelling mJob ends the loop. An empty list is never re-set here; clearing
      * relies on setData or setPositionModel having already set the empty list.
      */
     fun startTimer() {
         mJob?.cancel()
         mJob=null
          mJob = lifecycleScope.launch {
            while (true) {
                delay(1200)
                if(mAdapter!=null ){
                    setAdaData()
                    if(isOnlyCoin){
                        if(coinList.size>0){
                            mAdapter.setList(coinList)
                        }
                    }else{
                        if(allList.size>0){
                            mAdapter.setList(allList)
                        }
                    }
                }

            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    override fun getLayoutId() =  R.layout.fragment_contract_hold
}
