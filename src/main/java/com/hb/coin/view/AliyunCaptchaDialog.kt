/*
 * Hosts a captcha page from the app's bundled web assets inside a centered dialog and passes its
 * outcome back to native code. init loads the local page with the API host and current language in
 * its query string, then registers a postMessage bridge handler. Messages from the page either
 * close the dialog or hand a result string to the listener set through setOnConfirmListener.
 * onDismiss tears the WebView down, so this instance cannot load the page again afterwards.
 */
package com.hb.coin.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogAliyunBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.smallbuer.jsbridge.core.BridgeHandler
import com.smallbuer.jsbridge.core.CallBackFunction
import java.net.URLEncoder

class AliyunCaptchaDialog : BaseDialogFragment<CommonViewModel, DialogAliyunBinding>() {

    private var mListener: OnConfirmListener? = null

    private fun getApiHost(): String {
        return AppConfigUtils.getSingleNetworkLine()
    }

    companion object {
        fun newInstance(): AliyunCaptchaDialog {
            return AliyunCaptchaDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_aliyun
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.CENTER
        mWidth = 1f
        // The host is URL-encoded because it is placed inside a query parameter value, while the
        // language code is inserted as is.
        mBinding.aliyunCaptchaWebview.loadUrl("file:android_asset/apps/www/single.html?page=captcha/aliyun&api=${URLEncoder.encode(getApiHost())}&langCode=${AppLanguageUtils.getLanguage()}")
        mBinding.aliyunCaptchaWebview.hideProgressbar()
        mBinding.aliyunCaptchaWebview.setBackgroundColor(0)
        mBinding.aliyunCaptchaWebview.addHandlerLocal("postMessage", object : BridgeHandler {
            override fun handler(context: Context?, parameter: String?, callBackFunction: CallBackFunction?) {
                Log.i("HIBT_TAG", "postMessage")
                if(parameter!=null){
                    try {
                        Log.i("HIBT_TAG", parameter)
                        // The payload must be JSON with a data object. Malformed JSON or a missing
                        // data object throws, lands in the catch, and leaves the dialog open.
                        val data = JSONObject.parseObject(parameter).getJSONObject("data")
                        // A missing action becomes "", which matches neither branch, so the
                        // message is ignored.
                        val action = data.getString("action")?:""
                        when(action){
                            "closeCaptcha" ->{
                                dismiss()
                            }
                            "alinyunCaptcha" ->{
                                // The listener receives the result before dismiss is called.
                                // Without a listener, the result is dropped and the dialog still
                                // closes.
                                if(mListener!=null){
                                    mListener?.onConfirm(data.getString("result"))
                                }
                                dismiss()
                            }
                        }
                    }catch (e:Exception){
                        Log.i("HIBT_TAG", e.message!!)
                        e.printStackTrace()
                    }
                }
            }
        })

    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(result: String)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 从父容器中移除 WebView
        mBinding.aliyunCaptchaWebview.apply {
            // Runs after super.onDismiss. The WebView is detached from its parent before it is
            // stopped, cleared and destroyed.
            if(parent != null){
                (parent as ViewGroup).removeView(this)
            }
            // 停止任何加载
            stopLoading()
            // 关闭 JavaScript
            settings.javaScriptEnabled = false
            // 清除历史记录
            clearHistory()
            clearView() // 这个方法已经废弃
            removeAllViews()
            destroy()
        }
    }
}
