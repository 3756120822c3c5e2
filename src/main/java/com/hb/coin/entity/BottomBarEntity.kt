/*
 * Serializable bar item: normal and selected image URLs and Int resources, title, selection flag,
 * menu.
 */
package com.hb.coin.entity

import java.io.Serializable

class BottomBarEntity : Serializable {
    var normalUrl: String? = null
    var selectUrl: String? = null
    var title: String? = null
    var localNormalRes = 0
    var localSelectRes = 0
    var isSelect = false
    var menu = ""

}
