/*
 * One entry in an order's detail list: price, amount, time, fee.
 */
package com.hb.coin.api.response

import java.io.Serializable

class SpotOrderHistoryEntityDetail : Serializable {
    var price: String = ""
    var amount: String = ""
    var time: Long = 0
    var fee: String = "0"
}
