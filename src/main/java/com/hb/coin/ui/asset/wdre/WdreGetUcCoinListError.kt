/*
 * Empty failure handler for the coin list request; errors are dropped.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException

/**
 * 获取所有币种失败时的处理（忽略错误）
 */
object WdreGetUcCoinListError : (NetException) -> Unit {
    override fun invoke(it: NetException) {

    }
}
