package com.hb.coin.api.response.contract

import java.io.Serializable

/**
 * 合约深度
 * */
data class ContractDepthEntity(
    var bids: List<String> = listOf(), //Bids(买)
    var asks: List<String> = listOf(), //Asks(卖)
) : Serializable
