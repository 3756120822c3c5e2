package com.hb.coin.api.response

import java.io.Serializable

/**
 * Prices and volume stay strings, while chg is a Double; only type may be null.
 */
data class MarketBillboardEntity(
    var symbol: String = "",//币对名称
    var currentPrice: String = "",//当前币对价格
    var priceScale: Int = 2,//当前币对交易单价小数位数
    var sort: String = "",//币对排序
    var chg: Double = 0.0,//当前币对24小时涨跌幅
    var volume: String = "",//当前币对24小时交易额
    var logoUrl: String = "",//币种logo
    var sLong: Double = 0.0,//提车。空:1，多：5
    var type: String? = ""//方向,空:sell,多:buy
) : Serializable
