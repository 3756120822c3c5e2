/*
 * A suspend wrapper that passes only the symbol to ApiRepository.orderCancelAll.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository

suspend fun orderCancelAllCall(symbol: String) = ApiRepository.orderCancelAll(symbol)
