/*
 * Passes an amount and a position id, both as strings, to the repository's orderReverse call and
 * returns its response.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

internal suspend fun orderReverseRequest(amount: String, positionId: String): BaseResponse {
    return ApiRepository.orderReverse(amount, positionId)
}
