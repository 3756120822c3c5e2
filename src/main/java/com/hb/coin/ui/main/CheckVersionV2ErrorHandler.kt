/*
 * Failure callback for NetException whose empty body discards the error.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

internal object CheckVersionV2ErrorHandler : Function1<NetException, Unit> {
    override fun invoke(it: NetException) {}
}
