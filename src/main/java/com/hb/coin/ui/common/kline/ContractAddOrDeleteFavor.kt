/*
 * Sets a stored contract row's favorite flag and sort, then broadcasts a non-spot
 * `CoinCollectEntity` event.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.CoinCollectEntity
import com.jeremyliao.liveeventbus.LiveEventBus

fun contractAddOrDeleteFavor(symbol: String, isAdd: Boolean, from: String) {
    App.instance.contractDao?.let { contractDao ->
        contractDao.findBySymbol(symbol)?.let {
            it.isCollected = isAdd
            // Unfavoriting resets sort to 0, while favoriting appends after the current highest
            // sort; for example, a max of 4 gives 5.
            if (!isAdd) {
                it.sort = 0
                it.coin = getCoin(it.symbol)
                contractDao.update(it)
            } else {
                val sort = contractDao.getMaxSort(true) + 1
                it.sort = sort
                it.coin = getCoin(it.symbol)
                contractDao.update(it)
            }
        }
    }

    // This is posted even when the DAO is null or the symbol has no stored row.
    LiveEventBus.get(CoinCollectEntity::class.java).post(CoinCollectEntity().apply {
        this.symbol = symbol
        this.isCollect = isAdd
        this.isSpot = false
        this.from = from
    })
}
