/*
 * Failure callback that receives a NetException and discards it.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

internal object GetAssetsErrorHandler : Function1<NetException, Unit> {
    override fun invoke(it: NetException) {}
}
