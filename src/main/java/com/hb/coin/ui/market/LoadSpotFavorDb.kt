/*
 * Reads the favourites list from the local spot table in the order the sort view asks for and
 * posts it to the view model's spotFavorLiveData. Each query is given the isCollected flag
 * unchanged.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.view.SortView

/**
 * 数据库操作：现货收藏列表加载
 */
suspend fun loadSpotFavorDb(
    type: SortView.Type,
    series: String,
    model: MarketViewModel,
    isCollected: Boolean
) {
    // If spotDao is null, nothing is posted and observers keep their previous list.
    App.instance.spotDao?.run {
        // SORT_UP and SORT_DOWN choose a query by series. Any other type falls back to the
        // unsorted findCollected query.
        when (type) {
            // A series other than name, price, vol or rate matches no branch, so nothing is posted
            // for it.
            SortView.Type.SORT_UP ->
                when (series) {
                    "name" -> model.spotFavorLiveData.postValue(getAllEntitySymbolAsc2(isCollected))
                    "price" -> model.spotFavorLiveData.postValue(
                        getAllEntityPriceAsc2(isCollected)
                    )
                    "vol" -> model.spotFavorLiveData.postValue(getAllEntityVolAsc2(isCollected))
                    "rate" -> model.spotFavorLiveData.postValue(getAllEntityChgAsc2(isCollected))
                }
            SortView.Type.SORT_DOWN ->
                when (series) {
                    "name" -> model.spotFavorLiveData.postValue(
                        getAllEntitySymbolDesc2(
                            isCollected
                        )
                    )
                    "price" -> model.spotFavorLiveData.postValue(
                        getAllEntityPriceDesc2(isCollected)
                    )
                    "vol" -> model.spotFavorLiveData.postValue(
                        getAllEntityVolDesc2(
                            isCollected
                        )
                    )
                    "rate" -> model.spotFavorLiveData.postValue(getAllEntityChgDesc2(isCollected))
                }
            else -> model.spotFavorLiveData.postValue(findCollected(isCollected))
        }
    }
}
