/*
 * Suspending fetch of the current user's settings, passed straight through from ApiRepository.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UserSettingResponse

/**
 * 获取当前用户设置
 */
suspend fun wdreGetUserSetting(): UserSettingResponse {
    return ApiRepository.getUserSetting()
}
