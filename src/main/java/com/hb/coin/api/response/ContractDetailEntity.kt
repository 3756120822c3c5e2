/*
 * Holds one contract's market and trading settings as mutable Serializable properties, each with a
 * default, so values never supplied keep those defaults; prices, fees and amounts are kept as
 * strings.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * @Description 合约详情
 */
class ContractDetailEntity: Serializable {
    var currentTime: Long = 0
    var id: Int = 0
    var lastSettleTime: Long = 0
    var orderBook: ContractPanEntity? = null
    var publishTime: Long = 0
    var symbol: String = ""
    var baseSymbol: String = ""
    var coinSymbol: String = ""
    var coinScale: Int = 1
    var price: String = "1"
    /**
     * close is the only String property here that may be null; every other one defaults to a
     * non-null string.
     */
    var close: String? = ""
    var priceScale: Int = 1
    var maxLeverage: String = "100"
    //收费间隔
    var intervalHour: Int = 8
    //手续费
    var feePercent: String = ""
    //    开仓手续费
    var openFee: String = ""
    //平仓手续费
    var closeFee: String = ""
    //每1份等于多少币
    var shareNumber: String = "1"
    //    默认杠杆
    var defLeverage: String = ""

    var limitMinAmount = ""
    var limitMaxAmount = ""
    //市价最大、最小下单值
    var marketMaxSellAmount = ""
    var marketMinSellAmount = ""
}
