/*
 * Updates the stored spot row's collected flag and sort, then posts a CoinCollectEntity event.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.CoinCollectEntity
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun spotAddOrDeleteFavor(symbol:String,isAdd:Boolean,from:String){
    val spotDao = App.instance.spotDao
    // With no DAO or no row for the symbol, nothing is stored, but the event still posts.
    spotDao?.findBySymbol(symbol)?.let {
        it.isCollected = isAdd
        if(!isAdd){
            it.sort = 0
            it.coin = it.symbol.getCoin()
            spotDao.update(it)
        }else{
            // If getMaxSort returns 4, the row gets sort 5.
            it.sort= spotDao.getMaxSort(true) +1
            it.coin = it.symbol.getCoin()
            spotDao.update(it)
        }
    }

    LiveEventBus.get(CoinCollectEntity::class.java).post(CoinCollectEntity().apply {
        this.symbol = symbol
        this.isCollect = isAdd
        this.isSpot = true
        this.from = from
    })
}
