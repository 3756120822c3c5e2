/*
 * Runs a request block on the IO dispatcher inside viewModelScope and turns its outcome into UI
 * state on a lazily created ViewState. launchOnlyResult (code-checked BaseResponse) and
 * launchOnlyResult2 (any type) first post a loading indicator through showLoading. They then pass
 * the call to handleException, which runs success or error and then complete from a finally block.
 * Success goes through executeResponse or executeResponse2 and then endDisplay, which clears the
 * indicator; failures go to onError. Only the latest launch is kept in job for cancelLastJob, and
 * onCleared cancels the timer.
 */
package com.module.common.mvvm

import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.module.common.R
import com.module.common.config.AppConfig
import com.module.common.em.RequestDisplay
import com.module.common.http.exception.ApiException
import com.module.common.http.exception.ExceptionUtil
import com.module.common.http.exception.NetException
import com.module.common.utils.LogMyUtils
import com.module.common.utils.Logger
import com.module.common.utils.NetworkUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description: ViewModel基类
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * Holds the LiveData-style events the view observes; every display step here writes to it.
     */
    val viewState by lazy { ViewState() }
    /**
     * Set by a subclass; dealList writes lists into it, so while it is null list results are
     * dropped silently.
     */
    var mListData: UnPeekLiveData<*>? = null
    /**
     * Overwritten by each launch, so cancelLastJob reaches only the most recent request; it
     * becomes null when viewModelScope is no longer active.
     */
    var job: Job? = null
    /**
     * Default message for onError when a caller passes none.
     */
    private val errorMsg by lazy {
        UIUtils.getString(R.string.network_error)
    }

    /**
     * 计时器
     */
    var timer: Timer? = null
    var count: Int = 0

    /**
     * Retry handler for the view, replaced on every REPLACE-mode launch even when no loading view
     * is posted.
     */
    var listener: View.OnClickListener? = null


    /**
     * 在主线程中执行高阶函数
     */
    private fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.takeIf { it.isActive }?.launch { block() }

    /**
     * Same flow as launchOnlyResult but for results of any type, with no response-code check, so
     * only thrown exceptions reach the error path.
     */
    fun <T> launchOnlyResult2(
            block: suspend CoroutineScope.() -> T,
            success: (T) -> Unit = {},
            error: (NetException) -> Unit = {},
            complete: () -> Unit = {},
            reTry: () -> Unit = {},
            type: RequestDisplay = RequestDisplay.REPLACE,
            pageNo: Int = -1,
            msg: String = "",
            loadingConfig: Boolean = false,
            showLoading: Boolean = true,
            ignorePage: Boolean = false) {
        // The subclass hook runs before the loading view is posted and before the coroutine
        // starts.
        if (loadingConfig) {
            initBaseRequest()
        }
        showLoading(pageNo, type, showLoading, msg, reTry, ignorePage)
        // If the scope is inactive nothing is launched, yet the loading state posted above stays
        // up.
        job = launchUI {
            handleException2(
                    { withContext(Dispatchers.IO) { block() } },
                    {
                        executeResponse2(type, it, pageNo) { data ->
                            success(data)
                            // Success is still delivered while offline; the toast only tells the
                            // user about the connection.
                            if (!NetworkUtils.isConnected()) {
                                ToastUtils.showToast(R.string.net_error)
                            }
                        }
                    },
                    {
                        Logger.e(it.toString())
                        val exception = ExceptionUtil.wrapperException(it)
                        var message = exception.message
                        // A message ending in "cancelled" is blanked, so onError shows an empty
                        // error and the TOAST branch skips its toast.
                        if (message?.endsWith("cancelled") == true) message = ""
                        onError(type, pageNo, message)
                        error(exception)
                        // Cancels the coroutineScope opened in handleException2; its finally block
                        // still runs complete.
                        cancel()
                    },
                    {
                        complete()
                    }
            )
        }
    }

    /**
     * A response whose code is not 0 or 200 becomes an ApiException in executeResponse and arrives
     * at the error lambda like any network failure.
     */
    fun <T : BaseResponse> launchOnlyResult(
            block: suspend CoroutineScope.() -> T,
            success: (T) -> Unit = {},
            error: (NetException) -> Unit = {},
            complete: () -> Unit = {},
            reTry: () -> Unit = {},
            type: RequestDisplay = RequestDisplay.REPLACE,
            pageNo: Int = -1,
            msg: String = "",
            loadingConfig: Boolean = false,
            showLoading: Boolean = true,
            ignorePage: Boolean = false) {
        if (loadingConfig) {
            initBaseRequest()
        }
        showLoading(pageNo, type, showLoading, msg, reTry, ignorePage)
        job = launchUI {
            handleException(
                    { withContext(Dispatchers.IO) { block() } },
                    {
                        executeResponse(type, it, pageNo) { data ->
                            success(data)
                            if (!NetworkUtils.isConnected()) {
                                ToastUtils.showToast(R.string.net_error)
                            }
                        }
                    },
                    {
                        Logger.e(it.toString())
                        val exception = ExceptionUtil.wrapperException(it)
                        var message = exception.message
                        if (message?.endsWith("cancelled") == true) message = ""
                        onError(type, pageNo, message)
                        // Logs the raw throwable next to the wrapped message for diagnosis.
                        LogMyUtils.i("网络出错", "详情：  ${it.message}  message:  ${message}  it:  $it")
                        error(exception)
                        cancel()
                    },
                    {
                        complete()
                    }
            )
        }
    }

    /**
     * Shows an indicator only for the first page or when ignorePage is set; for later pages
     * nothing is posted.
     */
    private fun showLoading(pageNo: Int, type: RequestDisplay, showLoading: Boolean, msg: String, reTry: () -> Unit, ignorePage: Boolean) {
        if (pageNo <= AppConfig.initPage || ignorePage) {
            when (type) {
                RequestDisplay.REPLACE -> {
                    listener = View.OnClickListener { reTry() }
                    if (showLoading) viewState.showLoading.postValue(msg)
                }
                RequestDisplay.TOAST -> {
                    if (showLoading) viewState.showDialogProgress.postValue(msg)
                }
                RequestDisplay.NULL -> {}
            }
        }

    }

    /**
     * With needEmpty false, a null or empty list is still written to mListData; for example, an
     * empty list with needEmpty false gives observers an empty list and no empty view.
     */
    open fun dealList(response: List<*>?, needEmpty: Boolean = true, msg: String = "") {
        if (response.isNullOrEmpty() && needEmpty) {
            viewState.showEmpty.value = msg
        } else {
            // The star-projected holder is cast so that any list can be assigned as its value.
            @Suppress("UNCHECKED_CAST")
            (mListData as UnPeekLiveData<Any?>?)?.value = response
        }
    }

    /**
     * coroutineScope keeps failures from block, from success and from executeResponse in this
     * single try, and complete runs on both paths.
     */
    private suspend fun <T : BaseResponse> handleException(block: suspend CoroutineScope.() -> T,
                                                           success: suspend CoroutineScope.(T) -> Unit,
                                                           error: suspend CoroutineScope.(Throwable) -> Unit,
                                                           complete: suspend CoroutineScope.() -> Unit) {
        coroutineScope {
            try {
                success(block())
            } catch (e: Throwable) {
                error(e)
            } finally {
                complete()
            }
        }
    }

    /**
     * Identical to handleException except that T has no BaseResponse bound.
     */
    private suspend fun <T> handleException2(block: suspend CoroutineScope.() -> T,
                                             success: suspend CoroutineScope.(T) -> Unit,
                                             error: suspend CoroutineScope.(Throwable) -> Unit,
                                             complete: suspend CoroutineScope.() -> Unit) {
        coroutineScope {
            try {
                success(block())
            } catch (e: Throwable) {
                error(e)
            } finally {
                complete()
            }
        }
    }

    /**
     * An empty code counts as "0": "" and "200" both succeed, while "401" throws ApiException(401,
     * msg); a non-numeric code makes toInt throw, which also ends in the error path.
     */
    open suspend fun <T : BaseResponse> executeResponse(type: RequestDisplay,
                                                        response: T,
                                                        pageNo: Int,
                                                        success: suspend CoroutineScope.(T) -> Unit) {
        coroutineScope {
            // Called before the code check, so a refresh indicator stops whether or not the code
            // succeeds.
            viewState.refreshComplete.call()
            val code = if (TextUtils.isEmpty(response.code)) "0" else response.code
            val codeInt = code.toInt()
            if (codeInt == 0 || codeInt == 200) {
                success(response)
                endDisplay(type, pageNo)
            } else {
                // Prefers message and falls back to msg when message is empty.
                val msg = if (TextUtils.isEmpty(response.message)) response.msg else response.message
                throw ApiException(codeInt, msg)
            }
        }
    }

    /**
     * Passes the response straight to success with no code check.
     */
    open suspend fun <T> executeResponse2(type: RequestDisplay,
                                          response: T,
                                          pageNo: Int,
                                          success: suspend CoroutineScope.(T) -> Unit) {
        coroutineScope {
            viewState.refreshComplete.call()
            success(response)
            endDisplay(type, pageNo)
        }
    }

    /** Ends what showLoading put up for a successful request. */
    private fun endDisplay(type: RequestDisplay, pageNo: Int) {
        // REPLACE restores only when pageNo is strictly below AppConfig.initPage, while
        // showLoading also accepts a pageNo equal to it.
        when (type) {
            RequestDisplay.REPLACE -> {
                if (pageNo < AppConfig.initPage) viewState.restore.call()
            }
            RequestDisplay.TOAST -> {
                viewState.dismissDialogProgress.call()
            }
            RequestDisplay.NULL -> {
            }
        }
    }


    /**
     * REPLACE always shows the error view; TOAST shows a toast only for a non-empty message,
     * closes the dialog, and adds the error view only for pages after the first.
     */
    fun onError(type: RequestDisplay, pageNo: Int, msg: String? = errorMsg) {
        viewState.refreshComplete.call()
        when (type) {
            RequestDisplay.REPLACE -> {
                viewState.showError.value = msg
            }
            RequestDisplay.TOAST -> {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg!!)
                }
                viewState.dismissDialogProgress.call()
                if (pageNo > AppConfig.initPage) viewState.showError.value = msg
            }
            RequestDisplay.NULL -> {
            }
        }
    }

    /**
     * Runs only when a launch passes loadingConfig true; overriding code must call super.
     */
    @CallSuper
    open fun initBaseRequest() {

    }

    /**
     * 销毁计时器
     */
    private fun cancelTimer() {
        // purge drops cancelled tasks from the timer queue after the timer is cancelled.
        timer?.cancel()
        timer?.purge()
    }

    /**
     * Stops the timer when the ViewModel is cleared so its tasks do not outlive it.
     */
    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    //取消上一个协程
    fun cancelLastJob() {
        // A no-op when job is null; a cancelled request reaches the error lambda with an empty
        // message.
        job?.cancel()
    }
}
