/*
 * Serializable record of six String fields, each defaulting to an empty string.
 */
package com.hb.coin.entity

import java.io.Serializable

class FcfEntity : Serializable {
    var id = ""
    var coin = ""
    var img = ""
    var money = ""
    var code = ""
    var mark = ""
}
