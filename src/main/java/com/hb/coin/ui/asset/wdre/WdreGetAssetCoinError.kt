/*
 * Failure handler for the spot coin request that only prints the exception's stack trace.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException

/**
 * 获取币币账户币种信息失败时的处理
 */
object WdreGetAssetCoinError : (NetException) -> Unit {
    override fun invoke(it: NetException) {
        it.printStackTrace()
    }
}
