/*
 * LiveEvent carrying price and number strings for one symbol; coinScale and lever both default to
 * 4.
 */
package com.hb.coin.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

class PriceNumberEntity : LiveEvent {
    var price: String = ""
    var number: String = ""
    var coinScale: Int = 4
    var lever: Int = 4
    var symbol: String = ""
}
