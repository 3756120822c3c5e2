/*
 * Suspending call that returns the activity configuration fetched by ApiRepository, unchanged.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ActivityConfigResponse

suspend fun getActivityConfig(): ActivityConfigResponse {
    return ApiRepository.getActivityConfig()
}
