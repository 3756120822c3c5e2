/*
 * Serializable option holding time and timeType strings, a selection flag and an integer type that
 * starts at 0.
 */
package com.hb.coin.entity

import java.io.Serializable

class KlineTimeEntity : Serializable {
    var time: String = ""
    var timeType: String = ""
    var isSelect: Boolean = false
    var type: Int = 0
}
