/*
 * LiveEventBus event with a type, coin, symbol and four Boolean flags.
 */
package com.hb.coin.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

class CoinChangeEntity : LiveEvent {
    var type = 0
    var coin = ""
    var symbol = ""
    var isBuy = true
    var isSpot = true  //现货 合约
    var isKline = false
}
