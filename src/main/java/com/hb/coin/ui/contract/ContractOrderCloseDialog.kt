/*
 * Bottom dialog for closing a contract position. It reads the position from its arguments, offers
 * a market or limit close, takes a quantity typed in or set by a percent seek bar, and shows an
 * estimated profit or loss before passing the choice to an OnConfirmListener. initData reads the
 * arguments and asks the view model for coin details. Only when coinDetailData arrives are the
 * price and amount watchers attached, using the delivered scales. The amount field and the seek
 * bar update each other, and LiveEventBus price pushes keep mPrice current for market closes and
 * for sumValue.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.R
import com.hb.coin.common.setEtFocus
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.DialogPositionCloseBinding
import com.hb.coin.entity.CommonEntity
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
import com.module.common.utils.UIUtils
import com.module.common.view.MyWatcher
import java.math.BigDecimal

/**
 * 平仓
 */

class ContractOrderCloseDialog :
    BaseDialogFragment<ContractViewModel, DialogPositionCloseBinding>() {

    /**
     * Built once in initPop and toggled by the market/limit selector row.
     */
    private var popupWindowPrice: PopupWindow? = null
    private var mListener: OnConfirmListener? = null

    //zhangType 0 币 1 u 2张
    var isMarketPrice = false
    /**
     * The shown code never changes this field or shareNumber, so sumValue takes the zhangType 0
     * branch unless a caller sets them.
     */
    var zhangType = 0
    /**
     * true for a long position, which picks the label, its colour and the sign of the profit
     * formula.
     */
    var isDuo = true
    var symbol = ""
    var mPrice = ""
    /**
     * Full position size after wipeZeros. It is the 100% point of the seek bar and the ceiling of
     * the amount field.
     */
    var amount = ""
    var shareNumber = ""
    var openPrice = ""
    var coinScale = 8
    var priceScale = 4
    var posId = ""
    /**
     * Cleared while the amount watcher moves the seek bar itself, so onSeeking does not write back
     * into the field if setProgress fires it.
     */
    var needChangeAmount = true

    /**
     * initData runs before initEvent, so its initial setTextSelection and setProgress(100f) happen
     * before the seek listener and amount watcher exist and trigger neither.
     */
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        initData()
        initEvent()
        initObserver()
    }

    private fun initObserver() {
        // Each emission adds a new price watcher and replaces amountWatcher. The watchers are
        // built here because they depend on priceScale and coinScale.
        mViewModel.coinDetailData.observe(this) {
            it?.run {
                this@ContractOrderCloseDialog.priceScale = priceScale
                this@ContractOrderCloseDialog.coinScale = coinScale

                mBinding.etPrice.addTextChangedListener(getPriceWatcher())
                amountWatcher = getAmountWatcher()
                mBinding.etAmount.addTextChangedListener(amountWatcher)
            }
        }
        LiveEventBus.get(WsContractDataEntity::class.java).observe(this) {
            if (it != null && it.symbol == symbol) {
                // Multiplying by one at priceScale rounds the pushed rate to the coin's price
                // precision before it is shown and stored for market closes.
                mPrice = wipeZeros(BigDecimalUtils.mul(wipeZeros(BigDecimal(it.usdRate).toPlainString()), "1", priceScale))
                mBinding.tvNewPrice.text = NumThousUtils.getThous(mPrice)
            }
        }
    }

    private fun initData() {
        arguments?.run {
            isDuo = getBoolean("isDuo")
            posId = getString("positionId").toString()

            if (isDuo) {
                mBinding.tvBuy.text = "B"
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            } else {
                mBinding.tvBuy.text = "S"
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            }

            val s = getString("symbol").toString()
            symbol = s
            mViewModel.getCoin(s, false)
            mBinding.tvCoin.text = symbol.replace("/", "") + " " + getString(R.string.Perp)

            val lever = getString("lever")
            mBinding.tvLever.text = "${lever}x"

            // Prefills the field with the whole position and sets the bar to 100%.
            amount = wipeZeros(getString("amount").toString())
            val coin = getString("coin").toString()
            mBinding.tvPingNumber.text = amount + " " + coin
            mBinding.etAmount.setTextSelection(amount)
            mBinding.bubbleBar.setProgress(100f)
            mBinding.tvAmountUsdt.text = coin
            openPrice = getString("openPrice").toString()
            // A non-empty price argument is parsed as a BigDecimal, so it must hold a number.
            val price = getString("price")
            // With an empty price, mPrice stays empty until the first matching push arrives.
            mPrice = if (price.isNullOrEmpty()) "" else wipeZeros(BigDecimal(price).toPlainString())
            mBinding.tvNewPrice.text = mPrice
        }

        initPop()
        mBinding.bubbleBar.setUnit("%")

    }


    private fun initEvent() {
        mBinding.bubbleBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Returns early while the amount watcher is setting the progress, which avoids a
                // field-to-bar-to-field loop.
                if (!needChangeAmount) return

                val progress = seekParams.progress
                // The watcher is detached while the seek bar writes the field, so the new text
                // does not recompute the progress, and a fresh one is attached afterwards.
                amountWatcher?.let {
                    mBinding.etAmount.removeTextChangedListener(it)
                }
                // Example: amount 2.5 and progress 40 give 2.5 / 100 = 0.025, then 0.025 × 40 = 1
                // at coinScale digits before wipeZeros.
                val etNum =
                    BigDecimalUtils.div(amount, "100", 12)
                var mul = BigDecimalUtils.mul(etNum, progress.toString(), coinScale)
                mul = wipeZeros(mul)
                mBinding.etAmount.setTextSelection(mul)
                amountWatcher = getAmountWatcher()
                mBinding.etAmount.addTextChangedListener(amountWatcher)

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

        })
        setOnExClickListener(mBinding.layoutMarketPrice, mBinding.tvOk, mBinding.ivClose) {
            when (it.id) {
                R.id.layoutMarketPrice -> {
                    popupWindowPrice?.run {
                        if (isShowing) {
                            dismiss()
                        } else {
                            showAsDropDown(mBinding.layoutMarketPrice)
                        }
                    }
                }
                R.id.tvOk -> {
                    mListener?.run {
                        val entrustPrice = getTextToString(mBinding.etPrice)

                        // In limit mode an empty or zero price keeps the dialog open and focuses
                        // the price field. The labelled return leaves the whole click lambda, so
                        // dismiss below is skipped.
                        if (!isMarketPrice && (TextUtils.isEmpty(entrustPrice) || entrustPrice.toDouble() == 0.0)) {
                            showToast(getString(R.string.please_input_price))
                            setEtFocus(mBinding.etPrice)
                            return@setOnExClickListener
                        }
                        // Despite its name, this holds the close quantity from the amount field
                        // and is passed as pingVolume.
                        val triggerPrice = getTextToString(mBinding.etAmount)
                        if (TextUtils.isEmpty(triggerPrice) || triggerPrice.toDouble() == 0.0) {
                            showToast(getString(R.string.qtxshul))
                            setEtFocus(mBinding.etAmount)
                            return@setOnExClickListener
                        }

                        // Matches the listener's pingType values: 2 for market, 1 for limit.
                        val type = if (isMarketPrice) 2 else 1

                        onConfirm(type, entrustPrice, triggerPrice)
                    }

                    // Reached after a successful confirm, or straight away when no listener is
                    // set.
                    dismiss()
                }
                R.id.ivClose -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * Market mode hides the price input and shows the market label instead.
     */
    private fun changeMarketPrice() {
        if (isMarketPrice) {
            mBinding.layoutPriceInput.visibility = View.GONE
            mBinding.tvMarket.visibility = View.VISIBLE
        } else {
            mBinding.layoutPriceInput.visibility = View.VISIBLE
            mBinding.tvMarket.visibility = View.GONE
        }

    }

    private var amountWatcher: MyWatcher? = null
    private fun getPriceWatcher(): MyWatcher {
        // The price watcher only restores the hint when the field is emptied. Any other handling
        // belongs to MyWatcher, which gets the current priceScale.
        return object : MyWatcher(7, priceScale + 8) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(s)) {
                    mBinding.etPrice.hint = getString(R.string.price)
                }
            }
        }
    }

    private fun getAmountWatcher(): MyWatcher {
        return object : MyWatcher(9, coinScale + 8) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)

                // needChangeAmount is false for the whole update and is set back to true on both
                // paths.
                needChangeAmount = false
                if (TextUtils.isEmpty(s)) {
                    mBinding.bubbleBar.setProgress(0f)
                    sumValue()
                    needChangeAmount = true
                } else {
                    // Input above the position is replaced by the full amount. That
                    // setTextSelection re-enters this watcher with an equal value, which takes the
                    // else branch.
                    if (s.toString().toDouble() > amount.toDouble()) {
                        mBinding.etAmount.setTextSelection(amount)
                        mBinding.bubbleBar.setProgress(100f)
                    } else {
                        // Example: typing 1 against amount 2.5 gives 1 / 2.5 = 0.4000, and × 100 =
                        // 40.00, so the bar moves to 40%.
                        val div = BigDecimalUtils.div(
                            s.toString(),
                            amount,
                            4
                        )

                        val mul = BigDecimalUtils.mul(div, "100", 2)
                        mBinding.bubbleBar.setProgress(mul.toFloat())
                    }
                    sumValue()
                    needChangeAmount = true

                }
            }

        }
    }

    /**
     * Builds the two-item selector. Index 0 is market and index 1 is limit, and limit starts
     * selected to match isMarketPrice = false.
     */
    private fun initPop() {
        var view = layoutInflater.inflate(R.layout.layout_price_select, null)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        popupWindowPrice = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindowPrice?.run {
            isOutsideTouchable = true
            isTouchable = true
            // Not focusable, so the popup does not take focus from the dialog's input fields.
            isFocusable = false
        }
        val entity = CommonEntity()
        entity.text = getString(R.string.shijia)
        var entity2 = CommonEntity()
        entity2.text = getString(R.string.xianjia)
        entity2.isSelect = true
        val datas = ArrayList<CommonEntity>()
        datas.add(entity)
        datas.add(entity2)
        val spinnerPriceAdapter = SpinnerTvAdapter()
        spinnerPriceAdapter.setList(datas)
        rv.adapter = spinnerPriceAdapter
        spinnerPriceAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in spinnerPriceAdapter.data.indices) {
                spinnerPriceAdapter.data[i].isSelect = false
            }
            spinnerPriceAdapter.data[position].isSelect = true
            mBinding.tvMarketPrice.text = spinnerPriceAdapter.data[position].text
            // The mode follows the clicked index only, so the item order above must stay market
            // first.
            isMarketPrice = position == 0
            changeMarketPrice()
            spinnerPriceAdapter.notifyDataSetChanged()
            popupWindowPrice!!.dismiss()
        }
    }

    /**
     * Estimates profit or loss for the current quantity and shows it in tvGet as "x USDT". An
     * empty quantity, or an empty price in limit mode, shows "0 USDT".
     */
    fun sumValue() {
        var entrustPrice = getTextToString(mBinding.etPrice)
        val amount = getTextToString(mBinding.etAmount)

        if (TextUtils.isEmpty(amount)) {
            mBinding.tvGet.text = "0 USDT"
            mBinding.tvGet.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_33bb69))
            return
        }
        // Market mode uses the latest pushed price and ignores the price field.
        if (isMarketPrice) {
            entrustPrice = mPrice
        } else if (TextUtils.isEmpty(entrustPrice)) {
            mBinding.tvGet.text = "0 USDT"
            mBinding.tvGet.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_33bb69))
            return
        }

        // 普通 盈亏 * 数量 * 面值
        // 帐U 盈亏 * 数量

        var temp = ""
        // Example: open 100 and price 110 give +10 for a long and −10 for a short.
        if (isDuo) {
            // 盈亏 = 委托(卖)价格 - 持仓价格
            temp = BigDecimalUtils.sub(entrustPrice, openPrice, 16)
        } else {
            // 盈亏 = 持仓价格 - 委托(买)价格
            temp = BigDecimalUtils.sub(openPrice, entrustPrice, 16)
        }

        // Example for zhangType 1: difference 10 × quantity 2 = 20 USDT. Type 0 also multiplies by
        // shareNumber.
        if (zhangType == 0) {
            temp = BigDecimalUtils.mul(shareNumber, BigDecimalUtils.mul(temp, amount, 16), 8)
            temp = wipeZeros(temp)
            mBinding.tvGet.text = "${temp} USDT"
        } else if (zhangType == 1) {
            temp = BigDecimalUtils.mul(temp, amount, 8)
            temp = wipeZeros(temp)
            mBinding.tvGet.text = "${temp} USDT"
        } else if (zhangType == 2) {
            // Type 2 first turns the quantity into units at the open price. Example: 500 / 100 =
            // 5, then 5 × 10 = 50 USDT.
            val temp2 = BigDecimalUtils.div(amount, openPrice, 16)
            temp = BigDecimalUtils.mul(temp2, temp, 8)
            temp = wipeZeros(temp)
            mBinding.tvGet.text = "${temp} USDT"
        }

        // The colour is chosen from the formatted text, so any minus sign makes it red.
        if (getTextToString(mBinding.tvGet).contains("-")) {
            mBinding.tvGet.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_ea4343))
        } else {
            mBinding.tvGet.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_33bb69))
        }


    }

    /**
     * Must be set before confirming, otherwise tvOk just dismisses without validating.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_position_close
    }


    interface OnConfirmListener {
        /**
         * @param pingType 1 限价 2 市价
         * @param entrustPrice 委托价格
         * @param pingVolume 平仓数量
         */
        fun onConfirm(
            pingType: Int,
            entrustPrice: String,
            pingVolume: String,
        )
    }

    companion object {

        /**
         * Stores every argument under the keys initData reads. price defaults to an empty string,
         * which leaves the current price blank until a push arrives.
         */
        fun newInstance(
            isDuo: Boolean,
            lever: String,
            symbol: String,
            coin: String,
            amount: String,
            openPrice: String,
            positionId: String,
            price: String? = "",
        ): ContractOrderCloseDialog {
            val fragment = ContractOrderCloseDialog()
            val bundle = Bundle()
            bundle.putBoolean("isDuo", isDuo)
            bundle.putString("lever", lever)
            bundle.putString("symbol", symbol)
            bundle.putString("coin", coin)
            bundle.putString("amount", amount)
            bundle.putString("openPrice", openPrice)
            bundle.putString("positionId", positionId)
            bundle.putString("price", price)
            fragment.arguments = bundle
            return fragment
        }
    }
}
