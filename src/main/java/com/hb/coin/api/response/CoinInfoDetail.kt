/*
 * Holds a coin's fullName, description and locale, each an empty string by default.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * @funcInfo: 简介
 *
 */
class CoinInfoDetail : Serializable {
    var fullName: String = ""
    var description: String = ""
    var locale: String = ""
}
