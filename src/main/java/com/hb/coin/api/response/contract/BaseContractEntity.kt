/*
 * Open base that gives subclasses a type string and a Long ts, read from JSON keys "type" and
 * "ts".
 */
package com.hb.coin.api.response.contract

import com.google.gson.annotations.SerializedName

open class BaseContractEntity {
    @SerializedName(value = "type")
   var type: String =""
    @SerializedName(value = "ts")
    var ts: Long = 1L
}
