/*
 * Serializable pair of string fields, amount and coin, both empty by default.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class RedPacketData(
    var amount: String = "",
    var coin: String = "",
) : Serializable
