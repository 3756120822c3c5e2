/*
 * Builds one market entity per contract coin, passes the list through `contractChangeData`, and
 * upserts the result into the contract table. Each existing row keeps its favorite flag and sort.
 * Writes happen only when the table holds fewer rows than the changed list, but the final
 * `closeOrStartThumb(false, true)` call runs either way.
 */
package com.hb.coin.ui.common.kline

import android.text.TextUtils
import com.hb.coin.App
import com.hb.coin.api.response.contract.ContractCoinEntity
import com.hb.coin.api.response.contract.ContractMarketEntity
import com.hb.coin.api.response.contract.ContractMarketResponse
import com.hb.coin.common.contractChangeData
import com.hb.coin.common.getCoin
import com.hb.coin.websocket.MyWsManager
import com.module.common.utils.LogMyUtils

fun saveContractDb(data: MutableList<ContractCoinEntity>, it1: ContractMarketResponse) {
    val contractMarketEntities = mutableListOf<ContractMarketEntity>()
    for (i in data.indices) {
        val contractMarketEntity = ContractMarketEntity()
        // Each entity takes its symbol from its coin and its `priceScale` from the coin's
        // `quoteDecimal`.
        contractMarketEntity.symbol = data[i].symbol
        // Only the first market entry's data is taken
        for (item in it1.data) {
            contractMarketEntity.data = item.data
            break
        }
        contractMarketEntity.priceScale = data[i].quoteDecimal
        contractMarketEntities.add(contractMarketEntity)
    }

    val changedList = contractChangeData(contractMarketEntities)

    App.instance.contractDao?.let { contractMarketDao ->
        val count = contractMarketDao.getCount()
        LogMyUtils.i("数据库操作", "合约获取保存数据： ${changedList.size}    db:${count}")
        // For example, 50 stored rows and 60 changed entries cause all 60 to be updated or
        // inserted; with 60 stored rows, nothing is written.
        if (count < changedList.size) {
            for (i in changedList) {
                MyWsManager.instance.closeOrStartThumb(false)
                // Entries with an empty symbol are skipped.
                if (!TextUtils.isEmpty(i.symbol)) {
                    val inDbMarket = contractMarketDao.findBySymbol(i.symbol)
                    // Copies the favorite flag and sort from the stored row, so a refresh keeps
                    // the existing favorite ordering.
                    inDbMarket?.let {
                        i.isCollected = it.isCollected
                        i.sort = it.sort
                        i.coin = getCoin(i.symbol)
                        contractMarketDao.update(i)
                    } ?: run {
                        i.coin = getCoin(i.symbol)
                        App.instance.contractDao?.insert(i)
                    }
                }
            }
        }
    }
    MyWsManager.instance.closeOrStartThumb(false, true)
}
