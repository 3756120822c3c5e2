/*
 * Posts whether the contract table holds `symbol` to `hasContractData`; nothing is posted when the
 * DAO is null.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.App

fun checkHasContract(symbol: String, model: KlineViewModel) {
    App.instance.contractDao?.let {
        if (it.findBySymbol(symbol) != null) {
            model.hasContractData.postValue(true)
        } else {
            model.hasContractData.postValue(false)
        }
    }
}
