package com.hb.coin.ui.common.kline

import com.hb.coin.api.ApiRepository

/**
 * 获取所有合约信息数据
 */
internal suspend fun getContractMarketSymbols() = ApiRepository.getContractMarketSymbols()
