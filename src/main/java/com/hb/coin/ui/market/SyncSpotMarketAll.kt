/*
 * Merges a new spot list into the local table and inserts symbols it doesn't have yet. It
 * optionally reloads a page into the view model and finally calls closeOrStartThumb(true, true) on
 * MyWsManager.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.SpotEntity
import com.hb.coin.view.SortView
import com.hb.coin.websocket.MyWsManager
import com.module.common.utils.LogMyUtils

/**
 * 数据库操作：现货所有列表更新：指的是sort和isCollected字段不做修改
 */
suspend fun syncSpotMarketAll(
    reqDb: Boolean,
    model: MarketViewModel,
    type: SortView.Type,
    series: String,
    pageNo: Int,
    pageSize: Int,
    list: List<SpotEntity>
) {
    App.instance.spotDao?.let { dao ->
        list.forEach { data ->
            val entity = dao.findBySymbol(data.symbol)
            entity?.let {
                LogMyUtils.i(
                    "数据库操作",
                    "列表更新： ${data.symbol}   ${data.isCollected}： ${it.isCollected}"
                )
                // Stored isCollected and sort values overwrite the incoming ones, so a list
                // refresh never drops or reorders favourites.
                data.isCollected = it.isCollected
                data.sort = it.sort
                data.coin = getCoin(data.symbol)
                dao.update(data)
            }
            // New symbols are inserted with whatever isCollected and sort values the incoming data
            // carries.
            if (entity == null) {
                LogMyUtils.i("数据库操作", "列表插入： ${data.symbol}")
                data.coin = getCoin(data.symbol)
                App.instance.spotDao?.insert(data)
            }
        }
    }

    // The page reload runs only when reqDb is set, after all rows are written.
    if (reqDb) {
        model.getSpotMarketDb(type, series, pageNo, pageSize)
    }
    // Runs even when spotDao is null.
    MyWsManager.getInstance().closeOrStartThumb(true, true)
}
