/*
 * Reads the stored favourite flag for the symbol from the spot or contract DAO and sets favorData
 * to it.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.App

/**
 * 获取数据库中的收藏状态
 */
internal fun getFavor(isSpot: Boolean, symbol: String, model: KlineViewModel) {
    if (isSpot) {
        val dao = App.instance.spotDao
        // If the DAO or the row is missing, favorData keeps its previous value.
        if (dao != null) {
            val db = dao.findBySymbol(symbol)
            if (db != null) model.favorData.value = db.isCollected
        }
    } else {
        val dao = App.instance.contractDao
        if (dao != null) {
            val db = dao.findBySymbol(symbol)
            if (db != null) model.favorData.value = db.isCollected
        }

    }
}
