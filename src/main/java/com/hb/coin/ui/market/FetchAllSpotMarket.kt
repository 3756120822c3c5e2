/*
 * Fetches spot market entries in one request: page 1, up to 1000 items.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.entity.SpotEntity

/**
 * 现货市场全部品种
 */
suspend fun fetchAllSpotMarket(): MutableList<SpotEntity> {
    return ApiRepository.getSpotMarketAll(1, 1000).toMutableList()
}
