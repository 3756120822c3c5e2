/*
 * Gson-decoded set of candles, with one optional WsKlineEntity for each period key from 1min to
 * 1year plus a title. The period fields have private setters, so Kotlin callers only read them,
 * and Gson writes them by reflection. Any period missing from the JSON stays null, so readers must
 * check each one. As a LiveEvent it can be posted on the event bus.
 */
package com.hb.coin.entity

import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.core.LiveEvent

import java.io.Serializable

class SpotWsKlineEntity : LiveEvent, Serializable {
    @SerializedName("15min")
    var `_$15min`: WsKlineEntity? = null
        private set

    @SerializedName("1day")
    var `_$1day`: WsKlineEntity? = null
        private set

    @SerializedName("1min")
    var `_$1min`: WsKlineEntity? = null
        private set

    @SerializedName("1mon")
    var `_$1mon`: WsKlineEntity? = null
        private set

    @SerializedName("1week")
    var `_$1week`: WsKlineEntity? = null
        private set

    @SerializedName("1year")
    var `_$1year`: WsKlineEntity? = null
        private set

    @SerializedName("30min")
    var `_$30min`: WsKlineEntity? = null
        private set

    @SerializedName("4hour")
    var `_$4hour`: WsKlineEntity? = null
        private set

    @SerializedName("5min")
    var `_$5min`: WsKlineEntity? = null
        private set

    @SerializedName("60min")
    var `_$60min`: WsKlineEntity? = null
        private set
    var title: String = ""
}
