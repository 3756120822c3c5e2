/*
 * Copies the stored row for the symbol from the spot or contract DAO into the matching
 * KlineViewModel value.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.App

/**
 * 获取数据库中的币种数据
 */
internal fun getDbKlineData(isSpot: Boolean, symbol: String, model: KlineViewModel) {
    if (isSpot) {
        val dao = App.instance.spotDao
        // If the DAO or the row is missing, dbCoinSpotData keeps its previous value.
        if (dao != null) {
            val db = dao.findBySymbol(symbol)
            if (db != null) model.dbCoinSpotData.value = db!!
        }
    } else {
        val dao = App.instance.contractDao
        if (dao != null) {
            val db = dao.findBySymbol(symbol)
            if (db != null) model.dbCoinContractData.value = db!!
        }

    }
}
