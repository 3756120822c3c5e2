package com.hb.coin.ui.common.kline

import com.module.common.http.exception.NetException

// Errors are ignored here.
val userSettingErrorHandler: (NetException) -> Unit get() = {
}
