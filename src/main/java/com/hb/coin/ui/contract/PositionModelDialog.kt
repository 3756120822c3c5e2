/*
 * Bottom-sheet dialog for picking one of two position modes, held as 1 or 2 in positionClass. On
 * init it asks ContractViewModel for the current mode, and the positionModelData observer copies
 * the reply into positionClass and repaints through changeModel. Tapping either layout changes
 * only the local value; tvOk sends it with setPositionModel. The setPositionModelData observer
 * then reacts to the result code: 0 broadcasts and closes, 120122 reveals layoutInfo, and any
 * other code leaves the dialog open.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.hb.coin.R
import com.hb.coin.databinding.DialogPositionModelBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

class PositionModelDialog : BaseDialogFragment<ContractViewModel, DialogPositionModelBinding>() {
    private var mListener: OnConfirmListener? = null

    companion object {
        fun newInstance(): PositionModelDialog {
            val args = Bundle()
            val fragment = PositionModelDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_position_model

    /**
     * Starts as 1 until the server reply arrives; this dialog only assigns 1 or 2.
     */
    var positionClass = 1
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        mViewModel.getPositionModel()


        // Cancel and close both just dismiss, and picking a layout saves nothing until tvOk is
        // tapped.
        setOnExClickListener(mBinding.tvOk, mBinding.tvCancel, mBinding.layoutDuo, mBinding.layoutShuang, mBinding.ivClose) {
            when (it.id) {
                R.id.tvOk -> {
                    mViewModel.setPositionModel(positionClass)
                }
                R.id.tvCancel -> {
                    dismiss()
                }
                R.id.layoutDuo -> {
                    positionClass = 1
                    changeModel()
                }
                R.id.layoutShuang -> {
                    positionClass = 2
                    changeModel()
                }
                R.id.ivClose -> {
                    dismiss()
                }
            }
        }



        // The server value overwrites any selection the user made before the reply arrived.
        mViewModel.positionModelData.observe(this) {
            positionClass = it
            changeModel()
        }

        mViewModel.setPositionModelData.observe(this) {
            when (it) {
                0 -> {
                    // Listeners on the "position_model" channel receive the mode as an Int.
                    LiveEventBus.get("position_model", Int::class.java).post(positionClass)
                    showToast(R.string.shezhichenggong)
                    dismiss()
                }
                120122 -> {
                    // The dialog stays open here so the user can still read layoutInfo or pick
                    // again.
                    mBinding.layoutInfo.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * A value of 1 gives layoutDuo the color_d7f269 stroke and its check icon and greys
     * layoutShuang with color_ededed; any other value does the reverse.
     */
    fun changeModel() {
        if (positionClass == 1) {
            mBinding.layoutDuo.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_d7f269))
            mBinding.layoutShuang.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
            mBinding.ivSelectDuo.visibility = View.VISIBLE
            mBinding.ivSelectShuang.visibility = View.GONE
        } else {
            mBinding.layoutDuo.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
            mBinding.layoutShuang.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_d7f269))
            mBinding.ivSelectDuo.visibility = View.GONE
            mBinding.ivSelectShuang.visibility = View.VISIBLE
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
