/*
 * Sends the add-favourite request for symbol to the server and returns its reply.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

/**
 * 现货添加收藏
 */
suspend fun spotAddFavor(symbol: String): BaseResponse {
    return ApiRepository.spotAddFavor(symbol)
}
