/*
 * Groups WsContractDataEntity rows under one symbol; the mutable list starts empty.
 */
package com.hb.coin.entity

import com.module.common.data.entity.WsContractDataEntity

class WsPanContractMarketListEntity {
    var symbol = ""
    var list = mutableListOf<WsContractDataEntity>()
}
