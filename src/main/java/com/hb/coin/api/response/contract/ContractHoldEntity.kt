/*
 * Holds one contract position as a mutable data class in which every property has a default, so an
 * instance can be built with no arguments and filled in later. Prices, amounts and margins are
 * kept as strings that default to "0", and the properties after spSlPartData carry per-position
 * and summed figures.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

/**
 * Implements Serializable, so serializing an instance also serializes the ContractHoldSpslEntity
 * items in spSlPartData, and that class must be Serializable as well or the write fails at
 * runtime.
 */
data class ContractHoldEntity(
    var id: String = "",
    var symbol: String = "",
    var side: Int = 1,
    var leverage: Int = 1, //杠杆
    var openPrice: String = "0", //开仓价
    var amount: String = "0", // 持仓张次数
    var frozenAmount: String = "0",//冻结数量
    var margin: String = "0", // 保证金
    var usdtLoss: String = "0", // 参考盈亏
    var spSlModel: Int = 1,
    var triggerType: Int = 1,
    var spType: Int = 0,
    var slType: Int = 0,
    var slTriggerPrice: String = "0",
    var spTriggerPrice: String = "0",
    var slPrice: String = "0",
    var spPrice: String = "0",
    var priceScale: Int = 8, //价格小数点
    var spSlPartData: MutableList<ContractHoldSpslEntity> = mutableListOf(),//端口部分成交止盈止损

    var currentPrice: String = "",
    var markPrice: String = "",
    var showZyzs: Boolean = false,
    var winLose: String = "",
    var winPercent: String = "",
    var risk: String = "",
    var pingPrice: String = "",
    var hasOtherPos: Boolean = false,

    var sumPriceAmount: Double = 0.0,//总金额
    var sameCoinWinLose: String = "0",//同币总盈亏

    var sumDuoPrice: String = "0",  //总多仓盈亏
    var sumKongPrice: String = "0", //总空仓盈亏

    var sumDuoNumber: String = "0",  //持仓多仓币数量
    var sumKongNumber: String = "0",  //持仓空仓币数量
    var sumDuoValue: String = "0",
    var sumKongValue: String = "0",
    var sumDuoNumberCoin: Int = 0,  //持仓多仓币数量
    var sumKongNumberCoin: Int = 0,  //持仓空仓币数量

) : Serializable
