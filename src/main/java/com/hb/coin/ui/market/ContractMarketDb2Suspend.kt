/*
 * Loads contract rows filtered by isCollected, sorted by the chosen column and direction, and
 * posts them to contractFavorLiveData. Unlike contractMarketDbSuspend, it takes no page arguments,
 * so every matching row is returned. postValue lets this run off the main thread.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.view.SortView

suspend fun MarketViewModel.contractMarketDb2Suspend(
    type: SortView.Type,
    series: String,
    model: MarketViewModel,
    isCollected: Boolean
) {
    val database = App.instance.contractDao
    // With a null DAO nothing is posted, so observers keep their old list.
    database?.let {
        if (type === SortView.Type.SORT_UP) {
            // A series other than the four listed posts nothing.
            when (series) {
                "name" -> contractFavorLiveData.postValue(database.getAllEntitySymbolAsc2(isCollected))
                "price" -> contractFavorLiveData.postValue(database.getAllEntityPriceAsc2(isCollected))
                "rate" -> contractFavorLiveData.postValue(database.getAllEntityChgAsc2(isCollected))
                "vol" -> contractFavorLiveData.postValue(database.getAllEntityVolAsc2(isCollected))
            }
        } else if (type === SortView.Type.SORT_DOWN) {
            when (series) {
                "name" -> contractFavorLiveData.postValue(database.getAllEntitySymbolDesc2(isCollected))
                "price" -> contractFavorLiveData.postValue(database.getAllEntityPriceDesc2(isCollected))
                "rate" -> contractFavorLiveData.postValue(database.getAllEntityChgDesc2(isCollected))
                "vol" -> contractFavorLiveData.postValue(database.getAllEntityVolDesc2(isCollected))
            }
        } else {
            // Any type other than SORT_UP or SORT_DOWN uses findCollected with no column choice.
            contractFavorLiveData.postValue(database.findCollected(isCollected))
        }
    }
}
