package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.MarketCoinTitleResponse

/**
 * 现货 标签列表
 */
suspend fun fetchSpotLabelList(): MarketCoinTitleResponse? = ApiRepository.getSpotLabelList()
