/*
 * Suspends on ApiRepository.getPositionModel and returns its ContractPositionModelResponse without
 * any changes.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractPositionModelResponse

suspend fun getPositionModel(): ContractPositionModelResponse = ApiRepository.getPositionModel()
