/*
 * Bottom dialog with three verification rows, for phone, email and Google. Each row's state comes
 * from a string flag that newInstance puts into the fragment arguments and init reads back. A flag
 * equal to "0" restyles that row with the toVerify text and highlight colours, and its click opens
 * the matching WebviewActivity page and dismisses the dialog. Any other value keeps the layout's
 * own look, and a click on that row does nothing. The close icon always dismisses.
 */
package com.hb.coin.ui.user

import android.app.Activity
import android.os.Bundle
import android.view.Gravity

import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogAuthBinding
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

class AuthDialog : BaseDialogFragment<CommonViewModel, DialogAuthBinding>() {
    /**
     * Empty until init copies them from the arguments, so a dialog built without newInstance
     * treats every row as not "0" and none is clickable.
     */
    var phoneAuth = ""
    var emailAuth = ""
    var googleAuth = ""
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        arguments?.let {
            // A missing key gives null, which toString turns into the text "null", so that row
            // counts as not "0".
            phoneAuth = it.getString("phoneAuth").toString()
            emailAuth = it.getString("emailAuth").toString()
            googleAuth = it.getString("googleAuth").toString()
        }
        if (phoneAuth == "0") {
            mBinding.tvAuthPhone.text = UIUtils.getString(R.string.toVerify)
            mBinding.tvAuthPhone.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            mBinding.tvAuthPhone.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_d7f269))
        }
        if (emailAuth == "0") {
            mBinding.tvAuthEmail.text = UIUtils.getString(R.string.toVerify)
            mBinding.tvAuthEmail.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            mBinding.tvAuthEmail.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_d7f269))

        }
        if (googleAuth == "0") {
            mBinding.tvAuthGoogle.text = UIUtils.getString(R.string.toVerify)
            mBinding.tvAuthGoogle.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            mBinding.tvAuthGoogle.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_d7f269))
        }
        initEvent()
    }

    private fun initEvent(){
        setOnExClickListener(mBinding.tvAuthPhone, mBinding.ivClose, mBinding.tvAuthEmail, mBinding.tvAuthGoogle){
            when(it.id){
                R.id.tvAuthPhone -> {
                    if (phoneAuth == "0") {
                        // The cast throws if the dialog's context is not an Activity, and dismiss
                        // runs only after the launch call returns.
                        WebviewActivity.launch(context as Activity, "bind?pageType=1")
                        dismiss()
                    }
                }
                R.id.tvAuthEmail -> {
                    if (emailAuth == "0") {
                        WebviewActivity.launch(context as Activity, "bind?pageType=2")
                        dismiss()
                    }
                }
                R.id.tvAuthGoogle->{
                    if (googleAuth == "0") {
                        WebviewActivity.launch(context as Activity, "google")
                        dismiss()
                    }
                }
                R.id.ivClose -> dismiss()
            }
        }
    }
    companion object {
        /**
         * Flags are stored under the same keys that init reads; pass "0" for a step that still has
         * to be done.
         */
        fun newInstance(phoneAuth: String, emailAuth: String, googleAuth: String) =
            AuthDialog().apply {
                arguments = Bundle().apply {
                    putString("phoneAuth", phoneAuth)
                    putString("emailAuth", emailAuth)
                    putString("googleAuth", googleAuth)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_auth
    }

}
