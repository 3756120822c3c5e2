/*
 * Marks a spot row as collected or not in the local table and sets its sort position. It then
 * posts a CoinCollectEntity on LiveEventBus so listeners can react.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.CoinCollectEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.utils.LogMyUtils

/**
 * 数据库操作：添加或取消收藏
 */
suspend fun spotAddOrDeleteFavor(symbol: String, isAdd: Boolean, from: String, sort: Int) {
    App.instance.spotDao?.run {
        // If the symbol has no row, nothing is updated, but the event below is still posted.
        findBySymbol(symbol)?.let {
            it.isCollected = isAdd

            // Removing a favourite resets its sort to 0.
            if(!isAdd){
                it.sort = 0
                it.coin = getCoin(it.symbol)
                update(it)
            }else{
                // From the favourites screen, the caller's sort is kept. Otherwise the row goes
                // above the current maximum, so a maximum of 7 gives sort 8.
                if (from == "favor") {
                    it.sort = sort
                    it.coin = getCoin(it.symbol)
                    update(it)
                } else {
                    val maxSort = getMaxSort(true)
                    LogMyUtils.i("数据库操作  现货", "获取最大排序： $maxSort")
                    it.sort = maxSort + 1
                    it.coin = getCoin(it.symbol)
                    update(it)
                }
            }
        }
    }
    var entity = CoinCollectEntity().apply {
        this.symbol = symbol
        this.isCollect = isAdd
        this.isSpot = true
        this.from = from
    }
    // Posted whether or not spotDao exists or the row was found.
    LiveEventBus.get(CoinCollectEntity::class.java).post(entity)
}
