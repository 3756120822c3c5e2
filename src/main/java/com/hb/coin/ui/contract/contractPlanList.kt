/*
 * Fetches contract entrusts through ApiRepository, returning the same response type as
 * contractOrderList.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractEntrustResponse

suspend fun contractPlanList(): ContractEntrustResponse {
    return ApiRepository.getContractEntrust()
}
