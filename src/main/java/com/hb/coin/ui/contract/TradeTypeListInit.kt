/*
 * Supplies an empty order type list each time it is invoked.
 */
package com.hb.coin.ui.contract

import com.hb.coin.entity.SelectEntity

internal object TradeTypeListInit : Function0<ArrayList<SelectEntity>> {
    override fun invoke(): ArrayList<SelectEntity> = arrayListOf()
}
