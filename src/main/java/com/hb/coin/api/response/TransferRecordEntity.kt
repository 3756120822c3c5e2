/*
 * Holds one transfer record as plain strings, amount included, each defaulting to empty when
 * absent.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class TransferRecordEntity(
    var userId: String = "",
    var createdTime: String = "",
    var updatedTime: String = "",
    var fromUserId: String = "",
    var coinUnit: String = "",
    var coinUrl: String = "",
    var remark: String = "",
    var amount: String = ""
) : Serializable
