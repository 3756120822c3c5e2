/*
 * Suspends on ApiRepository.marketCoinInfo for the symbol and returns its CoinInfoEntity
 * unchanged.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CoinInfoEntity

suspend fun marketCoinInfo(symbol: String): CoinInfoEntity {
    return ApiRepository.marketCoinInfo(symbol)
}
