/*
 * Builds the favourites edit list from collected rows. It reads the spot table when isSpot is
 * true, and the contract table otherwise. Each item copies symbol and sort and starts unselected.
 * The list is assigned with value, not postValue, so LiveData requires this to run on the main
 * thread.
 */
package com.hb.coin.ui.market

import com.hb.coin.App
import com.hb.coin.api.response.CoinFavEntity

suspend fun MarketViewModel.favorListSuspend(isSpot: Boolean, model: MarketViewModel) {
    if (isSpot) {
        val list = App.instance.spotDao?.findCollected(true)
        // If the DAO is null, favorEditLiveData keeps its previous value.
        list?.let {
            val list2 = mutableListOf<CoinFavEntity>()
            for (i in it.indices) {
                val info = CoinFavEntity()
                info.symbol = it[i].symbol
                info.isSelect = false
                info.sort = it[i].sort
                list2.add(info)
            }
            favorEditLiveData.value = list2
        }
    } else {
        val list = App.instance.contractDao?.findCollected(true)
        list?.let {
            val list2 = mutableListOf<CoinFavEntity>()
            for (i in it.indices) {
                val info = CoinFavEntity()
                info.symbol = it[i].symbol
                info.isSelect = false
                info.sort = it[i].sort
                list2.add(info)
            }
            favorEditLiveData.value = list2
        }
    }
}
