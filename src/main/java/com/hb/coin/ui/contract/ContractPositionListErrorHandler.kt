/*
 * Handler for position-list failures that discards the NetException it is given without any
 * user-visible report.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object ContractPositionListErrorHandler : (NetException) -> Unit {
    override fun invoke(exception: NetException) {
        // errors are ignored
    }
}
