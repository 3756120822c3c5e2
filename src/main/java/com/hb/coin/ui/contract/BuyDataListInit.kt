/*
 * Supplies an empty list of PanEntity.ItemsBean each time it is invoked.
 */
package com.hb.coin.ui.contract

import com.module.common.data.entity.PanEntity

internal object BuyDataListInit : Function0<ArrayList<PanEntity.ItemsBean>> {
    /**
     * Each call builds a new ArrayList, so callers never share one instance.
     */
    override fun invoke(): ArrayList<PanEntity.ItemsBean> = arrayListOf()
}
