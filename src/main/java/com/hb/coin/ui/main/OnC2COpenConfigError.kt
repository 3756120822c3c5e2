/*
 * Handles a failed C2C open-config fetch by discarding the error.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

fun onC2COpenConfigError(it: NetException) {
    // 忽略错误
}
