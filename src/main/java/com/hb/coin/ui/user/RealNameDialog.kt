/*
 * Bottom dialog that shows a tip with the usdt amount highlighted and offers to open the "kyc" web
 * page or to skip. Skipping notifies an optional OnConfirmListener and dismisses the dialog.
 * Closing only dismisses it, and going to the page leaves it open.
 */
package com.hb.coin.ui.user

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity

import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogRealNameBinding
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

class RealNameDialog : BaseDialogFragment<CommonViewModel, DialogRealNameBinding>() {
    private var mListener: OnConfirmListener? = null
    /**
     * Must be set before init runs to change the text. Its leading space is part of both the tip
     * and the coloured range.
     */
    var usdt = " 50,000 USDT"
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        val tips =
            getString(R.string.real_name_tips_0) + usdt + " " + getString(R.string.real_name_tips_2)
        val colorSpan = ForegroundColorSpan(UIUtils.getColor(com.hb.global.R.color.color_d7f269))
        // usdt is concatenated into tips, so start is never -1. It is the first match, which is
        // the end of real_name_tips_0 unless that text itself contains usdt. With the default
        // value, which is 12 characters long, the span runs from start to start+12.
        val start = tips.indexOf(usdt)
        val stringBuider = SpannableStringBuilder(tips)
        stringBuider.setSpan(
            colorSpan, start, start + usdt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.tvTips.text = stringBuider
        initEvent()
    }


    private fun initEvent() {
        setOnExClickListener(mBinding.tvNo, mBinding.ivClose, mBinding.tvGo) {
            when (it.id) {
                R.id.tvGo ->
                    WebviewActivity.launch(context as Activity, "kyc")
                R.id.tvNo -> {
                    mListener?.onSkip()
                    dismiss()
                }
                R.id.ivClose -> dismiss()
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onSkip()
    }

    companion object {

        fun newInstance() = RealNameDialog().apply {
            arguments = Bundle()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_real_name
    }

}
