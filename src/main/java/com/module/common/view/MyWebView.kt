/*
 * Wraps a JS-bridge WebView with a top progress bar, an image/video file picker for upload fields,
 * camera and microphone grants for local pages, and load-error reporting to one listener. Both
 * constructors run init, which adds the bar, applies settings and installs MyWebChromeClient and
 * AuthWebViewClient. The two clients share isFinish and isShowLoading with the outer view: each
 * page start clears isFinish, progress reaching 100 sets it, and error callbacks report only while
 * it is false. A picked file reaches the page only if the host Activity forwards its
 * onActivityResult to this view.
 */
package com.module.common.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.module.common.R
import com.module.common.extension.px2dp
import com.module.common.utils.Logger
import com.module.common.utils.PermissionUtils
import com.module.common.utils.SysUtils
import com.module.common.utils.UserInfoUtils
import com.smallbuer.jsbridge.core.BridgeTiny
import com.smallbuer.jsbridge.core.BridgeWebView
import com.smallbuer.jsbridge.core.BridgeWebViewClient

/**
 * Both inner clients read and write this view's fields, so the progress bar, listener and isFinish
 * are shared state for every page loaded here.
 */
class MyWebView : BridgeWebView {
    private var progressbar: ProgressBar? = null
    /**
     * Once hideProgressbar sets this false, nothing sets it back to true, so the bar stays hidden
     * for the rest of this view's life.
     */
    private var isShowLoading = true
    private var onWebTitleListener: OnWebLoadListener? = null
    /**
     * A progress value at or above this counts as a finished load in onProgressChanged.
     */
    private val TIME_OUT_PROGRESS = 100
    private val TIME_OUT_MILLIS: Long = 3000 //加载超时时间
    /**
     * Lazy so init and onActivityResult both use one instance, which holds the pending upload
     * callback between them; init first reads it to create it.
     */
    val webClient by lazy {
        MyWebChromeClient()
    }

    private fun releaseAllWebViewCallback() {}

    fun loadDataWithBaseURL(content: String?) {}

    /**
     * Only one listener is kept; a new call replaces the old one, and null stops all callbacks.
     */
    fun setOnWebLoadListener(listener: OnWebLoadListener?) {
        onWebTitleListener = listener
    }

    /**
     * finish can fire more than once per page, from progress reaching 100 and again from
     * onPageFinished.
     */
    interface OnWebLoadListener {
        fun onTitle(title: String)
        fun finish()

        /**
         * errorCode is either a negative WebViewClient ERROR_ constant or an HTTP status of 404 or
         * 500.
         */
        fun loadError(errorCode: Int)
    }

    private fun init(context: Context) {
        // Inflated with attachToRoot false and then added by hand, so the bar becomes a child view
        // drawn over the page content.
        progressbar = LayoutInflater.from(context).inflate(R.layout.webview_progressbar, this, false) as ProgressBar
        addView(progressbar)
        isVerticalScrollBarEnabled = true
        isHorizontalScrollBarEnabled = false
        // WebView timers are process-wide, so this resumes JavaScript timers for every WebView in
        // the app.
        resumeTimers()
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setWebChromeClient(webClient)
        this.webViewClient = AuthWebViewClient(this)
        val settings = this.settings
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.layoutAlgorithm =  WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadsImagesAutomatically = true

        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.builtInZoomControls = false
        settings.setSupportZoom(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.databaseEnabled = true

        settings.textZoom = 100
        settings.useWideViewPort = true
        settings.savePassword = false
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.allowFileAccess = true

        settings.allowUniversalAccessFromFileURLs = false
        settings.userAgentString = settings.userAgentString + " MIIX"

        settings.mediaPlaybackRequiresUserGesture = false

        settings.useWideViewPort = true
    }

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }

    /**
     * Reset on every page start and set when progress reaches the threshold; errors that arrive
     * after that are logged but not passed to the listener.
     */
    private var isFinish = false //是否加载成功

    private fun connectTimeOut() {
        if (progressbar != null && progressbar!!.visibility == View.VISIBLE) {
            progressbar!!.visibility = View.GONE
        }
        stopLoading()
    }

    fun hideProgressbar() {
        isShowLoading = false
        progressbar?.visibility = View.GONE
    }

    /**
     * The host Activity has to call this from its own onActivityResult, or a pending upload
     * callback never gets a value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            webClient.onActivityResult(requestCode,resultCode,data)
    }

    override fun destroy() {
        super.destroy()
        releaseAllWebViewCallback()
    }

     inner class MyWebChromeClient : WebChromeClient() {
        private val CHOOSE_REQUEST_CODE = 0x9001
        private var uploadFile: ValueCallback<Uri>? = null
        /**
         * Holds the callback from onShowFileChooser until a result arrives; it is cleared once
         * answered so it is not called twice.
         */
        private var uploadFiles: ValueCallback<Array<Uri>>? = null


         /**
          * At 100 the listener hears finish and the bar hides; at 40 with loading shown, the bar
          * becomes visible at 40; with loading hidden, only the base class is told.
          */
         override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress >= TIME_OUT_PROGRESS) {
                onWebTitleListener?.finish()
                isFinish = true
                progressbar?.visibility = View.GONE
            } else {
                if (!isShowLoading){
                    super.onProgressChanged(view, newProgress)
                    return
                }
                progressbar?.visibility = View.VISIBLE
                progressbar?.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            onWebTitleListener?.onTitle(title)
        }

        /**
         * Result code 0 (RESULT_CANCELED) sends null to any pending callback whatever the request
         * code, which lets the page open the chooser again. RESULT_OK is handled only for
         * CHOOSE_REQUEST_CODE; any other combination leaves the callbacks waiting.
         */
        fun onActivityResult(requestCode: Int, resultCode : Int, data : Intent?) {

            when (resultCode) {
                0
                ->{
                    if (uploadFile != null) {
                        uploadFile!!.onReceiveValue(null)
                        uploadFile = null
                    }
                    if (uploadFiles != null) {
                        uploadFiles!!.onReceiveValue(null)
                        uploadFiles = null
                    }
                }

                Activity.RESULT_OK    // 确定选择了文件
                ->{
                    when (requestCode) {
                        CHOOSE_REQUEST_CODE -> {
                            if (uploadFile != null) {
                                val result = data?.data
                                uploadFile!!.onReceiveValue(result)
                                uploadFile = null
                            }
                            if (uploadFiles != null) {
                                val result = data?.data
                                @Suppress("UNCHECKED_CAST")
                                uploadFiles!!.onReceiveValue(arrayOf(result) as Array<Uri>)
                                uploadFiles = null
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns true only after storing the callback and launching the picker. With no
         * permission, or a context that is not a FragmentActivity (the cast throws and is caught),
         * it returns false, so WebView treats the chooser as not handled.
         */
        override fun onShowFileChooser(
            webView: WebView,
            valueCallback : ValueCallback<Array<Uri>>,
            fileChooserParams :WebChromeClient.FileChooserParams
        ):Boolean {
            try {
                if (PermissionUtils.isGrandPermission(context as FragmentActivity)) {
                    uploadFiles = valueCallback
                    openFileChooseProcess()
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        private fun openFileChooseProcess() {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            // The broad type plus EXTRA_MIME_TYPES limits the choices to images and videos.
            i.type = "*/*"
            i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            (context as Activity).startActivityForResult(Intent.createChooser(i, "Choose"), CHOOSE_REQUEST_CODE)

        }

        /**
         * The decision waits for the PermissionUtils callback; when granted, every resource the
         * page asked for is granted at once.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            PermissionUtils.isGrandPermission(context as FragmentActivity, object : com.module.common.data.callback.Callback{
                override fun onResult(result: Boolean) {
                    if (request != null) {
                        // Only the app's own pages (file:) get the camera and microphone.
                        if (result && request.origin?.scheme == "file") {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }
                }
            })
        }

        /**
         * Confirms at once and returns true, so no dialog appears and the page script carries on.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            result?.confirm()
            return true
        }
    }

    private inner class AuthWebViewClient(webView: BridgeWebView) : BridgeWebViewClient(webView, BridgeTiny(this@MyWebView)) {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if ((!url.startsWith("https")) && (!url.startsWith("http") && (!url.startsWith("file://")))) {
                    try {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e : Exception){
                        e.printStackTrace()
                    }
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Cleared before the new page can report progress, so errors on this page are reported
            // until it reaches 100.
            isFinish = false
            // The profile and settings go to the app's own pages (file:) alone, not to any site opened here.
            if (UserInfoUtils.isLogin() && url?.startsWith("file:") == true) {
                // Gson turns the current user objects into JSON, written into the page's
                // localStorage under these keys before its scripts read them.
                view?.evaluateJavascript("localStorage.setItem('hibt_user_info', '${Gson().toJson(UserInfoUtils.userInfo)}')") {
                }
                view?.evaluateJavascript("localStorage.setItem('hibt_user_setting', '${Gson().toJson(UserInfoUtils.userSetting)}')") {
                }
            } else {
                // Clearing both keys when logged out, or for a non-file page, means no earlier
                // profile is left in that origin's storage.
                view?.evaluateJavascript("localStorage.removeItem('hibt_user_info')") {}
                view?.evaluateJavascript("localStorage.removeItem('hibt_user_setting')") {}
            }
            // Written on every page start, logged in or not: the status bar height converted from
            // px to dp and stored as a string.
            val statusBarHeight = SysUtils.getStatusBarHeight(context)
            val statusBarHeightDp = px2dp(statusBarHeight.toFloat())
            view?.evaluateJavascript("localStorage.setItem('hibt_status_bar_height', '$statusBarHeightDp')") {}
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs alongside the finish call in onProgressChanged, so the listener may hear finish
            // twice.
            onWebTitleListener?.finish()
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)

        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Logger.d("error---->${errorCode}...........${description}")
            // Only timeout, connect and host-lookup failures reach the listener; other error codes
            // are logged only.
            if((errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_HOST_LOOKUP)){
                if(!isFinish){
                    onWebTitleListener?.loadError(errorCode)
                }
            }
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val code = errorResponse.statusCode
            Logger.d("onReceivedHttpError code = $code")
            // Only 404 and 500 are reported, and only before the page finishes; other status codes
            // are logged only.
            if (404 == code || 500 == code) {
                if(!isFinish){
                    onWebTitleListener?.loadError(code)
                }
            }
        }
    }
}
