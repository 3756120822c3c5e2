/*
 * Handler for pre-setting failures that silently consumes any NetException passed to it.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException

object ContractPreSettingErrorHandler : (NetException) -> Unit {
    override fun invoke(exception: NetException) {
        // errors are ignored
    }
}
