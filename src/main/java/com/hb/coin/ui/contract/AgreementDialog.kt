/*
 * Shows an HTML agreement text in a non-cancelable dialog whose accept button stays inactive
 * during a five-second countdown. When the timer finishes it sets isOk, and after that a tap asks
 * ContractViewModel to sign the agreement for the given id. The dialog dismisses itself when
 * agreementSignData emits. The timer is cancelled on destroy, so no tick touches the binding after
 * teardown.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import com.hb.coin.R
import com.hb.coin.databinding.DialogAgreementBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

class AgreementDialog : BaseDialogFragment<ContractViewModel, DialogAgreementBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true only in the timer's onFinish; until then taps on tvOk are ignored.
     */
    var isOk = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    companion object {
        /**
         * Both values travel in the arguments bundle, so they survive fragment re-creation; id
         * selects which agreement is signed.
         */
        fun newInstance(id: String, info: String): AgreementDialog {
            val dialog = AgreementDialog()
            val bundle = Bundle()
            bundle.putString("info", info)
            bundle.putString("id", id)
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun init(savedInstanceState: Bundle?) {
        val info = arguments?.getString("info")
        val id = arguments?.getString("id")
        mBinding.tvContent.text = Html.fromHtml(info)

        mIsCancelable = false

        setOnExClickListener(mBinding.tvOk) {
            when (it.id) {
                R.id.tvOk -> {
                    if (isOk) {
                        mIsCancelable = true
                        // With a missing id the dialog still becomes cancelable, but no sign
                        // request is sent.
                        if (id != null) {
                            mViewModel.contractAgreementSign(id)
                        }
                    }
                }
            }
        }

        mViewModel.agreementSignData.observe(this, { data ->
            dismiss()
        })

        start(5000)
    }


    /**
     * A timer is built only when none exists, so a repeated call restarts the existing timer with
     * its original duration.
     */
    fun start(djs: Long) {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(djs, 1000) {
                override fun onTick(maxCount: Long) {
                    // Remaining milliseconds are truncated to whole seconds, so 4999 ms shows
                    // "(4S)".
                    mBinding.tvOk.text = "(" + (maxCount / 1000).toInt() + "S)" + getString(R.string.termGuid_accept)
                    mBinding.tvOk.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_dddddd))
                }

                override fun onFinish() {
                    mBinding.tvOk.text = getString(R.string.termGuid_accept)
                    mBinding.tvOk.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_main_color))
                    mBinding.tvOk.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
                    isOk = true
                    // Drops the reference after the final tick, so a later start call builds a
                    // fresh timer.
                    cancelDjs()
                }
            }
        }
        countDownTimer?.start()
    }

    fun cancelDjs() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelDjs()
    }

}
