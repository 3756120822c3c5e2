package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository

/**
 * 合约深度数据
 */
internal suspend fun getContractDepth(symbol: String) = ApiRepository.getContractDepth(symbol = symbol)
