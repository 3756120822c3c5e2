/*
 * Passes the symbol as given to ApiRepository.getContractLever, without the changeContractSymbol
 * conversion getKlineHistory applies.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ContractWalletDetailResponse

suspend fun getSwapWalletDetail(symbol: String): ContractWalletDetailResponse =
    ApiRepository.getContractLever(symbol)
