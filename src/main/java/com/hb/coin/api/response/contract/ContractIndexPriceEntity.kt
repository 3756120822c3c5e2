/*
 * Adds a string list to the inherited BaseContractEntity fields; implementing LiveEvent lets
 * LiveEventBus carry it as an event.
 */
package com.hb.coin.api.response.contract

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

class ContractIndexPriceEntity : BaseContractEntity(), LiveEvent, Serializable {
    var data : List<String> = listOf()
}
