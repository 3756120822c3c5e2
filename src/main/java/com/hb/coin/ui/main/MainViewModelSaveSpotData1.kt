/*
 * Writes a spot list into spotDao, then opens the spot websocket. The DAO first gets deleteOldData
 * with the symbols of the incoming list. Each entity with a non-empty symbol updates its existing
 * row and keeps that row's sort, or else is inserted.
 */
package com.hb.coin.ui.main

import android.text.TextUtils

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.SpotEntity

import java.util.ArrayList

internal fun MainViewModel.saveSpotData1(marketList: List<SpotEntity>) {
        val symbolList=ArrayList<String>()
        marketList.forEach {
            symbolList.add(it.symbol)
        }
        App.instance.spotDao?.also {
            it.deleteOldData(symbolList)
            marketList.forEach {entity->
                if(!TextUtils.isEmpty(entity.symbol)){
                    val spotEntity=it.findBySymbol(entity.symbol)
                    spotEntity?.also { old->
                        entity.sort=old.sort
                        // The coin field is always recomputed with getCoin from the symbol.
                        entity.coin= getCoin(entity.symbol)
                        it.update(entity)
                    }?:run {
                        // New rows get the same getCoin-derived coin before they are inserted.
                        entity.coin= getCoin(entity.symbol)
                        App.instance.spotDao?.insert(entity)
                    }
                }
            }
        }
    // This runs even when spotDao is null.
    openSpotWs()
}
