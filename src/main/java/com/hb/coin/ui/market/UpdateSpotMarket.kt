/*
 * Copies the stored collected flag onto each incoming spot entry by symbol, then sets the list on
 * spotLiveData.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.entity.SpotEntity

/**
 * 现货市场更新
 */
suspend fun updateSpotMarket(list: MutableList<SpotEntity>?, model: MarketViewModel) {
    if (list != null) {
        if (list.size > 0) {
            for (i in list.indices) {
                App.instance.spotDao?.apply {
                    findBySymbol(list[i].symbol)?.let { spot ->//先设置收藏状态
                        list[i].isCollected = spot.isCollected
                    }
                }
            }
        }
    }
    // A null list is still assigned to the live data.
    model.spotLiveData.value = list
}
