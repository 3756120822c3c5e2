/*
 * Fetches spot coin details for the symbol from ApiRepository as a SpotDetailEntity.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.SpotDetailEntity

internal suspend fun getCoinSpot(symbol: String): SpotDetailEntity = ApiRepository.getSpotCoin(symbol)
