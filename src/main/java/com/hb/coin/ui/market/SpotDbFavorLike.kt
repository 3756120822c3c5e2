/*
 * Searches the local favourites by coin and sets the result on spotFavorLiveData, sorted by price
 * or rate ascending or descending, or by the DAO's default search for any other type.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.view.SortView

/**
 * 现货收藏品种（搜索） （type：SORT_UP升序  SORT_DOWN降序  其他默认  series：price  rate）
 */
suspend fun spotDbFavorLike(type: SortView.Type, series: String, model: MarketViewModel, coin: String) {
    // An ascending or descending type whose series is neither price nor rate leaves the live data
    // unchanged.
    if (type == SortView.Type.SORT_UP) { //正序
        if (series == "price") { //排序
            model.spotFavorLiveData.value = App.instance.spotDao?.getSearchPriceAsc2(coin, true)
        } else if (series == "rate") {
            model.spotFavorLiveData.value = App.instance.spotDao?.getSearchChgAsc2(coin, true)
        }
    } else if (type == SortView.Type.SORT_DOWN) { //倒序排序
        if (series == "price") {
            model.spotFavorLiveData.value = App.instance.spotDao?.getSearchPriceDesc2(coin, true)
        } else if (series == "rate") {
            model.spotFavorLiveData.value = App.instance.spotDao?.getSearchChgDesc2(coin, true)
        }
    } else {
        App.instance.spotDao?.let {
            model.spotFavorLiveData.value = it.searchEntityFavor(coin, true)
        }
    }
}
