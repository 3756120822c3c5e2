/*
 * Error callback for NetException; its empty body ignores the error.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

internal object CheckLoginErrorHandler : Function1<NetException, Unit> {
    override fun invoke(it: NetException) {}
}
