/*
 * Shows a bottom-anchored confirmation dialog for deleting an address. The caller registers an
 * OnConfirmListener, and the confirm view runs it before closing, while the close and cancel views
 * only close.
 */
package com.hb.coin.ui.asset.wdre

import android.os.Bundle
import android.view.Gravity

import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogDeleteAddressBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener

/**
 * @des 删除地址
 */
class AddressDeleteDialog : BaseDialogFragment<CommonViewModel, DialogDeleteAddressBinding>() {

    /**
     * Stays null until setOnConfirmListener is called; confirming with no listener just closes the
     * dialog.
     */
    private var mListener: OnConfirmListener? = null
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        initEvent()
    }

    private fun initEvent() {
        setOnExClickListener(
            mBinding.ivClose, mBinding.tvCancel, mBinding.tvOk
        ) {
            when (it.id) {
                R.id.ivClose, R.id.tvCancel -> dismiss()
                R.id.tvOk -> {
                    mListener?.onConfirm()
                    dismiss()
                }
            }
        }
    }

    /**
     * Call this before the user can tap confirm; only one listener is kept, so a second call
     * replaces the first.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getLayoutId() = R.layout.dialog_delete_address

    companion object {
        fun newInstance(): AddressDeleteDialog {
            val fragment = AddressDeleteDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

}
