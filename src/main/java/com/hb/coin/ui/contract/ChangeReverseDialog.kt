/*
 * Shows a bottom dialog confirming a reverse order for one position. init reads symbol, coin,
 * isDuo, lever, contractCoinId and amount from the arguments, fills the labels, and calls getCoin
 * for the symbol. OK sends orderReverse with amount and contractCoinId. Only a true emission on
 * backHandData shows the success toast, dismisses, and then calls the listener. Close just
 * dismisses without a request.
 */
package com.hb.coin.ui.contract

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity

import com.hb.coin.R
import com.hb.coin.databinding.DialogReverseBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

class ChangeReverseDialog : BaseDialogFragment<ContractViewModel, DialogReverseBinding>() {

    private var mListener: OnConfirmListener? = null

    /**
     * Overwritten from arguments in init, and it selects the whole label set: true gives "B" on
     * color_03ad79 with pingduo and kai_kong, false gives "S" on color_e03333 with pingkong and
     * kai_duo.
     */
    var isDuo = true

    /**
     * These public fields start empty and are filled only in init from the arguments Bundle.
     */
    var coin = ""
    var contractCoinId = ""
    var lever = ""
    var symbol = ""
    var amount = ""

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_reverse
    }

    companion object {
        /**
         * symbol and coin default to empty strings, so a caller can omit them; the others must be
         * passed.
         */
        fun newInstance(symbol: String = "", coin: String = "", isDuo: Boolean, lever: String, contractCoinId: String, amount: String): ChangeReverseDialog {
            val dialog = ChangeReverseDialog()
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            bundle.putString("coin", coin)
            bundle.putBoolean("isDuo", isDuo)
            bundle.putString("lever", lever)
            bundle.putString("contractCoinId", contractCoinId)
            bundle.putString("amount", amount)
            dialog.arguments = bundle
            return dialog
        }
    }

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        arguments?.run {
            isDuo = getBoolean("isDuo")
            if (isDuo) {
                mBinding.tvBuy.text = "B"
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
                mBinding.tvOne.text = getString(R.string.pingduo)
                mBinding.tvTwo.text = getString(R.string.kai_kong)
            } else {
                mBinding.tvBuy.text = "S"
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
                mBinding.tvOne.text = getString(R.string.pingkong)
                mBinding.tvTwo.text = getString(R.string.kai_duo)

            }
            // toString on a missing key yields the text "null", which then flows into getCoin and
            // the labels.
            symbol = getString("symbol").toString()
            mViewModel.getCoin(symbol, false)
            // For example, symbol "ABC/XYZ" displays as "ABCXYZ", a space, and the Perp string.
            mBinding.tvCoin.text = symbol.replace("/", "") + " " +getString(R.string.Perp)
            lever = getString("lever").toString()
            mBinding.tvLever.text = "${lever}x"
            coin = getString("coin").toString()
            contractCoinId = getString("contractCoinId").toString()
            amount = getString("amount").toString()
            // Both rows show the same amount and coin, e.g. amount "2" with coin "X" gives "2 X"
            // twice.
            mBinding.tvTwoNumber.text = amount + " " + coin
            mBinding.tvOneNumber.text = amount + " " + coin
        }

        setOnExClickListener(
            mBinding.tvOk, mBinding.ivClose
        ) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.tvOk -> {
                    // Sends amount and contractCoinId as the strings read from the arguments.
                    mViewModel.orderReverse(amount, contractCoinId)
                }
                else -> {

                }
            }

        }

        mViewModel.backHandData.observe(this) {
            if (it) {
                showToast(getString(R.string.orderSuccess))
                dismiss()
                // Called after dismiss has been requested, so the listener runs as the dialog is
                // closing.
                mListener?.onConfirm()
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }
}
