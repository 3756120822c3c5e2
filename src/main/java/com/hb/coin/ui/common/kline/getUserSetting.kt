/*
 * Suspends on ApiRepository.getUserSetting and returns its response unchanged.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UserSettingResponse

suspend fun getUserSetting(): UserSettingResponse {
    return ApiRepository.getUserSetting()
}
