/*
 * LiveEvent carrying number, price and symbols strings; both canOrder and isChangeLever default to
 * true.
 */
package com.hb.coin.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

class OrderAddEntity : LiveEvent {
    var canOrder: Boolean = true

    var isChangeLever: Boolean = true
    var number: String = ""
    var price: String = ""
    var symbols: String = ""
}
