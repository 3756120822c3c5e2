/*
 * Loads favorited contracts matching coin into contractFavorLiveData, sorted by price or rate when
 * asked; it uses setValue, so it needs the main thread.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.view.SortView

fun MarketViewModel.getContractDbFavorLike(
    type: SortView.Type,
    series: String,
    coin: String
) {
    // An unknown series changes nothing; a null contractDao writes null in the sorted branches but
    // nothing in the last one.
    if (type == SortView.Type.SORT_UP) {
        if (series == "price") {
            contractFavorLiveData.value = App.instance.contractDao?.getSearchPriceAsc2(coin, true)
        } else if (series == "rate") {
            contractFavorLiveData.value = App.instance.contractDao?.getSearchChgAsc2(coin, true)
        }
    } else if (type == SortView.Type.SORT_DOWN) {
        if (series == "price") {
            contractFavorLiveData.value = App.instance.contractDao?.getSearchPriceDesc2(coin, true)
        } else if (series == "rate") {
            contractFavorLiveData.value = App.instance.contractDao?.getSearchChgDesc2(coin, true)
        }
    } else {
        App.instance.contractDao?.apply {
            val list = searchEntityFavor(coin, true)
            contractFavorLiveData.value = list
        }
    }
}
