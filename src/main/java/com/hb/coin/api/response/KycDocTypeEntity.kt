/*
 * Describes one KYC document option; only isSelect is mutable, starting false.
 */
package com.hb.coin.api.response

data class KycDocTypeEntity(
    val cardType: String="1",//1:身份证/2:驾驶证/3:护照
    val docType: String="",
    val thirdCardName: String="",

    var isSelect:Boolean = false,
)
