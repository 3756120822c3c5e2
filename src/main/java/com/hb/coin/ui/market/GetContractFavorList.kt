/*
 * Fetches the contract favorites list from the server; suspends until ApiRepository returns.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractFavorResponse

suspend fun MarketViewModel.getContractFavorList(): ContractFavorResponse =
    ApiRepository.contractFavorList()
