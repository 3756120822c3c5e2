/*
 * Fetches contract coin info after mapping the symbol with changeContractSymbol, and returns the
 * ContractCoinResponse.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractCoinResponse
import com.hb.coin.common.changeContractSymbol

internal suspend fun getCoinContract(symbol: String): ContractCoinResponse {
  return  ApiRepository.contractCoinInfo2(changeContractSymbol(symbol))
}
