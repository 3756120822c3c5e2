/*
 * Callback of type (NetException) -> Unit that drops each exception it receives, so the user sees
 * no report.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object ContractOrderList2ErrorHandler : (NetException) -> Unit {
    override fun invoke(exception: NetException) {
        // errors are ignored
    }
}
