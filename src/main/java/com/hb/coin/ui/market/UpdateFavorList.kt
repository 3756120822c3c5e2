/*
 * Writes the order chosen on the favourites edit screen into either the spot or the contract
 * table. It then posts an edit event on LiveEventBus.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.api.response.CoinFavEntity
import com.hb.coin.common.getCoin
import com.hb.coin.entity.CoinCollectEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 更新：编辑模式
 */
suspend fun updateFavorList(isSpot: Boolean, list: List<CoinFavEntity>) {
    if (isSpot) {
        // Favourites are listed by sort, highest first, so the first item gets the highest sort.
        // Symbols missing from the table are skipped.
        for (i in list.indices) {
            App.instance.spotDao?.let {
                it.findBySymbol(list[i].symbol)?.let { entity ->
                    entity.sort = list.size - 1 - i
                    entity.coin = getCoin(entity.symbol)
                    it.update(entity)
                }
            }
        }
    } else {
        // The contract branch uses the same ordering rule as the spot branch, applied to
        // contractDao.
        for (i in list.indices) {
            App.instance.contractDao?.let {
                it.findBySymbol(list[i].symbol)?.let { entity ->
                    entity.sort = list.size - 1 - i
                    entity.coin = getCoin(entity.symbol)
                    it.update(entity)
                }
            }
        }
    }

    // Posted once after every call, whichever table was used and even if some symbols were
    // skipped. isSpot tells listeners which list changed.
    var entity = CoinCollectEntity().apply {
        this.symbol = ""
        this.isCollect = true
        this.isSpot = isSpot
        this.from = "edit"  //编辑
    }
    LiveEventBus.get(CoinCollectEntity::class.java).post(entity)
}
