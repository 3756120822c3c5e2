/*
 * Singleton NetException callback with an empty invoke, so a failed call triggers nothing.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object ContractBackHandViewErrorHandler : (NetException) -> Unit {
    override fun invoke(it: NetException) {
        // Errors are ignored.
    }
}
