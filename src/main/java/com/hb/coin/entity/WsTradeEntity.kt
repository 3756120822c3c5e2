package com.hb.coin.entity

/**
 * Trade messages of one socket that arrived since time (ms), held back and posted together.
 */
class WsTradeEntity {
    var time: Long = 0L
    var list: MutableList<String> = mutableListOf()
}
