/*
 * Bottom-sheet dialog that asks the user to confirm a risky change before it is applied.
 * newInstance packs isChangeLever, number and coin into the arguments, and init reads them back to
 * pick and format the message. Only tvOk notifies the OnConfirmListener, which has to be set with
 * setOnConfirmListener before the user taps.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogRiskOrderBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat

class RiskConfirmDialog : BaseDialogFragment<CommonViewModel, DialogRiskOrderBinding>() {
    private var mListener: OnConfirmListener? = null

    companion object {
        fun newInstance(isChangeLever: Boolean, number: String, coin: String): RiskConfirmDialog {
            val args = Bundle()
            args.putString("number", number)
            args.putBoolean("isChangeLever", isChangeLever)
            args.putString("coin", coin)
            val fragment = RiskConfirmDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_risk_order

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // With no arguments, isLever is null and takes the else branch, and number and coin
        // interpolate as "null".
        val number = arguments?.getString("number")
        val isLever = arguments?.getBoolean("isChangeLever")
        val coin = arguments?.getString("coin")
        if (isLever == true) {
            // For example, a number of "20" becomes "20x" for the leverage text, while a number of
            // "0.5" with coin "BTC" becomes "0.5 BTC".
            mBinding.tvContent.text = getString(R.string.risk_confrim_tips_1, "${number}x")
        } else {
            mBinding.tvContent.text = getString(R.string.risk_confrim_tips_2, "${number} $coin")
        }


        mBinding.ivClose.clickNoRepeat {
            dismiss()
        }
        mBinding.tvCancel.clickNoRepeat {
            dismiss()
        }
        mBinding.tvOk.clickNoRepeat {
            // The listener runs before dismiss; if none was set, OK only closes the dialog.
            mListener?.onConfirm()
            dismiss()
        }


    }

    /**
     * The listener lives only in this instance's field and is not stored in the arguments.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
