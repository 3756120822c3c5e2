/*
 * Fetches all contract market data through ApiRepository; must be called from a coroutine.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractMarketResponse

suspend fun MarketViewModel.getContractMarketAll(): ContractMarketResponse =
    ApiRepository.getContractMarketAll()
