package com.module.common.http.exception

import com.module.common.R
import com.module.common.utils.UIUtils
import java.io.IOException
import retrofit2.HttpException

object ExceptionUtil {
    /**
     * Turns whatever a request threw into a NetException. Transport failures (no connection, timeout,
     * HTTP error status) read as the network error text; any other throwable keeps its own message, so a
     * cancelled job still reads "... was cancelled".
     */
    fun wrapperException(e: Throwable): NetException = when (e) {
        is NetException -> e
        is IOException, is HttpException -> NetException(UIUtils.getString(R.string.net_error), e)
        else -> NetException(e.message, e)
    }
}
