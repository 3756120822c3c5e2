/*
 * Suspending call that returns the user-setting response from ApiRepository.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UserSettingResponse

suspend fun MainViewModel.getUserSetting1(): UserSettingResponse {
    return ApiRepository.getUserSetting()
}
