/*
 * Selectable text item; isSelect and isAll both start false.
 */
package com.hb.coin.entity

class CommonEntity {
    var text = ""
    var isSelect = false//自己是否选中
    var isAll = false
}
