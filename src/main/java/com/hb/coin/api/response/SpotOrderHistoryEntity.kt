/*
 * Holds one spot order's history record, with prices, amounts and fees kept as decimal strings,
 * plus its list of detail entries.
 */
package com.hb.coin.api.response

import java.io.Serializable

class SpotOrderHistoryEntity : Serializable {
    var symbol: String = ""


    var coinSymbol: String = ""


    var baseSymbol: String = ""


    var status: String = ""


    var direction: String = ""


    var type: String = ""


    var orderId: String = ""


    var time: Long = 0
    var price: String = ""

    //3
    var amount: String = ""

    var tradedAmount: String = ""
    var priceScale: Int = 4
    var coinScale: Int = 4


    //60.672000000000000000
    var turnover: String = ""
    var avgPrice: String = "0"

    //0.081606000000000000
    var fee: String = "0"


    var canceledTime: Long = 0

    /**
     * Starts empty rather than null, so iterating it needs no null check.
     */
    var detail: List<SpotOrderHistoryEntityDetail> = ArrayList()
}
