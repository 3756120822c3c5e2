/*
 * Suspends while the repository's orderPlanCancelAll call runs for the given symbol, then returns
 * its BaseResponse.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

internal suspend fun orderPlanCancelAllRequest(symbol: String): BaseResponse {

    return ApiRepository.orderPlanCancelAll(symbol)
}
