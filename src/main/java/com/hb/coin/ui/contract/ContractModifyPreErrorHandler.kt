/*
 * Discards every NetException it receives; as a function object it works wherever a (NetException)
 * -> Unit callback is expected.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object ContractModifyPreErrorHandler : (NetException) -> Unit {
    override fun invoke(exception: NetException) {
        // errors are ignored
    }
}
