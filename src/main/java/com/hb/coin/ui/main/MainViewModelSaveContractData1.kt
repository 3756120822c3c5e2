/*
 * Writes a contract list into contractDao, then opens the contract websocket. The DAO first gets
 * deleteOldData with the symbols of the incoming list, including empty ones. Each entity with a
 * non-empty symbol then either updates the matching row or is inserted as a new row.
 */
package com.hb.coin.ui.main

import android.text.TextUtils

import com.hb.coin.App
import com.hb.coin.entity.ContractEntity

import java.util.ArrayList

 fun MainViewModel.saveContractData1(marketList: List<ContractEntity>) {
        val symbolList=ArrayList<String>()
        marketList.forEach {
            symbolList.add(it.symbol)
        }
        App.instance.contractDao?.also {
            it.deleteOldData(symbolList)
            marketList.forEach {entity->
                if(!TextUtils.isEmpty(entity.symbol)){
                    val contractEntity=it.findBySymbol(entity.symbol)
                    // An existing row passes its sort value to the incoming entity, so the update
                    // keeps the stored order.
                    contractEntity?.also { old->
                        entity.sort=old.sort
                        it.update(entity)
                    }?:App.instance.contractDao?.insert(entity)
                }
            }
        }
         // This runs even when contractDao is null, so the socket opens with nothing saved.
         openContractWs()
}
