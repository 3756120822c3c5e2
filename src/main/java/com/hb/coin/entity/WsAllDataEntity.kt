package com.hb.coin.entity

/**
 * 盘口、成交、行情所有数据集合
 */
class WsAllDataEntity {

    //币币盘口
    var panSpotList = mutableListOf<WsPanListEntity>()

    //币币成交
    var tradeSpotList = mutableListOf<WsTradeEntity>()

    //合约盘口
    var panContractList = mutableListOf<WsPanContractListEntity>()

    //合约成交
    var tradeContractList = mutableListOf<WsTradeEntity>()

    //币币行情
    var marketSpotList = mutableListOf<WsSpotMarketListEntity>()

    //合约行情
    var marketContractList = mutableListOf<WsPanContractMarketListEntity>()
}
