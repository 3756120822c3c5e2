/*
 * Runs the first step of a password reset. The user picks phone or email, enters an account,
 * passes a captcha, and the view model is then asked to send a reset code. isPhone decides which
 * input, tab and request are active. canNext records whether that input is non-empty, and setNext
 * uses it to tint the Next button. Tapping Next validates the input and calls sendJy, whose token
 * goes to setCode; a true sendCodeData then opens VerifyCodeActivity. Countries come from
 * countryListData and, when no country was passed in, from an IP lookup.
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
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.CountryEntity
import com.hb.coin.common.isEmail
import com.hb.coin.common.setTextSelection
import com.hb.coin.databinding.ActivityForgetPsdBinding
import com.hb.coin.entity.PriceNumberEntity
import com.hb.coin.utils.CommonUtils
import com.hb.coin.view.base.BaseEmailActivity
import com.module.common.data.entity.UserInfoEntity
import com.module.common.em.GlideApp
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.UIUtils

class ForgetPsdActivity : BaseEmailActivity<LoginViewModel, ActivityForgetPsdBinding>() {

    /**
     * True when the input of the active mode is non-empty. It only gates the Next tap and the
     * button colors; the email format is checked when Next is tapped.
     */
    var canNext = false

    /**
     * Created once in getJy and released in onDestroy.
     */
    var jyClient: GTCaptcha4Client? = null

    var isPhone = true
    /**
     * Country name used to preselect an entry when the list arrives; it starts from the launch
     * extra and is updated by setCountry.
     */
    var country = ""
    /**
     * Filled only by setCountry, so it stays empty if no country was matched or picked, and is
     * then sent empty with phone requests.
     */
    var isoCode = ""
    /**
     * Grows by every non-null list that countryListData emits; the country picker opens only when
     * it holds at least one entry.
     */
    var countryList = mutableListOf<CountryEntity>()
    override fun getLayoutId(): Int = R.layout.activity_forget_psd
    override fun getReplaceView(): View {
        return mBinding.content
    }

    /**
     * Order matters: isPhone and country must be read first, because setNext, getLastData and the
     * observers registered in initObserver depend on them.
     */
    override fun initAct(savedInstanceState: Bundle?) {
        // A missing extra defaults to phone mode.
        isPhone = intent.getBooleanExtra("isPhone", true)
        country = intent.getStringExtra("country").toString()
        setNext()
        // Recomputes canNext from the prefilled username and calls setNext again, so the call
        // above only sets the initial look.
        getLastData()
        getJy()
        // The list is requested before initObserver runs; LiveData still hands its latest value to
        // an observer registered later.
        mViewModel.getCountryList()
        initEvent()
        initObserver()
    }

    fun initEvent() {
        emailAdapter.setOnItemClickListener { _, _, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            // Puts the tapped suggestion into the email field by joining its price and number
            // fields, and places the cursor through setTextSelection.
            setTextSelection(
                mBinding.etAccountEmail,
                (emailAdapter.data[position] as PriceNumberEntity).price + (emailAdapter.data[position] as PriceNumberEntity).number
            )
        }
        mBinding.etAccountPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each watcher changes canNext only while its own mode is active, so edits in the
            // hidden field never change the button.
            override fun afterTextChanged(str: Editable?) {
                mBinding.ivCleanPhone.visibility = if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE
                if (isPhone) {
                    canNext = !TextUtils.isEmpty(str)
                    setNext()
                }
            }
        })
        mBinding.etAccountEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(str: Editable?) {
                mBinding.ivCleanEmail.visibility = if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE
                // The suggestion popup is refreshed on every edit, whichever mode is active.
                showEmailPop(str.toString(), mBinding.layoutEmail)
                if (!isPhone) {
                    canNext = !TextUtils.isEmpty(str)
                    setNext()
                }
            }
        })

        mBinding.etAccountEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // On refocus, the popup is shown again with the trimmed text, but only if it
                    // already exists and is hidden.
                    if (emailPopupWindow != null && !emailPopupWindow!!.isShowing) {
                        val s = getTextToString(mBinding.etAccountEmail).trim()
                        showEmailPop(s, mBinding.layoutEmail)
                    }
                }
            }
        mBinding.ivBack.clickNoRepeat {
            finish()
        }
        setOnExClickListener(
            mBinding.layoutPhoneVerify,
            mBinding.layoutEmailVerify,
            mBinding.ivCleanPhone,
            mBinding.ivCleanEmail,
            mBinding.layoutPhoneCode,
            mBinding.tvOk,
            mBinding.tvGoLogin
        ) { v ->
            when (v.id) {
                //跳转登录
                R.id.tvGoLogin -> finish()
                // 手机号验证
                R.id.layoutPhoneVerify -> {
                    isPhone = true
                    changePhoneEmail()
                    // The watchers fire only on edits, so switching mode has to recompute canNext
                    // from the field that is now shown.
                    canNext = !TextUtils.isEmpty(getTextToString(mBinding.etAccountPhone))
                    setNext()
                }
                // 邮箱验证
                R.id.layoutEmailVerify -> {
                    isPhone = false
                    changePhoneEmail()
                    canNext = !TextUtils.isEmpty(getTextToString(mBinding.etAccountEmail))
                    setNext()
                }

                //手机号清空
                R.id.ivCleanPhone -> mBinding.etAccountPhone.setText("")
                //邮箱清空
                R.id.ivCleanEmail -> mBinding.etAccountEmail.setText("")
                //选择国籍
                R.id.layoutPhoneCode -> {
                    if (countryList.size > 0) {
                        // The list reaches the dialog as JSON, and the chosen entry comes back
                        // through ForgetPsdCountryListener.
                        val dialog: CountryDialog = CountryDialog.newInstance(Gson().toJson(countryList))
                        dialog.showNow(supportFragmentManager, "country")
                        dialog.setOnConfirmListener(
                            ForgetPsdCountryListener(this@ForgetPsdActivity)
                        )
                    }
                }
                // 下一步
                R.id.tvOk -> {
                    // Returns silently while the active field is empty. Only email mode also has
                    // to pass the isEmail check; phone numbers get no format check here.
                    if (!canNext) return@setOnExClickListener
                    if (isPhone) {
                        if (TextUtils.isEmpty(getTextToString(mBinding.etAccountPhone))) {
                            showToast(getString(R.string.shurshoujhm))
                            return@setOnExClickListener
                        }
                    } else {
                        if (TextUtils.isEmpty(getTextToString(mBinding.etAccountEmail))) {
                            showToast(getString(R.string.please_write_email))
                            return@setOnExClickListener
                        }
                        if (!isEmail(getTextToString(mBinding.etAccountEmail).trim())) {
                            showToast(getString(R.string.shurzhengqyoux))
                            return@setOnExClickListener
                        }
                    }
                    // No reset request is sent directly; it waits for the captcha token in sendJy.
                    sendJy()
                }
            }
        }
    }

    fun initObserver() {
        mViewModel.countryListData.observe(this) {
            if (it != null) {
                countryList.addAll(it)
                // With a preset country, the first entry with a matching name is applied and the
                // observer returns. If none matches, nothing is applied and no IP lookup is made.
                if (!TextUtils.isEmpty(country)) {
                    countryList.forEach { bean ->
                        if (country == bean.name) {
                            setCountry(bean)
                            return@observe
                        }
                    }
                } else {
                    // With no preset country, the lookup result is later matched against twoCode
                    // in the ipData observer.
                    mViewModel.getIp()
                }
            }
        }
        mViewModel.ipData.observe(this) {
            // Applies the first entry whose twoCode equals the lookup result; with no match, the
            // area code shown is left as it is.
            countryList.forEach { bean ->
                if (it == bean.twoCode) {
                    setCountry(bean)
                    return@observe
                }
            }
        }

        mViewModel.loginOrRegSucData.observe(this) {
            if (it != null) {
                dismissMainDialog()
                finish()
            }
        }

        mViewModel.sendCodeData.observe(this) {
            if (it) {
                // Passes the trimmed account of the active mode and the area code without its plus
                // sign ("+86" becomes "86"), then isoCode, an empty string and the "resetPsd" tag.
                VerifyCodeActivity.launch(
                    this@ForgetPsdActivity,
                    getTextToString(if (isPhone) mBinding.etAccountPhone else mBinding.etAccountEmail).trim(),
                    isPhone,
                    getTextToString(mBinding.tvPhoneCode).replace("+", ""),
                    isoCode,
                    "",
                    "resetPsd"
                )
            }
        }
        // Only closes the loading dialog, so the screen stays open and Next can be tapped again.
        mViewModel.netErrorData.observe(this) {
            if (it){
                dismissMainDialog()
            }
        }
    }

    fun sendJy() {
        jyClient?.apply {
            addOnSuccessListener(object : GTCaptcha4Client.OnSuccessListener {
                override fun onSuccess(success: Boolean, token: String?) {
                    // The token is forwarded only when success is true and the token is non-null;
                    // any other outcome leaves the screen unchanged.
                    if (success && token != null) {
                        setCode(token)
                    }
                }
            })
            addOnFailureListener {
            }
            verifyWithCaptcha() //调用二次验证接口
        }
    }

    /**
     * The captcha token arrives as type and is sent as validate, with validatetype "geetest". Only
     * the phone request carries isoCode.
     */
    fun setCode(type: String) {
        if (isPhone) mViewModel.forgetPsdPhone(
            account = getTextToString(mBinding.etAccountPhone).trim(),
            isoCode = isoCode,
            validate = type,
            validatetype = "geetest"
        )
        else mViewModel.forgetPsdEmail(
            account = getTextToString(mBinding.etAccountEmail).trim(),
            validate = type,
            validatetype = "geetest"
        )
    }

    /**
     * Shared by the list match, the IP match and the dialog. It stores isoCode and the name, shows
     * the area code with a leading plus, and loads the flag.
     */
    fun setCountry(bean: CountryEntity) {
        isoCode = bean.isoCode.toString()
        country = bean.name.toString()
        mBinding.tvPhoneCode.text = "+${bean.areaCode}"
        GlideApp.with(this@ForgetPsdActivity).load(bean.countryImageUrl).into(mBinding.ivCountry)
    }


    fun getLastData() {
        val username = intent.getStringExtra("username").toString()
        // The username extra prefills only the field of the chosen mode, and the other field stays
        // empty.
        canNext = !TextUtils.isEmpty(username)
        // Only email mode calls changePhoneEmail here to swap the tabs and inputs; phone mode
        // keeps the layout as inflated.
        if (!isPhone) {
            changePhoneEmail()
            setTextSelection(mBinding.etAccountEmail, username)
            mBinding.ivCleanEmail.visibility = if (canNext) View.VISIBLE else View.GONE
        } else {
            setTextSelection(mBinding.etAccountPhone, username)
            mBinding.ivCleanPhone.visibility = if (canNext) View.VISIBLE else View.GONE
        }
        setNext()
    }
    //切换手机号、邮箱
    fun changePhoneEmail() {
        // Sets the tab colors, underlines, title and input layouts from isPhone; updating canNext
        // is left to the callers.
        mBinding.tvPhoneVerify.setTextColor(
            UIUtils.getColor(
                if (isPhone) com.hb.global.R.color.color_text_main else com.hb.global.R.color.color_text_second
            )
        )
        mBinding.tvEmailVerify.setTextColor(
            UIUtils.getColor(
                if (isPhone) com.hb.global.R.color.color_text_second else com.hb.global.R.color.color_text_main
            )
        )
        mBinding.viewPhoneVerify.visibility = if (isPhone) View.VISIBLE else View.GONE
        mBinding.viewEmailVerify.visibility = if (isPhone) View.GONE else View.VISIBLE
        mBinding.tvVerifyTitle.text = getString(
            if (isPhone) R.string.shoujihaoma else R.string.mailbox
        )
        mBinding.layoutPhone.visibility = if (isPhone) View.VISIBLE else View.GONE
        mBinding.layoutEmail.visibility = if (isPhone) View.GONE else View.VISIBLE
    }

    private fun getStorage(key: String): String? {
        val pf1 =
            this.getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE)
        return pf1.getString(key, "")
    }


    fun getJy() {
        // Built only on the first call; later calls keep the existing client and its config. The
        // timeout is 10000 ms, or 10 s.
        if (jyClient == null) {
            val config = GTCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage(AppLanguageUtils.changeJsLanguage())
                .setTimeOut(10000) //设置请求超时时间 毫秒
                .setCanceledOnTouchOutside(true)
                .build()
            jyClient = GTCaptcha4Client.getClient(this)
            jyClient!!.init(CommonUtils.JyCode, config)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-checked call skips destroy when no client was created.
        jyClient?.destroy()
    }

    /**
     * Only changes colors; whether a tap goes through is decided by the canNext check in the tvOk
     * branch.
     */
    fun setNext() {
        mBinding.tvOk.setBackgroundColor(
            UIUtils.getColor(if (canNext) com.hb.global.R.color.color_d7f269 else com.hb.global.R.color.color_e9ecee)
        )
        mBinding.tvOk.setTextColor(
            UIUtils.getColor(if (canNext) com.hb.global.R.color.color_text_main else com.hb.global.R.color.color_text_second)
        )
    }

    companion object {
        /**
         * Puts in the extras that initAct and getLastData read; country is later matched by name
         * against the fetched list.
         */
        fun launch(context: Context, isPhone: Boolean, username: String, country: String) {
            Intent().apply {
                putExtra("username", username)
                putExtra("isPhone", isPhone)
                putExtra("country", country)
                setClass(context, ForgetPsdActivity::class.java)
                context.startActivity(this)
            }
        }
    }
}
