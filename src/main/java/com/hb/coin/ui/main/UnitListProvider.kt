/*
 * Function object that returns a new, empty SelectEntity list on each call.
 */
package com.hb.coin.ui.main

import com.hb.coin.entity.SelectEntity

internal object UnitListProvider : () -> java.util.ArrayList<SelectEntity> {
    override fun invoke() = arrayListOf<SelectEntity>()
}
