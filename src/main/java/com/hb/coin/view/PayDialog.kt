/*
 * Shows a bottom payment dialog for one order, given as a JSON string in the fragment arguments.
 * On init it reads the amount and order number, fetches the balance of the order's coin, and fills
 * in the merchant, amount and wallet text. If the balance is below the amount, the pay block is
 * hidden and the main button only closes the dialog. Otherwise the user asks for a code with
 * hcPayCode, which starts a 60-second countdown, then pays with hcPay, which swaps to the success
 * view. The flags isSend, isPay and paySuccess carry state between these click handlers, and
 * onDestroy cancels the countdown.
 */
package com.hb.coin.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogPayBinding
import com.hb.coin.utils.DjsUtils
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayDialog :BaseDialogFragment<CommonViewModel, DialogPayBinding>(){
    /**
     * Stays 0.0 until the balance request succeeds, so a pay click before then counts as
     * insufficient balance whenever the amount is positive.
     */
    var balance:Double = 0.0
    /**
     * Once true, the main button only dismisses the dialog.
     */
    var paySuccess = false
    val orderInfo:String by lazy {
        arguments?.getString("orderInfo")?:""
    }
    /**
     * True from a code request until its countdown finishes or the request fails, so only one code
     * is pending at a time.
     */
    var isSend:Boolean = false
    /**
     * True only while an hcPay request is running; it blocks a second submit.
     */
    var isPay:Boolean = false

    companion object{
        /**
         * Stores the order JSON under "orderInfo", which orderInfo reads lazily on first use in
         * init.
         */
        fun newInstance(orderInfo:String):PayDialog{
            val dialog = PayDialog()
            val bundle = Bundle()
            bundle.putString("orderInfo",orderInfo)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_pay

    var djsUtils: DjsUtils? = null
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // Parsing and all listener setup share this try, so a malformed order shows a toast and
        // leaves none of the buttons wired.
        try {
            val obj = JSONObject.parseObject(orderInfo)
            val amount = obj.getString("amount")
            val orderNo = obj.getString("orderNo")
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                val response = ApiRepository.getSingleAssets(obj.getString("coinSign"))
                // A code of "0" means success, here and in both later requests.
                if (response.code == "0") {
                    balance = response.data?.balanceStr?.toDouble()!!
                    mBinding.tvOrderInfo.text = obj.getString("merchantName")
                    mBinding.tvAmount.text = obj.getString("amount")
                    mBinding.tvWallet.text = BigDecimalUtils.doubleToString(balance, 2)
                    // Example: a balance of 5.0 and an amount of "10" hide llPay and relabel the
                    // button toBuy; that button then only dismisses.
                    if (balance < amount.toDouble()) {
                        //余额不足直接充值
                        mBinding.llPay.visibility = View.GONE
                        mBinding.rbPay.text = UIUtils.getString(R.string.toBuy)
                    }
                }else{
                    ToastUtils.showToast(response.message)
                }
                } catch (e: Exception) {
                    showToast(e.message.toString())
                }
            }
            mBinding.tvCode.clickNoRepeat {
                if (!isSend) {
                    isSend = true
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            val response = ApiRepository.hcPayCode(orderNo)
                            if (response.code == "0") {
                                // Cancels any earlier countdown so only one DjsUtils drives the
                                // button text.
                                if (djsUtils != null) {
                                    djsUtils?.cancelDjs()
                                    djsUtils = null
                                }
                                djsUtils = DjsUtils()
                                // The two clock readings cancel out, so the countdown length is
                                // 60000 ms, or 60 seconds.
                                djsUtils?.start(System.currentTimeMillis() + 60000-System.currentTimeMillis())
                                djsUtils?.setCallback(object : DjsUtils.DjsCallback {
                                    override fun djs(
                                        date: String?,
                                        array: Array<out String>,
                                        arrayDay: Array<out String>
                                    ) {
                                        // Uses the third string the countdown passes as a whole
                                        // number, followed by the secondCount text.
                                        mBinding.tvCode.text =
                                            "${array[2].toInt()}${UIUtils.getString(
                                                R.string.secondCount
                                            )}"
                                    }

                                    override fun finish() {
                                        // isSend is cleared only here or on failure, so a new code
                                        // can be requested once the countdown ends.
                                        isSend = false
                                        mBinding.tvCode.text = UIUtils.getString(R.string.sendCode)
                                    }
                                })
                            }else{
                                showToast(getString(R.string.send_fu))
                                // Resets the flag so the user can retry at once, with no
                                // countdown.
                                isSend = false
                            }
                        } catch (e: Exception) {
                            showToast(e.message.toString())
                            isSend = false
                        }
                    }
                }else{
                    showToast(getString(R.string.operateTooFrequently))
                }
            }
            mBinding.rbPay.clickNoRepeat {
                // Clearing focus makes the focus listener below hide the keyboard before the
                // request.
                mBinding.etPhone.clearFocus()
                if (paySuccess){
                    dismiss()
                }else {
                    // The same check as in the balance request, so the toBuy button here just
                    // closes the dialog.
                    if (balance < amount.toDouble()) {
                        dismiss()
                    } else {
                        // The text of etPhone is sent to hcPay as its second argument, and an
                        // empty field only shows the plsInputCode toast.
                        if (mBinding.etPhone.text.isNotEmpty()) {
                            if (!isPay) {
                                isPay = true
                                lifecycleScope.launch(Dispatchers.Main) {
                                    try {
                                        val phone = mBinding.etPhone.text.toString()
                                        val response = ApiRepository.hcPay(orderNo, phone)
                                        // Cleared before the result is checked, so a rejected
                                        // payment can be submitted again.
                                        isPay = false
                                        if (response.code == "0") {
                                            paySuccess = true
                                            // Hides the form and shows the success view;
                                            // paySuccess turns the next click into a dismiss.
                                            mBinding.llPayContent.visibility = View.GONE
                                            mBinding.llPaySuccess.visibility = View.VISIBLE
                                            mBinding.rbPay.text =
                                                UIUtils.getString(R.string.queren)
                                        }else{
                                            showToast(response.message)
                                        }
                                    } catch (e: Exception) {
                                        showToast(e.message.toString())
                                        isPay = false
                                    }
                                }
                            }else{
                                showToast(UIUtils.getString(R.string.operateTooFrequently))
                            }
                        } else {
                            showToast(UIUtils.getString(R.string.plsInputCode))
                        }
                    }
                }
            }

            mBinding.ivClose.clickNoRepeat {
                dismiss()
            }

            // Casts the context to Activity; any other context throws into the outer catch.
            SoftKeyBoardListener.setListener(context as Activity,object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
                override fun keyBoardShow(height: Int) {

                }

                override fun keyBoardHide(height: Int) {
                    // Losing focus here routes through the focus listener, which hides the
                    // keyboard.
                    mBinding.etPhone.clearFocus()
                }
            })
            mBinding.etPhone.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    imm.showSoftInput(v, 1) //显示软键盘
                } else {
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0) //隐藏软键盘
                }
            }
        }
        catch (e:Exception){
            showToast(e.message.toString())
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any countdown still running when the fragment is destroyed.
        djsUtils?.cancelDjs()
    }
}
