/*
 * Suspends on ApiRepository.spotTrade with symbol and size, returning its TradeEntity list
 * unchanged.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.TradeEntity

suspend fun spotTrade(symbol: String, size: Int): List<TradeEntity> {
    return ApiRepository.spotTrade(symbol, size)
}
