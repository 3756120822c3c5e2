/*
 * Room row for the tb_spot table that Gson also fills from JSON, with one row per symbol because
 * symbol is the primary key. Numeric market fields mix types: close, open, high and volume are
 * strings defaulting to "0.00", while chg, turnover and usdRate are Doubles. Fields without
 * @SerializedName, such as weight, priceScale, timeStamp and displayStatus, are still matched by
 * Gson under their own field names and stored by Room as columns.
 */
package com.hb.coin.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tb_spot")
class SpotEntity {
    @SerializedName("chg")
    var chg: Double = 0.0

    @SerializedName("close")
    var close: String = "0.00"

    @SerializedName("coin")
    var coin: String = ""

    @SerializedName("high")
    var high: String = "0.00"

    /**
     * Room stores this flag in a column named collect, while the JSON key stays isCollected.
     */
    @ColumnInfo(name = "collect")
    @SerializedName("isCollected")
    var isCollected: Boolean = false

    @SerializedName("isHot")
    var isHot: Boolean = false

    @SerializedName("label")
    var label: String = ""

    @SerializedName("lang")
    var lang: String = ""

    /**
     * Unlike high, open and close, low defaults to an empty string rather than "0.00".
     */
    @SerializedName("low")
    var low: String = ""

    @SerializedName("open")
    var open: String = "0.00"

    @SerializedName("sort")
    var sort: Int = 0

    var weight = 0

    @SerializedName("str")
    var str: String = ""

    @PrimaryKey
    @SerializedName("symbol")
    var symbol: String = ""

    @SerializedName("turnover")
    var turnover: Double = 0.0

    @SerializedName("usdRate")
    var usdRate: Double = 0.0

    @SerializedName("volume")
    var volume: String = "0.00"

    /**
     * Stays 8 when neither the JSON nor the table supplies a value.
     */
    var priceScale: Int = 8

    // Set to 0 on rows loaded from the local cache.
    var timeStamp: Long = 0

    //0 词条状态 -1为收起 1为展开
    var displayStatus: Int = 1
}
