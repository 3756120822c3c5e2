/*
 * Pairs an address with its coin protocol, both empty strings by default.
 */
package com.hb.coin.api.response

data class AddressReadEntity(
    var address: String = "",
    var coinProtocol :String = ""
): java.io.Serializable
