/*
 * Bottom dialog for entering an amount against an open contract position, either as a coin
 * quantity or as USDT margin, and for working out the largest amount the balance allows. init
 * reads the arguments built by newInstance, then asks the view model for coin details and mark
 * prices. Coin details set the scales and trigger a depth request, and depth, mark-price and
 * live-ticker updates each feed sumMaxBuy. Typing or dragging the seek bar converts between the
 * two units through sumUsdt and sumCoin. Confirming posts a PriceNumberEntity on the event bus;
 * the OrderAddEntity reply triggers orderAdd, and a true addBzjData closes the dialog and calls
 * the listener.
 */
package com.hb.coin.ui.contract

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.hb.coin.R
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.contract.ContractIndexPriceEntity
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.DialogChangeBzMoneyBinding
import com.hb.coin.entity.CommonEntity
import com.hb.coin.entity.OrderAddEntity
import com.hb.coin.entity.PriceNumberEntity
import com.hb.coin.ui.contract.adapter.SpinnerTvAdapter
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.view.seekbar.IndicatorSeekBar
import com.hb.coin.view.seekbar.OnSeekChangeListener
import com.hb.coin.view.seekbar.SeekParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseDialogFragment
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils
import com.module.common.view.MyWatcher

import java.math.BigDecimal

import kotlin.comparisons.minOf

class ChangeBzMoneyDialog :
    BaseDialogFragment<ContractViewModel, DialogChangeBzMoneyBinding>() {
    /**
     * Called only after the view model reports success through addBzjData, and after dismiss; it
     * stays null unless setOnConfirmListener is used.
     */
    private var mListener: OnConfirmListener? = null
    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * Set from coinDetailData; while it is null, sumMaxBuy does nothing and maxNumber stays "0".
     */
    var coinDetailEntity: ContractDetailEntity? = null
    /**
     * Chooses the B or S badge and the price formula in sumUsdt, sumCoin and sumMaxBuy.
     */
    var isDuo: Boolean = true
    var contractCoinId = ""
    var coin = ""
    /**
     * Shown as the reduce limit in changeMoreLess; nothing in this class changes it from "0".
     */
    var lessMoney = "0"
    var zhangNumber = "0"
    var openPrice = "0"
    var shareNumber = "0"
    var maintenanceMarginRate = "0"
    var closeFee = "0"
    var balance = "0"
    var margin = "0"
    var priceScale = 4
    var coinScale = 4
    var lever = ""
    var newPrice = ""
    var markPrice = ""
    private var popupWindowPrice: PopupWindow? = null
    var symbol: String = ""
    var isMore = true
    /**
     * Largest coin quantity from sumMaxBuy, as a decimal string at the coin scale; the seek bar
     * and the confirm checks both read it.
     */
    var maxNumber = "0"
    /**
     * True when the input field holds a coin quantity (popup item 0), false when it holds USDT
     * margin (item 1).
     */
    var isCoin = true
    /**
     * Ratio 1 / lever at 16 digits, worked out once in init; with lever "10" it is 0.1.
     */
    var imr  = "0"
    /**
     * Best bid and ask prices from the depth feed, with trailing zeros removed; both must be
     * non-empty before sumMaxBuy computes anything.
     */
    private var panBuyPrice = ""
    private var panSellPrice = ""
    var maxRisk = ""


    override fun getLayoutId(): Int {
        return R.layout.dialog_change_bz_money
    }
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        arguments?.let {
            isDuo = it.getBoolean("isDuo")
            if (isDuo){
                mBinding.tvBuy.text = "B"
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            }else{
                mBinding.tvBuy.text = "S"
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            }
            // A missing argument joined with "" becomes the text "null" rather than failing here.
            symbol = it.getString("symbol") + ""
            // Its result arrives through coinDetailData, which in turn requests depth data.
            mViewModel.getCoin(symbol,false)
            mBinding.tvCoin.text =symbol.replace("/","") +" "+ getString(R.string.Perp)
            lever = it.getString("lever") + ""
            mBinding.tvLever.text = lever +"x"
            coin = it.getString("coin") + ""
            mBinding.tvAmountUsdt.text = coin
            imr = BigDecimalUtils.div("1",lever,16)
            // Normalised through BigDecimal so exponent forms print as plain digits; a missing or
            // non-numeric argument throws here.
            newPrice = wipeZeros(BigDecimal(it.getString("newPrice").toString()).toPlainString())
            mBinding.tvNewPrice.text = newPrice
            balance = it.getString("balance") + ""
            contractCoinId = it.getString("contractCoinId") + ""
            openPrice = it.getString("openPrice") + ""
        }

        mViewModel.getMarkPriceAll()

        mBinding.bubbleBar.setUnit("%")


        // MyWatcher is built with priceScale as it stands when init runs, so later scale updates
        // from coinDetailData do not reach this watcher.
        mBinding.etAmount.addTextChangedListener(getPriceWatcher())
        initPop()

        mBinding.bubbleBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Progress is a percentage of maxNumber: with maxNumber 5 and progress 40, 5 / 100
                // = 0.05 and 0.05 × 40 = 2.
                val progress: Int = seekParams.progress
                val number =
                    BigDecimalUtils.mul(
                        BigDecimalUtils.div(
                            maxNumber,
                            "100",
                            8
                        ), progress.toString(), coinScale
                    )
                // The computed coin amount goes into the field or the hint line, depending on
                // which unit the field currently shows.
                if (isCoin) {
                    mBinding.etAmount.setTextSelection(number)
                    mBinding.tvAboutBuy.text = sumUsdt(number) + " USDT"
                } else {
                    mBinding.tvAboutBuy.text = "$number $coin"
                    mBinding.etAmount.setTextSelection(sumUsdt(number))
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

        })
        setOnExClickListener(
            mBinding.tvOk,
            mBinding.ivClose,
            mBinding.layoutBzMoneyAdd,
            mBinding.layoutBzMoneyLess,
            mBinding.layoutUnit
        ) {
            when (it.id) {
                R.id.layoutBzMoneyAdd -> {
                    isMore = true
                    changeMoreLess()
                }

                R.id.layoutBzMoneyLess -> {
                    isMore = false
                    changeMoreLess()
                }

                R.id.ivClose -> {
                    dismiss()
                }

                R.id.tvOk -> {
                    if (TextUtils.isEmpty(mBinding.etAmount.getTextToString())) {
                        showToast(getString(R.string.qshurujiaoyishuliang))
                        return@setOnExClickListener
                    }
                    // In coin mode the field itself is checked against maxNumber; in margin mode
                    // the coin amount is parsed back out of tvAboutBuy by stripping the coin
                    // suffix.
                    val double = mBinding.etAmount.getTextToString().toDouble()
                    if (isCoin) {
                        if (double > maxNumber.toDouble()) {
                            showToast(getString(R.string.maxAddMargin) + " " + maxNumber + coin)
                            return@setOnExClickListener
                        }
                    }else{
                        if (mBinding.tvAboutBuy.getTextToString().replace(" $coin","").toDouble() > maxNumber.toDouble()){
                            showToast(getString(R.string.bzjbz))
                            return@setOnExClickListener
                        }
                    }

                    // The zero check runs after the limit check, so an over-limit value reports
                    // the limit first.
                    if (double == 0.0) {
                        showToast(getString(R.string.qshurujiaoyishuliang))
                        return@setOnExClickListener
                    }
                    val number: String
                    val entity = PriceNumberEntity()
                    entity.coinScale = coinScale
                    entity.symbol = changeContractSymbol2(symbol)
                    entity.lever = (lever.toInt())
                    entity.price = newPrice
                    if (isCoin){
                        number = mBinding.etAmount.getTextToString().trim()
                    }else{
                        number = mBinding.tvAboutBuy.getTextToString().replace(" $coin","")
                    }
                    entity.number = number
                    // Nothing is sent to the server here; the order call happens only when the
                    // OrderAddEntity reply arrives.
                    LiveEventBus.get(PriceNumberEntity::class.java).post(entity)
                }
                R.id.layoutUnit -> {
                    if (popupWindowPrice == null) {
                        return@setOnExClickListener
                    }
                    if (popupWindowPrice!!.isShowing) {
                        popupWindowPrice!!.dismiss()
                    } else {
                        popupWindowPrice!!.showAsDropDown(mBinding.layoutUnit)
                    }
                }
            }
        }
        LiveEventBus.get(OrderAddEntity::class.java).observe(this) {
            it?.let {
                // Only when ordering is not allowed and the lever did not change is the returned
                // number written back into the input; in margin mode it also replaces newPrice and
                // the field gets its USDT value.
                if (!it.canOrder && !it.isChangeLever) {
                    if (isCoin) {
                        mBinding.etAmount.setTextSelection(it.number)
                    } else {
                        mBinding.tvAboutBuy.text = "${it.number} $coin"
                        newPrice = it.price
                        mBinding.etAmount.setTextSelection(sumUsdt(it.number))
                    }
                }
                LogMyUtils.i(
                    "市价加仓",
                    "entity.canOrder: ${it.canOrder}  it.isChangeLever ${it.isChangeLever}"
                )
                // orderAdd runs on every reply, using the field text and type 1 for coin or 2 for
                // margin input.
                mViewModel.orderAdd(
                    mBinding.etAmount.getTextToString(),
                    mBinding.etAmount.getTextToString(),
                    if (isCoin) 1 else 2,
                    contractCoinId
                )
            }

        }

        mViewModel.addBzjData.observe(this) {
            if (it) {
                showToast(getString(R.string.shezhichenggong))
                dismiss()
                if (mListener!=null){
                    mListener!!.onConfirm()
                }
            }
        }
        mViewModel.coinDetailData.observe(this) {
            it?.let {
                priceScale = it.priceScale
                coinScale = it.coinScale
                coinDetailEntity = it
                // Depth is requested only once the contract symbol from the details is known,
                // which keeps depth updates behind the scale values.
                mViewModel.getContractDepth(changeContractSymbol(it.symbol))
            }
        }
        mViewModel.depthData.observe(this) {
            it?.let {
                if (it.bid != null) {
                    // Only the first bid and first ask entries are read, taken as the best prices.
                    panBuyPrice = wipeZeros(BigDecimal(it.bid!![0].price).toPlainString())
                }
            }
            it?.let {
                if (it.ask != null) {
                    panSellPrice = wipeZeros(BigDecimal(it.ask!![0].price).toPlainString())
                }
            }
            // Runs even when the update is null, so it relies on the guard inside sumMaxBuy.
            sumMaxBuy()
        }

        mViewModel.markPriceListData.observe(this) {
            it?.let {
                for (item in it) {
                    if (item.symbol == changeContractSymbol(symbol)) {
                        // Takes the first value of the first list entry whose symbol matches, then
                        // stops searching.
                        markPrice = item.data[0] as String
                        sumMaxBuy()
                        break
                    }
                }
            }
        }
        LiveEventBus.get(WsContractDataEntity::class.java).observe(this) {
            if (it != null && it.symbol == symbol) {
                // The ticker rate is rounded to priceScale by multiplying by 1; the stored value
                // has no thousands separators, only the label does.
                newPrice = wipeZeros(BigDecimal(it.usdRate).toPlainString())
                newPrice = wipeZeros(BigDecimalUtils.mul(newPrice,"1",priceScale))
                mBinding.tvNewPrice.text =
                    NumThousUtils.getThous(newPrice)
                sumMaxBuy()

            }
        }

        LiveEventBus.get(ContractIndexPriceEntity::class.java).observe(this) {
            it?.let {
                // Index topics carry a ".index" suffix, which is removed before comparing with
                // this dialog's symbol; updates with fewer than two data values are ignored.
                if (symbol == changeContractSymbol2(it.type.replace(".index", ""))){
                    if (it.data.size > 1) {
                        markPrice = wipeZeros(it.data[0] as String)
                        sumMaxBuy()
                    }
                }

            }

        }


    }

    // 计算最大买入
    fun sumMaxBuy() {
        // maxNumber stays at its last value (initially "0") until coin details, mark price,
        // latest price and best bid/ask are all known.
        if (coinDetailEntity != null && !TextUtils.isEmpty(markPrice) && !TextUtils.isEmpty(newPrice)
            && !TextUtils.isEmpty(panBuyPrice) && !TextUtils.isEmpty(panSellPrice)) {
            // Same value as imr; with lever "10" it is 0.1.
            val selectLevel = BigDecimalUtils.div("1", lever, 16)
            var buyPrice = newPrice
            var sellPrice = panSellPrice
            // The best ask is scaled up by a factor of 1.0005 and rounded to the contract price
            // scale.
            sellPrice = BigDecimalUtils.mul(sellPrice, "1.0005", coinDetailEntity!!.priceScale)
            // Leaves buyPrice as the larger of the latest price and the best bid.
            if (buyPrice.toDouble() > panBuyPrice.toDouble()) {

            } else {
                buyPrice = panBuyPrice
            }
            val _q0 =
                minOf("0", BigDecimalUtils.mul("-1", BigDecimalUtils.sub(markPrice, buyPrice, 12)))
                    .replace("-", "")
            val _q1 = BigDecimalUtils.add(_q0, buyPrice, 12)
            val _q2 =
                minOf("0", BigDecimalUtils.mul("1", BigDecimalUtils.sub(markPrice, sellPrice, coinDetailEntity!!.priceScale)))
                    .replace("-", "")
            val _q3 = BigDecimalUtils.add(sellPrice, _q2, 12)
            // long positions are sized on the sell side, short positions on the buy side
            if (isDuo) {
                // Worked example: balance 100, selectLevel 0.1 and _q3 200 give 100 / (200 × 0.1)
                // = 5 coins, rounded to the coin scale.
                maxNumber = BigDecimalUtils.div(balance, BigDecimalUtils.mul(_q3, selectLevel,12), coinDetailEntity!!.coinScale)
            } else {
                maxNumber = BigDecimalUtils.div(balance, BigDecimalUtils.mul(_q1, selectLevel,12), coinDetailEntity!!.coinScale)
            }

            mBinding.tvNumberMax.text = "$maxNumber $coin"
        }


    }

    /**
     * Keeps tvAboutBuy showing the counterpart of whatever is typed, and clears it when the field
     * is empty.
     */
    private fun getPriceWatcher(): MyWatcher {
        return object : MyWatcher(9, priceScale) {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (!TextUtils.isEmpty(s)) {

                    if (isCoin) {

                        mBinding.tvAboutBuy.text = "${sumUsdt(s.toString())} USDT"
                    } else {
                        mBinding.tvAboutBuy.text = "${sumCoin(s.toString())} $coin"
                    }
                } else {
                    mBinding.tvAboutBuy.text = ""
                }
            }
        }
    }

    /**
     * Margin in USDT for a coin quantity, rounded to priceScale. isDuo true: openPrice 100, number
     * 2 and imr 0.1 give 100 × 1.0005 = 100.05, then × 2 = 200.1, then × 0.1 = 20.01. isDuo false
     * uses newPrice without the factor.
     */
    fun sumUsdt(number: String): String {
        val price: String
        if (isDuo) {
            var price1 = BigDecimalUtils.mul(openPrice,"1.0005",16)
            price1 = BigDecimalUtils.mul(price1, number,16)
            price =  wipeZeros(BigDecimalUtils.mul(imr, price1,priceScale))
        } else {
            price = wipeZeros(BigDecimalUtils.mul(imr, BigDecimalUtils.mul(newPrice, number,16),priceScale))
        }
        return price
    }

    /**
     * Reverse of sumUsdt, rounded to coinScale. With isDuo true, openPrice 100 and imr 0.1, money
     * 20.01 gives 20.01 / 100.05 = 0.2, then 0.2 / 0.1 = 2.
     */
    fun sumCoin(money:String):String{
        val number: String
        if (isDuo) {
            var price1 = BigDecimalUtils.mul(openPrice,"1.0005",16)
            price1 = BigDecimalUtils.div(money, price1,16)
            number = BigDecimalUtils.div(price1, imr,coinScale)
        } else {
            number = BigDecimalUtils.div( BigDecimalUtils.div(money, newPrice,16),imr,coinScale)
        }
        return number
    }
    /**
     * The popup is built once in init and reused; because it is not focusable, the amount field
     * keeps the keyboard focus while it is open.
     */
    private  fun initPop() {
        val view = layoutInflater.inflate(R.layout.layout_price_select, null)
        val rv: RecyclerView = view.findViewById(R.id.rv)
        popupWindowPrice = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindowPrice!!.isOutsideTouchable = true
        popupWindowPrice!!.isTouchable = true
        popupWindowPrice!!.isFocusable = false

        val entity = CommonEntity()
        // The order of the two items matters: position 0 means coin input and position 1 means
        // USDT margin, as read in the click handler.
        entity.text = getString(R.string.shuliang) + " $coin"
        entity.isSelect = true
        val entity2 = CommonEntity()
        entity2.text = getString(R.string.margin) + " USDT"
        val strList: MutableList<CommonEntity> = ArrayList()
        strList.add(entity)
        strList.add(entity2)

        val adapter = SpinnerTvAdapter()
        adapter.setList(strList)
        rv.setAdapter(adapter)

        // Single selection is kept by clearing every flag before setting the chosen one.
        adapter.setOnItemClickListener { _, _, position ->
            for (i in adapter.data.indices) {
                adapter.data[i].isSelect = false
            }
            adapter.data[position].isSelect = true
            isCoin = position == 0
            if (isCoin) {
                mBinding.tvAmountUsdt.text = coin
                mBinding.tvCoinTitle.text = getString(R.string.shuliang)
                mBinding.tvMoneyTitle.text = getString(R.string.margin)

            } else {
                mBinding.tvAmountUsdt.text = "USDT"
                mBinding.tvCoinTitle.text = getString(R.string.margin)
                mBinding.tvMoneyTitle.text = getString(R.string.about_buy)
            }
            // Clearing the field avoids reading a value in the wrong unit; it also fires the
            // watcher, which empties tvAboutBuy.
            mBinding.etAmount.setText("")
            adapter.notifyDataSetChanged()
            popupWindowPrice!!.dismiss()
        }

    }

    /**
     * Restyles the add and reduce tabs, and swaps the max label between balance and lessMoney;
     * tvNumberMax is overwritten again the next time sumMaxBuy runs.
     */
    fun changeMoreLess() {
        if (isMore) {
            mBinding.layoutBzMoneyAdd.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            mBinding.ivAdd.visibility = View.VISIBLE
            mBinding.layoutBzMoneyLess.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
            mBinding.ivLess.visibility = View.GONE
            mBinding.tvNumberMax.text = (balance + " USDT")
            mBinding.tvMaxTitle.text = getString(R.string.maxAddMargin)
            mBinding.tvLeverTitle.text =getString(R.string.maxAddMarginLevel)

        } else {
            mBinding.ivAdd.visibility = View.GONE
            mBinding.layoutBzMoneyAdd.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
            mBinding.ivLess.visibility = View.VISIBLE
            mBinding.layoutBzMoneyLess.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            mBinding.tvNumberMax.text = (lessMoney + " USDT")
            mBinding.tvMaxTitle.text =getString(R.string.maxReduceMargin)
            mBinding.tvLeverTitle.text =getString(R.string.maxReduceMarginLevel)
        }

        // The tip is refreshed only when there is input, so an empty field keeps the previous tip
        // text.
        if (mBinding.etAmount.getTextToString().isNotEmpty()) {
            mBinding.tvTips.setText((if (isMore) getString(R.string.addMarginInfo) else getString(R.string.reduceMarginInfo)) + mBinding.etAmount.getTextToString() + " USDT")
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        mListener = listener
    }

    companion object{
        /**
         * The argument keys must match the ones read in init; symbol and coin default to empty
         * strings.
         */
        fun newInstance(symbol:String = "",coin:String = "",isDuo:Boolean,lever:String,contractCoinId:String,openPrice:String,newPrice:String,balance:String) = ChangeBzMoneyDialog().apply {
            val args = Bundle()
            args.putString("symbol", symbol)
            args.putString("coin", coin)
            args.putBoolean("isDuo", isDuo)
            args.putString("lever", lever)
            args.putString("contractCoinId",contractCoinId)
            args.putString("openPrice",openPrice)
            args.putString("newPrice",newPrice)
            args.putString("balance",balance)
            arguments = args
        }
    }


}
