/*
 * Failure callback taking a NetException; the empty body drops it.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

internal object CheckVersionErrorHandler : Function1<NetException, Unit> {
    override fun invoke(it: NetException) {}
}
