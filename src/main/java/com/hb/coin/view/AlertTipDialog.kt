/*
 * Shows a bottom-anchored tip dialog whose title, body and confirm-button text are written into a
 * Bundle by newInstance and read back in init. Empty text leaves the layout's own text in place. A
 * false showHead hides the title, and titleMid chooses centered or start alignment. Tapping tvSure
 * dismisses the dialog and then calls the listener from setOnConfirmListener, while ivClose only
 * dismisses.
 */
package com.hb.coin.view

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogAlertTipBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener

class AlertTipDialog : BaseDialogFragment<CommonViewModel, DialogAlertTipBinding>() {

    /**
     * Stays null unless setOnConfirmListener is called; it lives only on this instance and is not
     * part of the arguments Bundle.
     */
    private var mListener: OnConfirmListener? = null

    companion object {
        const val SHOW_HEAD = "showHead"
        const val TITLE = "title"
        const val CONTENT = "content"
        const val TEXT_SURE = "textSure"

        fun newInstance(
            title: String = "",
            content: String = "",
            textSure: String? = "",
            showHead: Boolean? = true,
            titleMid: Boolean? = true,
        ): AlertTipDialog {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(CONTENT, content)
            // A null textSure, showHead or titleMid leaves its key out of the Bundle, so init
            // falls back to whatever default it reads that key with.
            textSure?.also {
                args.putString(TEXT_SURE, it)
            }
            showHead?.also {
                args.putBoolean(SHOW_HEAD, it)
            }
            titleMid?.also {
                args.putBoolean("titleMid", it)
            }

            val dialog = AlertTipDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_alert_tip
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM

        val title = arguments?.getString(TITLE)
        // getBoolean without a default gives false for a missing key, so showHead = null hides the
        // title. titleMid is read with a default of true, so a missing key still centers it.
        val showHead = arguments?.getBoolean(SHOW_HEAD)
        val titleMid = arguments?.getBoolean("titleMid", true)
        if (showHead==true) {
            // TextUtils.isEmpty treats null and "" alike, so the default empty arguments keep the
            // layout's text in tvTitle, tvContent and tvSure.
            if(!TextUtils.isEmpty(title)){
                mBinding.tvTitle.text = title
            }
            if(titleMid == true){
                mBinding.tvTitle.gravity = Gravity.CENTER
            }else{
                mBinding.tvTitle.gravity = Gravity.START
            }
        } else {
            mBinding.tvTitle.visibility = View.GONE
        }
        val content = arguments?.getString(CONTENT)
        if(!TextUtils.isEmpty(content)){
           mBinding.tvContent.text = content
        }
        val textSure = arguments?.getString(TEXT_SURE)
        if(!TextUtils.isEmpty(textSure)){
            mBinding.tvSure.text = textSure
        }

        setOnExClickListener(mBinding.tvSure, mBinding.ivClose) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }

                R.id.tvSure -> {
                    // Dismissal is requested before the callback runs; with no listener set, the
                    // tap only dismisses.
                    dismiss()
                    mListener?.onConfirm()
                }
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
