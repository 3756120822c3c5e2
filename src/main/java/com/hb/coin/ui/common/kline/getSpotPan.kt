/*
 * Suspends on ApiRepository.getSpotPan for the symbol and returns its SpotPanEntity unchanged.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.SpotPanEntity

suspend fun getSpotPan(symbol: String): SpotPanEntity {
    return ApiRepository.getSpotPan(symbol)
}
