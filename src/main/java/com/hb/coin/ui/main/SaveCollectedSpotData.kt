package com.hb.coin.ui.main

import com.hb.coin.api.response.CoinFavEntity
import com.hb.coin.entity.SpotEntity

// Marks market entries whose symbol is in the favourites as collected, then saves them.
fun saveCollectedSpotData(
    data: List<CoinFavEntity>?,
    marketList: MutableList<SpotEntity>,
    model: MainViewModel,
) {
    // Null or empty favourites still save the market list, with no flags changed.
    if (data != null && data.isNotEmpty()) {
        for (list in marketList) {
            for (v in data) {
                if (list.symbol == v.symbol) {
                    // This only ever sets the flag to true. Entries that are already collected
                    // stay collected.
                    list.isCollected = true
                    break
                }
            }
        }
        model.saveSpotData(marketList)
    } else {
        model.saveSpotData(marketList)
    }
}
