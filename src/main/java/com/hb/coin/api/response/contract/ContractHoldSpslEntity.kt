/*
 * Serializable record of sp and sl settings, keyed by id. Prices and amount are strings that
 * default to "0". triggerType defaults to 1, spType and slType default to 0, and isAll defaults to
 * false.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

data class ContractHoldSpslEntity(
    var id: String = "",
    var triggerType: Int = 1,
    var spType: Int = 0,
    var slType: Int = 0,
    var slTriggerPrice: String = "0",
    var spTriggerPrice: String = "0",
    var slPrice: String = "0",
    var spPrice: String = "0",
    var amount: String = "0",
    var isAll: Boolean = false
) : Serializable {
}
