package com.hb.coin.ui.login

import com.module.common.http.exception.NetException

/**
 * As a function object, it fits any (NetException) -> Unit callback parameter.
 */
object SelectVerifyErrorHandler:(NetException)->Unit{
    override fun invoke(it: NetException) {
        // Failures of the verification lookup are ignored.
    }
}
