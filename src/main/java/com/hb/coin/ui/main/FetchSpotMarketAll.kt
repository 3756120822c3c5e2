/*
 * Suspends on getSpotMarketAll with fixed arguments 1 and 1000 and returns its spot list.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.entity.SpotEntity

suspend fun fetchSpotMarketAll(): List<SpotEntity> = ApiRepository.getSpotMarketAll(1, 1000)
