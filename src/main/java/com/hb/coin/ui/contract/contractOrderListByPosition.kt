/*
 * Fetches the contract order list for a position model, passing the Int straight to ApiRepository.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ContractOrderListBean

suspend fun contractOrderList2(positionModel: Int): ContractOrderListBean {
    return ApiRepository.contractOrderList(positionModel)
}
