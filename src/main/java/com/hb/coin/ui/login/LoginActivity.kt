/*
 * Login screen that signs a user in by phone or email, with either a password or a one-time code.
 * Text watchers and tab clicks recompute the shared canNext flag, and setNext colours the login
 * button from it. The login click re-checks the inputs and then either calls the view model's
 * password login or runs a captcha first. The captcha comes from the GTCaptcha4 client or from
 * AliyunCaptchaDialog, chosen by verifyType. Its result goes to login1 after a 601 error, or to
 * setCode to send a login code. View model LiveData drives the default country, finishing on
 * success and opening VerifyCodeActivity once a code is sent.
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
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.CountryEntity
import com.hb.coin.common.isEmail
import com.hb.coin.common.setTextSelection
import com.hb.coin.databinding.ActivityLoginBinding
import com.hb.coin.utils.CommonUtils
import com.hb.coin.view.AliyunCaptchaDialog
import com.hb.coin.view.base.BaseEmailActivity
import com.module.common.em.GlideApp
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.setOnExClickListener
import com.module.common.extension.textToString
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.UIUtils
import org.json.JSONObject

class LoginActivity : BaseEmailActivity<LoginViewModel, ActivityLoginBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_login
    override fun getReplaceView(): View = mBinding.content

    /**
     * Order matters here. getJy builds the captcha client before any click can reach sendJy.
     * setNext paints the button disabled while canNext is still false. getLastData sets the stored
     * country name before the country list is requested, so the list observer can match it.
     */
    override fun initAct(bundle: Bundle?) {
        getJy()
        mBinding.tvForgetPsd.text = "${getString(R.string.forgotPassword)}?"
        setNext()
        getLastData()
        mViewModel.selectVerify()
        mViewModel.getCountryList()
        // Starts the password field hidden, which matches isShowPsd being false.
        mBinding.etPsd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        initEvent()
        initObserver()
    }

    /**
     * Shared by every watcher and tab click. It is true only when the active account field is
     * non-empty and, in password mode, the password is non-empty too. The login click ignores taps
     * while it is false.
     */
    var canNext: Boolean = false//按钮是否可用
    var isShowPsd: Boolean = false//是否显示密码

    var jyClient: GTCaptcha4Client? = null

    /**
     * Chooses which account field, validation and send path (SMS or mail) are used.
     */
    var isPhone = true//手机邮箱切换
    /**
     * When false, the screen is in code login: the password layout is hidden and only the account
     * field decides canNext.
     */
    var isPsd = true//默认密码登录
    /**
     * Country name matched against CountryEntity.name. It stays empty until a stored, returned or
     * picked country sets it.
     */
    var country = ""
    /**
     * Filled by the country list observer and used for the picker dialog and for name lookups. A
     * lookup made before it is filled finds nothing.
     */
    var countryList: MutableList<CountryEntity> = mutableListOf()
    /**
     * Any value other than "geetest" from validatetypeData sends sendJy to the Aliyun dialog
     * instead of the GTCaptcha4 client.
     */
    var verifyType = "geetest"

    fun initEvent() {

        // Choosing an email suggestion joins the item's price and number fields and puts the
        // result in the email field through setTextSelection.
        emailAdapter.setOnItemClickListener { _, _, position ->

            if (UIUtils.isFastDoubleClick()){
                return@setOnItemClickListener
            }

            var str = "${emailAdapter.data[position].price}${emailAdapter.data[position].number}"
            mBinding.etAccountEmail.setTextSelection(str)
        }

        // The clear icon follows the text even while the phone field is hidden. canNext changes
        // only in phone mode, so typing in the inactive field leaves the button alone. Example:
        // password mode, phone "138" and an empty password give false.
        mBinding.etAccountPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivCleanPhone.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                if (!isPhone) return

                if (TextUtils.isEmpty(s)) {
                    canNext = false
                } else {
                    if (!isPsd) {
                        canNext = true
                    } else {
                        canNext = !TextUtils.isEmpty(mBinding.etPsd.textToString)
                    }
                }
                setNext()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The suggestion popup is refreshed before the isPhone check, so it follows every edit.
        // canNext is recomputed only in email mode.
        mBinding.etAccountEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivCleanEmail.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                showEmailPop(s.toString(), mBinding.layoutEmail)

                if (isPhone) return

                if (TextUtils.isEmpty(s)) {
                    canNext = false
                } else {
                    if (!isPsd) {
                        canNext = true
                    } else {
                        canNext = !TextUtils.isEmpty(mBinding.etPsd.textToString)
                    }
                }
                setNext()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // On focus, the popup is reopened only if it exists and is hidden. A null popup makes the
        // comparison false, so nothing is shown.
        mBinding.etAccountEmail.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {//focus
                if (emailPopupWindow?.isShowing ==false){
                    showEmailPop(mBinding.etAccountEmail.textToString.trim(), mBinding.layoutEmail)
                }
            }
        }


        mBinding.etPsd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivCleanPsd.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE

                if (TextUtils.isEmpty(s)) {
                    canNext = false
                } else {
                    canNext = if (isPhone) {
                        !TextUtils.isEmpty(mBinding.etAccountPhone.textToString)
                    } else {
                        !TextUtils.isEmpty(mBinding.etAccountEmail.textToString)
                    }
                }
                setNext()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        mBinding.ivBack.clickNoRepeat {
            finish()
        }

        // One handler serves all these views and dispatches on the clicked view's id.
        setOnExClickListener(
            mBinding.layoutPhoneLogin,
            mBinding.layoutEmailLogin,
            mBinding.tvLoginType,
            mBinding.ivCleanPhone,
            mBinding.ivCleanEmail,
            mBinding.layoutPhoneCode,
            mBinding.ivPsdEye,
            mBinding.tvLogin,
            mBinding.layoutNoAccount,
            mBinding.tvForgetPsd,
            mBinding.ivCleanPsd
        ) {
            when (it.id) {
                // Switching to phone closes any open email suggestions and recomputes canNext from
                // the phone field, adding the password check when in password mode.
                R.id.layoutPhoneLogin -> {
                    isPhone = true
                    dismissEmailPop()
                    changePhoneEmail()
                    if (!isPsd) {
                        canNext = !TextUtils.isEmpty(mBinding.etAccountPhone.textToString)
                    } else {
                        canNext = !TextUtils.isEmpty(mBinding.etAccountPhone.textToString) && !TextUtils.isEmpty(mBinding.etPsd.textToString)
                    }
                    setNext()
                }
                R.id.layoutEmailLogin -> {
                    isPhone = false
                    changePhoneEmail()
                    if (!isPsd) {
                        canNext = !TextUtils.isEmpty(mBinding.etAccountEmail.textToString)
                    } else {
                        canNext = !TextUtils.isEmpty(mBinding.etAccountEmail.textToString) && !TextUtils.isEmpty(mBinding.etPsd.textToString)
                    }
                    setNext()
                }
                // Flips between password and code login. The label names the other mode, and
                // canNext is rebuilt for the current account type under the new mode.
                R.id.tvLoginType -> {
                    isPsd = !isPsd
                    mBinding.tvLoginType.text = getString(if (isPsd) R.string.verify_code_login else R.string.psd_login)
                    mBinding.layoutPsd.visibility = if (isPsd) View.VISIBLE else View.GONE
                    if (isPhone) {
                        if (!isPsd) {
                            canNext = !TextUtils.isEmpty(mBinding.etAccountPhone.textToString)
                        } else {
                            canNext = !TextUtils.isEmpty(mBinding.etAccountPhone.textToString) && !TextUtils.isEmpty(mBinding.etPsd.textToString)
                        }
                    } else {
                        if (!isPsd) {
                            canNext = !TextUtils.isEmpty(mBinding.etAccountEmail.textToString)
                        } else {
                            canNext = !TextUtils.isEmpty(mBinding.etAccountEmail.textToString) && !TextUtils.isEmpty(mBinding.etPsd.textToString)
                        }
                    }
                    setNext()
                }
                // Clearing through setText fires the matching watcher, which hides the icon and
                // recomputes canNext.
                R.id.ivCleanPhone -> {
                    mBinding.etAccountPhone.setText("")
                }
                R.id.ivCleanEmail -> {
                    mBinding.etAccountEmail.setText("")
                }
                R.id.ivCleanPsd -> {
                    mBinding.etPsd.setText("")
                }
                R.id.layoutPhoneCode -> {//选择手机区号
                    // Opens only after the list has loaded. The list is passed to the dialog as a
                    // JSON string, and the picked entry updates the name, area code and flag.
                    if (countryList.size > 0) {
                        val str = Gson().toJson(countryList)
                        val dialog = CountryDialog.newInstance(str)
                        dialog.showNow(this.supportFragmentManager, "country")
                        dialog.setOnConfirmListener(object : CountryDialog.OnConfirmListener {
                            override fun onConfirm(bean: CountryEntity) {
                                country = bean.name
                                setCountry(bean)
                            }
                        })
                    }
                }
                R.id.ivPsdEye -> {
                    isShowPsd = !isShowPsd
                    // The icon reflects the new state, and the visible-password variation is OR'd
                    // in when shown.
                    mBinding.ivPsdEye.setImageDrawable(if (isShowPsd) UIUtils.getDrawable(R.mipmap.icon_eye_close) else UIUtils.getDrawable(R.mipmap.icon_assets_eye))
                    if (!isShowPsd) {
                        mBinding.etPsd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    } else {
                        mBinding.etPsd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // any text.
                    if (!TextUtils.isEmpty(mBinding.etPsd.textToString)) {
                        mBinding.etPsd.setSelection(mBinding.etPsd.textToString.length)
                    }
                }
                R.id.tvLogin -> {//登录
                    // Validation is repeated here even though canNext passed: an empty account
                    // gives a toast, and in email mode the trimmed text must pass isEmail.
                    if (!canNext) return@setOnExClickListener
                    if (isPhone) {
                        if (TextUtils.isEmpty(mBinding.etAccountPhone.textToString)) {
                            showToast(getString(R.string.shurshoujhm))
                            return@setOnExClickListener
                        }
                    } else {
                        if (TextUtils.isEmpty(mBinding.etAccountEmail.textToString)) {
                            showToast(getString(R.string.please_write_email))
                            return@setOnExClickListener
                        }
                        if (!isEmail(mBinding.etAccountEmail.textToString.trim())) {
                            showToast(getString(R.string.shurzhengqyoux))
                            return@setOnExClickListener
                        }
                    }
                    if (isPsd) {
                        if (TextUtils.isEmpty(mBinding.etPsd.textToString)) {
                            showToast(getString(R.string.please_write_pwd))
                            return@setOnExClickListener
                        }
                        // Password login goes straight to the view model. Its outcome comes back
                        // through loginOrRegSucData or loginErrorData.
                        showDialogMain()
                        mViewModel.login(if (isPhone) mBinding.etAccountPhone.textToString.trim() else mBinding.etAccountEmail.textToString.trim(), mBinding.etPsd.textToString.trim(), country, isPhone)
                    } else {
                        // Code login needs a captcha first. Its result goes to setCode, and
                        // sendCodeData then opens the code screen.
                        sendJy(false)
                    }
                }
                R.id.tvForgetPsd -> {//忘记密码
                    // Hands over the current mode, the trimmed account of that mode and the
                    // country name, which may be empty.
                    ForgetPsdActivity.launch(
                        this@LoginActivity, isPhone,
                        (if (isPhone) mBinding.etAccountPhone.textToString.trim() else mBinding.etAccountEmail.textToString.trim()),
                        country
                    )
                }
                R.id.layoutNoAccount -> {
                    RegActivity.launch(this@LoginActivity)
                }

            }
        }

    }

    fun initObserver() {
        // When a stored country name exists, the matching entry sets the area code and flag.
        // Otherwise the view model is asked for the IP country. A stored name with no match sets
        // nothing and does not fall back to the IP.
        mViewModel.countryListData.observe(this) {
            it?.let {
                countryList.addAll(it)
                if (!TextUtils.isEmpty(country)) {
                    for (beanParent in countryList) {
                        if (country == beanParent.name) {
                            country = beanParent.name
                            setCountry(beanParent)
                            break
                        }
                    }
                } else {
                    mViewModel.getIp()
                }
            }
        }
        // The IP result is compared with each entry's twoCode, and the first match becomes the
        // default country.
        mViewModel.ipData.observe(this) {//默认国家
            for (beanParent in countryList) {
                if (it == beanParent.twoCode) {
                    setCountry(beanParent)
                    break
                }
            }
        }

        // A null value is ignored. Any other value closes the progress dialog and leaves the
        // screen.
        mViewModel.loginOrRegSucData.observe(this) {
            if (it == null) return@observe
            dismissMainDialog()
            finish()
        }

        // Every error closes the progress dialog. Only code 601 goes on to a captcha, whose result
        // is sent through login1.
        mViewModel.loginErrorData.observe(this) {
            dismissMainDialog()
            when (it) {
                601 -> {//需要滑块验证码
                    sendJy(true)
                }
            }
        }

        // The area code is the label with "+" removed, so "+86" becomes "86". The screen opens
        // only when the value is true.
        mViewModel.sendCodeData.observe(this) {//发送login1验证码
            //跳到验证码界面
            if (it) {
                VerifyCodeActivity.launch(
                    this@LoginActivity,
                    if (isPhone) mBinding.etAccountPhone.textToString.trim() else mBinding.etAccountEmail.textToString.trim(),
                    isPhone,
                    mBinding.tvPhoneCode.textToString.replace("+",""),
                    country,
                    "",
                    "login"
                )
            }
        }

        // Whatever the server reports decides which captcha sendJy shows.
        mViewModel.validatetypeData.observe(this) {
            verifyType = it
        }
    }

    /**
     * isLogin picks where the captcha result goes: true retries the password login via login1,
     * false sends a login code via setCode. If jyClient is null in geetest mode, nothing happens.
     */
    fun sendJy(isLogin: Boolean) {

        if (verifyType == "geetest") {
            val code = jyClient
            if (code != null) {
                code.addOnSuccessListener(object : GTCaptcha4Client.OnSuccessListener {
                    override fun onSuccess(isSuccess: Boolean, code: String?) {
                        // Only a successful verification with a non-null result moves on.
                        if (isSuccess && code != null) {
                            if (isLogin) {
                                login1(code)
                            } else {
                                //请求验证码
                                setCode(code)
                            }
                        }

                    }

                })

                code.addOnFailureListener {

                }

                code.verifyWithCaptcha()
            }
        } else {
            // The Aliyun dialog's result string is used the same way as the GTCaptcha4 code.
            val dialog = AliyunCaptchaDialog.newInstance()
            dialog.showNow(supportFragmentManager, "AlinyunCaptchaDialog")
            dialog.setOnConfirmListener(object : AliyunCaptchaDialog.OnConfirmListener {
                override fun onConfirm(result: String) {
                    if (isLogin) {
                        login1(result)
                    } else {
                        //请求验证码
                        setCode(result)
                    }
                }
            })
        }
    }

    /**
     * Repeats the password login with the captcha result (passed in as type) and the verifyType
     * that produced it, using the active account field.
     */
    fun login1(type: String) {
        showDialogMain()
        mViewModel.login1(
            if (isPhone) mBinding.etAccountPhone.textToString.trim() else mBinding.etAccountEmail.textToString.trim(),
            mBinding.etPsd.textToString.trim(),
            type,verifyType,
            country,
            isPhone
        )
    }

    /**
     * The phone target is the area code without "+", then "-", then the number, so "+44" and
     * "7700" give "44-7700". Email sends the trimmed address. Both use the "LOGIN1" scene.
     */
    fun setCode(type: String){
        if (isPhone){
            mViewModel.sendSMS(
                type,
                "LOGIN1",
                verifyType,
                "${mBinding.tvPhoneCode.textToString.replace("+","")}-${mBinding.etAccountPhone.textToString.trim()}"
            )
        }else{
            mViewModel.sendMail(
                type,
                "LOGIN1",
                verifyType,
                mBinding.etAccountEmail.textToString.trim()
            )
        }
    }

    /**
     * Keeps the name in country, shows "+areaCode" as the label that setCode and the code screen
     * read back, and loads the flag image.
     */
    fun setCountry(bean: CountryEntity) {
        country = bean.name
        mBinding.tvPhoneCode.text = "+${bean.areaCode}"
        GlideApp.with(this).load(bean.countryImageUrl).into(mBinding.ivCountry)
    }

    /**
     * Restores the last account from stored JSON with the keys country, type and username. A
     * username containing "@" switches the screen to email mode.
     */
    fun getLastData() {
        val userInfo = getStorage("login_user_info")
        if (!TextUtils.isEmpty(userInfo)) {
            val json = JSONObject(userInfo)
            country = json.getString("country")
            json.getString("type")
            val username = json.getString("username")
            isPhone = if (username.contains("@")) {
                false
            } else {
                true
            }

            // Only email mode needs changePhoneEmail, because isPhone starts as true.
            if (!isPhone) {
                changePhoneEmail()
                mBinding.etAccountEmail.setTextSelection(username)
                mBinding.ivCleanEmail.visibility = View.VISIBLE
            } else {
                mBinding.etAccountPhone.setTextSelection(username)
                mBinding.ivCleanPhone.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Returns an empty string when the key is absent, which getLastData takes as "no saved user".
     */
    private fun getStorage(key: String): String {
        return getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE).getString(key, "") ?: ""
    }

    /**
     * Restyles the tabs, the title and which account layout is visible from isPhone. It does not
     * touch canNext, so callers recompute that themselves.
     */
    fun changePhoneEmail() {
        mBinding.tvPhoneLogin.setTextColor(UIUtils.getColor(if (isPhone) com.hb.global.R.color.color_text_main else com.hb.global.R.color.color_text_second))

        mBinding.tvEmailLogin.setTextColor(UIUtils.getColor(if (isPhone) com.hb.global.R.color.color_text_second else com.hb.global.R.color.color_text_main))
        mBinding.viewPhoneLogin.visibility = if (isPhone) View.VISIBLE else View.GONE
        mBinding.viewEmailLogin.visibility = if (!isPhone) View.VISIBLE else View.GONE

        mBinding.tvLoginTitle.text = getString(
            if (isPhone) R.string.shoujihaoma else R.string.mailbox
        )
        mBinding.layoutPhone.visibility = if (isPhone) View.VISIBLE else View.GONE
        mBinding.layoutEmail.visibility = if (isPhone) View.GONE else View.VISIBLE
    }

    /**
     * Creates the client only once, with a 10000 ms timeout, the app's language and outside-touch
     * cancel enabled.
     */
    fun getJy() {
        if (jyClient == null) {
            val builder = GTCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage(AppLanguageUtils.changeJsLanguage())
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(true)
                .build()

            jyClient = GTCaptcha4Client.getClient(this)
            jyClient!!.init(CommonUtils.JyCode, builder)
        }
    }


    /**
     * Only the colours change. Taps are blocked by the canNext check in the login click, not by
     * disabling the view.
     */
    fun setNext() {
        mBinding.tvLogin.setBackgroundColor(UIUtils.getColor(if (canNext) com.hb.global.R.color.color_d7f269 else com.hb.global.R.color.color_e9ecee))
        mBinding.tvLogin.setTextColor(UIUtils.getColor(if (canNext) com.hb.global.R.color.color_text_main else com.hb.global.R.color.color_text_second))
    }

    /**
     * A result for request code 10000 brings back the mode, the account and, for phone, the
     * country name. That name is looked up in countryList, so the label stays as it was if the
     * list has not loaded or has no match.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode== RESULT_OK && requestCode==10000){
            data?.let {
                isPhone = it.getBooleanExtra("isPhone",true)
                val account = it.getStringExtra("account")
                changePhoneEmail()
                if (isPhone){
                    mBinding.etAccountPhone.setTextSelection(account)
                    country = "${it.getStringExtra("country")}"
                    for (beanParent in countryList) {
                        if (country == beanParent.name) {
                            country = beanParent.name
                            setCountry(beanParent)
                            break
                        }
                    }
                }else{
                    mBinding.etAccountEmail.setTextSelection(account)
                }
            }
        }
    }

    /**
     * Releases the captcha client along with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        jyClient?.destroy()
    }

    companion object {
        /**
         * Starts this screen with an explicit intent and no extras.
         */
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
