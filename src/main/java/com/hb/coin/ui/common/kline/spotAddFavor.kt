/*
 * Suspends on ApiRepository.spotAddFavor for the symbol and returns its BaseResponse as is.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun spotAddFavor(symbol: String): BaseResponse {
    return ApiRepository.spotAddFavor(symbol)
}
