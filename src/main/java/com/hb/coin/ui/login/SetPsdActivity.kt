/*
 * Runs the password step of phone or email sign-up and of password reset. It reads the account
 * details from the launching intent, checks the typed password against four rules on every edit,
 * and sends it through LoginViewModel. With isNew true only etPsd is used; otherwise etPsdNew
 * carries the rule check and etPsd must repeat it. Text watchers, checkPsd and setNext share the
 * isPsdOk flag, which both tints tvOk and gates its click. Observers on the view model's results
 * close the progress dialog and finish the stacked activities once a call succeeds.
 */
package com.hb.coin.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.ActivitySetPsdBinding
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.setOnExClickListener
import com.module.common.extension.textToString
import com.module.common.utils.UIUtils

class SetPsdActivity : BaseActivity<LoginViewModel, ActivitySetPsdBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_set_psd
    override fun getReplaceView(): View = mBinding.content

    /**
     * Written only by checkPsd and the watchers. True means all four rules passed for the checked
     * field and, in reset mode, that etPsd is also non-empty. setNext reads it for the button
     * look, and the tvOk click uses it as its first guard.
     */
    var isPsdOk = false
    /**
     * Whether each field shows plain text. Both start hidden and flip on each click of the
     * matching eye icon.
     */
    var isShowPsd = false
    var isShowPsdNew = false

    //是否申请新的
    var isNew = true
    var promotion = ""

    override fun init(savedInstanceState: Bundle?) {
        // Wrapping each extra in a string template turns a missing extra into the text "null"
        // rather than a null value. The six keys match those written by launch.
        val userName = "${intent.getStringExtra("userName")}"
        val isPhone =  intent.getBooleanExtra("isPhone",true)
        val code = "${intent.getStringExtra("code")}"
        val country = "${intent.getStringExtra("country")}"
        isNew = intent.getBooleanExtra("isNew",isNew)
        promotion = "${intent.getStringExtra("promotion")}"

        // isPsdOk is still false here, so the button starts in its inactive colours.
        setNext()
        if (!isNew) {
            mBinding.tvTitle.text = getString(R.string.createPassword)
            mBinding.tvTitle2.text = getString(R.string.createPassword)
            mBinding.layoutNewPsd.visibility = View.VISIBLE
            mBinding.tvPsd.text = getString(R.string.zaicishuruxinmima)
            mBinding.etPsdNew.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setPsdListen(mBinding.etPsdNew)
            // In reset mode etPsd only needs content. Its watcher re-runs checkPsd on etPsdNew's
            // text so that isPsdOk stays in step with both fields. Whether the two fields match is
            // checked only when tvOk is clicked.
            mBinding.etPsd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mBinding.ivCleanPsd.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                    // A typed or pasted line break clears the field. The setText call fires this
                    // watcher again with empty text, which keeps isPsdOk false.
                    if ("$s".contains("\n")) {
                        mBinding.etPsd.setText("")
                        isPsdOk = false
                    } else {
                        if (s != null && !TextUtils.isEmpty(s) ) {
                            if (TextUtils.isEmpty(mBinding.etPsdNew.textToString))
                                isPsdOk = false
                            else checkPsd(mBinding.etPsdNew.textToString.trim())
                        } else {
                            isPsdOk = false
                        }
                    }
                    setNext()
                }
            })
        } else {
            setPsdListen(mBinding.etPsd)
        }
        mBinding.etPsd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mBinding.ivBack.clickNoRepeat { finish() }
        setOnExClickListener(
            mBinding.ivPsdEye,
            mBinding.ivPsdEyeNew,
            mBinding.tvOk,
            mBinding.ivCleanPsd,
            mBinding.ivCleanPsdNew
        ) {
            when (it.id) {
                R.id.ivCleanPsd -> mBinding.etPsd.setText("")
                R.id.ivCleanPsdNew -> mBinding.etPsdNew.setText("")
                R.id.ivPsdEye -> {
                    isShowPsd = !isShowPsd
                    mBinding.ivPsdEye.setImageDrawable(
                        if (isShowPsd) UIUtils.getDrawable(R.mipmap.icon_eye_close)
                        else UIUtils.getDrawable(R.mipmap.icon_assets_eye)
                    )
                    // Changing inputType shows or hides the characters. The cursor is then moved
                    // to the end so typing resumes after the last character.
                    if (isShowPsd)
                        mBinding.etPsd.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    else mBinding.etPsd.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    if (!TextUtils.isEmpty(mBinding.etPsd.textToString))
                        mBinding.etPsd.setSelection(mBinding.etPsd.textToString.length)
                }
                R.id.ivPsdEyeNew -> {
                    isShowPsdNew = !isShowPsdNew
                    mBinding.ivPsdEyeNew.setImageDrawable(
                        if (isShowPsdNew) UIUtils.getDrawable(R.mipmap.icon_eye_close)
                        else UIUtils.getDrawable(R.mipmap.icon_assets_eye)
                    )
                    if (isShowPsdNew)
                        mBinding.etPsdNew.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    else mBinding.etPsdNew.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    if (!TextUtils.isEmpty(mBinding.etPsdNew.textToString))
                        mBinding.etPsdNew.setSelection(mBinding.etPsdNew.textToString.length)
                }
                R.id.tvOk -> {
                    // The rule check is repeated here because setNext only recolours tvOk and does
                    // not disable it.
                    if (!isPsdOk) return@setOnExClickListener
                    if (!isNew && TextUtils.isEmpty(mBinding.etPsdNew.textToString.trim())) {
                        showToast(R.string.please_write_pwd)
                        return@setOnExClickListener
                    }
                    // The sent password is trimmed, and checkPsd counted the same trimmed text.
                    if (TextUtils.isEmpty(mBinding.etPsd.textToString.trim())) {
                        showToast(R.string.please_write_pwd)
                        return@setOnExClickListener
                    }
                    // Example: etPsdNew "Abcdefg1" and etPsd "Abcdefg1 " match once trimmed, so
                    // they pass this check.
                    if (!isNew && mBinding.etPsdNew.textToString.trim() != mBinding.etPsd.textToString.trim()) {
                        showToast(R.string.twoPassworError)
                        return@setOnExClickListener
                    }
                    // The dialog stays up until one of the observers below sees a result or a
                    // network error.
                    showDialogMain()

                    // Registration picks the phone or email request by isPhone. Both requests
                    // carry country and promotion.
                    if (isNew){
                        if (isPhone)
                            mViewModel.regPhone(country,userName,code, mBinding.etPsd.textToString.trim(),promotion,isPhone)
                        else
                            mViewModel.regEmail(country,userName,code, mBinding.etPsd.textToString.trim(),promotion,isPhone)
                    }else {
                        // Reset sends the account type as 0 for phone and 1 for email, and sends
                        // no country or promotion.
                        mViewModel.resetPsd(
                            code,
                            userName,
                            if (isPhone) 0 else 1,
                            mBinding.etPsd.textToString.trim()
                        )
                    }
                }
            }
        }
        // After sign-up succeeds, every tracked activity whose class name lacks "MainActivity" is
        // finished, this one included.
        mViewModel.loginOrRegSucData.observe(this@SetPsdActivity) {
            if (it != null) {
                dismissMainDialog()
                App.instance.mActivityList.forEach { act ->
                    val className = act.componentName.className
                    if (className.indexOf("MainActivity")<0) act.finish()
                }
            }
        }
        mViewModel.netErrorData.observe(this@SetPsdActivity) {
            // Only a true value closes the dialog. The fields keep their text for another try.
            if (it) dismissMainDialog()
        }
        // After a reset, activities whose class name contains "LoginActivity" are kept open as
        // well, so the user returns there to sign in with the new password.
        mViewModel.resetPsdData.observe(this@SetPsdActivity) {
            if (it != null) {
                dismissMainDialog()
                App.instance.mActivityList.forEach { act ->
                    val className = act.componentName.className
                    if (
                        className.indexOf("MainActivity")<0 &&
                        className.indexOf("LoginActivity")<0
                    )
                    act.finish()
                }
            }
        }
    }


    /**
     * Marks all four rule icons as failed. Used when the watched field is emptied or cleared after
     * a line break.
     */
    fun setPsdEmpty() {
        mBinding.iv1.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_cry))
        mBinding.iv2.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_cry))
        mBinding.iv3.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_cry))
        mBinding.iv4.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_cry))
    }

    /**
     * Watches the field whose text is rule-checked: etPsd when registering, etPsdNew when
     * resetting. The clear icon it toggles follows the same choice.
     */
    fun setPsdListen(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isNew) mBinding.ivCleanPsd.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                else mBinding.ivCleanPsdNew.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                if ("$s".contains("\n")){
                    et.setText("")
                    setPsdEmpty()
                    isPsdOk = false
                }else {
                    if (s != null && !TextUtils.isEmpty(s) ) {
                        checkPsd("$s".trim())
                        // In this mode isPsdOk also needs etPsd to be non-empty; the icons show
                        // each rule for etPsdNew.
                        if (!isNew) {
                            if (TextUtils.isEmpty(mBinding.etPsd.textToString))
                                isPsdOk = false
                        }
                    } else {
                        setPsdEmpty()
                        isPsdOk = false
                    }
                }
                setNext()
            }
        })
    }

    /**
     * Checks one password against four rules and mirrors each on an icon: iv1 for length 8 to 32,
     * iv2 for a lower-case letter, iv3 for an upper-case letter, iv4 for a digit. Example:
     * "abcDEF12" passes all four, while "abcdefg1" fails only iv3, so isPsdOk becomes false.
     */
    fun checkPsd(str :String){
        var b1 = false
        var b2 = false
        var b3 = false
        var b4 = false
        val regex = Regex("\\d")
        val length: Int = str.length
        var isLetter = false
        var isCapital = false
        // Character.isLowerCase and isUpperCase also accept non-ASCII letters, so "é" counts as
        // lower case.
        for (i in 0 until length) {
            if (Character.isLowerCase(str[i])) {
                isLetter = true
            }
            if (Character.isUpperCase(str[i])) {
                isCapital = true
            }
        }
        //包含小写字母
        if (isLetter) b1 = true
        //包含大写
        if (isCapital) b2 = true
        if (regex.containsMatchIn(str)) b3 = true
        //8-32位
        if (str.length > 7 && str.length < 33) b4 = true

        mBinding.iv1.setImageDrawable(
            if (b4) UIUtils.getDrawable(R.mipmap.icon_right_3)
            else UIUtils.getDrawable(R.mipmap.icon_cry)
        )
        mBinding.iv2.setImageDrawable(
            if (b1) UIUtils.getDrawable(R.mipmap.icon_right_3)
            else UIUtils.getDrawable(R.mipmap.icon_cry)
        )
        mBinding.iv3.setImageDrawable(
            if (b2) UIUtils.getDrawable(R.mipmap.icon_right_3)
            else UIUtils.getDrawable(R.mipmap.icon_cry)
        )
        mBinding.iv4.setImageDrawable(
            if (b3) UIUtils.getDrawable(R.mipmap.icon_right_3)
            else UIUtils.getDrawable(R.mipmap.icon_cry)
        )
        
        // Overwrites isPsdOk on every call. Callers that need more than the rules, like reset
        // mode's etPsd check, adjust it afterwards.
        isPsdOk = b1 && b2 && b3 && b4
        

    }

    /**
     * Only colours tvOk: the highlight colour and main text colour when isPsdOk is true, greys
     * otherwise. Called at start and after every watcher run.
     */
    fun setNext() {
        mBinding.tvOk.setBackgroundColor(
            if (isPsdOk) UIUtils.getColor(com.hb.global.R.color.color_d7f269) else UIUtils.getColor(com.hb.global.R.color.color_e9ecee)
        )
        mBinding.tvOk.setTextColor(
            if (isPsdOk) UIUtils.getColor(com.hb.global.R.color.color_text_main) else UIUtils.getColor(com.hb.global.R.color.color_text_second)
        )
    }

    companion object {
        /**
         * Starts the screen with the extras init reads. isNew true sends the password as a
         * registration, false as a reset.
         */
        fun launch(context: Context, userName: String, isPhone:Boolean, code:String, country:String, promotion:String, isNew:Boolean) {
            val intent = Intent()
            intent.putExtra("userName", userName)
            intent.putExtra("isPhone", isPhone)
            intent.putExtra("code", code)
            intent.putExtra("country", country)
            intent.putExtra("promotion", promotion)
            intent.putExtra("isNew", isNew)
            intent.setClass(context, SetPsdActivity::class.java)
            context.startActivity(intent)
        }
    }
}
