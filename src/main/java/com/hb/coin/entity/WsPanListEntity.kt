/*
 * Holds two PanEntity lists for one symbol, list and listSell, and both start empty.
 */
package com.hb.coin.entity

import com.module.common.data.entity.PanEntity

class WsPanListEntity {
    var symbol: String = ""
    var list: MutableList<PanEntity> = mutableListOf()
    var listSell: MutableList<PanEntity> = mutableListOf()

}
