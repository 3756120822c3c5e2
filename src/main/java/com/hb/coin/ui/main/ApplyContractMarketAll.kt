/*
 * Builds one market entry per contract coin from that coin's response data and quote decimals,
 * converts the entries with contractChangeData and replaces the view model's contract list with
 * the result. Logged-in users then continue to the favourites fetch; otherwise the list is saved
 * directly.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.contract.ContractCoinEntity
import com.hb.coin.api.response.contract.ContractMarketEntity
import com.hb.coin.api.response.contract.ContractMarketResponse
import com.hb.coin.common.contractChangeData
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UserInfoUtils

/**
 * 把行情响应合并进 [data] 列表，更新合约列表并触发收藏链路：
 * - 已登录 → [MainViewModel.getContractFavorList]
 * - 未登录 → 直接 [MainViewModel.saveContractData]
 */
suspend fun applyContractMarketAll(
    viewModel: MainViewModel,
    response: ContractMarketResponse,
    data: List<ContractCoinEntity>,
) {
    val tempList = ArrayList<ContractMarketEntity>()
    LogMyUtils.i("数据库操作", "合约获取保存数据： ${response.data.size}   ${data.size}")
    for (i in data.indices) {
        val contractEntity = ContractMarketEntity()
        contractEntity.symbol = data[i].symbol
        // The first response item with the same symbol wins; a coin with no match keeps the
        // entry's default data.
        for (it in response.data) {
            if (contractEntity.symbol == it.symbol) {
                contractEntity.data = it.data
                break
            }
        }
        contractEntity.priceScale = data[i].quoteDecimal
        tempList.add(contractEntity)
    }
    val contractList = contractChangeData(tempList)
    // Cleared before refilling so the list holds only this response's contracts.
    viewModel.contractList.clear()
    viewModel.contractList.addAll(contractList)
    if (UserInfoUtils.isLogin()) {
        viewModel.getContractFavorList(contractList)
    } else {
        viewModel.saveContractData(contractList)
    }
}
