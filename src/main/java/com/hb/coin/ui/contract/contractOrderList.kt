/*
 * Suspending call that fetches contract orders from ApiRepository and returns that response
 * unchanged.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractEntrustResponse

suspend fun contractOrderList(): ContractEntrustResponse {
    return ApiRepository.getContractOrder()
}
