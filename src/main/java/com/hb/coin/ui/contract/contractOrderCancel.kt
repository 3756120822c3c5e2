/*
 * Suspending call that cancels the order with this entrust ID through ApiRepository.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun contractOrderCancel(entrustId: String): BaseResponse {
    return ApiRepository.orderCancel(entrustId)
}
