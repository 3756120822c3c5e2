/*
 * Callback taking a NetException; it only reads the message, so no state changes.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

object FinanceAssetsFailure : (NetException) -> Unit {
    override fun invoke(it: NetException) {
        it.message
    }
}
