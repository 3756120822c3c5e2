/*
 * Runs the login, registration, verification-code and password-reset screens. Each public method
 * sends one ApiRepository request through launchOnlyResult and reports the outcome in one of the
 * SingleLiveEvent fields the page observes. Every login and registration path ends in
 * loginOrRegister. That method swaps in the new token, id and key on UserInfoUtils, loads user
 * info and settings, saves the login identity in the HIBT_STORAGE preferences and notifies other
 * pages over LiveEventBus. When a red packet key is stored, the flow goes on into getRedPacket,
 * which claims it, clears the stored keys and finishes every activity except the main one.
 */
package com.hb.coin.ui.login

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.hb.coin.App
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CheckRegEntity
import com.hb.coin.api.response.CountryEntity
import com.hb.coin.common.CommonViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.UserInfoEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.LogMyUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own beyond the event fields; credentials live in UserInfoUtils and red
 * packet keys in HIBT_STORAGE.
 */
class LoginViewModel : CommonViewModel() {

    /**
     * Posted from an IO thread by getIp, with newlines removed from the response body.
     */
    val ipData = SingleLiveEvent<String>()
    val countryListData = SingleLiveEvent<List<CountryEntity>>()
    val loginOrRegSucData = SingleLiveEvent<UserInfoEntity>()
    /**
     * Receives the server error code from login, login1 and login2, and code 5001 from sendSMSReg
     * and sendMailReg.
     */
    val loginErrorData = SingleLiveEvent<Int>()
    /**
     * Set to true by six methods: sendSMS, sendMail, sendSMSReg, sendMailReg, forgetPsdPhone and
     * forgetPsdEmail.
     */
    val sendCodeData = SingleLiveEvent<Boolean>()
    /**
     * Shared by checkSMSReg, checkMailReg and checkForgetPsd, so a value alone does not tell which
     * check produced it.
     */
    val checkRegData = SingleLiveEvent<CheckRegEntity>()
    val resetPsdData = SingleLiveEvent<Boolean>()
    /**
     * Set to true by most error branches and by the catch in loginOrRegister.
     */
    val netErrorData = SingleLiveEvent<Boolean>()
    val validatetypeData = SingleLiveEvent<String>()
    val checkInviteData = SingleLiveEvent<Boolean>()



    /**
     * 获取国家列表
     */
    fun getCountryList() {
        // Every call here passes reTry a lambda that repeats the same method with the same
        // arguments.
        launchOnlyResult(
            { ApiRepository.getCountryList() },
            { countryListData.value = it.data },
            reTry = { getCountryList() },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 获取ip地址
     */
    fun getIp() {
        // Dispatchers.IO is used because execute() blocks, which is also why the result is sent
        // with postValue rather than set directly; a fresh client is built on every call.
        viewModelScope.launch(Dispatchers.IO) {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS)
                .build()

            val request: Request = Request.Builder()
                .url("https://ip-country.example/IPCountry")
                .build()
            // Only IOException is caught; a response with a status other than 200 posts nothing at
            // all.
            try {
                // use closes the response even if reading the body fails.
                client.newCall(request).execute().use { response ->
                if (response.code == 200) {
                    val result = response.body?.string() ?: ""
                    LogMyUtils.i("IP地址: $result")
                    // A null body posts an empty string; a body of "abc\n" posts "abc".
                    ipData.postValue(result.replace("\n", ""))
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 用户名密码登录
     */
    fun login(username: String, password: String, country: String, isPhone: Boolean) {
        launchOnlyResult(
            { ApiRepository.login(username, password, country) },
            {
                // When data is null, loginOrRegister is skipped, so neither a success nor an error
                // event reaches the page.
                it.data?.apply {
                    loginOrRegister(this, true, country, isPhone)
                }
            },
            {
                // Codes 600 and 601 get no toast but are still delivered to loginErrorData for the
                // page to handle; for example, 600 posts 600 silently, while any other code shows
                // the message and posts its code.
                if (it.code != 600 && it.code != 601) ToastUtils.showToast(it.message)
                loginErrorData.value = it.code
            },
            reTry = { login(username, password, country, isPhone) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 账号存储信息，获取用户信息
     */
    private fun loginOrRegister(
        bean: UserInfoEntity,
        isLogin: Boolean,
        country: String,
        isPhone: Boolean
    ) {
        // Read before anything changes; getStorage yields "" for a missing key, which
        // isNullOrEmpty treats like null.
        val redPacketKey = getStorage("RD_ID")
        val oldToken = UserInfoUtils.token
        val oldUserId = UserInfoUtils.userId
        val oldKey = UserInfoUtils.key
        // The new credentials are set before the coroutine starts, so UserInfoUtils already holds
        // the new account while getUserInfo and getUserSetting run.
        UserInfoUtils.token = bean.token
        UserInfoUtils.userId = bean.id
        UserInfoUtils.key = bean.key
        viewModelScope.launch {
            // If either request throws, the previous token, id and key are restored, a toast is
            // shown and netErrorData is set: nothing is posted to loginOrRegSucData and no bus
            // events are sent.
            try {
                // The two requests run one after the other; settings are fetched only after user
                // info has returned.
                val userInfoRes = ApiRepository.getUserInfo()
                val userSettingRes = ApiRepository.getUserSetting()
                // RD_TYPE is cleared once both requests have returned, whatever codes they carry.
                clearStorage("RD_TYPE")
                // code is compared as the string "0"; any other code leaves the previous userInfo
                // in place, and the flow continues anyway.
                if (userInfoRes.code == "0") UserInfoUtils.userInfo = userInfoRes.data
                if (userSettingRes.code == "0") UserInfoUtils.userSetting = userSettingRes.data
                LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")
                LiveEventBus.get<String>("HOTSCOIN_LOGIN").post("")
                // Saved as, for example, {"country":"X","type":"email","username":"u"}, where
                // username comes from the server's bean rather than the typed account.
                val jsonLoginInfo = JSONObject()
                jsonLoginInfo.put("country", country)
                if (isPhone) {
                    jsonLoginInfo.put("type", "phone")
                } else {
                    jsonLoginInfo.put("type", "email")
                }
                jsonLoginInfo.put("username", bean.username)
                setStorage("login_user_info", jsonLoginInfo.toString())
                // With a pending red packet key, loginOrRegSucData is posted only when the claim
                // fails; getRedPacket closes the pages on success instead.
                if(!redPacketKey.isNullOrEmpty()){
                    val redUId = getStorage("RD_UID")
                    if(redUId!=null){
                        getRedPacket(redPacketKey, redUId)
                    }
                }else{
                    // The register tip goes out only from regPhone and regEmail, which pass
                    // isLogin as false.
                    if (!isLogin) LiveEventBus.get<String>("HOTSCOIN_REGISTER_TIP").post("")
                    loginOrRegSucData.postValue(bean)
                }
            } catch (e: Exception) {
                // Only the three credential fields are rolled back; the user info or settings
                // already stored by the lines above stay as they are.
                UserInfoUtils.token = oldToken
                UserInfoUtils.userId = oldUserId
                UserInfoUtils.key = oldKey
                ToastUtils.showToast(e.message.toString())
                netErrorData.value = true
            }
        }
    }

    /**
     * 读取本地存储
     */
    private fun getStorage(key: String): String? {
        // All three storage helpers open the same private HIBT_STORAGE file through
        // UIUtils.context, the same file that holds RD_ID, RD_UID and RD_TYPE.
        val sharedPreferences =
            UIUtils.context.getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE)
        // The "" default means a missing key comes back as an empty string, not null.
        return sharedPreferences.getString(key, "")
    }

    /**
     * 删除本地存储
     */
    private fun clearStorage(key: String) {
        val sharedPreferences =
            UIUtils.context.getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove(key)
        // commit writes synchronously on the calling thread; here that is the coroutine in
        // loginOrRegister or the success lambda in getRedPacket.
        editor.commit()
    }

    /**
     * 写入本地存储
     */
    private fun setStorage(key: String, value: String) {
        val sharedPreferences =
            UIUtils.context.getSharedPreferences("HIBT_STORAGE", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * 验证码获取
     */
    fun sendSMS(check: String, type: String, validatetype: String, value: String) {
        // sendSMS and sendMail differ only in the ApiRepository call; on failure both show the
        // message and set netErrorData.
        launchOnlyResult(
            { ApiRepository.sendSMS(check, type, validatetype, value) },
            { sendCodeData.value = true },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = { sendSMS(check, type, validatetype, value) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 验证码获取
     */
    fun sendMail(check: String, type: String, validatetype: String, value: String) {
        launchOnlyResult(
            { ApiRepository.sendMail(check, type, validatetype, value) },
            { sendCodeData.value = true },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = { sendMail(check, type, validatetype, value) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 用户名密码登录
     */
    fun login1(
        username: String,
        password: String,
        validate: String,
        validatetype: String,
        country: String,
        isPhone: Boolean
    ) {
        // Unlike login and login2, this path shows a toast for every error code, including 600 and
        // 601.
        launchOnlyResult(
            { ApiRepository.login1(username, password, validate, validatetype, country) },
            {
                it.data?.apply {
                    loginOrRegister(this, true, country, isPhone)
                }
            },
            {
                ToastUtils.showToast(it.message)
                loginErrorData.value = it.code
            },
            reTry = {
                login1(
                    username,
                    password,
                    validate,
                    validatetype,
                    country,
                    isPhone
                )
            },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 登录
     */
    fun login2(
        code: String,
        value: String,
        type: String,
        country: String,
        isPhone: Boolean
    ) {
        // Only code, value and type go to the server; country and isPhone are used only for the
        // login info that loginOrRegister saves.
        launchOnlyResult(
            { ApiRepository.login2(code, value, type) },
            {
                it.data?.apply {
                    loginOrRegister(this, true, country, isPhone)
                }
            },
            {
                if (it.code != 600 && it.code != 601) ToastUtils.showToast(it.message)
                loginErrorData.value = it.code
            },
            reTry = { login2(code, value, type, country, isPhone) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 手机注册验证码
     */
    fun sendSMSReg(country: String, phone: String, validate: String, validatetype: String) {
        launchOnlyResult(
            { ApiRepository.sendSMSReg(country, phone, validate, validatetype) },
            { sendCodeData.value = true },
            {
                // Code 5001 skips the toast and goes to loginErrorData; any other code shows the
                // message. netErrorData is set in both cases.
                if (it.code != 5001) ToastUtils.showToast(it.message) else loginErrorData.value =
                    it.code
                netErrorData.value = true
            },
            reTry = { sendSMSReg(country, phone, validate, validatetype) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 邮箱注册验证码
     */
    fun sendMailReg(mail: String, validate: String, validatetype: String) {
        // Same error handling as sendSMSReg, including the 5001 case.
        launchOnlyResult(
            { ApiRepository.sendMailReg(mail, validate, validatetype) },
            { sendCodeData.value = true },
            {
                if (it.code != 5001) ToastUtils.showToast(it.message) else loginErrorData.value =
                    it.code
                netErrorData.value = true
            },
            reTry = { sendMailReg(mail, validate, validatetype) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 手机注册验证验证码
     */
    fun checkSMSReg(code: String, phone: String) {
        // The result object goes straight to checkRegData; a failure shows the message and sets
        // netErrorData.
        launchOnlyResult(
            { ApiRepository.checkSMSReg(code, phone) },
            { checkRegData.value = it.data },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = { checkSMSReg(code, phone) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 邮箱注册验证验证码
     */
    fun checkMailReg(code: String, mail: String) {
        launchOnlyResult(
            { ApiRepository.checkMailReg(code, mail) },
            { checkRegData.value = it.data },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = { checkMailReg(code, mail) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 手机注册
     */
    fun regPhone(
        country: String,
        phone: String,
        code: String,
        password: String,
        promotion: String,
        isPhone: Boolean
    ) {
        launchOnlyResult(
            {
                // RD_ID is read inside the request lambda, so the value used is whatever is stored
                // when the request runs, not when regPhone was called.
                val rdStorage = getStorage("RD_ID")
                var rdCode = ""
                // TextUtils.isEmpty is true for null as well as "", so rdStorage is non-null past
                // this check and the !! holds.
                if (!TextUtils.isEmpty(rdStorage)) rdCode = rdStorage!!
                ApiRepository.regPhone(country, phone, code, password, promotion, rdCode)
            },
            {
                it.data?.apply {
                    // isLogin is false here, so loginOrRegister also posts the register tip when
                    // no red packet is pending.
                    loginOrRegister(this, false, country, isPhone)
                }
            },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = {
                regPhone(
                    country,
                    phone,
                    code,
                    password,
                    promotion,
                    isPhone
                )
            },
            type = RequestDisplay.NULL)
    }

    /**
     * 邮箱注册
     */
    fun regEmail(
        country: String,
        phone: String,
        code: String,
        password: String,
        promotion: String,
        isPhone: Boolean
    ) {
        // Mirrors regPhone, including the RD_ID lookup, but calls ApiRepository.regEmail.
        launchOnlyResult(
            {
                val rdStorage = getStorage("RD_ID")
                var rdCode = ""
                if (!TextUtils.isEmpty(rdStorage)) rdCode = rdStorage!!
                ApiRepository.regEmail(country, phone, code, password, promotion, rdCode)
            },
            {
                it.data?.apply {
                    loginOrRegister(this, false, country, isPhone)
                }
            },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = {
                regEmail(
                    country,
                    phone,
                    code,
                    password,
                    promotion,
                    isPhone
                )
            },
            type = RequestDisplay.NULL)
    }

    /**
     * 忘记密码手机获取验证码
     */
    fun forgetPsdPhone(account: String, isoCode: String, validate: String, validatetype: String) {
        // Success only reports that a code was sent; the code itself is checked later by
        // checkForgetPsd.
        launchOnlyResult(
            { ApiRepository.forgetPsdPhone(account, isoCode, validate, validatetype) },
            { sendCodeData.value = true },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = { forgetPsdPhone(account, isoCode, validate, validatetype) },
            type = RequestDisplay.NULL)
    }

    /**
     * 忘记密码邮箱获取验证码
     */
    fun forgetPsdEmail(account: String, validate: String, validatetype: String) {
        launchOnlyResult(
            { ApiRepository.forgetPsdEmail(account, validate, validatetype) },
            { sendCodeData.value = true },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = { forgetPsdEmail(account, validate, validatetype) },
            type = RequestDisplay.NULL)
    }

    /**
     * 忘记密码验证验证码
     */
    fun checkForgetPsd(code: String, account: String, mode: Int) {
        // mode is passed through unchanged to both checkForgetPsd and resetPsd by the caller.
        launchOnlyResult(
            { ApiRepository.checkForgetPsd(code, account, mode) },
            { checkRegData.value = it.data },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = { checkForgetPsd(code, account, mode) },
            type = RequestDisplay.NULL)
    }

    /**
     * 重置密码
     */
    fun resetPsd(code: String, account: String, mode: Int, password: String) {
        // resetPsdData is set to true only on success; failures go to netErrorData.
        launchOnlyResult(
            { ApiRepository.resetPsd(code, account, mode, password) },
            { resetPsdData.value = true },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },
            reTry = { resetPsd(code, account, mode, password) },
            type = RequestDisplay.NULL)
    }

    /**
     * 选择验证方式
     */
    fun selectVerify() {
        // The error lambda is empty, so a failure here shows nothing and sets no event.
        launchOnlyResult(
            { ApiRepository.selectVerify() },
            { validatetypeData.value = it.data },
            { },
            reTry = { selectVerify() },
            type = RequestDisplay.NULL)
    }

    /**
     * 获取红包
     */
    fun getRedPacket(luckyMoneyKey: String, secret: String) {
        launchOnlyResult(
            { ApiRepository.getRedPacket(luckyMoneyKey, secret) },
            {
                it.data?.apply {
                    // The amount and coin of the claimed packet are sent as a map to listeners on
                    // the HOTSCOIN_ACTIVITY_TIP channel.
                    LiveEventBus.get<Map<String, Any?>>("HOTSCOIN_ACTIVITY_TIP").post(mapOf(
                        "amount" to amount,
                        "coin" to coin
                    ))
                    LogMyUtils.i("红包","发送： ${amount}  ${coin}")
                    // Clearing both keys keeps the next loginOrRegister from trying to claim the
                    // same packet again.
                    clearStorage("RD_ID")
                    clearStorage("RD_UID")
                    // mActivityList on App.instance supplies the open pages; the success lambda
                    // never posts loginOrRegSucData, so closing them is how the login flow ends.
                    val activityList: List<Activity> =
                        App.instance.mActivityList
                    // 关闭除主页外的所有页面
                    for (activity in activityList) {
                        val className = activity.componentName.className
                        // This is a substring match on the full class name: any class whose name
                        // contains "MainActivity" stays open, and every other page is finished.
                        if (className.indexOf("MainActivity") < 0) activity.finish()
                    }
                }
            },
            // The user is logged in all the same: a failed claim keeps the keys and ends the login as usual.
            { loginOrRegSucData.value = UserInfoUtils.userInfo ?: UserInfoEntity() },
            reTry = { getRedPacket(luckyMoneyKey, secret) },
            type = RequestDisplay.NULL
        )
    }

    /**
     * 校验邀请码
     */
    fun checkInviteCode(
        check: String
    ) {
        // Success posts true to checkInviteData; failure shows the message and sets netErrorData.
        launchOnlyResult(
            { ApiRepository.checkInviteCode(check) },
            {

                checkInviteData.value = true

            },
            {
                ToastUtils.showToast(it.message)
                netErrorData.value = true
            },


            reTry = { checkInviteCode(check) },
            type = RequestDisplay.NULL
        )
    }
}
