package com.hb.coin.api.response.contract

import java.io.Serializable

/**
 * 合约币种
 * */
data class ContractCoinEntity(
    var symbol: String = "", //币种名称
    var baseCoin: String = "", //币种名称
    var quoteCoin: String = "", //币种名称
    var baseDecimal: Int = 2, //保留小数点位数
    var quoteDecimal: Int = 2, //保留小数点位数
    var maxLeverage: String = "", //最大杠杆
    var defLeverage: String = "", //建仓杠杆
    var makerFee: String = "", //做市商手续费
    var takerFee: String = "", //吃单手续费
    var limitMinAmount: String = "", //限价最小委托
    var limitMaxAmount: String = "", //限价最大委托
    var marketMaxSellAmount: String = "", //市价单最大金额
    var marketMinSellAmount: String = "", //市价单最小金额
    var publishTime: Long = 0L, //发布时间
) : Serializable
