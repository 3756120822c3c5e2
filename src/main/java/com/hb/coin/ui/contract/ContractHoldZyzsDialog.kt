/*
 * Bottom-sheet dialog that sets a Zy leg and a Zs leg on one open position (posId), each with a
 * trigger price, a linked money-or-price field, a quantity choice and a trigger-price source, then
 * submits everything through the view model's setZyzs. init reads the newInstance arguments into
 * the header and the openPrice, markPrice, newPrice, numberAll and numberPing fields; the coin
 * details returned by the view model set priceScale and only then attach the text watchers. Each
 * watcher calls a sumValue method that detaches the paired watcher, derives the other field of the
 * same leg from openPrice and getNumber(), and shows warnings through setTips or the check
 * methods. LiveEventBus events keep the mark and latest price labels current, and the checks
 * compare against that latest-price label. Four popup lists switch typeZy, typeZs, triggerType and
 * isAllNumber, and a true zyzsData result closes the dialog and notifies the OnConfirmListener.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractIndexPriceEntity
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getMinScale
import com.hb.coin.common.setEtFocus
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.DialogHoldZyzsBinding
import com.hb.coin.entity.CommonEntity
import com.hb.coin.ui.contract.adapter.SpinnerTvAdapter
import com.hb.coin.utils.NumThousUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseDialogFragment
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.UIUtils
import com.module.common.view.MyWatcher
import java.math.BigDecimal

/**
 * All form state lives in mutable fields, and the text watchers, popups and validation read them
 * directly, so any new input must update these fields before a watcher fires.
 */
class ContractHoldZyzsDialog : BaseDialogFragment<ContractViewModel, DialogHoldZyzsBinding>() {

    /**
     * Read from the "leverage" argument and only displayed, e.g. 10 is shown as "10x"; none of the
     * price or money math uses it.
     */
    var leverage = 0

    /**
     * Called once, after the dialog has dismissed itself and shown the success toast, when
     * zyzsData emits true.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }

    var symbol = ""
    /**
     * Base of every profit figure here: for a buy the result is (price − openPrice) × number, and
     * for a sell it is (openPrice − price) × number.
     */
    var openPrice = ""

    /**
     * Defaults that apply until coinDetailData arrives. priceSize is then rebuilt from priceScale
     * with getMinScale and is the step used by every plus/minus button, including the money
     * fields.
     */
    var priceScale = 4
    var priceSize = "0.0001"

    /**
     * coinScale is only passed to the watcher of the part-quantity field; coinSize is never
     * reassigned in this class.
     */
    var coinScale = 4
    var coinSize = "0.0001"

    var amount = ""
    var bzAmount = ""
    var isBuy = true
    var zyPrice = "0"
    var zsPrice = "0"
    /**
     * markPrice and newPrice hold plain strings without thousands separators. newPrice feeds the
     * tips in the amount paths, while the price paths read the formatted tvNewPrice label instead.
     */
    var markPrice = ""
    var newPrice = ""
    /**
     * numberAll is the quantity returned by getNumber() in "all" mode; numberPing is displayed and
     * also pre-fills the part-quantity field.
     */
    var numberAll = ""
    var numberPing = ""
    var posId = ""

    /**
     * Kept in fields so each sumValue method can detach the opposite watcher and reattach it
     * afterwards; they stay null until coin details arrive, which is why every detach and reattach
     * is null-checked.
     */
    private var priceWatcherZy: MyWatcher? = null
    private var amountWatcherZy: MyWatcher? = null

    private var priceWatcherZs: MyWatcher? = null
    private var amountWatcherZs: MyWatcher? = null

    /**
     * All four popups are created in initPop, which init calls, so the click handlers only use ?.
     * for their null-typed fields.
     */
    private var popupWindowPrice: PopupWindow? = null
    private var popupWindowZy: PopupWindow? = null
    private var popupWindowZs: PopupWindow? = null
    private var popupWindowNumber: PopupWindow? = null

    private var mListener: OnConfirmListener? = null

    /**
     * 2 is the first popup item and the default: price and money are derived from each other. 1 is
     * the second item: the second field holds a price of its own, is checked separately, and is
     * the only case in which its text is sent.
     */
    var typeZy = 2
    var typeZs = 2

    /**
     * Chooses what getNumber() returns and is sent as 1 for "all" or 2 for "part".
     */
    private var isAllNumber = true

    companion object {
        /**
         * Packs every value into the fragment arguments; init reads them back by the same keys.
         * "coin" is used only for the tvCoinName label.
         */
        fun newInstance(
            id: String, coin: String = "", symbol: String, leverage: Int, buy: Boolean,
            openPrice: String,
            markPrice: String,
            newPrice: String,
            numberAll: String,
            numberPing: String
        ): ContractHoldZyzsDialog {
            val dialog = ContractHoldZyzsDialog()
            val bundle = Bundle()
            bundle.putString("posId", id)
            bundle.putString("coin", coin)
            bundle.putString("symbol", symbol)
            bundle.putBoolean("buy", buy)
            bundle.putString("openPrice", openPrice)
            bundle.putString("markPrice", markPrice)
            bundle.putString("newPrice", newPrice)
            bundle.putString("numberAll", numberAll)
            bundle.putString("numberPing", numberPing)
            bundle.putInt("leverage", leverage)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hold_zyzs
    }

    override fun init(savedInstanceState: Bundle?) {
        // Places the dialog at the bottom of the screen through the base class's mGravity, which
        // is set before any view setup.
        mGravity = Gravity.BOTTOM
        posId = arguments?.getString("posId").toString()
        mBinding.tvCoinName.text = arguments?.getString("coin")
        // Comparing with true turns missing arguments into false, so the dialog then behaves as a
        // sell.
        isBuy = arguments?.getBoolean("buy") == true
        if (isBuy) {
            mBinding.tvBuy.text = "B"
            mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
        } else {
            mBinding.tvBuy.text = "S"
            mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
        }

        // These are still empty strings at this point, because setTips is the only method that
        // fills them.
        mBinding.tvZyTips.text = tipsZy
        mBinding.tvZsTips.text = tipsZs
        // Calling toString on a missing argument yields the text "null", not an empty string, so
        // symbol never ends up empty here.
        symbol = arguments?.getString("symbol").toString()
        // The reply arrives through coinDetailData, which is observed further down and supplies
        // priceScale and coinScale.
        mViewModel.getCoin(symbol, false)
        // A symbol such as "AAA/BBB" is shown as "AAABBB" followed by the Perp label.
        mBinding.tvCoin.text = "${symbol.replace("/", "")} ${getString(R.string.Perp)}"
        openPrice = arguments?.getString("openPrice").toString()
        // Falls back to the field's current value (0) when the key is absent; the !! throws if the
        // dialog was created without arguments.
        leverage = arguments?.getInt("leverage", leverage)!!
        mBinding.tvLever.text = "${leverage}x"
        numberAll = arguments?.getString("numberAll").toString()
        numberPing = arguments?.getString("numberPing").toString()
        mBinding.tvOpenPrice.text = openPrice
        markPrice = arguments?.getString("markPrice").toString()
        // An empty markPrice leaves the label as the layout defines it until the first index-price
        // event.
        if (!TextUtils.isEmpty(markPrice)) {
            mBinding.tvMarkPrice.text = markPrice
        }
        var n = arguments?.getString("newPrice").toString()
        if (!TextUtils.isEmpty(n)) {
            // toPlainString expands exponent notation, e.g. "1.5E+3" becomes "1500", before
            // wipeZeros trims the string.
            var big: BigDecimal = BigDecimal(n)//解决科学计数法问题
            n = big.toPlainString()
            newPrice = n.wipeZeros()
            mBinding.tvNewPrice.text = newPrice
        }
        mBinding.tvNumberAll.text = numberAll
        mBinding.tvNumberPing.text = numberPing
        mBinding.etZsMoney.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        initPop()
        setOnExClickListener(
            mBinding.tvOk,
            mBinding.ivMinusZycf,
            mBinding.ivAddZycf,
            mBinding.ivDeleteZycf,
            mBinding.layoutZyPrice,
            mBinding.ivDeleteZyMoney,
            mBinding.ivMinusZyMoney,
            mBinding.ivAddZyMoney,
            mBinding.layoutZsPrice,
            mBinding.ivMinusZscf,
            mBinding.ivAddZscf,
            mBinding.ivDeleteZscf,
            mBinding.layoutTypeNumber,
            mBinding.ivDeleteZsMoney,
            mBinding.ivMinusZsMoney,
            mBinding.ivAddZsMoney,
            mBinding.layoutPriceType,
            mBinding.ivClose,
            mBinding.ivMinusZycf,
            mBinding.ivAddZycf,
            mBinding.ivDeleteZycf,
            mBinding.ivDeleteNumber,
            mBinding.content,
            mBinding.tvCancel
        ) {
            // One handler serves every clickable view, and it dispatches on the view id.
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }
                // Each selector row toggles its own popup and anchors it under the row; the
                // price-type, Zs and quantity rows follow the same pattern.
                R.id.layoutZyPrice -> {
                    popupWindowZy?.let { pop ->
                        if (pop.isShowing) {
                            pop.dismiss()
                        } else {
                            pop.showAsDropDown(mBinding.layoutZyPrice)
                        }
                    }
                }

                // Tapping the background hides the keyboard and closes all four popups at once.
                R.id.content -> {
                    SoftKeyBoardListener.hideSoftInput(mBinding.content)
                    popupWindowPrice?.dismiss()
                    popupWindowZy?.dismiss()
                    popupWindowZs?.dismiss()
                    popupWindowNumber?.dismiss()
                }
                R.id.layoutZsPrice -> {
                    popupWindowZs?.let { pop ->
                        if (pop.isShowing) {
                            pop.dismiss()
                        } else {
                            pop.showAsDropDown(mBinding.layoutZsPrice)
                        }
                    }
                }
                R.id.layoutTypeNumber -> {
                    popupWindowNumber?.let { pop ->
                        if (pop.isShowing) {
                            pop.dismiss()
                        } else {
                            pop.showAsDropDown(mBinding.layoutTypeNumber)
                        }
                    }
                }
                // The Zy and Zs price and money buttons all step by priceSize. Each change fires
                // the field's watcher, which in type 2 also rewrites the linked field.
                R.id.ivMinusZycf -> {
                    mViewModel.minusEt(priceSize, mBinding.etZyPrice)
                }

                R.id.ivAddZycf -> {
                    mViewModel.addEt(priceSize, mBinding.etZyPrice)
                }

                // Clearing the field fires its watcher, which in type 2 also empties the linked
                // money field and hides the tip.
                R.id.ivDeleteZycf -> {
                    mBinding.etZyPrice.setText("")
                }

                R.id.ivMinusZyMoney -> {
                    mViewModel.minusEt(priceSize, mBinding.etZyMoney)
                }

                R.id.ivAddZyMoney -> {
                    mViewModel.addEt(priceSize, mBinding.etZyMoney)
                }

                R.id.ivDeleteZyMoney -> {
                    mBinding.etZyMoney.setText("")
                }

                R.id.ivMinusZscf -> {
                    mViewModel.minusEt(priceSize, mBinding.etZsPrice)
                }

                R.id.ivAddZscf -> {
                    mViewModel.addEt(priceSize, mBinding.etZsPrice)
                }

                R.id.ivDeleteZscf -> {
                    mBinding.etZsPrice.setText("")
                }

                R.id.ivMinusZsMoney -> {
                    mViewModel.minusEt(priceSize, mBinding.etZsMoney)
                }

                R.id.ivAddZsMoney -> {
                    mViewModel.addEt(priceSize, mBinding.etZsMoney)
                }

                R.id.ivDeleteZsMoney -> {
                    mBinding.etZsMoney.setText("")
                }

                R.id.ivDeleteNumber -> {
                    mBinding.etNumber.setText("")
                }

                R.id.layoutPriceType -> {
                    popupWindowPrice?.let { pop ->
                        if (pop.isShowing) {
                            pop.dismiss()
                        } else {
                            pop.showAsDropDown(mBinding.layoutPriceType)
                        }
                    }
                }

                // The checks run in order and the first one that fails shows a toast, usually
                // moves focus to the faulty field, and stops. A leg is optional, but at least one
                // of the four fields must be filled.
                R.id.tvOk -> {
                    if (TextUtils.isEmpty(mBinding.etZyPrice.getTextToString()) && TextUtils.isEmpty(mBinding.etZyMoney.getTextToString()) && TextUtils.isEmpty(
                            mBinding.etZsPrice.getTextToString()
                        ) && TextUtils.isEmpty(mBinding.etZsMoney.getTextToString())
                    ) {
                        showToast(getString(R.string.input_zy))
                        setEtFocus(mBinding.etZyPrice)
                        return@setOnExClickListener
                    }

                    // Compares the parsed value, so inputs such as "0.000" are rejected as zero
                    // too.
                    if (!TextUtils.isEmpty(mBinding.etZyPrice.getTextToString()) && mBinding.etZyPrice.getTextToString().toDouble() == 0.0) {
                        showToast(getString(R.string.input_zy))
                        setEtFocus(mBinding.etZyPrice)
                        return@setOnExClickListener
                    }

                    // Only type 1 checks the money field, because in type 2 that field is derived
                    // from the price and is not sent.
                    if (typeZy == 1 && !TextUtils.isEmpty(mBinding.etZyMoney.getTextToString()) && mBinding.etZyMoney.getTextToString()
                            .toDouble() == 0.0
                    ) {
                        showToast(getString(R.string.zy_wt_price_tips))
                        setEtFocus(mBinding.etZyMoney)
                        return@setOnExClickListener
                    }

                    if (!TextUtils.isEmpty(mBinding.etZsPrice.getTextToString()) && mBinding.etZsPrice.getTextToString().toDouble() == 0.0) {
                        showToast(getString(R.string.input_zs))
                        setEtFocus(mBinding.etZsPrice)
                        return@setOnExClickListener
                    }

                    // A lone "-" or any other unparsable text falls back to 0.0 and is therefore
                    // rejected like zero.
                    if (typeZs == 1 && !TextUtils.isEmpty(mBinding.etZsMoney.getTextToString()) && (mBinding.etZsMoney.getTextToString()
                            .toDoubleOrNull() ?: 0.0) == 0.0
                    ) {
                        showToast(getString(R.string.zs_wt_price_tips))
                        setEtFocus(mBinding.etZsMoney)
                        return@setOnExClickListener
                    }

                    // In "all" mode this is numberAll; in "part" mode an empty quantity field
                    // blocks submission.
                    if (TextUtils.isEmpty(getNumber())) {
                        showToast(getString(R.string.please_input_num))
                        return@setOnExClickListener
                    }

                    // These flags only say whether each money field has text, and they are sent
                    // for both types, while the money values themselves are sent only for type 1.
                    var zsChen = !TextUtils.isEmpty(mBinding.etZsMoney.getTextToString())
                    var zyChen = !TextUtils.isEmpty(mBinding.etZyMoney.getTextToString())

                    // The Zs values come before the Zy values; the last two arguments are 1 for
                    // "all" or 2 for "part", and triggerType (1 or 2 from the price-type list).
                    mViewModel.setZyzs(
                        posId,
                        getNumber(),
                        zsChen,
                        zyChen,
                        mBinding.etZsPrice.getTextToString(),
                        if (typeZs == 1) mBinding.etZsMoney.getTextToString() else "",
                        typeZs,
                        mBinding.etZyPrice.getTextToString(),
                        if (typeZy == 1) mBinding.etZyMoney.getTextToString() else "",
                        typeZy,
                        if (isAllNumber) 1 else 2,
                        triggerType
                    )
                }
                // Clears the inputs but keeps the dialog open and keeps every popup selection;
                // each setText fires that field's watcher.
                R.id.tvCancel -> {
                    mBinding.etNumber.setText("")
                    mBinding.etZyPrice.setText("")
                    mBinding.etZyMoney.setText("")
                    mBinding.etZsPrice.setText("")
                    mBinding.etZsMoney.setText("")
                }
            }
        }
        // Index-price events are filtered to this symbol, and only the first data entry is read.
        LiveEventBus
            .get(ContractIndexPriceEntity::class.java)
            .observe(this@ContractHoldZyzsDialog) {
                if (it != null) {
                    // The event type loses its ".index" suffix and is converted with
                    // changeContractSymbol2, and only the resulting form is compared with symbol.
                    if (symbol == (changeContractSymbol2(it.type.replace(".index", "")))) {
                        if (it.data.size > 1) {
                            var big: BigDecimal = BigDecimal(it.data[0])//解决科学计数法问题
                            markPrice = big.toPlainString().wipeZeros()
                            // The label shows thousands separators, while markPrice keeps the
                            // plain digits.
                            mBinding.tvMarkPrice.text = NumThousUtils.getThous(markPrice)
                        }
                    }
                }
            }
        LiveEventBus
            .get(WsContractDataEntity::class.java)
            .observe(this@ContractHoldZyzsDialog) {
                // Events for other symbols are ignored; usdRate is treated as the latest price.
                if (it != null && it.symbol == symbol) {
                    //解决科学计数法问题
                    var big: BigDecimal = BigDecimal(it.usdRate)
                    var ss = big.toPlainString()
                    // Multiplying by "1" at priceScale fixes the result to priceScale decimals,
                    // e.g. with priceScale 2 the rate comes out as a two-decimal string.
                    newPrice = BigDecimalUtils.mul(ss.wipeZeros(), "1", priceScale)
                    // Because the label carries separators, every reader of tvNewPrice strips them
                    // with clearThous before doing math.
                    mBinding.tvNewPrice.text = NumThousUtils.getThous(newPrice)
                }
            }

        // priceScale must be assigned before the watchers are built, because each watcher is
        // constructed with it. Typing before this data arrives derives nothing, since no watcher
        // is attached yet.
        mViewModel.coinDetailData.observe(this@ContractHoldZyzsDialog) {
            if (it != null) {
                priceScale = it.priceScale
                priceSize = getMinScale(priceScale)
                coinScale = it.coinScale
                priceWatcherZy = getPriceWatcherZy()
                mBinding.etZyPrice.addTextChangedListener(priceWatcherZy)
                amountWatcherZy = getAmountWatcherZy()
                mBinding.etZyMoney.addTextChangedListener(amountWatcherZy)

                priceWatcherZs = getPriceWatcherZs()
                mBinding.etZsPrice.addTextChangedListener(priceWatcherZs)
                amountWatcherZs = getAmountWatcherZs()
                mBinding.etZsMoney.addTextChangedListener(amountWatcherZs)

                var numberWatcher = getNumberWatcher()
                mBinding.etNumber.addTextChangedListener(numberWatcher)
            }
        }
        // Only a true result closes the dialog; a false result leaves the form as it is for
        // another attempt.
        mViewModel.zyzsData.observe(this@ContractHoldZyzsDialog) {
            if (it) {
                dismiss()
                showToast(getString(R.string.weituochenggong))
                mListener?.onConfirm()
            }
        }
    }


    /**
     * Returns numberAll in "all" mode, otherwise the trimmed text of etNumber, which may be empty.
     * Every profit computation multiplies by this value.
     */
    fun getNumber(): String {
        if (isAllNumber) {
            return numberAll
        } else {
            return mBinding.etNumber.getTextToString().trim()
        }
    }

    /**
     * All four price and money watchers use priceScale, so the money fields are limited to the
     * price precision as well.
     */
    private fun getPriceWatcherZy(): MyWatcher {
        return object : MyWatcher(priceScale) {
            override fun afterTextChanged(s: Editable) {
                sumValueZy()
            }
        }
    }

    private fun getAmountWatcherZy(): MyWatcher {
        return object : MyWatcher(priceScale) {
            override fun afterTextChanged(s: Editable) {
                sumValueZyAmount()
            }
        }
    }


    private fun getPriceWatcherZs(): MyWatcher {
        return object : MyWatcher(priceScale) {
            override fun afterTextChanged(s: Editable) {
                sumValueZs()
            }
        }
    }

    private fun getAmountWatcherZs(): MyWatcher {
        return object : MyWatcher(priceScale) {
            override fun afterTextChanged(s: Editable) {
                sumValueZsAmount()
            }
        }
    }

    var tipsZy = ""
    var tipsZs = ""
    var triggerType = 1

    /**
     * Fills both tipsZy and tipsZs from isBuy, isPrice and the current types, but shows only the
     * leg chosen by isZy. A leading "-" in temp marks a negative difference. When isPrice is false
     * and the leg's type is not 1, the stored tip text stays as it was.
     */
    fun setTips(isZy: Boolean, isPrice: Boolean, temp: String) {
        if (isBuy) {
            if (isPrice) {
                tipsZy = getString(R.string.zy_price_tips1)
            } else {
                if (typeZy == 1) {
                    tipsZy = getString(R.string.price_tips3)
                }
            }
            if (isPrice) {
                tipsZs = getString(R.string.zs_price_tips2)
            } else {
                if (typeZs == 1) {
                    tipsZs = getString(R.string.price_tips4)
                }
            }

        } else {
            if (isPrice) {
                tipsZy = getString(R.string.zy_price_tips2)
            } else {
                if (typeZy == 1) {
                    tipsZy = getString(R.string.price_tips4)
                }
            }
            if (isPrice) {
                tipsZs = getString(R.string.zs_price_tips1)
            } else {
                if (typeZs == 1) {
                    tipsZs = getString(R.string.price_tips3)
                }

            }
        }

        if (isZy) {
            mBinding.tvZyTips.text = tipsZy
            // The Zy tip appears when temp is negative, i.e. the Zy price is on the wrong side of
            // the latest price.
            mBinding.tvZyTips.visibility = if (temp.contains("-")) View.VISIBLE else View.GONE
            mBinding.layoutZyWinlose.visibility = View.GONE
        } else {

            mBinding.tvZsTips.text = tipsZs
            // The Zs rule depends on the type: in type 2 the tip appears for a non-negative temp,
            // and in type 1 it appears for a negative one, which matches the "-" that checkZsPrice
            // and checkZsMoney pass in.
            if (typeZs == 2) {
                mBinding.tvZsTips.visibility = if (temp.contains("-")) View.GONE else View.VISIBLE
            }else if (typeZs == 1) {
                mBinding.tvZsTips.visibility = if (temp.contains("-")) View.VISIBLE else View.GONE
            }

            mBinding.layoutZsWinlose.visibility = View.GONE
        }
    }

    /**
     * Runs when the Zy price changes. In type 2 it warns against the latest price and writes the
     * implied profit into the money field. Example for a buy: open 100, price 110, number 2 gives
     * (110 − 100) × 2 = 20.
     */
    fun sumValueZy() {
        var priceAll = mBinding.etZyPrice.getTextToString()
        var nowPrice = NumThousUtils.clearThous(mBinding.tvNewPrice.getTextToString())
        //暂停金额监听，避免互相触发
        if (amountWatcherZy != null) {
            mBinding.etZyMoney.removeTextChangedListener(amountWatcherZy)
        }
        if (!TextUtils.isEmpty(priceAll) && !TextUtils.isEmpty(nowPrice)) {
            // Drops a trailing dot that is still being typed, e.g. "12." becomes "12", so the math
            // gets a complete number.
            if (priceAll.endsWith(".")) {
                priceAll = priceAll.replace(".", "")
            }
            if (typeZy == 2) {
                //下单时一定是 赢的须大于0 如果小于 则有错误提示
                var temp =
                    if (isBuy) BigDecimalUtils.sub(priceAll, nowPrice, 16) else BigDecimalUtils.sub(nowPrice, priceAll, 16)
                // Without a quantity no money can be derived, so the field is cleared instead.
                if (TextUtils.isEmpty(getNumber())) {
                    mBinding.etZyMoney.setText("")
                    mBinding.tvZyTips.visibility = View.GONE
                } else {
                    setTips(true, true, temp)

                    var temp2 = if (isBuy) BigDecimalUtils.sub(priceAll, openPrice, 16) else BigDecimalUtils.sub(openPrice, priceAll, 16)
                    temp2 = BigDecimalUtils.mul(temp2, getNumber(), priceScale)
                    mBinding.etZyMoney.setText(temp2)
                }
            } else if (typeZy == 1) {
                // In type 1 the money field is independent, so only the price position check runs.
                checkZyPrice(priceAll, nowPrice = nowPrice)
            }
        } else {
            // In type 1 the money field keeps its value when the price is cleared, because it is
            // not derived from it.
            if (typeZy == 2) {
                mBinding.etZyMoney.setText("")
            }
            mBinding.tvZyTips.visibility = View.GONE
        }
        if (amountWatcherZy != null) {
            mBinding.etZyMoney.addTextChangedListener(amountWatcherZy)
        }
    }

    /**
     * For a buy a Zy price below the latest price, or for a sell one above it, shows the warning.
     * Otherwise it hides the tip and refreshes the profit display with needCheck false, so
     * checkZyMoney does not call back into this method.
     */
    fun checkZyPrice(price: String, nowPrice: String) {
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(nowPrice)) {
            if (isBuy) {
                if (price.toDouble() < nowPrice.toDouble()) {
                    setTips(true, true, "-")
                } else {
                    mBinding.tvZyTips.visibility = View.GONE
                    checkZyMoney(mBinding.etZyMoney.getTextToString(), false)
                }
            } else {
                if (price.toDouble() > nowPrice.toDouble()) {
                    setTips(true, true, "-")
                } else {
                    mBinding.tvZyTips.visibility = View.GONE
                    checkZyMoney(mBinding.etZyMoney.getTextToString(), false)
                }
            }
        }
    }


    /**
     * Treats its argument as a price and returns the profit at priceScale, e.g. buy, open 100,
     * price 105, number 3 gives "15". Returns "0" when the argument is empty, and the unscaled
     * difference when there is no quantity.
     */
    fun checkZyMoney(price: String, needCheck: Boolean): String {
        var temp = "0"
        if (!TextUtils.isEmpty(price)) {
            temp = if (isBuy) BigDecimalUtils.sub(price, openPrice, 16) else BigDecimalUtils.sub(openPrice, price, 16)
            if (TextUtils.isEmpty(getNumber())) {
                mBinding.layoutZyWinlose.visibility = View.GONE
            } else {
                temp = BigDecimalUtils.mul(temp, getNumber(), priceScale)
                mBinding.tvZyWinlow.text = temp
                // A non-negative result is displayed in the profit row; a negative result hides
                // nothing here and, when needCheck is true, hands control to the price check.
                if (!temp.contains("-")) {
                    mBinding.tvZyTips.visibility = View.GONE
                    mBinding.layoutZyWinlose.visibility = View.VISIBLE
                } else {
                    if (needCheck) {
                        var zyPrice = mBinding.etZyPrice.getTextToString()
                        var nowPrice = NumThousUtils.clearThous(mBinding.tvNewPrice.getTextToString())
                        checkZyPrice(zyPrice, nowPrice = nowPrice)
                    }
                }
            }
        }
        return temp
    }

    /**
     * Inverse of sumValueZy, run when the Zy money field changes. In type 2 the price is open ±
     * money / number, e.g. buy, open 100, money 20, number 2 gives 100 + 10 = 110; for a sell it
     * gives 90. The price watcher is detached meanwhile so writing the price does not loop back
     * here.
     */
    fun sumValueZyAmount() {
        var priceAll = mBinding.etZyMoney.getTextToString()
        if (priceWatcherZy != null) {
            mBinding.etZyPrice.removeTextChangedListener(priceWatcherZy)
        }
        if (!TextUtils.isEmpty(priceAll)) {
            if (typeZy == 2) {
                if (!TextUtils.isEmpty(getNumber())) {
                    var temp1 = BigDecimalUtils.div(priceAll, getNumber(), 16)
                    var temp =
                        if (isBuy) BigDecimalUtils.add(temp1, openPrice, priceScale) else BigDecimalUtils.sub(openPrice, temp1, priceScale)
                    mBinding.etZyPrice.setText(temp)
                    // The tip is based on the newPrice field, not the label, with the same sign
                    // convention as in sumValueZy.
                    setTips(true, true, if (isBuy) BigDecimalUtils.sub(temp, newPrice, priceScale) else BigDecimalUtils.sub(newPrice, temp, priceScale))
                } else {
                    var zyPrice = mBinding.etZyPrice.getTextToString()
                    var nowPrice = NumThousUtils.clearThous(mBinding.tvNewPrice.getTextToString())
                    checkZyPrice(zyPrice, nowPrice = nowPrice)
                    mBinding.etZyPrice.setText("")
                    mBinding.tvZyTips.visibility = View.GONE
                }
            } else if (typeZy == 1) {
                // In type 1 the money field holds a price: a non-negative profit re-checks the Zy
                // price, and a negative one makes setTips show the type-1 tip text for this side.
                var temp = checkZyMoney(priceAll, true)
                if (!temp.contains("-")) {
                    var zyPrice = mBinding.etZyPrice.getTextToString()
                    var nowPrice = NumThousUtils.clearThous(mBinding.tvNewPrice.getTextToString())
                    checkZyPrice(zyPrice, nowPrice = nowPrice)
                } else {
                    setTips(true, false, temp)
                }
            }
        } else {
            // As with the price path, only type 2 clears the linked field.
            if (typeZy == 2) {
                mBinding.etZyPrice.setText("")
            }
            mBinding.tvZyTips.visibility = View.GONE
        }
        if (priceWatcherZy != null) {
            mBinding.etZyPrice.addTextChangedListener(priceWatcherZy)
        }
    }

    /**
     * Mirror of sumValueZy for the Zs leg. It uses the same sign conventions, but setTips inverts
     * the visibility rule, so for a buy in type 2 the tip appears when the Zs price is at or above
     * the latest price.
     */
    fun sumValueZs() {
        var priceAll = mBinding.etZsPrice.getTextToString()
        var nowPrice = NumThousUtils.clearThous(mBinding.tvNewPrice.getTextToString())
        //暂停金额监听，避免互相触发
        if (amountWatcherZs != null) {
            mBinding.etZsMoney.removeTextChangedListener(amountWatcherZs)
        }
        if (!TextUtils.isEmpty(priceAll) && !TextUtils.isEmpty(nowPrice)) {
            if (priceAll.endsWith(".")) {
                priceAll = priceAll.replace(".", "")
            }
            if (typeZs == 2) {
                //下单时一定是 赢的须大于0 如果小于 则有错误提示
                var temp =
                    if (isBuy) BigDecimalUtils.sub(priceAll, nowPrice, 16) else BigDecimalUtils.sub(nowPrice, priceAll, 16)
                if (TextUtils.isEmpty(getNumber())) {
                    mBinding.etZsMoney.setText("")
                    mBinding.tvZsTips.visibility = View.GONE
                } else {
                    setTips(false, true, temp)

                    var temp2 = if (isBuy) BigDecimalUtils.sub(priceAll, openPrice, 16) else BigDecimalUtils.sub(openPrice, priceAll, 16)
                    temp2 = BigDecimalUtils.mul(temp2, getNumber(), priceScale)
                    mBinding.etZsMoney.setText(temp2)
                }
            } else if (typeZs == 1) {
                // In type 1 only the position check runs, and the Zs money field is left
                // untouched.
                checkZsPrice(priceAll, nowPrice)
            }
        } else {
            if (typeZs == 2) {
                mBinding.etZsMoney.setText("")
            }
            mBinding.tvZsTips.visibility = View.GONE
        }
        if (amountWatcherZs != null) {
            mBinding.etZsMoney.addTextChangedListener(amountWatcherZs)
        }
    }

    /**
     * Opposite of checkZyPrice: a buy with a Zs price above the latest price, or a sell with one
     * below it, shows the warning. Otherwise it hides the tip and re-evaluates the Zs money field.
     */
    fun checkZsPrice(price: String, nowPrice: String) {
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(nowPrice)) {
            if (isBuy) {
                if (price.toDouble() > nowPrice.toDouble()) {
                    setTips(false, true, "-")
                } else {
                    mBinding.tvZsTips.visibility = View.GONE
                    checkZsMoney(mBinding.etZsMoney.getTextToString())
                }
            } else {
                if (price.toDouble() < nowPrice.toDouble()) {
                    setTips(false, true, "-")
                } else {
                    mBinding.tvZsTips.visibility = View.GONE
                    checkZsMoney(mBinding.etZsMoney.getTextToString())
                }
            }
        }
    }


    /**
     * Treats its argument as a price and expects a negative result, e.g. buy, open 100, price 95,
     * number 2 gives "-10", which is displayed. A non-negative result shows the type-1 tip
     * instead. Returns "0" for empty input.
     */
    fun checkZsMoney(price: String): String {
        var temp = "0"
        if (!TextUtils.isEmpty(price)) {
            temp = if (isBuy) BigDecimalUtils.sub(price, openPrice, 16) else BigDecimalUtils.sub(openPrice, price, 16)
            if (TextUtils.isEmpty(getNumber())) {
                mBinding.layoutZsWinlose.visibility = View.GONE
            } else {
                temp = BigDecimalUtils.mul(temp, getNumber(), priceScale)
                mBinding.tvZsWinlow.text = temp
                if (temp.contains("-")) {
                    mBinding.tvZsTips.visibility = View.GONE
                    mBinding.layoutZsWinlose.visibility = View.VISIBLE
                } else {
                    setTips(false, false, "-")
                }
            }
        }
        return temp
    }

    /**
     * Inverse of sumValueZs. In type 2 the price is open ± amount / number, so a buy with open
     * 100, amount −20, number 2 gives 100 + (−10) = 90, and a sell gives 110.
     */
    fun sumValueZsAmount() {
        var priceAll = mBinding.etZsMoney.getTextToString()
        if (priceWatcherZs != null) {
            mBinding.etZsPrice.removeTextChangedListener(priceWatcherZs)
        }
        // A lone "-", which the signed input allows, is handled like an empty field.
        if (!TextUtils.isEmpty(priceAll) && priceAll != "-") {
            if (typeZs == 2) {
                if (!TextUtils.isEmpty(getNumber())) {
                    var temp1 = BigDecimalUtils.div(priceAll, getNumber(), 16)
                    var temp =
                        if (isBuy) BigDecimalUtils.add(temp1, openPrice, priceScale) else BigDecimalUtils.sub(openPrice, temp1, priceScale)
                    mBinding.etZsPrice.setText(temp)
                    setTips(false, true, if (isBuy) BigDecimalUtils.sub(temp, newPrice, priceScale) else BigDecimalUtils.sub(newPrice, temp, priceScale))
                } else {
                    mBinding.etZsPrice.setText("")
                    mBinding.tvZsTips.visibility = View.GONE
                }
            } else if (typeZs == 1) {
                var temp = checkZsMoney(priceAll)
                // Only a negative result (the expected case) leads on to the price position check.
                if (temp.contains("-")) {
                    var zsPrice = mBinding.etZsPrice.getTextToString()
                    var nowPrice = NumThousUtils.clearThous(mBinding.tvNewPrice.getTextToString())
                    checkZsPrice(zsPrice, nowPrice)
                }
            }
        } else {
            if (typeZs == 2) {
                mBinding.etZsPrice.setText("")
            }
            mBinding.tvZsTips.visibility = View.GONE
        }
        if (priceWatcherZs != null) {
            mBinding.etZsPrice.addTextChangedListener(priceWatcherZs)
        }
    }

    private fun getNumberWatcher(): MyWatcher {
        // Built with coinScale rather than priceScale, because this field holds a quantity.
        return object : MyWatcher(coinScale) {
            override fun afterTextChanged(s: Editable) {
            }
        }
    }


    /**
     * Removes one dot at the very end: "12." becomes "12", while "1.5" is unchanged.
     */
    fun removeTrailingDecimalPoint(input: String): String {
        return input.replace("\\.$".toRegex(), "")
    }

    //弹出下list
    private fun initPop() {
        // Each popup inflates its own copy of the list layout, because one inflated view cannot be
        // placed in several windows.
        val contentView = layoutInflater.inflate(R.layout.layout_price_select, null)
        //处理popWindow 显示内容
        val rv: RecyclerView = contentView.findViewById(R.id.rv)

        popupWindowPrice = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //设置点击窗口外边窗口消失
        popupWindowPrice!!.isOutsideTouchable = true
        popupWindowPrice!!.isTouchable = true
        // A non-focusable popup does not take input focus away from the dialog's text fields, and
        // isOutsideTouchable lets a touch outside close it.
        popupWindowPrice!!.isFocusable = false

        val item0 = CommonEntity()
        item0.text = getString(R.string.new_price)
        item0.isSelect = true
        val item1 = CommonEntity()
        item1.text = getString(R.string.mark_price)

        var tempList = mutableListOf<CommonEntity>()
        tempList.add(item0)
        tempList.add(item1)

        var adapter = SpinnerTvAdapter()
        adapter.setList(tempList)
        rv.adapter = adapter

        // The same single-selection pattern appears in every list: clear all flags, mark the
        // tapped row, update the row label, redraw and close. Here the first item (the new price)
        // gives triggerType 1 and the second (the mark price) gives 2.
        adapter.setOnItemClickListener { _, _, position ->
            //恢复原来的
            for (i in 0 until adapter.data.size) {
                adapter.data[i].isSelect = false
            }
            //更改选中的
            adapter.data[position].isSelect = true
            mBinding.tvPriceType.text = adapter.data[position].text
            triggerType = position + 1
            adapter.notifyDataSetChanged()
            popupWindowPrice!!.dismiss()
        }

        // The other three popups are built here, so all four exist before init registers the click
        // handlers.
        initZyPop()
        initZsPop()
        initNumberPop()
    }

    /**
     * Builds the Zy mode list: the first item selects type 2 with the first pair of hints, and the
     * second item selects type 1 with the trigger and separate-price hints.
     */
    fun initZyPop() {
        val contentView = layoutInflater.inflate(R.layout.layout_price_select, null)
        //处理popWindow 显示内容
        val rv: RecyclerView = contentView.findViewById(R.id.rv)

        popupWindowZy = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //设置点击窗口外边窗口消失
        popupWindowZy!!.isOutsideTouchable = true
        popupWindowZy!!.isTouchable = true
        popupWindowZy!!.isFocusable = false

        val item0 = CommonEntity()
        item0.text = getString(R.string.shijia)
        item0.isSelect = true
        val item1 = CommonEntity()
        item1.text = getString(R.string.xianjia)

        var tempList = mutableListOf<CommonEntity>()
        tempList.add(item0)
        tempList.add(item1)

        var adapter = SpinnerTvAdapter()
        adapter.setList(tempList)
        rv.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            //恢复原来的
            for (i in 0 until adapter.data.size) {
                adapter.data[i].isSelect = false
            }
            //更改选中的
            adapter.data[position].isSelect = true
            mBinding.tvZyPrice.text = adapter.data[position].text
            mBinding.etZyPrice.hint = getString(
                if (position == 0) {
                    R.string.an_price
                } else {
                    R.string.cf_price
                }
            )
            mBinding.etZyMoney.hint = getString(
                if (position == 0) {
                    R.string.an_money
                } else {
                    R.string.wt_price
                }
            )

            when (position) {
                0 -> {
                    typeZy = 2
                }

                1 -> {
                    typeZy = 1
                }
            }
            // Clearing both fields keeps values entered under one mode from being read under the
            // other; each setText fires its watcher with the new type already set.
            mBinding.etZyPrice.setText("")
            mBinding.etZyMoney.setText("")
            adapter.notifyDataSetChanged()
            popupWindowZy!!.dismiss()
        }
    }

    /**
     * Same mode list as initZyPop, but it drives typeZs and the Zs fields and hints.
     */
    fun initZsPop() {
        val contentView = layoutInflater.inflate(R.layout.layout_price_select, null)
        //处理popWindow 显示内容
        val rv: RecyclerView = contentView.findViewById(R.id.rv)

        popupWindowZs = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //设置点击窗口外边窗口消失
        popupWindowZs!!.isOutsideTouchable = true
        popupWindowZs!!.isTouchable = true
        popupWindowZs!!.isFocusable = false

        val item0 = CommonEntity()
        item0.text = getString(R.string.shijia)
        item0.isSelect = true
        val item1 = CommonEntity()
        item1.text = getString(R.string.xianjia)

        var tempList = mutableListOf<CommonEntity>()
        tempList.add(item0)
        tempList.add(item1)

        var adapter = SpinnerTvAdapter()
        adapter.setList(tempList)
        rv.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            //恢复原来的
            for (i in 0 until adapter.data.size) {
                adapter.data[i].isSelect = false
            }
            //更改选中的
            adapter.data[position].isSelect = true
            mBinding.tvZsPrice.text = adapter.data[position].text
            mBinding.etZsPrice.hint = getString(
                if (position == 0) {
                    R.string.an_price
                } else {
                    R.string.cf_price
                }
            )
            mBinding.etZsMoney.hint = getString(
                if (position == 0) {
                    R.string.an_money
                } else {
                    R.string.wt_price
                }
            )


            when (position) {
                0 -> {
                    typeZs = 2
                }

                1 -> {
                    typeZs = 1
                }
            }
            mBinding.etZsPrice.setText("")
            mBinding.etZsMoney.setText("")
            adapter.notifyDataSetChanged()
            popupWindowZs!!.dismiss()
        }
    }

    /**
     * Builds the quantity list: the first item means the whole position (numberAll), and the
     * second shows the part-quantity field and its related rows.
     */
    fun initNumberPop() {
        val contentView = layoutInflater.inflate(R.layout.layout_price_select, null)
        //处理popWindow 显示内容
        val rv: RecyclerView = contentView.findViewById(R.id.rv)

        popupWindowNumber = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //设置点击窗口外边窗口消失
        popupWindowNumber!!.isOutsideTouchable = true
        popupWindowNumber!!.isTouchable = true
        popupWindowNumber!!.isFocusable = false

        val item0 = CommonEntity()
        item0.text = getString(R.string.one_all)
        item0.isSelect = true
        val item1 = CommonEntity()
        item1.text = getString(R.string.part)

        var tempList = mutableListOf<CommonEntity>()
        tempList.add(item0)
        tempList.add(item1)

        var adapter = SpinnerTvAdapter()
        adapter.setList(tempList)
        rv.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            //恢复原来的
            for (i in 0 until adapter.data.size) {
                adapter.data[i].isSelect = false
            }
            //更改选中的
            adapter.data[position].isSelect = true
            mBinding.tvTypeNumber.text = adapter.data[position].text
            mBinding.tvAllNumber.visibility = if (position == 0) View.VISIBLE else View.GONE
            mBinding.layoutPartNumber.visibility = if (position == 1) View.VISIBLE else View.GONE
            // On the first switch to "part" the field is pre-filled with numberPing through
            // setTextSelection, and text that is already there is kept.
            if (position == 1 && TextUtils.isEmpty(mBinding.etNumber.getTextToString())) {
                mBinding.etNumber.setTextSelection(numberPing)
            }
            // getNumber() switches at once, but profit figures already derived are recomputed only
            // on the next edit of a price or money field.
            isAllNumber = position == 0
            adapter.notifyDataSetChanged()
            if (position == 0) {
                mBinding.tvTipsApart.visibility = View.GONE
                mBinding.layoutNumberPing.visibility = View.GONE
            } else {
                mBinding.tvTipsApart.visibility = View.VISIBLE
                mBinding.layoutNumberPing.visibility = View.VISIBLE
            }

            popupWindowNumber!!.dismiss()
        }
    }

    /**
     * Only the most recent listener is kept and it is used when zyzsData reports success, so it
     * must be set before the user submits.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }
}
