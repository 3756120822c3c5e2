/*
 * A centered dialog with a close icon and a check button. The close icon only dismisses. The check
 * button dismisses and then opens the web screen with the page key activity, casting the context
 * to an Activity.
 */
package com.hb.coin.view

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogRegisterTipBinding
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat

class RegisterTipDialog : BaseDialogFragment<CommonViewModel, DialogRegisterTipBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_register_tip

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.CENTER

        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.rbCheck.clickNoRepeat {
            dismiss()
            //跳转到活动
            WebviewActivity.launch(context as Activity, "activity")
        }
    }

    companion object {
        /**
         * No arguments are needed, because init reads nothing from the bundle.
         */
        fun newInstance(): RegisterTipDialog {
            return RegisterTipDialog()
        }
    }
}
