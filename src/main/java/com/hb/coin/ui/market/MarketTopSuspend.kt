/*
 * Fetches the market billboard for topType from ApiRepository without page arguments.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.MarketBillboardResponse

suspend fun MarketViewModel.marketTopSuspend(topType: String): MarketBillboardResponse {
    return ApiRepository.getMarketTop(topType)
}
