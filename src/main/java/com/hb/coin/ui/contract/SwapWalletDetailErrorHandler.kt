/*
 * A no-op (NetException) -> Unit callback: any exception passed in is silently dropped.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object SwapWalletDetailErrorHandler : (NetException) -> Unit {
    override fun invoke(it: NetException) {
        // errors are ignored
    }
}
