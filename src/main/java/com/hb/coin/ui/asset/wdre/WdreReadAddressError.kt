/*
 * Empty failure handler for the address request; errors are dropped.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException

/**
 * 获取充币地址失败时的处理（忽略错误）
 */
object WdreReadAddressError : (NetException) -> Unit {
    override fun invoke(it: NetException) {

    }
}
