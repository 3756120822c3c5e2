/*
 * Room row of tb_contract and Gson model in one class, so the same object is both parsed and
 * stored; fields without @Ignore, including isSelected and timeStamp, become columns too.
 */
package com.hb.coin.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Prices are Strings while chg, turnover and usdRate are Doubles; the DAO queries cast close to
 * REAL where they order by price.
 */
@Entity(tableName = "tb_contract")
class ContractEntity {

    /**
     * Primary key; the REPLACE writes and symbol lookups in ContractDao match on it.
     */
    @PrimaryKey
    @SerializedName("symbol")
    var symbol: String = ""

    @SerializedName("coin")
    var coin: String = ""

    @SerializedName("open")
    var open: String = "0.00"

    @SerializedName("high")
    var high: String = "0.00"

    @SerializedName("low")
    var low: String = ""

    @SerializedName("close")
    var close: String = "0.00"

    @SerializedName("change")
    var change: String = "0.00"

    @SerializedName("chg")
    var chg: Double = 0.00
    /**
     * Second key, after collect, in the favourite-first ordering of ContractDao.
     */
    var weight = 0

    @SerializedName("volume")
    var volume: String = "0.00"

    @SerializedName("turnover")
    var turnover: Double = 0.00

    @SerializedName("feePercent")
    var feePercent: String = "0.00"

    @SerializedName("lastDayClose")
    var lastDayClose: String = "0.00"

    @SerializedName("usdRate")
    var usdRate: Double = 0.00

    @SerializedName("baseUsdRate")
    var baseUsdRate: String = "0.00"

    @SerializedName("zone")
    var zone: String = "0.00"

    @SerializedName("time")
    var time: String = "0.00"

    @SerializedName("str")
    var str: String = ""

    /**
     * Stored as column collect, the name every DAO filter uses, while JSON supplies it as
     * isCollected.
     */
    @ColumnInfo(name = "collect")
    @SerializedName("isCollected")
    var isCollected: Boolean = false //主列表页面收藏UI显示的时候

    /**
     * Third ordering key; getMaxSort returns its largest value among rows with a given collect
     * flag.
     */
    @SerializedName("sort")
    var sort = 0 //主列表页面收藏排序的时候

    @SerializedName("isHot")
    var isHot = false

    var displayStatus = 1

    var priceScale = 8
    var timeStamp: Long = 0 // 从本地缓存载入的数据置为 0

    var isSelected: Boolean = false  // 判断是不是正在展示的这个合约，是否选中
}
