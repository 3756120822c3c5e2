package com.module.common.http.exception

/**
 * The server answered with a code other than 0 or 200; msg is its message.
 */
class ApiException(code: Int, msg: String?) : NetException(msg, null, code)
