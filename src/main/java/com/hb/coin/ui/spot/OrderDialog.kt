/*
 * A bottom dialog that asks the user to confirm a spot order before it is placed. newInstance puts
 * the order fields into the arguments, and init reads them back through initData to fill the
 * fields and text views. It also sets the "don't ask again" tick from the stored confirm switch.
 * Confirming calls the listener from setOnConfirmListener and then saves the inverse of the tick.
 * Closing the dialog saves nothing.
 */
package com.hb.coin.ui.spot

import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.setBuySell
import com.hb.coin.databinding.DialogOrderSpotBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UIUtils

class OrderDialog : BaseDialogFragment<CommonViewModel, DialogOrderSpotBinding>() {

    /**
     * True while the tick icon is shown, and it starts as the inverse of the stored confirm
     * switch.
     */
    var isSelcet: Boolean = false
    interface OnConfirmListener {
        fun onConfirm()
    }

    companion object {
        /**
         * These keys must match the ones read in initData.
         */
        fun newInstance(isBuy: Boolean, symbol: String,coin:String,price:String,number:String,orderPrice:String,type:String,isUsdt:Boolean): OrderDialog {
            val dialog = OrderDialog()
            val bundle = Bundle()
            bundle.putBoolean("isBuy", isBuy)
            bundle.putString("symbol", symbol)
            bundle.putString("coin", coin)
            bundle.putString("price", price)
            bundle.putString("number", number)
            bundle.putString("orderPrice", orderPrice)
            bundle.putString("type", type)
            bundle.putBoolean("isUsdt", isUsdt)
            dialog.arguments = bundle
            return dialog
        }
    }

    var isBuy: Boolean = true
    var coin: String = ""
    var price:String = ""
    var number: String = ""
    var orderPrice: String = ""
    var type: String = ""
    var isUsdt: Boolean = true
    private var mListener: OnConfirmListener? = null

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // For example, a stored switch of false starts the dialog ticked.
        isSelcet = !AppConfigUtils.getConfirmSwitch()
        setSelect()
        initData()
        initEvent()
        initObserver()
    }

    private fun initData() {
        arguments?.let {
            isBuy = it.getBoolean("isBuy")
            mBinding.tvBuySell.setBuySell(isBuy)
            // getString returns null for a missing key, and toString turns that into the text
            // "null".
            coin = it.getString("coin").toString()
            mBinding.tvCoin.text = "${it.getString("symbol")}"
            price = it.getString("price").toString()
            number = it.getString("number").toString()
            orderPrice = it.getString("orderPrice").toString()
            type = it.getString("type").toString()
            isUsdt = it.getBoolean("isUsdt")
            // Only the exact string "MARKET_PRICE" counts as a market order, and any other type is
            // shown as a limit order.
            if (type == "MARKET_PRICE")mBinding.tvPrice.text = getString(R.string.best_market_price)
            else mBinding.tvPrice.text = "$price USDT"
            if (type=="MARKET_PRICE")mBinding.tvType.text = getString(R.string.market_order)
            else  mBinding.tvType.text = getString(R.string.limit_order)

            // Market orders show the entered amount (in USDT or coin); limit orders show the quantity
            if (type == "MARKET_PRICE"){
                // For market orders the amount comes in through price, and isUsdt only picks the
                // unit label: "50" shows as "50 USDT", or as "50 " followed by the coin.
                if (isUsdt){
                    mBinding.tvNumber.text = "$price USDT"
                }else {
                    mBinding.tvNumber.text = "$price $coin"

                }

            }else{
                mBinding.tvNumber.text = "$number $coin"

            }


        }
    }


    private fun initEvent() {

        // One handler serves all three views and tells them apart by id.
        setOnExClickListener(mBinding.tvOk, mBinding.ivClose,mBinding.ckOnly) {
            when (it.id) {
                R.id.tvOk -> {
                    // With no listener set, confirming still saves the tick and closes the dialog.
                    if (null != mListener) {
                        mListener?.onConfirm()
                    }
                    // A ticked box saves false, so the next init starts ticked again.
                    AppConfigUtils.setConfirmSwitch(!isSelcet)
                    dismiss()
                }
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.ckOnly ->{
                    // Toggling changes only the local flag, and it is saved only when the order is
                    // confirmed.
                    isSelcet = !isSelcet
                    setSelect()
                }
            }
        }
    }

    private fun setSelect() {
        if (isSelcet) {
            mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_select))
        } else {
            mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_no_select))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_order_spot
    }

    /**
     * Set this before the user presses confirm, or the confirm does nothing beyond saving and
     * closing.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    private fun initObserver() {

    }


}
