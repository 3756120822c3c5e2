/*
 * Failure handler for sending codes that shows the exception message as a toast, then prints its
 * stack trace.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException
import com.module.common.utils.ToastUtils

/**
 * 发送验证码失败时提示错误信息
 */
object WdreSendCodeError : (NetException) -> Unit {
    override fun invoke(it: NetException) {
        ToastUtils.showToast(it.message)
        it.printStackTrace()
    }
}
