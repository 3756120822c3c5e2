/*
 * Suspending fetch of the contract position list, returned straight from ApiRepository without
 * further processing.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractHoldResponse

suspend fun contractPositionList(): ContractHoldResponse {
    return ApiRepository.getContractPositionList()
}
