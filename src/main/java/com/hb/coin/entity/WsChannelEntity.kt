/*
 * Channel descriptor with an Int id, plus token, event and channel strings; isOpen defaults to
 * true.
 */
package com.hb.coin.entity

class WsChannelEntity {
    var id: Int = 0
    var token: String = ""
    var event: String = ""
    var channel: String = ""
    //true为合约 false为币币
    var isMink: Boolean = false
    var isOpen: Boolean = true
}
