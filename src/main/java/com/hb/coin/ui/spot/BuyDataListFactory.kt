/*
 * Returns a fresh, empty ArrayList of PanEntity.ItemsBean on every invocation, so no two callers
 * share one list.
 */
package com.hb.coin.ui.spot

import com.module.common.data.entity.PanEntity

internal object BuyDataListFactory : () -> ArrayList<PanEntity.ItemsBean> {
    override fun invoke(): ArrayList<PanEntity.ItemsBean> {
        return arrayListOf()
    }
}
