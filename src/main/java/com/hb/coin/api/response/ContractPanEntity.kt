/*
 * Holds one symbol's order-book snapshot (ask and bid lists of PanEntity items plus the largest
 * amount on each side) and can be posted as a LiveEventBus event.
 */
package com.hb.coin.api.response

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.module.common.data.entity.PanEntity

import java.io.Serializable

class ContractPanEntity:Serializable, LiveEvent {
    var symbol: String = ""
    var ask: MutableList<PanEntity.ItemsBean>? = null
    var bid: MutableList<PanEntity.ItemsBean>? = null
    /**
     * Stays 0.0 until a caller sets it; nothing here derives it from the lists.
     */
    var maxAmountAsk: Double = 0.0
    var maxAmountBid: Double = 0.0
}
