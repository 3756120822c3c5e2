/*
 * Object usable wherever a (NetException) -> Unit callback is expected: it toasts the exception
 * message, then prints the stack trace.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException
import com.module.common.utils.ToastUtils

object AddressEditErrorHandler : (NetException) -> Unit {
  override fun invoke(it: NetException) {
    ToastUtils.showToast(it.message)
    it.printStackTrace()
  }
}
