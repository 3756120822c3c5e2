/*
 * For a spot symbol already stored, keeps its saved priceScale, collected flag and sort, derives
 * the coin and updates the row.
 */
package com.hb.coin.ui.main

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.SpotEntity
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.dealSpotMarketData(bean: SpotEntity) {
    // Locks on the receiver scope, so calls made with one scope cannot interleave the lookup and
    // the update.
    synchronized(this) {
        val spotDao = App.instance.spotDao
        val stored = spotDao?.findBySymbol(bean.symbol)
        if (stored != null) {
            bean.priceScale = stored.priceScale
            bean.isCollected = stored.isCollected
            bean.sort = stored.sort
            bean.coin = bean.symbol.getCoin()
            spotDao?.update(bean)
        }
    }
}
