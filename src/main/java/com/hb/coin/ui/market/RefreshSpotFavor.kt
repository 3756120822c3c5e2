/*
 * Marks each server favourite that exists in the local spot table as collected, then reloads the
 * locally collected coins through the view model.
 */
package com.hb.coin.ui.market

import android.util.Log
import com.hb.coin.App
import com.hb.coin.api.response.CoinFavEntity
import com.hb.coin.common.getCoin
import com.hb.coin.view.SortView

/**
 * 现货收藏刷新
 */
suspend fun refreshSpotFavor(list: List<CoinFavEntity>?, model: MarketViewModel, sortType: SortView.Type, series: String) {
    list?.takeIf { it.isNotEmpty() }?.let { fList ->
        fList.forEach {
            App.instance.spotDao?.apply {
                val entity = findBySymbol(it.symbol)
                entity?.let { spot ->
                    Log.i("现货收藏刷新", "${it.symbol}：     ${spot.isCollected}")
                    // Only rows not yet collected are written, so repeated refreshes skip
                    // unchanged rows.
                    if (!spot.isCollected) {
                        spot.isCollected = true
                        spot.coin = getCoin(spot.symbol)
                        update(spot)
                    }
                }
            }
        }
    }
    // Runs even when the list is null or empty.
    model.getSpotMarketDb2(sortType, series, true) //获取本地收藏的币种
}
