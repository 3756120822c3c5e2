package com.module.common.http.exception

/**
 * A failed request as the screens see it: message is what they show, code the server's answer code (0 when
 * the request did not reach an answer).
 */
open class NetException(message: String?, cause: Throwable? = null, val code: Int = 0) : Exception(message, cause)
