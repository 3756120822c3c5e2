/*
 * Fetches the full contract market list from `ApiRepository` in one suspending call.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractMarketResponse

suspend fun fetchContractMarket(): ContractMarketResponse {
    return ApiRepository.getContractMarketAll()
}
