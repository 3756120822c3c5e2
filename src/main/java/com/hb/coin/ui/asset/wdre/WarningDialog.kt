/*
 * Bottom-anchored confirmation whose OK button stays locked for a countdown. init starts DjsUtils
 * with 4000 and then attaches a callback. Each tick redraws the button with the remaining seconds
 * in the locked colors, and finish sets canPass and switches to the active style. A tvOk click
 * reaches the listener from setOnConfirmListener only once canPass is true, while close always
 * dismisses. onDestroy cancels the countdown.
 */
package com.hb.coin.ui.asset.wdre

import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogWarningBinding
import com.hb.coin.utils.DjsUtils
import com.hb.coin.utils.DjsUtils.DjsCallback
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

class WarningDialog : BaseDialogFragment<CommonViewModel, DialogWarningBinding>() {
    companion object {
        fun newInstance(): WarningDialog {
            val args = Bundle()
            val fragment = WarningDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var mListener: OnConfirmListener? = null
    /**
     * This is the only gate on confirm. Inside this class it is set only by the countdown's finish
     * callback.
     */
    var canPass = false
    var djsUtils = DjsUtils()

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        initEvent()
        // The confirm button stays disabled until the countdown finishes
        djsUtils.start(4000)
        djsUtils.callback = object : DjsCallback {
            override fun djs(date: String?, arraySecond: Array<String>, arrayDay: Array<String>) {
                // The third element of arraySecond is parsed as the remaining seconds.
                val second = arraySecond[2].toInt()
                // With 3 seconds left, the label reads the agree text + "(3" + the seconds-unit
                // text + ")".
                mBinding.tvOk.text =
                    getString(R.string.withdrawRiskWarnIAgreeAddress) + "(" + second + UIUtils.getString(
                        R.string.secondCount) + ")"
                mBinding.tvOk.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e9ecee))
                mBinding.tvOk.setTextColor(UIUtils.getColor(com.hb.global.R.color.white))
            }

            override fun finish() {
                canPass = true
                mBinding.tvOk.text = getString(R.string.withdrawRiskWarnIAgreeAddress)
                mBinding.tvOk.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_d7f269))
                mBinding.tvOk.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            }

        }

    }

    private fun initEvent() {
        mBinding.apply {
            setOnExClickListener(arrayOf(ivClose, tvOk)) {
                when (it.id) {
                    R.id.ivClose -> {
                        dismiss()
                    }

                    R.id.tvOk -> {
                        if (canPass) {
                            // The listener is optional; without one, a confirm click after the
                            // countdown only dismisses the dialog.
                            mListener?.onConfirm()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_warning
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callback no longer updates the button once the fragment is
        // destroyed.
        djsUtils.cancelDjs()
    }
}
