/*
 * Failure handler for the user settings request; its empty body drops every error.
 */
package com.hb.coin.ui.asset.wdre

import com.module.common.http.exception.NetException

/**
 * 获取当前用户设置失败时的处理（忽略错误）
 */
object WdreGetUserSettingError : (NetException) -> Unit {

    override fun invoke(it: NetException) {

    }
}
