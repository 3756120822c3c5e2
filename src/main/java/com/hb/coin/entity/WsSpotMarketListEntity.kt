/*
 * Pairs a market symbol with its mutable list of WsDataEntity items.
 */
package com.hb.coin.entity

import com.module.common.data.entity.WsDataEntity

class WsSpotMarketListEntity {
    var symbol: String = ""
    var list: MutableList<WsDataEntity> = ArrayList()
}
