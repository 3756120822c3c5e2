/*
 * Returns a fresh, empty ArrayList of SelectEntity on every invocation.
 */
package com.hb.coin.ui.spot

import com.hb.coin.entity.SelectEntity

internal object MarketTypeListFactory : () -> ArrayList<SelectEntity> {
    override fun invoke(): ArrayList<SelectEntity> {
        return arrayListOf()
    }
}
