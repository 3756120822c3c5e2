/*
 * Does nothing with the NetException it receives, so a failed order-list request stays silent.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object ContractOrderListErrorHandler : (NetException) -> Unit {
    override fun invoke(exception: NetException) {
        // errors are ignored
    }
}
