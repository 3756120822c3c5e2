package com.hb.coin.api.response

import java.io.Serializable

/**
 * @Description 合约反手开仓详情
 */
data class ContractBackHandEntity (var marketPrice:String="",
    var price:String="",
    var unitType:Int=1,
    var volume:String="",
    var amount:String=""):Serializable {

}
