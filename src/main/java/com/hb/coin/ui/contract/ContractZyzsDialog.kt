/*
 * Presents a bottom dialog for setting a Zy and a Zs price and quantity on one open contract
 * position, then submits them through the view model. init reads everything from the arguments
 * Bundle written by newInstance, labels the units, wires the click handler, and attaches one
 * MyWatcher to each of the four inputs. Each watcher toggles its field's helper views and calls
 * sumValueZy or sumValueZs, which turn the price gap times the quantity into an estimated amount
 * and a percentage of bzAmount and render them through setTips. A successful submission arrives
 * through zyzsData, which closes the dialog and notifies the OnConfirmListener.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.hb.coin.R
import com.hb.coin.common.setEtFocus
import com.hb.coin.common.setTextSelection
import com.hb.coin.databinding.DialogZyzsBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseDialogFragment
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.extension.setOnExClickListener
import com.module.common.extension.textToString
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.UIUtils
import com.module.common.view.MyWatcher

class ContractZyzsDialog : BaseDialogFragment<ContractViewModel, DialogZyzsBinding>() {
    private var priceWatcherZy: MyWatcher? = null
    private var amountWatcherZy: MyWatcher? = null
    private var priceWatcherZs: MyWatcher? = null
    private var amountWatcherZs: MyWatcher? = null

    private var mListener: OnConfirmListener? = null
    /**
     * Read from AppConfigUtils in init before the watchers are built, because the amount watchers
     * pick their input scale from it; it also selects the unit labels and the estimate formula in
     * sumValueZy and sumValueZs.
     */
    var zhangType = 0

    var symbol = ""
    var shareNumber = ""
    var openPrice = ""
    /**
     * Both scales default to 4 but are always overwritten in init from the arguments.
     */
    var priceScale = 4
    var coinScale = 4
    var amount = ""
    /**
     * Divisor for the percentage in sumValueZy and sumValueZs.
     */
    var bzAmount = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_zyzs
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        val coinSymbol = arguments?.getString("coin")
        // Direction flag: true flips which side of openPrice raises each tip and which way the
        // price difference is subtracted.
        isDuo = arguments?.getBoolean("buy") ?: false
        symbol = arguments?.getString("symbol").toString()
        openPrice = arguments?.getString("openPrice").toString()
        shareNumber = arguments?.getString("shareNumber").toString()
        // The !! only throws when the fragment has no arguments at all, so the dialog must be
        // created through newInstance or given an equivalent Bundle.
        priceScale = arguments?.getInt("priceScale")!!
        coinScale = arguments?.getInt("coinScale")!!
        amount = arguments?.getString("amount").toString()
        bzAmount = arguments?.getString("bzAmount").toString()
        positionModel = arguments?.getInt("positionModel")!!
        mBinding.tvMarketPrice.text = arguments?.getString("markPrice") + " USDT"
        // The two tip texts swap with direction, so each always describes the side of openPrice
        // that is checked in the matching price watcher.
        if (isDuo) {
            mBinding.tvZyPriceTip.text = getText(R.string.zy_cfj_tips1)
            mBinding.tvZsPriceTip.text = getText(R.string.zs_cfj_tips2)
        } else {
            mBinding.tvZyPriceTip.text = getText(R.string.zy_cfj_tips2)
            mBinding.tvZsPriceTip.text = getText(R.string.zs_cfj_tips1)
        }
        //计价方式,0:张数，1：币，2：u
        zhangType = AppConfigUtils.getContractZhang()
        // For zhangType 0 the unit labels keep their layout text; only the position line gets the
        // localized unit.
        if (zhangType == 1) {
            mBinding.tvZyNumberUnit.text = coinSymbol
            mBinding.tvZsNumberUnit.text = coinSymbol
            mBinding.tvNumber.text = "$amount $coinSymbol"
        } else if (zhangType == 2) {
            mBinding.tvZyNumberUnit.text = "USDT"
            mBinding.tvZsNumberUnit.text = "USDT"
            mBinding.tvNumber.text = "$amount USDT"
        } else if (zhangType == 0) {
            mBinding.tvNumber.text = "$amount ${getString(R.string.cont)}"
        }
        // One listener serves all seven views and dispatches on the view id.
        setOnExClickListener(mBinding.tvOk, mBinding.ivClose, mBinding.ivCleanZyPrice, mBinding.ivCleanZyNumber, mBinding.ivCleanZsPrice, mBinding.ivCleanZsNumber, mBinding.content) {
            when (it.id) {
                //确认
                R.id.tvOk -> {
                    // Nothing entered at all: prompt for the Zy price and move focus there.
                    if (TextUtils.isEmpty(mBinding.etZyPrice.textToString) && TextUtils.isEmpty(mBinding.etZyNumber.textToString) && TextUtils.isEmpty(mBinding.etZsPrice.textToString) && TextUtils.isEmpty(mBinding.etZsNumber.textToString)) {
                        showToast(getString(R.string.input_zy))
                        setEtFocus(mBinding.etZyPrice)
                        return@setOnExClickListener
                    }
                    // The next four checks require each price and quantity pair to be filled
                    // together or left empty together; the first failing check wins and stops the
                    // click.
                    if (TextUtils.isEmpty(mBinding.etZyPrice.textToString) && !TextUtils.isEmpty(mBinding.etZyNumber.textToString)) {
                        showToast(getString(R.string.input_zy))
                        setEtFocus(mBinding.etZyPrice)
                        return@setOnExClickListener
                    }
                    if (!TextUtils.isEmpty(mBinding.etZyPrice.textToString) && TextUtils.isEmpty(mBinding.etZyNumber.textToString)) {
                        showToast(getString(R.string.qingshurupingcangshuliang))
                        setEtFocus(mBinding.etZyNumber)
                        return@setOnExClickListener
                    }
                    if (TextUtils.isEmpty(mBinding.etZsPrice.textToString) && !TextUtils.isEmpty(mBinding.etZsNumber.textToString)) {
                        showToast(getString(R.string.input_zs))
                        setEtFocus(mBinding.etZsPrice)
                        return@setOnExClickListener
                    }
                    if (!TextUtils.isEmpty(mBinding.etZsPrice.textToString) && TextUtils.isEmpty(mBinding.etZsNumber.textToString)) {
                        showToast(getString(R.string.qingshurupingcangshuliang))
                        setEtFocus(mBinding.etZsNumber)
                        return@setOnExClickListener
                    }
                    // Past the checks above, at least one pair is complete and any other pair is
                    // entirely empty.
                    if ((!TextUtils.isEmpty(mBinding.etZyPrice.textToString) && !TextUtils.isEmpty(mBinding.etZyNumber.textToString)) || (!TextUtils.isEmpty(mBinding.etZsPrice.textToString) && !TextUtils.isEmpty(mBinding.etZsNumber.textToString))) {
                        // An empty pair reaches the view model as two empty strings; the direction
                        // argument is 1 when isDuo is false and 0 otherwise.
                        mViewModel.contractZyzs(symbol, zhangType, mBinding.etZyPrice.textToString, mBinding.etZyNumber.textToString, mBinding.etZsPrice.textToString, mBinding.etZsNumber.textToString, if (!isDuo) 1 else 0, positionModel)
                    }
                }
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.ivCleanZyPrice -> {
                    // Clearing the text runs the watcher's empty branch, which hides the label,
                    // tip, clear icon and estimate for that field.
                    mBinding.etZyPrice.setText("")
                }
                R.id.ivCleanZyNumber -> {
                    mBinding.etZyNumber.setText("")
                }
                R.id.ivCleanZsPrice -> {
                    mBinding.etZsPrice.setText("")
                }
                R.id.ivCleanZsNumber -> {
                    mBinding.etZsNumber.setText("")
                }
                //收起软键盘
                R.id.content -> {
                    // Tapping the background closes the soft keyboard.
                    SoftKeyBoardListener.hideSoftInput(mBinding.content)
                }
                else -> {

                }
            }
        }
        // The factories read priceScale, coinScale and zhangType when the watcher is created, so
        // these lines must stay after those fields are set above.
        priceWatcherZy = getPriceWatcherZy()
        mBinding.etZyPrice.addTextChangedListener(priceWatcherZy)
        amountWatcherZy = getAmountWatcherZy()
        mBinding.etZyNumber.addTextChangedListener(amountWatcherZy)
        priceWatcherZs = getPriceWatcherZs()
        mBinding.etZsPrice.addTextChangedListener(priceWatcherZs)
        amountWatcherZs = getAmountWatcherZs()
        mBinding.etZsNumber.addTextChangedListener(amountWatcherZs)

        // Live ticker updates refresh the market price line only for this dialog's symbol; the
        // observer is bound to this fragment's lifecycle.
        LiveEventBus.get(WsContractDataEntity::class.java).observe(this, Observer {
            if (it != null) {
                if (it.symbol == symbol) {
                    mBinding.tvMarketPrice.text = "${it.close} USDT"
                }
            }
        })

        // Only a true result closes the dialog, shows the success toast and calls the listener;
        // false is ignored and the dialog stays open.
        mViewModel.zyzsData.observe(this, Observer {
            if (it) {
                dismiss()
                showToast(getString(R.string.weituochenggong))
                mListener?.onConfirm()
            }
        })
    }

    /**
     * 止盈价格textWatcher监听
     */
    private fun getPriceWatcherZy(): MyWatcher {
        // super runs first so MyWatcher's own handling of the text happens before the value is
        // parsed here.
        return object : MyWatcher(9, priceScale) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvZyPriceHead?.visibility = View.GONE
                    mBinding.tvZyPriceTip?.visibility = View.GONE
                    mBinding.ivCleanZyPrice?.visibility = View.GONE
                    mBinding.tvZyTips?.visibility = View.GONE
                } else {
                    mBinding.tvZyPriceHead?.visibility = View.VISIBLE
                    mBinding.ivCleanZyPrice?.visibility = View.VISIBLE
                    if (isDuo) {
                        // Long case: the tip appears when the Zy price is at or below openPrice,
                        // for example 95 against an openPrice of 100; a short position uses the
                        // mirrored test.
                        if (s.toString().toDouble() <= openPrice.toDouble()) {
                            mBinding.tvZyPriceTip?.visibility = View.VISIBLE
                        } else {
                            mBinding.tvZyPriceTip?.visibility = View.GONE
                        }
                    } else {
                        if (s.toString().toDouble() >= openPrice.toDouble()) {
                            mBinding.tvZyPriceTip?.visibility = View.VISIBLE
                        } else {
                            mBinding.tvZyPriceTip?.visibility = View.GONE
                        }
                    }
                    sumValueZy()
                }
            }
        }
    }

    /**
     * 止盈数量textWatcher监听
     */
    private fun getAmountWatcherZy(): MyWatcher {
        //0:张数，1：币，2：usdt
        var scale = 0
        // Contracts keep scale 0, coin quantities use coinScale and USDT amounts use priceScale.
        when (zhangType) {
            1 -> scale = coinScale
            2 -> scale = priceScale
        }
        return object : MyWatcher(9, scale) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvZyNumberHead?.visibility = View.GONE
                    mBinding.tvZyNumberTip?.visibility = View.GONE
                    mBinding.ivCleanZyNumber?.visibility = View.GONE
                    mBinding.tvZyTips?.visibility = View.GONE
                } else {
                    mBinding.tvZyNumberHead?.visibility = View.VISIBLE
                    mBinding.ivCleanZyNumber?.visibility = View.VISIBLE
                    // A quantity above the closing cap is replaced with amount before the estimate
                    // is recomputed.
                    if (s.toString().toDouble() > amount.toDouble()) {
                        mBinding.etZyNumber.setTextSelection(amount)
                    }
                    sumValueZy()
                }
            }
        }
    }

    /**
     * Last computed Zy estimate as a decimal string, overwritten step by step in sumValueZy.
     */
    var zyPrice = "0"

    /**
     * 止盈成交后预计盈利
     */
    fun sumValueZy() {
        // Needs both Zy fields; with either one empty the estimate is hidden and nothing is
        // computed.
        val zyPriceStr = mBinding.etZyPrice.textToString
        val numberStr = mBinding.etZyNumber.textToString
        if (TextUtils.isEmpty(zyPriceStr) || TextUtils.isEmpty(numberStr)) {
            mBinding.tvZyTips?.visibility = View.GONE
            return
        }
        mBinding.tvZyTips?.visibility = View.VISIBLE
        //止盈价格-开仓均价
        zyPrice = if (isDuo) {
            //多，止盈价格-开仓均价
            BigDecimalUtils.sub(zyPriceStr, openPrice, priceScale)
        } else {
            //空，开仓均价-止盈价格
            BigDecimalUtils.sub(openPrice, zyPriceStr, priceScale)
        }
        // Example, long position, openPrice 100, Zy price 110, priceScale 2: the difference is 10.
        // Type 0 with 5 contracts and shareNumber 0.01 gives 10 × 0.05 = 0.5. Type 1 with 2 coins
        // gives 20. Type 2 with 500 USDT gives 500 × 10 / 100 = 50.
        when (zhangType) {
            //张
            0 -> {
                //(开仓均价-止盈价格)*张数*合约面值=****USDT
                zyPrice = BigDecimalUtils.mul(zyPrice, BigDecimalUtils.mul(numberStr, shareNumber, 10), priceScale)
            }
            //币
            1 -> {
                //(开仓均价-止盈价格)*张数=****BTC
                zyPrice = BigDecimalUtils.mul(numberStr, zyPrice, priceScale)
            }
            //usdt
            2 -> {
                //usdt数量按开仓均价换算
                zyPrice = BigDecimalUtils.mul(numberStr, zyPrice, priceScale)
                // Dividing by openPrice converts the USDT quantity into an amount of the base
                // asset before the difference is applied.
                zyPrice = BigDecimalUtils.div(zyPrice, openPrice, priceScale)
            }
            else -> {
            }
        }
        // A zero or negative result, meaning the price sits on the losing side, is shown as 0 and
        // 0% rather than as a loss.
        if (zyPrice.toDouble() <= 0) {
            setTips(mBinding.tvZyTips, " 0 ", " 0% ", mBinding.etZyPrice.textToString, true)
        } else {
            //盈亏除以保证金
            var zyl = BigDecimalUtils.div(zyPrice, bzAmount, 8)
            zyl = BigDecimalUtils.mul(zyl, "100", 2)
            setTips(mBinding.tvZyTips, " +$zyPrice ", " $zyl% ", mBinding.etZyPrice.textToString, true)
        }
    }

    /**
     * 止损价格textWatcher监听
     */
    private fun getPriceWatcherZs(): MyWatcher {
        // Mirror of the Zy price watcher with the comparisons reversed: for a long position the
        // tip appears at or above openPrice.
        return object : MyWatcher(9, priceScale) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvZsPriceHead?.visibility = View.GONE
                    mBinding.tvZsPriceTip?.visibility = View.GONE
                    mBinding.ivCleanZsPrice?.visibility = View.GONE
                    mBinding.tvZsTips?.visibility = View.GONE
                } else {
                    mBinding.tvZsPriceHead?.visibility = View.VISIBLE
                    mBinding.ivCleanZsPrice?.visibility = View.VISIBLE
                    if (isDuo) {
                        if (s.toString().toDouble() >= openPrice.toDouble()) {
                            mBinding.tvZsPriceTip?.visibility = View.VISIBLE
                        } else {
                            mBinding.tvZsPriceTip?.visibility = View.GONE
                        }
                    } else {
                        if (s.toString().toDouble() <= openPrice.toDouble()) {
                            mBinding.tvZsPriceTip?.visibility = View.VISIBLE
                        } else {
                            mBinding.tvZsPriceTip?.visibility = View.GONE
                        }
                    }
                    sumValueZs()
                }
            }
        }
    }

    /**
     * 止损数量textWatcher监听
     */
    private fun getAmountWatcherZs(): MyWatcher {
        //0:张数，1：币，2：usdt
        var scale = 0
        // Same scale choice as the Zy amount watcher, kept separate so each field has its own
        // MyWatcher instance.
        when (zhangType) {
            1 -> scale = coinScale
            2 -> scale = priceScale
        }
        return object : MyWatcher(9, scale) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvZsNumberHead?.visibility = View.GONE
                    mBinding.tvZsNumberTip?.visibility = View.GONE
                    mBinding.ivCleanZsNumber?.visibility = View.GONE
                    mBinding.tvZsTips?.visibility = View.GONE
                } else {
                    mBinding.tvZsNumberHead?.visibility = View.VISIBLE
                    mBinding.ivCleanZsNumber?.visibility = View.VISIBLE
                    // The Zs quantity is capped at amount in the same way as the Zy quantity.
                    if (s.toString().toDouble() > amount.toDouble()) {
                        mBinding.etZsNumber.setTextSelection(amount)
                    }
                    sumValueZs()
                }
            }
        }
    }

    /**
     * Last computed Zs estimate, overwritten in sumValueZs.
     */
    var zsPrice = "0"

    /**
     * 止损成交后预计亏损
     */
    fun sumValueZs() {
        // Same formula as sumValueZy; only the sign test and the tip wording differ.
        val zsPriceStr = mBinding.etZsPrice.textToString
        val numberStr = mBinding.etZsNumber.textToString
        if (TextUtils.isEmpty(zsPriceStr) || TextUtils.isEmpty(numberStr)) {
            mBinding.tvZsTips?.visibility = View.GONE
            return
        }
        mBinding.tvZsTips?.visibility = View.VISIBLE
        //止损价格-开仓均价
        zsPrice = if (isDuo) {
            //多，止损价格-开仓均价
            BigDecimalUtils.sub(zsPriceStr, openPrice, priceScale)
        } else {
            //空，开仓均价-止损价格
            BigDecimalUtils.sub(openPrice, zsPriceStr, priceScale)
        }
        when (zhangType) {
            //张
            0 -> {
                //(开仓均价-止损价格)*张数*合约面值=****USDT
                zsPrice = BigDecimalUtils.mul(zsPrice, BigDecimalUtils.mul(numberStr, shareNumber, 10), priceScale)
            }
            //币
            1 -> {
                //(开仓均价-止损价格)*张数=****BTC
                zsPrice = BigDecimalUtils.mul(numberStr, zsPrice, priceScale)
            }
            //usdt
            2 -> {
                //usdt数量按开仓均价换算
                zsPrice = BigDecimalUtils.mul(numberStr, zsPrice, priceScale)
                zsPrice = BigDecimalUtils.div(zsPrice, openPrice, priceScale)
            }
            else -> {
            }
        }
        // Zero or positive means no loss at this price, so it shows 0 and 0%. Example: long,
        // openPrice 100, Zs price 90, 5 contracts at 0.01 gives -0.5, then -0.5 / 20 × 100 =
        // -2.50%.
        if (zsPrice.toDouble() >= 0) {
            setTips(mBinding.tvZsTips, " 0 ", " 0% ", mBinding.etZsPrice.textToString, false)
        } else {
            //盈亏除以保证金
            var zsl = BigDecimalUtils.div(zsPrice, bzAmount, 8)
            zsl = BigDecimalUtils.mul(zsl, "100", 2)
            // The negative value already carries its minus sign, which setTips uses to pick red.
            setTips(mBinding.tvZsTips, " $zsPrice ", " $zsl% ", mBinding.etZsPrice.textToString, false)
        }
    }

    /**
     * Joins the localized pieces into one sentence, with isZy choosing the middle wording. It then
     * colors the mark price label and the price in the main text color, and colors yk and ykl
     * green, or red when yk contains a minus sign.
     */
    private fun setTips(tv: TextView, yk: String, ykl: String, price: String, isZy: Boolean) {
        //标记成交价
        val markPrice = getString(R.string.markPrice)
        val text = getString(R.string.zyzs_tips1) + ' ' + markPrice + ' ' + getString(R.string.zyzs_tips2) + ' ' + price + ' ' + getString(if (isZy) R.string.zyzs_tips3 else R.string.zyzs_tips6) + yk + getString(R.string.zyzs_tips4) + ykl + getString(R.string.zyzs_tips5)
        val textColor = ForegroundColorSpan(UIUtils.getColor(com.hb.global.R.color.color_text_main))
        val textColor1 = ForegroundColorSpan(UIUtils.getColor(com.hb.global.R.color.color_text_main))
        val textColor2 = ForegroundColorSpan(UIUtils.getColor(if (!yk.contains("-")) com.hb.global.R.color.color_green else com.hb.global.R.color.color_red))
        val textColor3 = ForegroundColorSpan(UIUtils.getColor(if (!yk.contains("-")) com.hb.global.R.color.color_green else com.hb.global.R.color.color_red))
        // Each span starts at the first occurrence of its piece in the assembled sentence.
        val start: Int = text.indexOf(markPrice)
        val start1 = text.indexOf(price)
        val start2 = text.indexOf(yk)
        val start3 = text.indexOf(ykl)
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(textColor, start, start + markPrice.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(textColor1, start1, start1 + price.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(textColor2, start2, start2 + yk.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(textColor3, start3, start3 + ykl.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tv.text = spannableStringBuilder
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    /**
     * Called only after the view model reports success, after the dialog has been dismissed.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * Defaults only; init overwrites both from the arguments before any watcher or click can read
     * them.
     */
    var isDuo = true
    var positionModel = 1


    companion object {
        /**
         * Every key written here is read back by init under the same name, so renaming one side
         * breaks the other. All values are passed as strings except the two scales, positionModel
         * and the direction flag.
         */
        fun newInstance(
            coin: String = "", //币种名
            symbol: String, //合约名
            buy: Boolean, //多空
            openPrice: String, //开仓均价
            markPrice: String, //市价
            shareNumber: String, //合约面值
            priceScale: Int, //精度
            coinScale: Int, //币精度
            amount: String, //可平数量
            bzAmount: String, //保证金
            positionModel: Int //仓位模式
        ): ContractZyzsDialog {
            val fragment = ContractZyzsDialog()
            val bundle = Bundle()
            bundle.putString("coin", coin)
            bundle.putString("symbol", symbol)
            bundle.putBoolean("buy", buy)
            bundle.putString("openPrice", openPrice)
            bundle.putString("markPrice", markPrice)
            bundle.putString("shareNumber", shareNumber)
            bundle.putInt("priceScale", priceScale)
            bundle.putInt("coinScale", coinScale)
            bundle.putString("amount", amount)
            bundle.putString("bzAmount", bzAmount)
            bundle.putInt("positionModel", positionModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
