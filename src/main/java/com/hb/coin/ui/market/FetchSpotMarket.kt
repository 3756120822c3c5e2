package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.entity.SpotEntity

/**
 * 现货市场品种
 */
suspend fun fetchSpotMarket(pageNo: Int, pageSize: Int, label: String): List<SpotEntity>? = ApiRepository.getSpotMarketAll(pageNo, pageSize, label)
