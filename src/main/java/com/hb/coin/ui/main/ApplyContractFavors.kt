/*
 * Flags each contract whose symbol equals a converted favourite symbol as collected, then saves
 * the list through the view model even when no favourite data arrived.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.contract.ContractFavorResponse
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.entity.ContractEntity

/** 把收藏列表回写到 [marketList]，再保存合约数据。 */
suspend fun applyContractFavors(
    viewModel: MainViewModel,
    response: ContractFavorResponse?,
    marketList: List<ContractEntity>,
) {
    val favorData = response?.data
    if (favorData != null) {
        val contractList = marketList
        for (i in contractList.indices) {
            for (it in favorData.symbols) {
                // Matches are flagged in place on the shared entities; unmatched contracts keep
                // their existing isCollected value.
                if (contractList[i].symbol == changeContractSymbol2(it)) {
                    contractList[i].isCollected = true
                    break
                }
            }
        }
    }
    viewModel.saveContractData(marketList)
}
