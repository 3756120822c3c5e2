/*
 * Requests contract kline history for the converted symbol, passing times, resolution and from
 * unchanged.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository
import com.hb.coin.common.changeContractSymbol

internal suspend fun getKlineContractHistory(symbol: String, times: Int, resolution: String, from: String) =
    ApiRepository.getContractKline(changeContractSymbol(symbol), times, resolution, from)
