/*
 * Fetches one page of the market billboard for topType, passing pageNo and pageSize straight
 * through.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.MarketBillboardResponse

suspend fun MarketViewModel.marketTopPagedSuspend(
    topType: String,
    pageNo: Int,
    pageSize: Int
): MarketBillboardResponse {
    return ApiRepository.getMarketTop(topType,pageNo,pageSize)
}
