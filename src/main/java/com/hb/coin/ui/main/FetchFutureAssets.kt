/*
 * Suspends on ApiRepository.getFutureAssets2 and returns its contract balance response.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.module.common.data.entity.ContractBalanceResponse

suspend fun fetchFutureAssets(): ContractBalanceResponse = ApiRepository.getFutureAssets2()
