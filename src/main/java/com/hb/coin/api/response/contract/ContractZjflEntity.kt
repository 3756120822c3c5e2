/*
 * One funding rate record: trading pair, rate kept as text, and a numeric time.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

data class ContractZjflEntity(
    //交易对
    var symbol: String = "",
    //资金费率
    var rate: String = "",
    //时间
    var time: Long = 0
):Serializable
