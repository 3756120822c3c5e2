/*
 * LiveEventBus event, also Serializable, carrying the leverage mLever starting at 1, a coin symbol
 * and a nullable contract detail.
 */
package com.hb.coin.entity

import com.hb.coin.api.response.ContractDetailEntity
import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

class ContractRiskMainEntity : LiveEvent, Serializable {
    var mLever: Int = 1
    var coinSymbol = ""
    var coinEntity: ContractDetailEntity? = null
}
