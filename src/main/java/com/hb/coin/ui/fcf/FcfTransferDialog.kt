/*
 * A bottom-anchored dialog that collects two verification codes and submits an internal transfer
 * through FcfViewModel. newInstance stores the transfer details as arguments. init reads them into
 * the summary views and uses the user's verification settings to decide what each code field
 * expects. The send buttons ask the view model for a code. A sendCodeData value of 1 or 2 starts a
 * timer on the matching row. Any transferData emission shows a toast, notifies the listener and
 * dismisses the dialog. Both timers are cancelled in onDestroy.
 */
package com.hb.coin.ui.fcf

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.hb.coin.R
import com.hb.coin.databinding.DialogTransferBinding
import com.hb.coin.utils.DjsUtils
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UserInfoUtils

class FcfTransferDialog :
    BaseDialogFragment<FcfViewModel, DialogTransferBinding>() {

    /**
     * user, money, coinName and remark are filled from the arguments in init and passed unchanged
     * to insideTransfer; a missing key leaves an empty string.
     */
    var user = ""
    var money = ""
    var coinName = ""
    var remark = ""
    /**
     * Is 1 or 2 and picks the empty-field toast, which field feeds which insideTransfer argument,
     * and the first argument of sendCode for tvSend1.
     */
    var type1 = 1//默认邮箱验证
    /**
     * True while the second field expects a Google code; tvChange flips it.
     */
    var isGoogle = false
    /**
     * Multiplied by 1000 before being passed to start, so 60 becomes 60000.
     */
    var times = 60L//倒计时时间
    /**
     * One timer per send row; a new one replaces the old only after the old is cancelled, so just
     * one callback writes to each label.
     */
    private var djsUtils1: DjsUtils? = null
    private var djsUtils2: DjsUtils? = null

    private var mListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_transfer
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        arguments?.let {
            user = it.getString("user", "")
            money = it.getString("money", "")
            coinName = it.getString("coinName", "")
            remark = it.getString("remark", "")
            mBinding.tvUser.text = getString(R.string.transfer_to) + user
            mBinding.tvMoney.text = money
            mBinding.tvCoin.text = it.getString("coin", "")
        }

        val userSetting = UserInfoUtils.userSetting
        userSetting?.let {
            // Phone-only users get type1 2 and phone prompts in the first field; email-only users
            // keep type1 1 and the layout's defaults. Both of these cases switch the second field
            // to Google. Any other combination, or a null setting, leaves type1 1 and isGoogle
            // false, so the second field expects a phone code.
            if (it.phoneVerified == "1" && it.emailVerified == "0") {
                //手机
                type1 = 2
                mBinding.tvTips1.text = getString(R.string.shoujiyanzheng)
                mBinding.et1.hint = getString(R.string.shurshoujyanzm)
                setGoogleView()
            } else if (it.phoneVerified == "0" && it.emailVerified == "1") {
                //邮箱
                type1 = 1
                setGoogleView()
            }
            // Switching is offered only when phone, email and Google are all enabled.
            if (it.phoneVerified == "1" && it.emailVerified == "1" && it.googleStatus == 1) {
                mBinding.tvChange.visibility = View.VISIBLE
            }
        }
        initEvent()
        initObserver()
    }


    /**
     * Hides tvSend2 and reuses tvDjs2 as a paste button. It cancels any running second timer so
     * its ticks cannot overwrite the paste label.
     */
    fun setGoogleView() {
        isGoogle = true
        mBinding.tvTips2.text = getString(R.string.gugeyanzheng)
        mBinding.tvSend2.visibility = View.GONE
        mBinding.tvDjs2.visibility = View.VISIBLE
        mBinding.tvDjs2.text = getString(R.string.paste)
        mBinding.et2.hint = getString(R.string.qinshurgugeyzm)
        djsUtils2?.cancelDjs()
    }

    private fun initEvent() {
        setOnExClickListener(
            mBinding.tvSend1,
            mBinding.tvSend2,
            mBinding.tvDjs2,
            mBinding.tvOk,
            mBinding.ivClose,
            mBinding.tvChange
        ) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }

                R.id.tvChange -> {
                    isGoogle = !isGoogle
                    if (isGoogle) {
                        setGoogleView()
                        mBinding.tvChange.text = getString(R.string.switchPhoneCode)
                    } else {
                        // Back in phone mode tvDjs2 is hidden again with its label reset, and
                        // tvSend2 returns. The old timer was cancelled in setGoogleView, so no
                        // countdown resumes.
                        mBinding.tvTips2.text = getString(R.string.shoujiyanzheng)
                        mBinding.tvSend2.visibility = View.VISIBLE
                        mBinding.tvDjs2.visibility = View.GONE
                        mBinding.tvDjs2.text = "60S"
                        mBinding.et2.hint = getString(R.string.shurshoujyanzm)
                        mBinding.tvChange.text = getString(R.string.switchGoogle)
                    }
                }

                R.id.tvDjs2 -> {
                    // tvDjs2 pastes only in Google mode; in phone mode a tap does nothing.
                    if (isGoogle) {
                        //粘贴
                        val clipboard =
                            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        //获取剪贴板的剪贴数据集
                        val clipData = clipboard.primaryClip
                        // Only the first clip item's text is used; an empty clipboard leaves the
                        // field as it was.
                        if (clipData != null && clipData.itemCount > 0) {
                            // 从数据集中获取（粘贴）第一条文本数据
                            val text = clipData.getItemAt(0).text
                            mBinding.et2.setText(text)
                        }
                    }
                }

                R.id.tvOk -> {
                    // The first field is checked before the second, and each toast matches what
                    // that field currently expects.
                    if (TextUtils.isEmpty(mBinding.et1.getTextToString())) {
                        if (type1 == 2) {
                            showToast(R.string.shurshoujyanzm)
                        } else {
                            showToast(R.string.qingshuryouxyzm)
                        }
                        return@setOnExClickListener
                    }

                    if (TextUtils.isEmpty(mBinding.et2.getTextToString())) {
                        if (isGoogle) {
                            showToast(R.string.qinshurgugeyzm)
                        } else {
                            showToast(R.string.shurshoujyanzm)
                        }
                        return@setOnExClickListener
                    }
                    // Routing, each value trimmed. For type1 2 with isGoogle true, emailCode is
                    // et1, the next argument is "" and the last is et2. For type1 1 with isGoogle
                    // false, emailCode is et2, the next is et1 and the last is "". For type1 1
                    // with isGoogle true, emailCode is "", the next is et1 and the last is et2.
                    val emailCode =
                        if (type1 == 2) mBinding.et1.getTextToString()
                            .trim() as String else if (type1 == 1 && !isGoogle) mBinding.et2.getTextToString()
                            .trim() as String else ""

                    mViewModel
                        .insideTransfer(
                            true,
                            user,
                            money,
                            coinName,
                            remark,
                            emailCode,
                            if (type1 == 1) mBinding.et1.getTextToString()
                                .trim() as String else "",
                            if (isGoogle) mBinding.et2.getTextToString()
                                .trim() as String else ""
                        )
                }

                R.id.tvSend1 -> {
                    // Uses type1, so the code goes through the channel chosen in init; tvSend2
                    // always passes 2, 2.
                    mViewModel.sendCode(type1, 1)
                }

                R.id.tvSend2 -> {
                    mViewModel.sendCode(2, 2)
                }
            }
        }
    }

    fun initObserver() {
        // The emitted value is ignored; any emission is treated as success.
        mViewModel.transferData.observe(this) {
            showToast(R.string.jiaoychg)
            mListener?.onConfirm()
            dismiss()
        }

        // 1 drives the first row and 2 the second; any other value is ignored.
        mViewModel.sendCodeData.observe(this) {
            when (it) {
                1 -> {
                    //type 1 默认是邮箱验证
                    setSend1View(true)
                    djsUtils1?.cancelDjs()
                    djsUtils1 = DjsUtils()
                    djsUtils1?.start(times * 1000)
                    djsUtils1?.setCallback(object : DjsUtils.DjsCallback {
                        override fun djs(dateStr: String?, array: Array<String>, arrayDay: Array<String>) {
                            if (array.isNotEmpty()) {
                                // Shows the array's last element with an S suffix, for example
                                // "45S"; empty arrays are skipped.
                                mBinding.tvDjs1.text = "${array[array.size - 1]}S"
                            }
                        }

                        override fun finish() {
                            // When the timer ends, the send button comes back.
                            setSend1View(isShowDjs = false)
                        }
                    })
                }

                2 -> {
                    setSend2View(true)
                    djsUtils2?.cancelDjs()
                    djsUtils2 = DjsUtils()
                    djsUtils2?.start(times * 1000)
                    djsUtils2?.setCallback(object : DjsUtils.DjsCallback {
                        override fun djs(dateStr: String?, array: Array<String>, arrayDay: Array<String>) {
                            if (array.isNotEmpty()) {
                                mBinding.tvDjs2.text = "${array[array.size - 1]}S"
                            }
                        }

                        override fun finish() {
                            setSend2View(isShowDjs = false)
                        }
                    })
                }
            }
        }


    }

    /**
     * The send button and the countdown label are never visible at the same time on this row.
     */
    fun setSend1View(isShowDjs: Boolean) {
        mBinding.tvSend1.visibility = if (isShowDjs) View.GONE else View.VISIBLE
        mBinding.tvDjs1.visibility = if (isShowDjs) View.VISIBLE else View.GONE
    }

    fun setSend2View(isShowDjs: Boolean) {
        mBinding.tvSend2.visibility = if (isShowDjs) View.GONE else View.VISIBLE
        mBinding.tvDjs2.visibility = if (isShowDjs) View.VISIBLE else View.GONE
    }


    companion object {
        /**
         * The keys must match those read in init: "coin" is only displayed, while "coinName" is
         * what insideTransfer receives.
         */
        fun newInstance(
            user: String,
            money: String,
            coin: String,
            coinName: String,
            remark: String
        ): FcfTransferDialog {
            val dialog = FcfTransferDialog()
            val bundle = Bundle()
            bundle.putString("user", user)
            bundle.putString("money", money)
            bundle.putString("coin", coin)
            bundle.putString("coinName", coinName)
            bundle.putString("remark", remark)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both timers so their callbacks stop touching the binding once the dialog is
        // destroyed.
        djsUtils1?.cancelDjs()
        djsUtils2?.cancelDjs()
    }

    /**
     * Optional; without a listener, success only shows the toast and dismisses.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }
}
