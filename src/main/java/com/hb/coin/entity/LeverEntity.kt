/*
 * Plain holder that ties an integer lever and an isAdd flag to a symbol string.
 */
package com.hb.coin.entity

class LeverEntity {
    var lever: Int = 0
    var isAdd: Boolean = false
    var symbol: String = ""
}
