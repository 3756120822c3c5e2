/*
 * Bottom-sheet confirmation for a market close of a contract position, built from the coin, side
 * and leverage passed in its arguments. The title sentence is assembled from string resources, and
 * two colour spans mark the side word and the "full" word. A toggle lets the user stop the prompt.
 * Its state is the inverse of AppConfigUtils.marketPingSwitch, and it is written back only on
 * confirm, after the listener has run. Cancel and close dismiss without touching the switch.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogAllCloseBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UIUtils

class AllCloseDialog : BaseDialogFragment<CommonViewModel, DialogAllCloseBinding>() {
    private var mListener: OnConfirmListener? = null
    /**
     * True means the do-not-show-again icon is selected; it starts as the negation of
     * marketPingSwitch.
     */
    var isSelcet = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_all_close
    }

    companion object {
        fun newInstance(coin: String = "", buy: Boolean, lever: String): AllCloseDialog {
            val dialog = AllCloseDialog()
            val bundle = Bundle()
            bundle.putString("coin", coin)
            bundle.putBoolean("buy", buy)
            bundle.putString("lever", lever)
            dialog.arguments = bundle
            return dialog
        }
    }



    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM

        val coin = arguments?.getString("coin")
        val buy = arguments?.getBoolean("buy")
        val lever = arguments?.getString("lever")

        isSelcet = !AppConfigUtils.marketPingSwitch
        setSelect()

        // With coin BTC, buy true and lever 10, the title reads marketPing BTC Perp buy 10x
        // marketPingPosition marketPingFull q_q, with each resource replaced by its localized
        // text.
        var string = if(buy == true) getString(R.string.buy) else getString(R.string.sell)
        var fullStr = getString(R.string.marketPingFull)
        var str = getString(R.string.marketPing)+ " "+ coin +" "+getString(R.string.Perp)+" "+ string +" "+lever+"x "+getString(R.string.marketPingPosition)+" "+ fullStr +" "+getString(R.string.q_q)

        val redSpan = ForegroundColorSpan(if(buy == true) UIUtils.getColor(com.hb.global.R.color.color_green) else UIUtils.getColor(com.hb.global.R.color.color_red))
        val blueSpan = ForegroundColorSpan(UIUtils.getColor(com.hb.global.R.color.color_9cce0a))

        val ss = SpannableStringBuilder(str)

        // indexOf takes the first occurrence, so the span lands on the earliest matching text in
        // the sentence.
        val span = str.indexOf(string)
        val fullSpan = str.indexOf(fullStr)
        // The span held in redSpan uses green for a buy and red otherwise.
        ss.setSpan(redSpan, span, span + string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(blueSpan, fullSpan, fullSpan + fullStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


        mBinding.tvTitle.setText(ss)

        setOnExClickListener(mBinding.tvSure,mBinding.tvCancel,mBinding.ckOnly,mBinding.ivClose){it ->
            when(it.id){
                R.id.ivClose -> {
                    dismiss()
                }

                R.id.tvCancel -> {
                    dismiss()
                }
                R.id.ckOnly -> {
                   isSelcet = !isSelcet
                    setSelect()
                }

                R.id.tv_sure -> {
                    mListener?.onConfirm()
                    // Stored inverted: a selected icon turns marketPingSwitch off.
                    AppConfigUtils.marketPingSwitch = !isSelcet
                    dismiss()
                }
            }
        }

    }

    /**
     * Only refreshes the icon; the persisted switch is written solely on confirm.
     */
    private fun setSelect(){
        if(isSelcet){
            mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_select))
        }else{
            mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_no_select))
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }


}
