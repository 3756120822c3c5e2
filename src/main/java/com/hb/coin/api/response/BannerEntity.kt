package com.hb.coin.api.response

import java.io.Serializable

/**
 * banner实体类
 */
data class BannerEntity(
    var lang: String = "",
    var linkUrl: String = "",
    var name: String = "",
    var remark: String = "",
    var linkOpenType: Int = 1,
    var url: String = "",
) : Serializable
