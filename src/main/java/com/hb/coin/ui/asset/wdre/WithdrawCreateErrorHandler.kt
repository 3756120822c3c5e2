/*
 * Shows a network error's message in a toast, then prints its stack trace; it works as any
 * (NetException) -> Unit handler.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException
import com.module.common.utils.ToastUtils

object WithdrawCreateErrorHandler : ((NetException) -> Unit) {
    override fun invoke(error: NetException) {
        ToastUtils.showToast(error.message)
        error.printStackTrace()
    }
}
