/*
 * Removes a server-side contract favorite after converting the symbol with `changeContractSymbol`,
 * and returns the raw response.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.common.changeContractSymbol
import com.module.common.mvvm.BaseResponse

suspend fun contractDeleteFavor(symbol : String): BaseResponse {
    return ApiRepository.contractDeleteFavor(changeContractSymbol(symbol))
}
