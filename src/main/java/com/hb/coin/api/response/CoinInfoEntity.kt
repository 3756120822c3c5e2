/*
 * Holds display details for one coin, almost all as strings defaulting to empty, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.hb.coin.api.response

import java.io.Serializable

class CoinInfoEntity : Serializable {
    var imgUrl: String = ""
    val marketCapUsd: String = ""
    var availableSupply: String = ""
    var historyHeight: String = ""
    var historyLow: String = ""
    var issueDate: String = ""
    var maxSupply: String = ""
    var maxMarketCapUsd: String = ""
    var availableRate: String = ""
    var name: String = ""
    var unit: String = ""
    var detailText: String = ""
    var infolink: String = ""
    var whitePaper: String = ""
    var explorer: String = ""
    /**
     * The only non-string field; it defaults to -1, not to an empty-like zero.
     */
    var quantityScale: Int = -1
}
