/*
 * Fetches contract trades from ApiRepository after converting the symbol with
 * changeContractSymbol.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.common.changeContractSymbol

internal suspend fun contractTrade(symbol: String) = ApiRepository.getContractTrade(changeContractSymbol(symbol))
