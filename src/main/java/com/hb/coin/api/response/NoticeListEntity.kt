/*
 * Wraps a list of NoticeEntity items, empty by default rather than null.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class NoticeListEntity(
    var articles: List<NoticeEntity> = emptyList(),
) : Serializable
