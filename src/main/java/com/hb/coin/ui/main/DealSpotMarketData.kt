package com.hb.coin.ui.main

import com.hb.coin.App
import com.hb.coin.common.getCoin
import com.hb.coin.entity.SpotEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Locks on the receiving scope, so calls sharing one scope read and update one at a time.
 */
internal fun CoroutineScope.dealSpotMarketData(bean: SpotEntity) {
    synchronized(this) {
        val spotDao = App.instance.spotDao
        val stored = spotDao?.findBySymbol(bean.getSymbol())
        // Unknown symbols are never inserted.
        if (stored != null) {
            bean.setPriceScale(stored.getPriceScale())
            bean.setCollected(stored.isCollected())
            bean.setSort(stored.getSort())
            bean.setCoin(bean.getSymbol().getCoin())
            spotDao?.update(bean)
        }
    }
}
