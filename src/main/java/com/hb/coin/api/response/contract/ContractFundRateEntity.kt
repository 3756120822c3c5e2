/*
 * Serializable record of a symbol, a rate held as text and a Long time, which default to empty
 * text and zero.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

data class ContractFundRateEntity(
    var symbol: String = "",
    var rate: String = "",
    var time: Long = 0
) : Serializable
