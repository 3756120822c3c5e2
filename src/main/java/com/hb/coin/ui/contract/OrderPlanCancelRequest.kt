/*
 * Forwards an entrust id and a symbol to the repository's orderPlanCancel call and returns the
 * BaseResponse it produces.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

internal suspend fun orderPlanCancelRequest(entrustId: String, symbol: String): BaseResponse {
    return ApiRepository.orderPlanCancel(entrustId, symbol)
}
