/*
 * Holds one favourites entry, keyed by symbol and id, with isSelect starting true and sort
 * starting at -1.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * @funcInfo: 收藏列表
 *
 */
class CoinFavEntity : Serializable {
    var symbol: String = ""
    val id: String = ""
    var isSelect: Boolean = true
    var sort : Int = -1
}
