/*
 * Forwards a symbol to ApiRepository.cancelAllHold and returns its BaseResponse unchanged.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun cancelAllHoldRequest(symbol: String): BaseResponse = ApiRepository.cancelAllHold(symbol)
