/*
 * Pairs a coin unit and image with three integer fields that default to 1.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class CoininfoListEntity(
    var unit: String = "",
    var canRecharge: Int = 1,
    var canWithdraw: Int = 1,
    var canTransfer: Int = 1,
    var imgUrl: String = ""
    ) : Serializable
