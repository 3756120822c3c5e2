/*
 * Suspends on ApiRepository.getMarkPriceAll and returns its ContractMarketResponse as is.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractMarketResponse

suspend fun getMarkPriceAll(): ContractMarketResponse = ApiRepository.getMarkPriceAll()
