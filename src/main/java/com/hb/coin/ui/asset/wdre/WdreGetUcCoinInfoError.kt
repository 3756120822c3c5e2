/*
 * Empty failure handler for the coin info request; errors are dropped.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException

/**
 * 获取币种信息失败时的处理（忽略错误）
 */
object WdreGetUcCoinInfoError : (NetException) -> Unit {
    override fun invoke(it: NetException) {

    }
}
