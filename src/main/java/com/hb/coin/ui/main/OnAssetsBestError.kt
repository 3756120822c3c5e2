/*
 * Handles a failed spot asset fetch by discarding the error.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

fun onAssetsBestError(it: NetException) {
    // 忽略错误
}
