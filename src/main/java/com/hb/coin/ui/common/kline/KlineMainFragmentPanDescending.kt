/*
 * Sorts PanEntity.ItemsBean entries by descending price by swapping the arguments given to
 * compareValues.
 */
package com.hb.coin.ui.common.kline

import com.module.common.data.entity.PanEntity

import java.util.Comparator

import kotlin.comparisons.compareValues

private class KlineMainFragmentPanDescending<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) =
        compareValues((b as PanEntity.ItemsBean).price, (a as PanEntity.ItemsBean).price)
}
