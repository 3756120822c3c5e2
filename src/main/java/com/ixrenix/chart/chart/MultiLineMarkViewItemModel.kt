/*
 * One marker row: label and value text, each with its own color resource.
 */
package com.ixrenix.chart.chart

import androidx.annotation.ColorRes

class MultiLineMarkViewItemModel(
        val name: String,
        val value: String,
        @ColorRes val nameColorRes: Int,
        @ColorRes val valueColorRes: Int
)
