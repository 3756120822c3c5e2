/*
 * Fetches contract kline history, first converting the symbol through changeContractSymbol, while
 * times, resolution and from pass to ApiRepository unchanged.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractKlineResponse
import com.hb.coin.common.changeContractSymbol

suspend fun getKlineHistory(symbol: String, times: Int, resolution: String, from: String): ContractKlineResponse =
    ApiRepository.getContractKline(changeContractSymbol(symbol), times, resolution, from)
