/*
 * Loads all contracts matching coin into contractLiveData, sorted by price or rate up or down,
 * otherwise via searchEntity; postValue lets it run off the main thread.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.view.SortView

fun MarketViewModel.getContractDbLike(
    type: SortView.Type,
    series: String,
    coin: String
) {
    // Without contractDao nothing is posted, and an unrecognized series under SORT_UP or SORT_DOWN
    // also posts nothing, leaving the old list.
    App.instance.contractDao?.apply {
        when {
            type == SortView.Type.SORT_UP -> {
                when {
                    series == "price" -> {
                        contractLiveData.postValue(getSearchPriceAsc(coin))
                    }
                    series == "rate" -> {
                        contractLiveData.postValue(getSearchChgAsc(coin))
                    }
                }
            }
            type == SortView.Type.SORT_DOWN -> {
                when {
                    series == "price" -> {
                        contractLiveData.postValue(getSearchPriceDesc(coin))
                    }
                    series == "rate" -> {
                        contractLiveData.postValue(getSearchChgDesc(coin))
                    }
                }
            }
            else -> {
                val list = searchEntity(coin)
                contractLiveData.postValue(list)
            }
        }
    }
}
