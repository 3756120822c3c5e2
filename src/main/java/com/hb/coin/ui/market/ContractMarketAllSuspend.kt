/*
 * Combines a list of contract coins with a market response, writes the result into the contract
 * database table, and then reloads the current list page from that table. Each coin gets the
 * market data whose symbol matches, and its price scale comes from the coin's quoteDecimal. The
 * merged list goes through contractChangeData. Each resulting row is then updated if its symbol is
 * already stored, or inserted if not. getContractMarketDb runs only after all writes, so the page
 * it reads includes the new values.
 */
package com.hb.coin.ui.market

import android.text.TextUtils
import com.hb.coin.App
import com.hb.coin.api.response.contract.ContractCoinEntity
import com.hb.coin.api.response.contract.ContractMarketEntity
import com.hb.coin.api.response.contract.ContractMarketResponse
import com.hb.coin.common.contractChangeData
import com.hb.coin.common.getCoin
import com.hb.coin.view.SortView
import com.hb.coin.websocket.MyWsManager

suspend fun MarketViewModel.contractMarketAllSuspend(
    data: MutableList<ContractCoinEntity>,
    response: ContractMarketResponse,
    model: MarketViewModel,
    type: SortView.Type,
    series: String,
    pageNo: Int,
    pageSize: Int
) {
    val contractList = mutableListOf<ContractMarketEntity>()
    for (i in data.indices) {
        val contractMarket = ContractMarketEntity()
        contractMarket.symbol = data[i].symbol
        // Scans the response for the first entry with the same symbol. If nothing matches, data
        // keeps the entity's default value. For example, 3 coins against 50 entries cost up to 150
        // comparisons.
        for (ml in response.data) {
            if (contractMarket.symbol == ml.symbol) {
                contractMarket.data = ml.data
                break
            }
        }
        contractMarket.priceScale = data[i].quoteDecimal
        contractList.add(contractMarket)
    }
    val entityList = contractChangeData(contractList)
    val dao = App.instance.contractDao
    // A null DAO skips every write, but the page reload below still runs.
    dao?.let {
        for (l in entityList) {
            MyWsManager.getInstance().closeOrStartThumb(false)
            // Rows with a null or empty symbol are never written.
            if (!TextUtils.isEmpty(l.symbol)) {
                // Keep the stored favourite flag and sort order when refreshing an existing row
                val databaseItem = dao.findBySymbol(l.symbol)
                if (databaseItem != null) {
                    l.isCollected = databaseItem.isCollected
                    l.sort = databaseItem.sort
                    l.coin = getCoin(l.symbol)
                    dao.update(l)
                } else {
                    l.coin = getCoin(l.symbol)
                    App.instance.contractDao?.insert(l)
                }
            }
        }
    }
    // Must follow the loop, because the read has to see the rows written above.
    getContractMarketDb(type, series, pageNo, pageSize)
    MyWsManager.getInstance().closeOrStartThumb(false, true)
}
