/*
 * Serializable record of four string fields, each defaulting to an empty string.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class NoticeEntity(
    var title: String = "",
    var url: String = "",
    var html_url: String = "",
    var created_at: String = "",
) : Serializable
