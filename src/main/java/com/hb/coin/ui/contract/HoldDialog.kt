/*
 * A bottom dialog lets the user choose which unit contract holdings are shown in: 0, 1 or 2 for
 * zhang, coin or usdt. It receives the zhang and coin amounts and a symbol, shows both amounts,
 * and asks the view model for that symbol's coin record. When the record arrives, it fills in the
 * USD value. Tapping a unit only changes the local selection and its highlight. Confirming a
 * different unit sends a change request, and the choice is saved and reported only when that
 * request succeeds.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.DialogHoldBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils

class HoldDialog :
    BaseDialogFragment<ContractViewModel, DialogHoldBinding>() {
    private var mListener: OnConfirmListener? = null
    // 0 = zhang, 1 = coin, 2 = usdt
    var type = AppConfigUtils.contractZhang
    /**
     * Coin amount with trailing zeros removed, kept so the USD value can be computed when the
     * coin's record arrives.
     */
    var coinNum = "0"
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        initData()
        initEvent()
        mViewModel
        initObserver()
    }

    private fun initObserver() {
        // Runs after a successful change request. Only now is the new unit stored in
        // AppConfigUtils, then the listener is told and the dialog closes. Closing early leaves
        // the saved unit unchanged.
        mViewModel.modifyPreData.observe(this) {
            AppConfigUtils.contractZhang = type
            mListener?.onConfirm(type)
            dismiss()
        }
        mViewModel.contractDbData.observe(this) {
            // The USD value is coinNum multiplied by the record's usdRate at its priceScale, with
            // trailing zeros stripped and thousands grouped, then prefixed with a dollar sign.
            mBinding.tvUsdt.text= "$"+ NumThousUtils.getThous(
                wipeZeros(
                    BigDecimalUtils.mul(coinNum,it.usdRate.toString(),it.priceScale)
            ))
        }
    }


    private fun initData() {
        arguments?.let {
            mBinding.tvZhang.text = wipeZeros(it.getString("zhang").toString())
            coinNum = wipeZeros(it.getString("coin").toString())
            mBinding.tvCoin.text = coinNum
            // Requests the record for this symbol; the result arrives through contractDbData.
            mViewModel.getDbCoin(it.getString("symbol").toString())
            // Highlights the unit that was saved when the dialog opened.
            setTvType()
        }
    }

    private fun initEvent() {
        setOnExClickListener(
            mBinding.tvOk, mBinding.ivClose, mBinding.tvUnitZhang, mBinding.tvUnitCoin, mBinding.tvUnitUsdt
        ) { view ->
            when (view.id) {
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.tvUnitZhang -> {
                    type = 0
                    setTvType()
                }
                R.id.tvUnitCoin -> {
                    type = 1
                    setTvType()
                }
                R.id.tvUnitUsdt -> {
                    type = 2
                    setTvType()
                }
                R.id.tvOk -> {
                    // The request sends type plus one, so units 0, 1 and 2 go out as 1, 2 and 3.
                    // Confirming the unit that is already saved just closes the dialog without a
                    // request.
                    if (AppConfigUtils.contractZhang != type) {
                        mViewModel.contractModifyPre(type+1)
                    } else {
                        dismiss()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Draws the selected unit's stroke in the main text colour and the other two in light grey, so
     * exactly one button looks selected when type is 0, 1 or 2.
     */
    private fun setTvType() {
        mBinding.tvUnitZhang.setStrokeColor(
            if (this.type == 0) UIUtils.getColor(com.hb.global.R.color.color_text_main) else UIUtils.getColor(
                com.hb.global.R.color.color_ededed
            )
        )
        mBinding.tvUnitCoin.setStrokeColor(
            if (this.type == 1) UIUtils.getColor(com.hb.global.R.color.color_text_main) else UIUtils.getColor(
                com.hb.global.R.color.color_ededed
            )
        )
        mBinding.tvUnitUsdt.setStrokeColor(
            if (this.type == 2) UIUtils.getColor(com.hb.global.R.color.color_text_main) else UIUtils.getColor(
                com.hb.global.R.color.color_ededed
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hold
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener

    }

    interface OnConfirmListener {
        fun onConfirm(type: Int)
    }

    companion object {
        /**
         * Puts the two amounts and the symbol into the arguments, which initData reads back when
         * the dialog starts.
         */
        fun newInstance(zhang: String, coin: String, symbol: String): HoldDialog {
            val fragment = HoldDialog()
            val args = Bundle()
            args.putString("zhang", zhang)
            args.putString("coin", coin)
            args.putString("symbol", symbol)
            fragment.arguments = args
            return fragment
        }
    }
}
