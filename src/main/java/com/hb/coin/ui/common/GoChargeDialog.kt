/*
 * Shows a dialog with three option rows and a close icon. Each row opens WebviewActivity with a
 * fixed string key ("transfer", "recharge" or "fast-coin-buying") and then dismisses the dialog;
 * the close icon only dismisses it. init sets mGravity to Gravity.BOTTOM before it registers the
 * one click handler, and that handler tells the views apart by their id.
 */
package com.hb.coin.ui.common

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogGoChargeBinding
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener

class GoChargeDialog : BaseDialogFragment<CommonViewModel, DialogGoChargeBinding>() {
    companion object {
        /**
         * Attaches an empty arguments Bundle; nothing in this class reads it.
         */
        fun newInstance(): GoChargeDialog {
            val fragment = GoChargeDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        initEvent()
    }

    private fun initEvent() {
        setOnExClickListener(
            mBinding.layoutTrans,
            mBinding.layoutLian,
            mBinding.layoutWallet,
            mBinding.ivClose,
        ) {
            // Each launch casts context to Activity, so the dialog must be attached to an Activity
            // when clicked or the cast throws.
            when (it.id) {
                R.id.layoutTrans -> {
                    WebviewActivity.launch(context as Activity, "transfer")
                    dismiss()
                }
                R.id.layoutLian -> {
                    WebviewActivity.launch(context as Activity, "recharge")
                    dismiss()
                }
                R.id.layoutWallet -> {
                    WebviewActivity.launch(context as Activity, "fast-coin-buying")
                    dismiss()
                }
                R.id.ivClose -> {
                    dismiss()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_go_charge
    }
}
