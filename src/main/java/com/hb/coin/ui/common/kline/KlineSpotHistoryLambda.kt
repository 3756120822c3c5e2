/*
 * Requests spot kline history; unlike the contract calls, the symbol is passed unconverted.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository

internal suspend fun getKlineSpotHistory(symbol: String, from: String, to: String, resolution: String)
        = ApiRepository.getSpotKlineHistory(symbol, from, to, resolution)
