/*
 * Shows a bottom-sheet summary of a pending withdrawal and collects two verification codes before
 * submitting it through WdreViewModel. init copies the arguments from newInstance into fields and
 * labels, then uses the user's verification status to decide what each code field asks for. That
 * choice is recorded in firstView and secondView, which the click handlers, the confirm step and
 * setShowSend2 all read. Send clicks ask the view model for a code, and the sendCodeData observer
 * starts a 60-second DjsUtils countdown for the matching slot. A withdrawCreateData result is
 * passed to the listener and closes the dialog.
 */
package com.hb.coin.ui.asset.wdre

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.hb.coin.R
import com.hb.coin.databinding.DialogWithdrawBinding
import com.hb.coin.utils.DjsUtils
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UserInfoUtils

class WithdrawDialog : BaseDialogFragment<WdreViewModel, DialogWithdrawBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_withdraw
    }

    companion object {
        /**
         * Stores all nine values under string keys that init reads back with the same names, so a
         * key changed here must change there too.
         */
        fun newInstance(
            coin: String,
            network: String,
            address: String,
            number: String,
            fee: String,
            getNumber: String,
            memoTag: String,
            coinprotocol: String,
            coinName: String
        ): WithdrawDialog {
            val dialog = WithdrawDialog()
            val args = Bundle()
            args.putString("coin", coin)
            args.putString("network", network)
            args.putString("address", address)
            args.putString("number", number)
            args.putString("fee", fee)
            args.putString("getNumber", getNumber)
            args.putString("memoTag", memoTag)
            args.putString("coinprotocol", coinprotocol)
            args.putString("coinName", coinName)
            dialog.arguments = args
            return dialog
        }

    }

    /**
     * One countdown per code slot. Each successful send replaces the slot's timer, and onDestroy
     * cancels both.
     */
    private var djsUtils1: DjsUtils? = null
    private var djsUtils2: DjsUtils? = null

    var coin = ""
    var network = ""
    var address = ""
    var number = ""
    var fee = ""
    var getNumber = ""
    var memoTag = ""
    var coinprotocol = ""
    var coinName = ""

    /**
     * Each flag picks what its input field holds, and the confirm step derives the submitted
     * parameters from the pair.
     */
    var firstView = true//false:短信/true:邮箱
    var secondView = true//false:谷歌/true:短信
    /**
     * Countdown length in seconds, converted to milliseconds when a timer starts.
     */
    var times = 60L

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // A missing argument is not left empty: the string template turns a null getString result
        // into the text "null".
        arguments?.let {
            coin = "${it.getString("coin")}"
            network = "${it.getString("network")}"
            address = "${it.getString("address")}"
            number = "${it.getString("number")}"
            fee = "${it.getString("fee")}"
            getNumber = "${it.getString("getNumber")}"
            mBinding.tvNetwork.text = network
            mBinding.tvAddress.text = address
            mBinding.tvNumber.text = "$number $coin"
            mBinding.tvFee.text = "$fee $coin"
            mBinding.tvGet.text = "$getNumber $coin"
            memoTag = "${it.getString("memoTag")}"
            coinprotocol = "${it.getString("coinprotocol")}"
            coinName = "${it.getString("coinName")}"
        }

        // With no user setting, both flags stay true, the layout's own labels are kept and
        // tvChange stays hidden.
        val userData = UserInfoUtils.userSetting
        userData?.let {
            // An unverified email moves the first field to the phone code and the second to
            // Google, so both flags become false.
            if (it.emailVerified == "0") {
                mBinding.tvTips1.text = getString(R.string.shoujiyanzheng)
                mBinding.et1.hint = getString(R.string.shurshoujyanzm)
                mBinding.tvTips2.text = getString(R.string.gugeyanzheng)
                mBinding.et2.hint = getString(R.string.qinshurgugeyzm)
                firstView = false
                secondView = false
                // setShowSend2 reads secondView for the tvDjs2 label, so the flag must be set
                // first; here it yields the paste label.
                setShowSend2(false)
            } else if (it.phoneVerified == "0") {
                mBinding.tvTips2.text = getString(R.string.gugeyanzheng)
                mBinding.et2.hint = getString(R.string.qinshurgugeyzm)
                secondView = false
                setShowSend2(false)
            }

            // Switching the second field is offered only when email, phone and Google (status 1)
            // are all set up.
            if (it.emailVerified == "1" && it.phoneVerified == "1" && it.googleStatus == 1) {
                mBinding.tvChange.visibility = View.VISIBLE
            }
        }

        initEvent()
        initObserver()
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
                    // The running second-slot countdown is cancelled before its view is reused for
                    // the other mode.
                    djsUtils2?.cancelDjs()
                    secondView = !secondView
                    if (secondView) {
                        mBinding.tvTips2.text = getString(R.string.shoujiyanzheng)
                        mBinding.et2.hint = getString(R.string.shurshoujyanzm)
                        setShowSend2(true)
                        mBinding.tvChange.text = getString(R.string.changeVerifiedGoogle)
                    } else {
                        mBinding.tvTips2.text = getString(R.string.gugeyanzheng)
                        mBinding.et2.hint = getString(R.string.qinshurgugeyzm)
                        setShowSend2(false)
                        mBinding.tvChange.text = getString(R.string.changeVerifiedMobile)
                    }
                }

                R.id.tvDjs2 -> {
                    // In Google mode tvDjs2 acts as a paste button, copying the first clipboard
                    // item into et2. In SMS mode it only displays the countdown and the click does
                    // nothing.
                    if (!secondView) {
                        val clipboard =
                            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = clipboard.primaryClip
                        clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.let {
                            mBinding.et2.setText(it.text)
                        }
                    }
                }

                R.id.tvOk -> {
                    if (TextUtils.isEmpty(mBinding.et1.getTextToString())) {
                        if (firstView) showToast(R.string.qingshuryouxyzm) else showToast(R.string.shurshoujyanzm)
                        return@setOnExClickListener
                    }
                    if (TextUtils.isEmpty(mBinding.et2.getTextToString())) {
                        if (secondView) showToast(R.string.shurshoujyanzm) else showToast(R.string.qinshurgugeyzm)
                        return@setOnExClickListener
                    }

                    // Holds et1 only when the first field is the phone code. googleCode then takes
                    // et2 in SMS mode, or this value otherwise.
                    var emailCode = ""

                    if (!firstView) {
                        emailCode = mBinding.et1.getTextToString().trim()
                    }
                    val googleCode = if (secondView) {
                        mBinding.et2.getTextToString().trim()
                    } else {
                        emailCode
                    }

                    // Example: with email unverified (both flags false) this passes "", the Google
                    // code from et2, then the phone code from et1. With both flags true it passes
                    // the email code, "", then the SMS code from et2.
                    mViewModel.withdrawCreate(
                        address,
                        coinName,
                        coinprotocol,
                        if (firstView) mBinding.et1.getTextToString().trim() else "",
                        if (!secondView) mBinding.et2.getTextToString().trim() else "",
                        googleCode,
                        memoTag,
                        number
                    )
                }

                R.id.tvSend1 -> {
                    // The first argument is 1 when the first field is email and 2 when it is the
                    // phone. The second argument names slot 1, and tvSend2 always passes 2, 2.
                    mViewModel.sendCode(if (firstView) 1 else 2, 1)
                }

                R.id.tvSend2 -> {
                    mViewModel.sendCode(2, 2)
                }
            }
        }
    }

    /**
     * tvDjs2 doubles as the countdown text and the paste button. Hiding the send button shows it,
     * labelled "60S" in SMS mode or the paste string in Google mode.
     */
    fun setShowSend2(showSend: Boolean) {
        mBinding.tvSend2.visibility =
            if (showSend) View.VISIBLE else View.GONE
        mBinding.tvDjs2.visibility = if (showSend) View.GONE else View.VISIBLE
        mBinding.tvDjs2.text = if (secondView) "60S" else getString(R.string.paste)
    }

    fun initObserver() {
        // The created result goes to the listener, if one is set, before the dialog closes.
        mViewModel.withdrawCreateData.observe(this) {
            mListener?.onConfirm(it)
            dismiss()
        }
        mViewModel.sendCodeData.observe(this) {
            when (it) {
                1 -> {
                    setSend1View(true)
                    // Cancelling the old timer keeps two countdowns from writing to tvDjs1 at once
                    // after a repeated send.
                    if (djsUtils1 != null) djsUtils1?.cancelDjs()
                    djsUtils1 = DjsUtils()
                    djsUtils1?.let {
                        // 60 seconds times 1000 gives a 60000 ms countdown.
                        it.start(times * 1000)
                        it.setCallback(object : DjsUtils.DjsCallback {
                            override fun djs(string: String?, list: Array<String>, arrayDay: Array<String>) {
                                if (list.isNotEmpty()) {
                                    // Only the last entry of the tick list is shown, followed by
                                    // "S".
                                    mBinding.tvDjs1.text = "${list[list.size - 1]}S"
                                }
                            }

                            override fun finish() {
                                // When the countdown ends, the send button returns so a new code
                                // can be requested.
                                setSend1View(false)
                            }
                        })
                    }
                }

                2 -> {
                    setSend2View(true)
                    if (djsUtils2 != null) djsUtils2?.cancelDjs()
                    djsUtils2 = DjsUtils()
                    djsUtils2?.let {
                        it.start(times * 1000)
                        it.setCallback(object : DjsUtils.DjsCallback {
                            override fun djs(string: String?, list: Array<String>, arrayDay: Array<String>) {
                                if (list.isNotEmpty()) {
                                    mBinding.tvDjs2.text = "${list[list.size - 1]}S"
                                }
                            }

                            override fun finish() {
                                setSend2View(false)
                            }
                        })
                    }
                }
            }
        }
    }

    fun setSend1View(isShowDjs: Boolean) {
        mBinding.tvSend1.visibility =
            if (isShowDjs) View.GONE else View.VISIBLE
        mBinding.tvDjs1.visibility =
            if (isShowDjs) View.VISIBLE else View.GONE
    }

    fun setSend2View(isShowDjs: Boolean) {
        mBinding.tvSend2.visibility =
            if (isShowDjs) View.GONE else View.VISIBLE
        mBinding.tvDjs2.visibility = if (isShowDjs) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both countdowns are cancelled because their callbacks write to mBinding views.
        if (djsUtils1 != null) {
            djsUtils1?.cancelDjs()
        }
        if (djsUtils2 != null) {
            djsUtils2?.cancelDjs()
        }
    }

    interface OnConfirmListener {
        fun onConfirm(id: Int)
    }

    /**
     * If this is not set when withdrawCreateData arrives, the result is dropped and the dialog
     * still closes.
     */
    private var mListener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener) {
        mListener = listener
    }
}
