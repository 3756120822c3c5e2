/*
 * Holds one trade, with amount and price kept as text rather than numbers.
 */
package com.hb.coin.api.response

import java.io.Serializable

class TradeEntity: Serializable{
    var time:Long = 0L
    var amount: String = ""
    var price: String = ""
    var direction: String = ""
    var symbol: String = ""
}
