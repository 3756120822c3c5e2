/*
 * Shows a NetException's message as a toast and does nothing else with the error.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException
import com.module.common.utils.ToastUtils

internal fun orderPlanCancelError(it: NetException) {
    ToastUtils.showToast(it.message)
}
