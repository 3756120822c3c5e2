/*
 * Bottom-sheet dialog for picking a contract leverage, keeping an edit box, a seek bar and
 * minus/add buttons in step. init reads the newInstance arguments, then attaches a text watcher
 * before writing the starting lever. The watcher therefore runs at once: it clamps the value to
 * max, moves the seek bar and fills tvZhang/tvZhang2 from riskData through setZhang. When a
 * logged-in user presses OK, the value goes to contractModifyLever and the listener hears of it
 * only after leverData returns a positive lever. Without login the listener gets the value
 * straight away.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractRiskData
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.DialogLeverBinding
import com.hb.coin.view.seekbar.IndicatorSeekBar
import com.hb.coin.view.seekbar.OnSeekChangeListener
import com.hb.coin.view.seekbar.SeekParams
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.extension.textToString
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.MyWatcher

class LeverDialog : BaseDialogFragment<ContractViewModel, DialogLeverBinding>() {
    /**
     * Starts as the argument value and is overwritten with the submitted value just before
     * contractModifyLever, so the leverData observer reports what was sent rather than what is in
     * the box later.
     */
    private var lever = 0
    private var mListener: OnConfirmListener? = null
    /**
     * Parsed from the riskData JSON argument; it stays null when that argument is absent, and
     * setZhang then leaves the labels untouched.
     */
    var riskData: ContractRiskData? = null

    companion object {
        /**
         * Packs every setting into the fragment arguments; riskData travels as a JSON string and
         * is decoded with Gson in init.
         */
        fun newInstance(
            lever: Int,
            max: String,
            coin: String,
            coinId: String,
            model: Int,
            balance: String,
            price: String,
            shareNumber: String,
            riskData: String
        ): LeverDialog {
            val fragment = LeverDialog()
            val args = Bundle()
            args.putInt("lever", lever)
            args.putString("max", max)
            args.putString("coin", coin)
            args.putString("coinId", coinId)
            args.putInt("model", model)
            args.putString("balance", balance)
            args.putString("price", price)
            args.putString("shareNumber", shareNumber)
            args.putString("riskData", riskData)
            fragment.arguments = args
            return fragment
        }
    }

    var max = "100"
    private var coin = ""
    private var coinId = ""
    private var model = 1
    private var balance = "0"
    private var price = ""
    private var shareNumber = ""
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        arguments?.let {
            lever = it.getInt("lever")
            coin = it.getString("coin", coin)
            mBinding.tvCoin.text = coin.replace("/", "") + "  " + getString(R.string.Perp)
            max = it.getString("max", max)
            riskData = Gson().fromJson(it.getString("riskData"), ContractRiskData::class.java)
            mBinding.bubbleBar.max = max.toFloat()
            mBinding.bubbleBar.setProgress(lever.toFloat())
            coinId = "${it.getString("coinId")}"
            model = it.getInt("model")
            shareNumber = "${it.getString("shareNumber")}"
            balance = "${it.getString("balance")}"
            price = "${it.getString("price")}"
            mBinding.tvNowLever.text = "${lever}x"
            // The watcher is attached before setText so the starting lever runs through
            // afterTextChanged, which needs max and riskData already read above.
            mBinding.etLever.addTextChangedListener(watcher)
            mBinding.etLever.setText(lever.toString())
        }
        initEvent()
        // Runs once contractModifyLever reports back; a lever of 0 or less keeps the dialog open,
        // otherwise the listener gets this.lever, the value stored when OK was pressed.
        mViewModel.leverData.observe(this) {
            if (it.lever > 0) {
                mListener?.onConfirm(lever)
                dismiss()
            }
        }

        // For the vi_VN language tag tvZhang2 replaces tvZhang; the watcher applies the same
        // switch on every non-empty edit.
        if (AppLanguageUtils.getCurrentLanguageInfo().lngTag == "vi_VN") {
            mBinding.tvZhang.isVisible = false
            mBinding.tvZhang2.isVisible = true
        }
    }

    private fun initEvent() {
        mBinding.bubbleBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                var progress = seekParams.progress
                // A seek position of 0 is written as 1, so dragging to the left end never puts 0
                // into the edit box.
                if (progress == 0) {
                    progress = 1
                }
                mBinding.etLever.setTextSelection(progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

            }
        })

        setOnExClickListener(
            mBinding.tvOk,
            mBinding.ivClose, mBinding.ivMinus, mBinding.ivAdd
        ) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }

                R.id.tvOk -> {
                    // Empty text is ignored, and a zero value is rejected with a toast before any
                    // request or callback.
                    if (!mBinding.etLever.textToString.isNullOrEmpty()) {
                        val parseInt = mBinding.etLever.textToString.toInt()
                        if (parseInt == 0) {
                            showToast(getString(R.string.lever_cannot_be_zero))
                        } else {
                            if (UserInfoUtils.isLogin()) {
                                this.lever = parseInt
                                mViewModel.contractModifyLever(coinId, parseInt, false)
                            } else {
                                mListener?.onConfirm(parseInt)
                                dismiss()
                            }
                        }
                    }
                }

                // Decrements by one but stops at 1, e.g. 2 becomes 1 and 1 stays 1.
                R.id.ivMinus -> {
                    if (!mBinding.etLever.textToString.isNullOrEmpty()) {
                        val parseInt = mBinding.etLever.textToString.toInt()
                        if (parseInt > 1) {
                            mBinding.etLever.setTextSelection((parseInt - 1).toString())
                        }
                    }
                }

                // Increments only while below max, e.g. with max 100, 99 becomes 100 and 100
                // stays; an empty box is set to 1.
                R.id.ivAdd -> {
                    if (!mBinding.etLever.textToString.isNullOrEmpty()) {
                        val parseInt = mBinding.etLever.textToString.toInt()
                        if (parseInt < max.toDouble()) {
                            mBinding.etLever.setTextSelection((parseInt + 1).toString())
                        }
                    } else {
                        mBinding.etLever.setTextSelection("1")
                    }
                }
            }
        }
    }

    /**
     * Scans riskValues in list order and shows the maxValue of the first entry whose maxLeverage
     * is at or below s, trimmed by wipeZeros and followed by USDT. With entries of maxLeverage
     * 100, 50, 20 and s = 30, the first two fail and the third is shown; if none match, the labels
     * keep their earlier text.
     */
    fun setZhang(s: String) {
        riskData?.apply {
            val size = riskValues.size
            for (i in 0 until size) {
                if (s.toDouble() >= riskValues[i].maxLeverage!!) {
                    mBinding.tvZhang.text =
                        "${riskValues[i].maxValue.wipeZeros()} USDT"
                    mBinding.tvZhang2.text =
                        "${riskValues[i].maxValue.wipeZeros()} USDT"
                    return
                }
            }

        }
    }

    /**
     * A new MyWatcher is built on every read of this property; init reads it once.
     */
    private val watcher: MyWatcher
        get() = object : MyWatcher(3,0) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Clearing the box hides both labels and layoutInfo and drops the seek bar to 0.
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvZhang.isVisible = false
                    mBinding.tvZhang2.isVisible = false
                    mBinding.layoutInfo.isInvisible = true
                    mBinding.bubbleBar.setProgress(0f)
                } else {
                    // Values above max are replaced by max, e.g. 150 with max 100 becomes 100.
                    if (s.toString().toDouble() > max.toDouble())
                        mBinding.etLever.setTextSelection(max)
                    mBinding.bubbleBar.setProgress(s.toString().toFloat())
                    val isVi = AppLanguageUtils.getCurrentLanguageInfo().lngTag == "vi_VN"
                    mBinding.tvZhang.isVisible = !isVi
                    mBinding.tvZhang2.isVisible = isVi
                    setZhang(s.toString())
                    // layoutInfo shows only for values above 20; exactly 20 keeps it hidden.
                    if (s.toString().toDouble() > 20)
                        mBinding.layoutInfo.isInvisible = false
                    else
                        mBinding.layoutInfo.isInvisible = true
                }
            }

        }

    /**
     * With no listener set, OK still dismisses the dialog, but no one receives the chosen lever.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(lever: Int)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_lever
    }
}
