/*
 * A LiveEventBus event carrying a text message and an isSpot flag, true by default.
 */
package com.hb.coin.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

class WsTradeEventEntity : LiveEvent {

    var isSpot: Boolean = true
    var msg: String = ""
}
