package com.module.common.http.exception

/**
 * A failed request as the screens see it: message is what they show.
 */
open class NetException(message: String?, cause: Throwable? = null) : Exception(message, cause)
