/*
 * Returns a fresh, empty ArrayList of PanEntity.ItemsBean on every invocation, so lists are never
 * shared.
 */
package com.hb.coin.ui.spot

import com.module.common.data.entity.PanEntity

internal object SellDataListFactory : () -> ArrayList<PanEntity.ItemsBean> {
    override fun invoke(): ArrayList<PanEntity.ItemsBean> {
        return arrayListOf()
    }
}
