package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractFavorResponse

/** 获取当前用户的自选合约列表。 */
suspend fun fetchContractFavorList(): ContractFavorResponse = ApiRepository.contractFavorList()
