/*
 * Suspending call that returns the user-info response from ApiRepository.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UserInfoResponse

suspend fun MainViewModel.getUserInfo1(): UserInfoResponse {
    return ApiRepository.getUserInfo()
}
