/*
 * Fetches ContractBackHandDetailResponse for a contract coin id and direction via
 * ApiRepository.contractBackHandView.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ContractBackHandDetailResponse

suspend fun contractBackHandViewRequest(contractCoinId: Int, direction: Int): ContractBackHandDetailResponse = ApiRepository.contractBackHandView(contractCoinId, direction)
