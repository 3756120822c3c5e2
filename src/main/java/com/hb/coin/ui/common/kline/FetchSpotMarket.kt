/*
 * Fetches spot markets through `ApiRepository` with the fixed arguments 1 and 1000.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.entity.SpotEntity

suspend fun fetchSpotMarket(): List<SpotEntity> {
    return ApiRepository.getSpotMarketAll(1,1000)
}
