/*
 * Holds one spot pair's market figures as a serializable data class, so equals, copy and toString
 * come from its constructor properties.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class SpotMarketCoinEntity(
        //CAC_PUSDT
        var symbol: String = "",
        //48753054.512651195686723700
        var turnover: Double = 0.0,
        //8
        var priceScale: Int = 2,
        //1.0000000000000000000000
        var usdRate: Double = 0.0,
        //0.029777490235645921303137
        var chg: Double = 0.0
) : Serializable
