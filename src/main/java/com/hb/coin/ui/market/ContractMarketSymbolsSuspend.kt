/*
 * Fetches the contract symbol list from ApiRepository and returns that response unchanged.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractCoinListResponse

suspend fun MarketViewModel.contractMarketSymbolsSuspend(): ContractCoinListResponse {
    return ApiRepository.getContractMarketSymbols()
}
