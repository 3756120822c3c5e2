/*
 * Describes a version check: the switch, focus and update flags start false, and the url, name,
 * packageName and content strings start empty.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class CheckVersionEntity(
    var switch: Boolean = false,
    var url: String = "",
    var name: String = "",
    var packageName: String = "",
    var content: String = "",
    var focus: Boolean = false,
    var update: Boolean = false
) : Serializable
