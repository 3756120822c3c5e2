/*
 * Bottom-sheet dialog that asks the user to confirm an order amount. Its message is built from
 * string resources around number, with a unit chosen by zhangType, and number is highlighted in
 * color. OK hands httpZhang back through OnConfirmListener and closes the dialog, while cancel and
 * close only dismiss it.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogOrderConfirmBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

class OrderConfirmDialog : BaseDialogFragment<CommonViewModel, DialogOrderConfirmBinding>() {
    private var mListener: OnConfirmListener? = null

    companion object {
        /**
         * Every value goes into the fragment arguments; number and coin default to empty strings.
         */
        fun newInstance(
            number: String = "",
            zhangType: Int,
            coin: String = "",
            httpZhang: String
        ): OrderConfirmDialog {
            val args = Bundle()
            val fragment = OrderConfirmDialog()
            args.putString("number", number)
            args.putInt("zhangType", zhangType)
            args.putString("coin", coin)
            args.putString("httpZhang", httpZhang)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_order_confirm
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        val number = arguments?.getString("number")
        // Null when the dialog has no arguments, which sends the when below to its else branch.
        val zhangType = arguments?.getInt("zhangType")
        val coin = arguments?.getString("coin") //币种
        val httpZhang = arguments?.getString("httpZhang")
        val foregroundColorSpan = ForegroundColorSpan(
            UIUtils.getColor(com.hb.global.R.color.color_9cce0a)
        )
        // zhangType 0 appends the cont string resource, 1 the coin argument and 2 the literal
        // USDT, each followed by levelMaxVolume2; any other value leaves out both the unit and
        // levelMaxVolume2.
        val content: String = when (zhangType) {
            0 -> {
                getString(R.string.levelMaxVolume1) + number + getString(R.string.cont) + getString(
                    R.string.levelMaxVolume2
                )
            }

            1 -> {
                getString(R.string.levelMaxVolume1) + number + coin + getString(R.string.levelMaxVolume2)
            }

            2 -> {
                getString(R.string.levelMaxVolume1) + number + "USDT" + getString(R.string.levelMaxVolume2)
            }

            else -> {
                getString(R.string.levelMaxVolume1) + number
            }
        }
        val spannableStringBuilder = SpannableStringBuilder(content)
        // tvContent is set only when number is present; otherwise it keeps its layout text.
        if (number != null) {
            // indexOf finds the first occurrence, so if levelMaxVolume1 already contains the same
            // text the color lands there; an empty number gives a zero-length span at 0.
            val i = content.indexOf(number)
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                i,
                i + number.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mBinding.tvContent.text = spannableStringBuilder
        }
        setOnExClickListener(
            mBinding.tvOk,
            mBinding.tvCancel, mBinding.ivClose
        ) {
            when (it.id) {
                R.id.tvCancel, R.id.ivClose -> {
                    dismiss()
                }

                R.id.tvOk -> {
                    // A missing httpZhang skips the callback, but the dialog is dismissed either
                    // way.
                    httpZhang?.let { zhang -> mListener?.onConfirm(zhang) }
                    dismiss()
                }
            }
        }
    }

    /**
     * With no listener set, OK only closes the dialog.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(zhang: String)
    }
}
