/*
 * Callback taking a NetException that takes no action when invoked.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object CheckLoginErrorHandler : (NetException) -> Unit {
    override fun invoke(it: NetException) {
        // Errors are ignored.
    }
}
