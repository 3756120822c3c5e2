/*
 * Serializable item with a nullable Int title and imgId, a code string, and needLogin and ltFive
 * flags that start false.
 */
package com.hb.coin.entity

import java.io.Serializable

class ServiceItemEntity : Serializable {
    var title: Int? = 0
    var imgId: Int? = 0
    var code: String = ""
    var needLogin: Boolean = false
    var ltFive: Boolean = false
}
