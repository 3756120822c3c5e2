/*
 * Sorts PanEntity.ItemsBean entries by ascending price; compareValues puts a null price before any
 * value.
 */
package com.hb.coin.ui.common.kline

import com.module.common.data.entity.PanEntity

import java.util.Comparator

import kotlin.comparisons.compareValues

private class KlineMainFragmentPanAscending<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) =
        compareValues((a as PanEntity.ItemsBean).price, (b as PanEntity.ItemsBean).price)
}
