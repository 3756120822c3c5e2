/*
 * Bottom-sheet summary of a market-type contract order on one coin. initData reads the arguments,
 * fills the header (leverage, symbol, margin mode) and asks ContractViewModel for details through
 * contractBackHandView. initObserver then fills price, mark price and quantity when
 * backHandDetailData arrives, and the quantity unit follows AppConfigUtils.contractZhang. Confirm
 * calls the registered listener before dismissing, and close only dismisses; the dialog itself
 * places no order.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.hb.coin.R
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.DialogOrderBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils

class BackHandDialog : BaseDialogFragment<ContractViewModel, DialogOrderBinding>() {
    private var mListener: OnConfirmListener? = null
    var isBuy = true
    var symbol = ""
    var coin = ""
    /**
     * Scale for the USDT value product; replaced by the argument in initData before the detail
     * request is sent.
     */
    var priceScale = 4

    override fun getLayoutId(): Int {
        return R.layout.dialog_order
    }

    companion object {
        fun newInstance(
            isBuy: Boolean,
            contractCoinId: Int,
            lever: String,
            symbol: String,
            coin: String,
            isZhu: Boolean,
            priceScale: Int,
        ): BackHandDialog {
            val dialog = BackHandDialog()
            val bundle = Bundle()
            bundle.putBoolean("isBuy", isBuy)
            bundle.putInt("contractCoinId", contractCoinId)
            bundle.putString("lever", lever)
            bundle.putString("symbol", symbol)
            bundle.putString("coin", coin)
            bundle.putBoolean("isZhu", isZhu)
            bundle.putInt("priceScale", priceScale)
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * The request is sent inside initData before the observer is registered; LiveData still hands
     * its latest value to the new observer, and by then coin and priceScale are already set.
     */
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        initData()
        initEvent()
        initObserver()
    }

    private fun initObserver() {

        mViewModel.backHandDetailData.observe(this, { data ->
            data?.let {
                mBinding.tvPrice.text = it.price + " USDT"
                mBinding.tvMarkPrice.text = it.marketPrice + " USDT"


                // Quantity unit: 0 = contracts, 1 = coin, 2 = USDT value
                when (AppConfigUtils.contractZhang) {
                    // Any contractZhang value outside 0 to 2 leaves tvNumber with its layout text.
                    0 -> {
                        mBinding.tvNumber.text = wipeZeros(it.volume) + " " + getString(R.string.cont)
                    }
                    1 -> {
                        mBinding.tvNumber.text = wipeZeros(it.amount) + " " + coin
                    }
                    2 -> {
                        // Value is amount times price rounded to priceScale, e.g. amount 0.5 and
                        // price 30000.12 at scale 4 gives 15000.06.
                        val sum = BigDecimalUtils.mul(it.amount, it.price, priceScale)
                        mBinding.tvNumber.text = "$sum USDT"
                    }
                }


            }


        })
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            isBuy = bundle.getBoolean("isBuy")

            val lever = "${bundle.getString("lever")}".toDouble().toInt().toString() + "x"

            mBinding.tvLever.text = lever
            mBinding.tvLever.visibility = View.VISIBLE
            // Green when isBuy is false, red when it is true.
            mBinding.tvLever.setTextColor(UIUtils.getColor(if (!isBuy) com.hb.global.R.color.color_green else com.hb.global.R.color.color_red))

            symbol = "${bundle.getString("symbol")}"
            mBinding.tvCoin.text = symbol + getString(R.string.Perp)

            // Margin mode text, fixed or crossed, joined to the market-order label with a hyphen.
            mBinding.tvType.text = (if (bundle.getBoolean("isZhu")) {
                getString(R.string.fixed)
            } else {
                getString(R.string.crossed)
            }) + "-" + getString(R.string.shijia)
            mBinding.layoutMarkPrice.visibility = View.VISIBLE
            mBinding.ckOnly.visibility = View.GONE

            val contractCoinId = bundle.getInt("contractCoinId")

            coin = "${bundle.getString("coin")}"
            priceScale = bundle.getInt("priceScale")
            // Direction code sent is 0 for buy and 1 for sell.
            mViewModel.contractBackHandView(contractCoinId, if (isBuy) 0 else 1)

        }


    }

    private fun initEvent() {
        setOnExClickListener(mBinding.tvOk, mBinding.ivClose) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.tvOk -> {
                    // The listener runs before dismiss; with no listener set, the button only
                    // closes the dialog.
                    mListener?.onConfirm()
                    dismiss()
                }
            }

        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }


    interface OnConfirmListener {
        fun onConfirm()
    }


}
