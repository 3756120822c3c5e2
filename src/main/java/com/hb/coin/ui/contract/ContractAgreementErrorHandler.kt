/*
 * Function-typed object usable as a NetException callback; invoking it has no effect.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object ContractAgreementErrorHandler : (NetException) -> Unit {
    override fun invoke(it: NetException) {
        // Errors are ignored.
    }
}
