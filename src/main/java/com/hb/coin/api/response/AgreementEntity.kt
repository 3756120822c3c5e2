/*
 * Holds one agreement's id and text content, both defaulting to empty strings.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class AgreementEntity(
    var id: String = "",
    var content: String = "", //协议内容
) : Serializable
