/*
 * Open Serializable notice record; type starts at 1, and all of the strings start empty and are
 * typed non-null.
 */
package com.hb.coin.entity

import java.io.Serializable

open class C2CNoticeEntity  :Serializable {
    var type: Int = 1
    var topic: String = ""
    var msgType: String = ""
    var msgId: String = ""
    var btnTxt: String = ""
    var path: String = ""
    var content: String = ""
    var nickName: String = ""
    var orderNo: String = ""
    var orderRole:String = ""
    var direction: String = ""
    var directionName: String = ""
}
