/*
 * Shows the message of a failed network call to the user as a toast.
 */
package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException
import com.module.common.utils.ToastUtils

internal fun orderPlanCancelAllError(it: NetException) {
    ToastUtils.showToast(it.message)

}
