/*
 * Sends a favorite-add request for a contract, passing the symbol through changeContractSymbol
 * first; suspends until the repository answers.
 */
package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.common.changeContractSymbol
import com.module.common.mvvm.BaseResponse

suspend fun MarketViewModel.contractAddFavor(
    symbol: String
): BaseResponse {
    val contractSymbol = changeContractSymbol(symbol)
    return ApiRepository.contractAddFavor(contractSymbol)
}
