/*
 * Runs the sign-up screen, where the user picks phone or email, enters an account and an optional
 * invite code, and receives a verification code. A tap on the register button validates the active
 * field, checks the invite code through the view model if one is given, runs a captcha, then asks
 * the view model to send an SMS or mail code. LiveData observers in initObserver drive the later
 * steps, so the flow is tap, then checkInviteData, sendJy, setCode, sendCodeData, and finally
 * VerifyCodeActivity. The fields isPhone, canNext, country, countryList and verifyType are shared
 * between the click handlers and those observers.
 */
package com.hb.coin.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.CountryEntity
import com.hb.coin.common.isEmail
import com.hb.coin.common.setTextSelection
import com.hb.coin.databinding.ActivityRegBinding
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.utils.CommonUtils
import com.hb.coin.view.AliyunCaptchaDialog
import com.hb.coin.view.base.BaseEmailActivity
import com.module.common.em.GlideApp
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.UIUtils

import org.json.JSONObject

/**
 * <p>
 * 注册页
 *
 */
class RegActivity : BaseEmailActivity<LoginViewModel, ActivityRegBinding>() {
    /**
     * Created once by getJy, reused by every sendJy call while verifyType is "geetest", and
     * released in onDestroy.
     */
    var jyClient: GTCaptcha4Client? = null
    /**
     * Decides which input drives canNext, which send call setCode makes, and which account is
     * handed to VerifyCodeActivity or returned to the caller.
     */
    var isPhone=true
    /**
     * True when the field of the active mode is non-empty; the register tap does nothing while it
     * is false, and setNext paints the button from it.
     */
    var canNext=false
    var isShowInviteCode=false

    /**
     * Holds the country's name, not its area code; it is written by setCountry, the country dialog
     * and getLastData, and read by the SMS request and the launched or returned screens.
     */
    var country: String = ""
    /**
     * Filled by the countryListData observer, which appends to it and does not replace it; the
     * country dialog opens only once it has entries.
     */
    var countryList: MutableList<CountryEntity> = mutableListOf()
    /**
     * Stays "geetest" until validatetypeData delivers the server's choice; any other value sends
     * sendJy to the Aliyun dialog instead.
     */
    var verifyType: String = "geetest"

    companion object {
        /**
         * Started for a result so that the loginErrorData path can return RESULT_OK with isPhone,
         * account and country to the caller.
         */
        fun launch(
            context: Activity
        ) {
            val i = Intent()
            i.setClass(context, RegActivity::class.java)
            context.startActivityForResult(i, 10000)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_reg

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun initAct(savedInstanceState: Bundle?) {
        // The captcha client must exist before any sendJy, and setNext paints the button disabled
        // because canNext starts false.
        getJy()
        setNext()

        // Both requests are asynchronous; their results arrive through the LiveData observed in
        // initObserver.
        mViewModel.selectVerify()
        mViewModel.getCountryList()

        val term = getString(R.string.termsOfService)
        val privacy = getString(R.string.privacyPolicyAndStatement)

        // The spans below depend on indexOf finding term and privacy inside s, which holds because
        // s is built from those same strings; only the first occurrence of each gets a link.
        val s = getString(R.string.registerTipsText) + " " + term + " " + getString(R.string.and) + " " + privacy
        val sp = SpannableString(s)
        //SpannableString对象(可以给一个 TextView设置不同的文字风格)的setSpan方法
        val clickableSpan1 = object : ClickableSpan() {
            // The app language is turned into a URL path segment, for example "zh_CN" becomes
            // "zh-cn".
            override fun onClick(p0: View) {
                WebviewActivity.launch(
                    this@RegActivity,
                    "https://support.exchange.example/hc/${
                        AppLanguageUtils.getLanguage().replace("_", "-")
                            .lowercase()
                    }/articles/8334595820815"
                )
            }

            // Not calling super keeps the normal text color instead of the link color and only
            // adds the underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(p0: View) {
                WebviewActivity.launch(
                    this@RegActivity,
                    "https://support.exchange.example/hc/${
                        AppLanguageUtils.getLanguage().replace("_", "-")
                            .lowercase()
                    }/articles/8334635854991"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        val start1 = s.indexOf(term)
        val end1 = start1 + term.length
        val start2 = s.indexOf(privacy)
        val end2 = start2 + privacy.length
        //设置部分文字点击事件
        sp.setSpan(clickableSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvTips.text = sp
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not react.
        mBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()

        initEvent()
        initObserver()
    }

    fun initEvent() {
        // Joins the two fields of the tapped suggestion into the email text and places the cursor
        // through setTextSelection.
        emailAdapter.setOnItemClickListener { _, _, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            val s = emailAdapter.data[position].price + emailAdapter.data[position].number
            setTextSelection(mBinding.etAccountEmail, s)
        }

        mBinding.etAccountPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The clear icon follows any text, but only the active mode's field may change
            // canNext, so typing in the hidden field does not enable the button.
            override fun afterTextChanged(p0: Editable?) {
                mBinding.ivCleanPhone.visibility =
                    if (TextUtils.isEmpty(p0)) View.GONE else View.VISIBLE
                if (isPhone) {
                    canNext = !TextUtils.isEmpty(p0)
                    setNext()
                }
            }
        })
        mBinding.etAccountEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mBinding.ivCleanEmail.visibility =
                    if (TextUtils.isEmpty(p0)) View.GONE else View.VISIBLE

                // Called on every change so the suggestion popup under layoutEmail tracks the
                // current text.
                showEmailPop(p0.toString(), mBinding.layoutEmail)

                if (!isPhone) {
                    canNext = !TextUtils.isEmpty(p0)
                    setNext()
                }
            }
        })
        // When the field regains focus, a popup that already exists but is hidden is shown again
        // for the trimmed text.
        mBinding.etAccountEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, b: Boolean ->
                if (b) {
                    if (emailPopupWindow != null && !emailPopupWindow!!.isShowing) {
                        val s = mBinding.etAccountEmail.getTextToString().trim()
                        showEmailPop(s, mBinding.layoutEmail)
                    }
                }
            }

        mBinding.ivBack.clickNoRepeat {
            finish()
        }

        mBinding.apply {
            setOnExClickListener(
                layoutPhoneReg,
                layoutEmailReg,
                ivCleanPhone,
                ivCleanEmail,
                layoutInviteCode,
                layoutPhoneCode,
                tvReg,
                layoutHaveAccount
            ) {
                when (it.id) {
                    R.id.layoutHaveAccount -> {
                        finish()
                    }
                    R.id.ivCleanPhone -> {
                        mBinding.etAccountPhone.setText("")
                    }
                    R.id.ivCleanEmail -> {
                        mBinding.etAccountEmail.setText("")
                    }
                    R.id.layoutPhoneReg -> {
                        // After a mode switch canNext is recomputed from the newly shown field,
                        // because the two fields can differ in whether they hold text.
                        isPhone = true
                        changePhoneEmail()

                        canNext = !TextUtils.isEmpty(mBinding.etAccountPhone.getTextToString())
                        setNext()
                    }
                    R.id.layoutEmailReg -> {
                        isPhone = false
                        changePhoneEmail()

                        canNext = !TextUtils.isEmpty(mBinding.etAccountEmail.getTextToString())
                        setNext()
                    }
                    R.id.layoutInviteCode -> {
                        // Flips the invite code section and swaps the arrow icon to match its
                        // state.
                        isShowInviteCode = !isShowInviteCode
                        layoutShowCode.visibility =
                            if (!isShowInviteCode) View.GONE else View.VISIBLE
                        ivInviteCode.setImageDrawable(
                            if (isShowInviteCode)
                                UIUtils.getDrawable(R.mipmap.icon_assets_up)
                            else
                                UIUtils.getDrawable(R.mipmap.icon_assets_down)
                        )
                    }
                    R.id.layoutPhoneCode -> {
                        // Taps are ignored until the country list has loaded; the list is passed
                        // to the dialog as a JSON string.
                        if (countryList.size > 0) {
                            val languages = Gson().toJson(countryList)
                            val dialogFragment = CountryDialog.newInstance(languages)
                            dialogFragment.showNow(supportFragmentManager, "country")
                            // The listener is attached after showNow; a confirmed choice updates
                            // country and the area code display through setCountry.
                            dialogFragment.setOnConfirmListener(object :
                                CountryDialog.OnConfirmListener {
                                override fun onConfirm(bean: CountryEntity) {
                                    country = bean.name
                                    setCountry(bean)
                                }
                            })
                        }
                    }
                    R.id.tvReg -> {
                        // Phone mode checks only for non-empty text, while email mode also checks
                        // the trimmed text with isEmail before going on.
                        if (canNext) {
                            if (isPhone) {
                                if (TextUtils.isEmpty(mBinding.etAccountPhone.getTextToString())) {
                                    showToast(getString(R.string.shurshoujhm))
                                    return@setOnExClickListener
                                }
                            } else {
                                if (TextUtils.isEmpty(mBinding.etAccountEmail.getTextToString())) {
                                    showToast(getString(R.string.please_write_email))
                                    return@setOnExClickListener
                                } else if (!isEmail(mBinding.etAccountEmail.getTextToString().trim())) {
                                    showToast(getString(R.string.shurzhengqyoux))
                                    return@setOnExClickListener
                                }
                            }

                            // With no invite code the captcha starts at once; otherwise it starts
                            // only after checkInviteData reports true.
                            if (TextUtils.isEmpty(mBinding.etInviteCode.getTextToString().trim())) {
                                sendJy()
                            } else {
                                // The loading dialog shown here is dismissed when the invite check
                                // answers or on a network error.
                                showDialogMain()
                                mViewModel.checkInviteCode(mBinding.etInviteCode.getTextToString().trim())
                            }
                        }
                    }
                }
            }
        }
    }

    fun initObserver() {
        mViewModel.apply {
            countryListData.observe(this@RegActivity) {
                if (it != null) {
                    // If country is already set, for example by getLastData, the matching entry is
                    // applied by name; otherwise an IP lookup is requested to pick a default.
                    countryList.addAll(it)
                    if (!TextUtils.isEmpty(country)) {
                        for (i in countryList) {
                            if (country == i.name) {
                                setCountry(i)
                                break
                            }
                        }
                    } else {
                        mViewModel.getIp()
                    }
                }
            }

            ipData.observe(this@RegActivity) {
                // The IP result is compared with each entry's twoCode; if nothing matches, the
                // displayed country stays unchanged.
                for (e in countryList) {
                    if (it == e.twoCode) {
                        setCountry(e)
                        break
                    }
                }
            }

            loginOrRegSucData.observe(this@RegActivity) {
                if (it != null) {
                    dismissMainDialog()
                    finish()
                }
            }

            sendCodeData.observe(this@RegActivity) {
                // On success, the account, mode, area code without "+" (for example "+86" becomes
                // "86"), country name, invite code and the "reg" flag are passed on.
                if (it) {
                    VerifyCodeActivity.launch(
                        this@RegActivity,
                        if (isPhone) mBinding.etAccountPhone.getTextToString()
                            .trim() else mBinding.etAccountEmail.getTextToString().trim(),
                        isPhone,
                        mBinding.tvPhoneCode.getTextToString().replace("+", ""),
                        country,
                        mBinding.etInviteCode.getTextToString().trim(),
                        "reg"
                    )
                }
            }

            netErrorData.observe(this@RegActivity) {
                // Only closes the loading dialog; the user can tap register again.
                if (it) {
                    dismissMainDialog()
                }
            }

            validatetypeData.observe(this@RegActivity) {
                verifyType = it
            }

            checkInviteData.observe(this@RegActivity) {
                // The dialog is closed for either answer; false ends the flow here without a
                // captcha.
                dismissMainDialog()
                if (it) {
                    sendJy()
                }
            }

            loginErrorData.observe(this@RegActivity) {
                // Offers to switch to login, and on confirm returns the mode, trimmed account and
                // country to the caller before closing.
                GoLoginDialog.newInstance(isPhone).also { dialog ->
                    dialog.showNow(supportFragmentManager, "go_login")
                    dialog.setOnConfirmListener(object :GoLoginDialog.OnConfirmListener{
                        override fun onConfirm() {
                            val intent = Intent()
                            intent.putExtra("isPhone", isPhone)
                            intent.putExtra(
                                "account",
                                (if (isPhone) mBinding.etAccountPhone.getTextToString()
                                    .trim() else mBinding.etAccountEmail.getTextToString().trim())
                            )
                            intent.putExtra("country", country)
                            setResult(Activity.RESULT_OK, intent)

                            finish()
                        }
                    })
                }
            }
        }
    }

    fun sendJy() {
        // On the Geetest path, a success with a non-null result forwards the token to setCode,
        // failures are dropped so the flow just stops, and nothing runs if jyClient is null.
        if (verifyType == "geetest") {
            //极验
            jyClient?.run {
                addOnSuccessListener { isSuccess: Boolean, result: String? ->
                    if (isSuccess && result != null) {
                        setCode(result)
                    }
                }
                addOnFailureListener {
                }
                verifyWithCaptcha()
            }
        } else {
            //阿里云
            val dialog = AliyunCaptchaDialog.newInstance()
            dialog.showNow(supportFragmentManager, "AlinyunCaptchaDialog")
            dialog.setOnConfirmListener(object : AliyunCaptchaDialog.OnConfirmListener {
                override fun onConfirm(result: String) {
                    setCode(result)
                }
            })
        }
    }

    /**
     * The parameter is the captcha result, sent with verifyType so the server knows which captcha
     * produced it; only the SMS request carries the country name.
     */
    fun setCode(type: String) {
        if (isPhone) {
            mViewModel.sendSMSReg(
                country,
                mBinding.etAccountPhone.getTextToString().trim(),
                type,
                verifyType
            )
        } else {
            mViewModel.sendMailReg(
                mBinding.etAccountEmail.getTextToString().trim(),
                type,
                verifyType
            )
        }
    }

    /**
     * Keeps the name, shows the area code with a "+" prefix, and loads the flag image into
     * ivCountry.
     */
    fun setCountry(bean: CountryEntity) {
        country = bean.name
        mBinding.tvPhoneCode.text = "+" + bean.areaCode
        GlideApp.with(this)
            .load(bean.countryImageUrl)
            .into(mBinding.ivCountry)
    }

    /**
     * Expects stored JSON with "country", "type" and "username"; any type other than "phone"
     * switches to email mode, and getString throws JSONException if a key is missing.
     */
    fun getLastData() {

        val lastData = getStorage("login_user_info")
        // getStorage returns "" when nothing is stored, so this skip also covers a first run.
        if (!TextUtils.isEmpty(lastData)) {
            val json = JSONObject(lastData)
            country = json.getString("country")
            val type = json.getString("type")
            val username = json.getString("username")
            if (type != "phone") {
                isPhone = false
                changePhoneEmail()

                setTextSelection(mBinding.etAccountEmail, username)

                mBinding.ivCleanEmail.visibility = View.VISIBLE
            } else {
                setTextSelection(mBinding.etAccountPhone, username)

                mBinding.ivCleanPhone.visibility = View.VISIBLE
            }
        }
    }

    fun changePhoneEmail() {
        mBinding.apply {
            // Each of these lines branches on isPhone, so the tab colors, underline, title and
            // visible input all follow the current mode.
            tvPhoneReg.setTextColor(UIUtils.getColor(if (isPhone) com.hb.global.R.color.color_text_main else com.hb.global.R.color.color_text_second))
            tvEmailReg.setTextColor(UIUtils.getColor(if (!isPhone) com.hb.global.R.color.color_text_main else com.hb.global.R.color.color_text_second))
            viewPhoneReg.visibility = if (isPhone) View.VISIBLE else View.GONE
            viewEmailReg.visibility = if (!isPhone) View.VISIBLE else View.GONE
            tvRegTitle.text = getString(if (isPhone) R.string.shoujihaoma else R.string.mailbox)
            layoutPhone.visibility = if (isPhone) View.VISIBLE else View.GONE
            layoutEmail.visibility = if (isPhone) View.GONE else View.VISIBLE
        }
    }

    private fun getStorage(key: String): String? {
        // Reads from the "HIBT_STORAGE" preferences file with "" as the default for a missing key.
        val sp = getSharedPreferences("HIBT_STORAGE", MODE_PRIVATE)
        return sp.getString(key, "")
    }

    fun getJy() {
        // The null check keeps the client from being rebuilt; it is set up with the app's captcha
        // language and CommonUtils.JyCode.
        if (jyClient == null) {
            val config = GTCaptcha4Config.Builder()
                .setDebug(false) //DEBUG开关
                .setLanguage(AppLanguageUtils.changeJsLanguage()) //可以设置指定语言
                .setTimeOut(10000) //设置请求超时时间
                .setCanceledOnTouchOutside(true) //设置点击验证框外界是否可以点击取消关闭验证框行为
                .build()
            jyClient = GTCaptcha4Client.getClient(this)
            jyClient!!.init(CommonUtils.JyCode, config)
        }
    }

    fun setNext(){
        // Only the colors change here; whether a tap does anything is checked separately through
        // canNext in the click handler.
        mBinding.tvReg.setBackgroundColor(UIUtils.getColor(if (canNext) com.hb.global.R.color.color_d7f269 else com.hb.global.R.color.color_e9ecee))
        mBinding.tvReg.setTextColor(
            UIUtils.getColor(
                if (canNext) com.hb.global.R.color.color_text_main else com.hb.global.R.color.color_text_second))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the captcha client created by getJy; the safe call covers a client that was
        // never created.
        jyClient?.destroy()
    }
}
