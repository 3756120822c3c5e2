/*
 * Groups ContractDepthResponse rows under one symbol; the mutable list starts empty.
 */
package com.hb.coin.entity

import com.hb.coin.api.response.contract.ContractDepthResponse

class WsPanContractListEntity {
    var symbol: String = ""
    var list = mutableListOf<ContractDepthResponse>()
}
