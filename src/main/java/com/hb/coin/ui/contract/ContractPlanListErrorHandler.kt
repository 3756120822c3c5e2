/*
 * Handler for plan-list failures that silently consumes every NetException passed to it.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object ContractPlanListErrorHandler : (NetException) -> Unit {
    override fun invoke(exception: NetException) {
        // errors are ignored
    }
}
