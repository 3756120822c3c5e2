/*
 * Centered dialog with OK and Cancel buttons, built by newInstance with an isPhone flag that
 * chooses the title. Cancel dismisses it. OK only calls the listener set through
 * setOnConfirmListener and leaves any closing to that listener.
 */
package com.hb.coin.ui.login

import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogGoLoginBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener

/**
 * 去登录弹窗
 */
class GoLoginDialog : BaseDialogFragment<CommonViewModel, DialogGoLoginBinding>() {

    private var mListener: OnConfirmListener? = null

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.CENTER
        // A missing argument or key counts as true and keeps the layout's default title; only
        // false switches the title to already_reg_email.
        val isPhone = arguments?.getBoolean("isPhone", true) ?: true
        if (!isPhone) mBinding.tvTitle.text = getString(R.string.already_reg_email)
        setOnExClickListener(mBinding.tvOk, mBinding.tvCancel) {
            when (it.id) {
                R.id.tvCancel -> {
                    dismiss()
                }
                R.id.tvOk -> {
                    // The dialog stays open after OK, and with no listener set the tap has no
                    // effect.
                    mListener?.onConfirm()
                }
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_go_login
    }

    companion object {
        fun newInstance(isPhone: Boolean): GoLoginDialog {
            val goLoginDialog = GoLoginDialog()
            val args = Bundle()
            args.putBoolean("isPhone", isPhone)
            goLoginDialog.arguments = args
            return goLoginDialog
        }
    }

}
