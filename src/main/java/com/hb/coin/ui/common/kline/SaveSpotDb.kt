/*
 * Upserts fetched spot markets into the spot table, carrying over each stored row's favorite flag
 * and sort. This happens only when the table has fewer rows than the fetched list.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.SpotEntity
import com.hb.coin.websocket.MyWsManager
import com.module.common.utils.LogMyUtils

fun saveSpotDb(it1: List<SpotEntity>) {
    App.instance.spotDao?.let { spotDao ->
        val count = spotDao.getCount()
        LogMyUtils.i("数据库操作", "现货获取保存数据： ${it1.size}    db:${count}")
        if (count < it1.size) {
            // The `closeOrStartThumb(true)` and `closeOrStartThumb(true, true)` calls bracket the
            // writes, and both are skipped when no writes happen.
            MyWsManager.instance.closeOrStartThumb(true)
            for (i in it1) {
                val inDbMarketEntity = spotDao.findBySymbol(i.symbol)
                inDbMarketEntity?.let {
                    LogMyUtils.i(
                        "数据库操作", "列表更新： ${i.symbol}   ${i.isCollected}： ${it.isCollected}"
                    )
                    i.isCollected = it.isCollected
                    i.sort = it.sort
                    i.coin = getCoin(i.symbol)
                    spotDao.update(i)
                } ?: run {
                    LogMyUtils.i("数据库操作", "列表插入： ${i.symbol}")
                    // Unknown symbols are inserted with their fetched `isCollected` and sort
                    // values unchanged.
                    i.coin = getCoin(i.symbol)
                    App.instance.spotDao?.insert(i)
                }
            }
            MyWsManager.instance.closeOrStartThumb(true, true)
        }
    }
}
