/*
 * Callback that reports a failed order cancellation by showing the exception's message to the user
 * as a toast.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException
import com.module.common.utils.ToastUtils

object ContractOrderCancelErrorHandler : (NetException) -> Unit {
    override fun invoke(exception: NetException) {
        // toast
        ToastUtils.showToast(exception.message)
    }
}
