package com.hb.coin.ui.contract

import com.module.common.http.exception.NetException
import com.module.common.utils.ToastUtils

/**
 * 一键撤单网络异常处理：直接 Toast 错误消息。
 */
val OrderCancelAllErrorHandler: (NetException) -> Unit = { ToastUtils.showToast(it.message) }
