package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractMarketResponse

/** 获取所有合约行情。 */
suspend fun fetchContractMarketAll(): ContractMarketResponse = ApiRepository.getContractMarketAll()
