/*
 * Sends the remove-favourite request for symbol to the server and returns its reply.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

/**
 * 现货删除收藏
 */
suspend fun spotDeleteFavor(symbol: String): BaseResponse {
    return ApiRepository.spotDeleteFavor(symbol)
}
