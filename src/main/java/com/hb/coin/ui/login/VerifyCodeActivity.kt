/*
 * Collects a verification code typed into six single-character boxes and, depending on the "type"
 * extra ("login", "reg" or "resetPsd"), sends it to LoginViewModel for checking. On entry, init
 * starts the resend countdown, prepares the GeeTest client, asks the view model which captcha to
 * use, reads the launch extras and wires text watchers that push extra characters forward and step
 * focus back on deletion; each watcher calls setNext to enable or disable OK. Resending is a
 * chain: the resend row runs sendJy once the countdown has ended, the captcha result goes to
 * setCode, and setCode picks the matching send request. Observers react to the results:
 * sendCodeData restarts the countdown, check results open SetPsdActivity, login success closes the
 * tracked activities, and error 601 ends the countdown and reopens the captcha.
 */
package com.hb.coin.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.common.setTextSelection
import com.hb.coin.databinding.ActivityVerifyCodeBinding
import com.hb.coin.utils.CommonUtils
import com.hb.coin.utils.DjsUtils
import com.hb.coin.view.AliyunCaptchaDialog
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.UIUtils

class VerifyCodeActivity : BaseActivity<LoginViewModel, ActivityVerifyCodeBinding>() {
    /**
     * Built once by getJy and reused by sendJy for every GeeTest check.
     */
    var jyClient: GTCaptcha4Client? = null
    /**
     * Taken from the "type" extra. It selects both the check request made by OK and the send
     * request made by setCode; any value other than "login", "reg" or "resetPsd" makes both do
     * nothing.
     */
    var mType = ""
    var country = ""
    var isPhone = true
    var userName = ""
    var phoneCode = ""
    /**
     * Countdown length in seconds; setDjs multiplies it by 1000, so 60 gives a 60000 ms timer.
     */
    var times = 60L
    var djsUtils: DjsUtils? = null
    /**
     * True while the countdown runs, which blocks the resend row. setDjs sets it; the timer's
     * finish callback or error 601 clears it.
     */
    var isDjs = true
    /**
     * Recomputed by setNext after every edit; true only when all six boxes hold text.
     */
    var canNext = false
    var promotion = ""
    /**
     * Captcha provider name. "geetest" uses jyClient and any other value uses AliyunCaptchaDialog;
     * it is also passed on to every send request. validatetypeData overwrites it except in the
     * resetPsd flow.
     */
    var verifyType = "geetest"

    override fun getLayoutId() = R.layout.activity_verify_code

    override fun getReplaceView(): View {
        return mBinding.content
    }


    /**
     * The countdown starts at once, so resending is locked for the first 60 seconds. getJy must
     * run before any sendJy call, because sendJy does nothing while jyClient is null.
     */
    override fun init(savedInstanceState: Bundle?) {

        setDjs()
        getJy()
        mViewModel.selectVerify()
        // A missing extra becomes the text "null" here rather than a Kotlin null, because toString
        // is called on a nullable String.
        userName = intent.getStringExtra("userName").toString()
        isPhone = intent.getBooleanExtra("isPhone", true)
        phoneCode = intent.getStringExtra("phoneCode").toString()
        // For a phone, the title shows the dialling code in brackets: phoneCode "86" and userName
        // "5551234" give "... (+86)5551234".
        if (isPhone) {
            mBinding.tvTitle.text =
                getString(R.string.verify_code_already_send) + " (+" + phoneCode + ")" + userName
        } else {
            mBinding.tvTitle.text = getString(R.string.verify_code_already_send) + " " + userName
        }
        country = intent.getStringExtra("country").toString()
        mType = intent.getStringExtra("type").toString()
        promotion = intent.getStringExtra("promotion").toString()
        mBinding.ivBack.clickNoRepeat { finish() }
        // The boxes start empty, so this first call paints OK in the disabled colours.
        setNext()

        // Extra characters typed or pasted into a box are carried over to the next box
        mBinding.tvCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Pasting "123456" into box 1 keeps "1" and hands "23456" to box 2, whose watcher
                // keeps "2" and passes "3456" on, and so on down to box 6. The setText on this box
                // fires the watcher again with one character, so the branch does not repeat.
                if (!TextUtils.isEmpty(s) && s.toString().length > 1) {
                    val cs = s.toString().toCharArray()
                    mBinding.tvCode1.setText(cs[0].toString())
                    mBinding.tvCode2.setTextSelection(s.toString().substring(1))
                    mBinding.tvCode2.requestFocus()

                }
                setNext()
            }

        })

        mBinding.tvCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Characters removed with nothing inserted mean a deletion; focus moves to box 1
                // with the cursor at its end, so the next backspace deletes there. Replacing "23"
                // with "2" in afterTextChanged has after 1, so it does not trigger this.
                if (count > 0 && after == 0) {
                    mBinding.tvCode1.requestFocus()
                    if (!TextUtils.isEmpty(mBinding.tvCode1.getTextToString())) {
                        mBinding.tvCode1.setSelection(mBinding.tvCode1.getTextToString().length)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s) && s.toString().length > 1) {
                    val cs = s.toString().toCharArray()
                    mBinding.tvCode2.setText(cs[0].toString())
                    mBinding.tvCode3.setTextSelection(s.toString().substring(1))
                    mBinding.tvCode3.requestFocus()

                }
                setNext()
            }
        })

        // Same carry-forward and step-back handling as box 2, shifted one position along.
        mBinding.tvCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (count > 0 && after == 0) {
                    mBinding.tvCode2.requestFocus()
                    if (!TextUtils.isEmpty(mBinding.tvCode2.getTextToString())) {
                        mBinding.tvCode2.setSelection(mBinding.tvCode2.getTextToString().length)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s) && s.toString().length > 1) {
                    val cs = s.toString().toCharArray()
                    mBinding.tvCode3.setText(cs[0].toString())
                    mBinding.tvCode4.setTextSelection(s.toString().substring(1))
                    mBinding.tvCode4.requestFocus()

                }
                setNext()
            }
        })

        // Same handling again: spill-over goes to box 5 and a deletion moves focus back to box 3.
        mBinding.tvCode4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (count > 0 && after == 0) {
                    mBinding.tvCode3.requestFocus()
                    if (!TextUtils.isEmpty(mBinding.tvCode3.getTextToString())) {
                        mBinding.tvCode3.setSelection(mBinding.tvCode3.getTextToString().length)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s) && s.toString().length > 1) {
                    val cs = s.toString().toCharArray()
                    mBinding.tvCode4.setText(cs[0].toString())
                    mBinding.tvCode5.setTextSelection(s.toString().substring(1))
                    mBinding.tvCode5.requestFocus()

                }
                setNext()
            }
        })

        mBinding.tvCode5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (count > 0 && after == 0) {
                    mBinding.tvCode4.requestFocus()
                    if (!TextUtils.isEmpty(mBinding.tvCode4.getTextToString())) {
                        mBinding.tvCode4.setSelection(mBinding.tvCode4.getTextToString().length)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Box 6 is the last box, so only the second character moves on and any further
                // characters are dropped.
                if (!TextUtils.isEmpty(s) && s.toString().length > 1) {
                    val cs = s.toString().toCharArray()
                    mBinding.tvCode5.setText(cs[0].toString())
                    // Only cs[1] is used, so pasting "56789" into box 5 leaves "5" there and "6"
                    // in box 6.
                    mBinding.tvCode6.setTextSelection(cs[1].toString())
                    mBinding.tvCode6.requestFocus()

                }
                setNext()
            }
        })

        mBinding.tvCode6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (count > 0 && after == 0) {
                    mBinding.tvCode5.requestFocus()
                    if (!TextUtils.isEmpty(mBinding.tvCode5.getTextToString())) {
                        mBinding.tvCode5.setSelection(mBinding.tvCode5.getTextToString().length)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Box 6 has no next box to spill into, so its watcher only refreshes the OK state.
            override fun afterTextChanged(s: Editable?) {


                setNext()
            }
        })

        // One listener serves both views and dispatches on the clicked view's id.
        setOnExClickListener(mBinding.tvOk, mBinding.layoutSendCode) {
            when (it.id) {
                R.id.tvOk -> {
                    if (!canNext) return@setOnExClickListener
                    // The progress dialog shown here is closed by the loginOrRegSucData,
                    // loginErrorData, checkRegData or netErrorData observer, whichever responds.
                    showDialogMain()
                    if (mType == "login") {

                        // For a phone, the account is sent as "phoneCode-userName", for example
                        // "86-5551234", with channel "phone"; for mail, the bare address with
                        // channel "mail".
                        mViewModel.login2(
                            getCode(),
                            if (isPhone) phoneCode + "-" + userName else userName,
                            if (isPhone) "phone" else "mail",
                            country,
                            isPhone
                        )
                    } else if (mType == "reg") {
                        if (isPhone) {
                            mViewModel.checkSMSReg(getCode(), userName)
                        } else {
                            mViewModel.checkMailReg(getCode(), userName)
                        }

                    } else if (mType == "resetPsd") {
                        // The third argument encodes the channel: 0 for phone, 1 for mail.
                        mViewModel.checkForgetPsd(getCode(), userName, if (isPhone) 0 else 1)
                    }
                }
                R.id.layoutSendCode -> {
                    // Taps during the countdown are ignored; after it ends, a captcha must pass
                    // before a new code is requested.
                    if (isDjs) return@setOnExClickListener
                    sendJy()
                }
            }
        }
        initObserver()
    }

    fun initObserver() {
        // Only a true value restarts the countdown and shows the toast; false leaves the resend
        // row usable.
        mViewModel.sendCodeData.observe(this) {
            if (it) {
                showToast(R.string.send_suc)
                setDjs()
            }
        }

        // Finishes every tracked activity whose class name does not contain "MainActivity", which
        // includes this screen and any earlier login screens, leaving the main screen on top.
        mViewModel.loginOrRegSucData.observe(this) {
            it?.let {

                dismissMainDialog()
                App.instance.mActivityList.forEach { activity ->
                    activity.componentName.className.let { className ->
                        if (className.indexOf("MainActivity") < 0) {
                            activity.finish()
                        }
                    }

                }


            }
        }
        mViewModel.loginErrorData.observe(this) {
            dismissMainDialog()
            when (it) {
                // Stops the timer, resets the resend label and opens the captcha straight away, so
                // a new code can be requested without waiting.
                601 -> {

                    if (isDjs) {
                        djsUtils?.cancelDjs()
                        mBinding.tvGet.text = getString(R.string.getAgaiin)
                        isDjs = false
                    }
                    sendJy()
                }
            }
        }

        // Both flows go to SetPsdActivity with the verifyCode returned by the server. The fifth
        // argument is country for "reg" and phoneCode for "resetPsd", and the last flag is true
        // for "reg" and false for "resetPsd".
        mViewModel.checkRegData.observe(this) {
            dismissMainDialog()
            it?.let {
                if (mType == "reg") {
                    SetPsdActivity.launch(
                        this,
                        userName,
                        isPhone,
                        it.verifyCode,
                        country,
                        promotion,
                        true
                    )
                } else if (mType == "resetPsd") {
                    SetPsdActivity.launch(
                        this,
                        userName,
                        isPhone,
                        it.verifyCode,
                        phoneCode,
                        promotion,
                        false
                    )
                }
            }
        }
        mViewModel.netErrorData.observe(this) {
            if (it) {
                dismissMainDialog()
            }
        }

        // In the resetPsd flow the server's answer is ignored and verifyType stays "geetest". The
        // !! throws if a null value is posted.
        mViewModel.validatetypeData.observe(this) {
            if (mType != "resetPsd") {
                verifyType = it!!
            }
        }
    }
        /**
         * Joins the six trimmed boxes in order, so "1", "2", "3", "4", "5", "6" gives "123456".
         */
        fun getCode(): String {
            return mBinding.tvCode1.getTextToString().trim() + mBinding.tvCode2.getTextToString()
                .trim() + mBinding.tvCode3.getTextToString().trim() + mBinding.tvCode4.getTextToString()
                .trim() + mBinding.tvCode5.getTextToString()
                .trim() + mBinding.tvCode6.getTextToString().trim()
        }

        /**
         * On the GeeTest path, only a passed check with a non-null result reaches setCode; a
         * failure is dropped, leaving the resend row usable. On the other path, the Aliyun dialog
         * is shown and its confirmed result goes to setCode.
         */
        fun sendJy() {
            if (verifyType == "geetest") {
                jyClient?.apply {
                    addOnSuccessListener(object : GTCaptcha4Client.OnSuccessListener {
                        override fun onSuccess(validate: Boolean, captchaResult: String?) {
                            if (validate) {
                                captchaResult?.let {
                                    setCode(captchaResult)
                                }
                            }
                        }

                    })
                    addOnFailureListener { }
                    verifyWithCaptcha()
                }
            } else {
                AliyunCaptchaDialog.newInstance().apply {
                    showNow(supportFragmentManager, "AlinyunCaptchaDialog")
                    setOnConfirmListener(object : AliyunCaptchaDialog.OnConfirmListener {
                        override fun onConfirm(result: String) {
                            setCode(result)
                        }
                    })
                }
            }


        }

        /**
         * type holds the captcha result token from sendJy. It is sent with verifyType so the
         * server can check it before sending a new code. Login requests use the "LOGIN1" scene and
         * the "phoneCode-userName" account form; reg and resetPsd phone requests send country
         * instead.
         */
        fun setCode(type: String) {
            if (mType == "login") {
                if (isPhone) {
                    mViewModel.sendSMS(type, "LOGIN1", verifyType, phoneCode + "-" + userName)
                } else {
                    mViewModel.sendMail(type, "LOGIN1", verifyType, userName)
                }

            } else if (mType == "reg") {
                if (isPhone) {
                    mViewModel.sendSMSReg(country, userName, type, verifyType)
                } else {
                    mViewModel.sendMailReg(userName, type, verifyType)
                }

            } else if (mType == "resetPsd") {
                if (isPhone) {
                    mViewModel.forgetPsdPhone(userName, country, type, verifyType)
                } else {
                    mViewModel.forgetPsdEmail(userName, type, verifyType)
                }
            }
        }

        /**
         * OK is painted in the highlight colours only when every box is filled. The click handler
         * also reads canNext, so the colour and the guard always agree.
         */
        fun setNext() {
            canNext = !(TextUtils.isEmpty(mBinding.tvCode1.getTextToString())
                    || TextUtils.isEmpty(mBinding.tvCode2.getTextToString())
                    || TextUtils.isEmpty(mBinding.tvCode3.getTextToString())
                    || TextUtils.isEmpty(mBinding.tvCode4.getTextToString())
                    || TextUtils.isEmpty(mBinding.tvCode5.getTextToString())
                    || TextUtils.isEmpty(mBinding.tvCode6.getTextToString()))
            mBinding.tvOk.setBackgroundColor(UIUtils.getColor(if (canNext) com.hb.global.R.color.color_d7f269 else com.hb.global.R.color.color_e9ecee))
            mBinding.tvOk.setTextColor(UIUtils.getColor(if (canNext) com.hb.global.R.color.color_text_main else com.hb.global.R.color.color_text_second))
        }

        /**
         * Each setText fires that box's watchers, so setNext runs again, and the deletion handlers
         * move focus back one box as boxes 2 to 6 are cleared.
         */
        fun setCodeEmpty() {
            mBinding.tvCode1.setText("")
            mBinding.tvCode2.setText("")
            mBinding.tvCode3.setText("")
            mBinding.tvCode4.setText("")
            mBinding.tvCode5.setText("")
            mBinding.tvCode6.setText("")
        }


        /**
         * The old timer is cancelled before a new one starts, so two countdowns never write to
         * tvGet at once. Each tick shows the last entry of array as the seconds left, for example
         * "(42S)".
         */
        fun setDjs() {
            djsUtils?.cancelDjs()

            djsUtils = DjsUtils()
            djsUtils?.start(times * 1000)
            isDjs = true
            djsUtils?.setCallback(object : DjsUtils.DjsCallback {
                override fun djs(dateStr: String?, array: Array<String>, arrayDay: Array<String>) {
                    if (array.isNotEmpty()) {
                        mBinding.tvGet.text =
                            getString(R.string.getAgaiin) + " (" + array[array.size - 1] + "S)"

                    }

                }

                override fun finish() {
                    mBinding.tvGet.text = getString(R.string.getAgaiin)
                    isDjs = false
                }
            })
        }

        /**
         * The null check keeps a single client per activity. Captchas use the app's language, time
         * out after 10000 ms and can be closed by tapping outside.
         */
        fun getJy() {
            if (jyClient == null) {
                val config = GTCaptcha4Config.Builder()
                    .setDebug(false)
                    .setLanguage(AppLanguageUtils.changeJsLanguage())
                    .setTimeOut(10000)
                    .setCanceledOnTouchOutside(true)
                    .build()

                jyClient = GTCaptcha4Client.getClient(this)
                jyClient!!.init(CommonUtils.JyCode, config)
            }
        }

        /**
         * Cancelling the timer stops its callbacks from writing to the views of a destroyed
         * activity.
         */
        override fun onDestroy() {
            super.onDestroy()
            djsUtils?.cancelDjs()
        }

        companion object {
            /**
             * The extra keys must match those read in init; type should be "login", "reg" or
             * "resetPsd", or the OK and resend actions do nothing.
             */
            fun launch(
                context: Context,
                userName: String, isPhone: Boolean, phoneCode: String, country: String, promotion: String, type: String
            ) {
                val intent = Intent()
                    .apply {
                        putExtra("userName", userName)
                        putExtra("isPhone", isPhone)
                        putExtra("phoneCode", phoneCode)
                        putExtra("country", country)
                        putExtra("promotion", promotion)
                        putExtra("type", type)
                    }
                intent.setClass(context, VerifyCodeActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
