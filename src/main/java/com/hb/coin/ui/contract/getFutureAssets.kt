/*
 * Suspends on ApiRepository.getFutureAssets2 and returns its contract balance response unchanged.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.data.entity.ContractBalanceResponse

suspend fun getFutureAssets(): ContractBalanceResponse = ApiRepository.getFutureAssets2()
