/*
 * Only contracts whose symbol is already stored are updated. Their saved priceScale, sort and
 * collected flag are copied onto the incoming bean, coin is derived from the symbol, then the row
 * is saved.
 */
package com.hb.coin.ui.main

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.ContractEntity

internal fun dealContractMarketData(bean: ContractEntity) {
    val contractDao = App.instance.contractDao
    val stored = contractDao?.findBySymbol(bean.symbol)
    if (stored != null) {
        bean.priceScale = stored.priceScale
        bean.sort = stored.sort
        bean.isCollected = stored.isCollected
        bean.coin = bean.symbol.getCoin()
        contractDao?.update(bean)
    }
}
