/*
 * Updates a stored contract row's favorite flag and sort order, then posts a CoinCollectEntity on
 * LiveEventBus; the event goes out even when contractDao or the row is missing.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.CoinCollectEntity
import com.jeremyliao.liveeventbus.LiveEventBus

fun MarketViewModel.contractAddOrDeleteFavor(
    symbol: String,
    isAdd: Boolean,
    from: String
) {
    App.instance.contractDao?.apply {
        val entity = this.findBySymbol(symbol)
        if (entity != null) {
            entity.isCollected = isAdd
            if (!isAdd) {
                entity.sort = 0
                entity.coin = entity.symbol.getCoin()
                this.update(entity)
            } else {
                // From the "favor" source the existing sort is kept; any other source appends the
                // entry after the highest sort, e.g. a max of 4 gives 5.
                if (from == "favor") {
                    entity.sort = entity.sort
                    entity.coin = entity.symbol.getCoin()
                    this.update(entity)
                } else {
                    val maxSort = getMaxSort(true)
                    entity.sort = maxSort + 1
                    entity.coin = entity.symbol.getCoin()
                    this.update(entity)
                }
            }
        }
    }
    CoinCollectEntity().apply {
        this.symbol = symbol
        this.isCollect = isAdd
        this.isSpot = false
        this.from = from
        LiveEventBus.get(CoinCollectEntity::class.java).post(this)
    }
}
