/*
 * Failure handler for the hot-list request; its body is empty, so errors pass silently.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException

/**
 * 获取充币热门币种失败时的处理（忽略错误）
 */
object WdreGetRechargeHotListError : (NetException) -> Unit {
    override fun invoke(it: NetException) {

    }
}
