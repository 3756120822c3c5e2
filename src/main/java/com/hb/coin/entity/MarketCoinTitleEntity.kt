/*
 * Selectable title entry; its type is a nullable Int that starts at 0 rather than null.
 */
package com.hb.coin.entity

class MarketCoinTitleEntity {

    var title: String? = null
    var isSelect: Boolean = false
    var type: Int? = 0
}
