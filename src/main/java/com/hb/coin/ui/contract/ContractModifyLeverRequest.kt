/*
 * Passes symbol and leverage to ApiRepository.setContractLever and returns its BaseResponse.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun contractModifyLeverRequest(symbol: String, leverage: Int): BaseResponse = ApiRepository.setContractLever(symbol, leverage)
