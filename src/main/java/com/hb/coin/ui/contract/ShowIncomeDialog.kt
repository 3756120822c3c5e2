/*
 * Shows a bottom-anchored dialog with two layouts. Each layout opens SharePositionDialog with the
 * same info string and a true or false flag, then closes this dialog. Create it through
 * newInstance so that init finds the "info" argument. init sets the gravity, reads the argument,
 * then wires the clicks.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.hb.coin.R
import com.hb.coin.databinding.DialogShowIncomeBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener

class ShowIncomeDialog : BaseDialogFragment<ContractViewModel, DialogShowIncomeBinding>() {

    var info = ""

    var showMoney = false


    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM

        arguments?.let {
            // The string template turns a missing "info" key into the text "null". With no
            // arguments at all, info stays "".
            info = "${it.getString("info")}"
        }

        initEvent()
        initObserver()

    }

    private fun initEvent() {
        // A single handler serves all three views and branches on the clicked view's id.
        setOnExClickListener(mBinding.layout1, mBinding.ivClose, mBinding.layout2) { it: View ->
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.layout1 -> {
                    // layout1 passes false and layout2 passes true as the first argument of
                    // SharePositionDialog.newInstance. The flag is the only difference between the
                    // two branches apart from the fragment tag.
                    showMoney = false
                    val showPositionDialog =
                        SharePositionDialog.newInstance(showMoney,info)
                    // The share dialog is shown only while this dialog is attached to an activity.
                    // Without one, nothing opens, but this dialog still dismisses.
                    this@ShowIncomeDialog.activity?.let { activity ->
                        showPositionDialog.showNow(
                            activity.supportFragmentManager,
                            "income1_dialog"
                        )
                    }

                    // showNow commits synchronously, so the share dialog is already added before
                    // this one is dismissed.
                    dismiss()
                }
                R.id.layout2 -> {
                    showMoney = true

                    val showPositionDialog =
                        SharePositionDialog.newInstance(showMoney,info)
                    this@ShowIncomeDialog.activity?.let { activity ->
                        showPositionDialog.showNow(
                            activity.supportFragmentManager,
                            "income2_dialog"
                        )
                    }


                    dismiss()

                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_show_income
    }

    fun initObserver() {
    }

    companion object {
        /**
         * Puts info under the "info" key, which init reads back.
         */
        fun newInstance(
            info: String
        ): ShowIncomeDialog {
            val dialog = ShowIncomeDialog()
            val bundle = Bundle()
            bundle.putString("info", info)
            dialog.arguments = bundle
            return dialog
        }
    }


}
