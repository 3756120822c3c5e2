/*
 * Serializable search row that pairs symbol and coin with a Double price and profit, and holds
 * searchText with an isSearch flag.
 */
package com.hb.coin.entity

import java.io.Serializable

class SearchSymbolEntity : Serializable {
    var symbol: String = ""
    var coin: String = ""
    var price: Double = 0.0
    var profit: Double = 0.0
    /**
     * priceScale defaults to 2, while isSpot and isCollect both default to true.
     */
    var priceScale: Int = 2
    var isSearch: Boolean = false
    var searchText: String = ""
    var isSpot: Boolean = true
    var isCollect: Boolean = true
}
