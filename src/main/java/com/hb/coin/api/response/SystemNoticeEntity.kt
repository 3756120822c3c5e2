/*
 * Describes one system notice by id, name, title and a page URL.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class SystemNoticeEntity(
    var id: Float = 0f,
    var html_url: String = "",
    var name: String = "",
    var title: String = ""
): Serializable
