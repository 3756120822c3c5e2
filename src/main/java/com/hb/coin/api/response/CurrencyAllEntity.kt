/*
 * Describes one currency by symbol, full name, rate as text, image URL and status.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * status defaults to 1, and each string defaults to empty.
 */
data class CurrencyAllEntity(
    var symbol: String = "",
    var fullName: String = "",
    var rate: String = "",
    var imageUrl: String = "",
    var status: Int = 1,
) : Serializable {

}
