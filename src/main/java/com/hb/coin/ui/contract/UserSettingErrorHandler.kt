/*
 * Takes any NetException and discards it, returning without effect or rethrow.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object UserSettingErrorHandler : (NetException) -> Unit {
    override fun invoke(it: NetException) {
        // errors are ignored
    }
}
