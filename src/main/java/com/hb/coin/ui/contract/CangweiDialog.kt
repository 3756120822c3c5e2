/*
 * Shows a bottom-anchored dialog that picks one of two states held in isQuan, starting from the
 * values newInstance packs into the arguments. Tapping layoutQuan or layoutZhu flips isQuan and
 * calls setSelct to redraw the selection. On OK, a logged-in user's choice goes to
 * contractChangeCangwei as "CROSSED" or "FIXED". The listener is told, and the dialog closed, only
 * when cangweiData later emits true. A logged-out user gets the callback at once, with no request
 * sent.
 */
package com.hb.coin.ui.contract

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.hb.coin.R
import com.hb.coin.databinding.DialogCangweiBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

class CangweiDialog : BaseDialogFragment<ContractViewModel, DialogCangweiBinding>() {

    /**
     * Stays null until setOnConfirmListener is called, so both confirm paths are then silent
     * no-ops.
     */
    private var mListener: OnConfirmListener? = null
    private var isQuan = true//全仓
    /**
     * These defaults of 1 only survive when arguments is null; with arguments present, a missing
     * key reads back as 0.
     */
    private var coinId = 1
    private var model = 1

    interface OnConfirmListener {
        /**
         * Receives the selection that was confirmed, not the value passed into newInstance.
         */
        fun onConfirm(isQuan: Boolean)      //是否全仓
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cangwei
    }

    companion object {
        /**
         * Keeps the values in a Bundle rather than fields, so they are read back in init.
         */
        fun newInstance(isQuan: Boolean, coinId: Int, model: Int): CangweiDialog {
            val dialog = CangweiDialog()
            val bundle = Bundle()
            bundle.putBoolean("isQuan", isQuan)
            bundle.putInt("coinId", coinId)
            bundle.putInt("model", model)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        arguments?.run {
            isQuan = getBoolean("isQuan")
            coinId = getInt("coinId")
            model = getInt("model")
        }
        // Runs before any click, so the initial isQuan is visible as soon as the dialog opens.
        setSelct()
        initEvent()
        // Tied to this fragment's lifecycle; a false emission leaves the dialog open with nothing
        // reported.
        mViewModel.cangweiData.observe(this) {
            if (it) {
                mListener?.onConfirm(isQuan)
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initEvent() {
        setOnExClickListener(
            mBinding.tvOk,
            mBinding.ivClose,
            mBinding.layoutQuan,
            mBinding.layoutZhu
        ) {
            when (it.id) {
                R.id.layoutQuan -> {
                    isQuan = true
                    setSelct()
                }
                R.id.layoutZhu -> {
                    isQuan = false
                    setSelct()
                }
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.tvOk -> {
                    if (UserInfoUtils.isLogin()) {
                        mViewModel.contractChangeCangwei(coinId, model, if (isQuan) "CROSSED" else "FIXED")
                    } else {
                        mListener?.onConfirm(isQuan)
                        dismiss()
                    }

                }
                else -> {

                }
            }

        }
    }

    /**
     * Keeps exactly one option marked: the chosen layout gets the color_text_main stroke and its
     * check icon, the other gets color_ededed and a hidden icon.
     */
    private fun setSelct() {
        if (isQuan) {
            mBinding.layoutQuan.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            mBinding.layoutZhu.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
            mBinding.ivQuan.visibility = View.VISIBLE
            mBinding.ivZhu.visibility = View.GONE
        } else {
            mBinding.layoutQuan.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
            mBinding.layoutZhu.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
            mBinding.ivQuan.visibility = View.GONE
            mBinding.ivZhu.visibility = View.VISIBLE
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setTips() {
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }
}
