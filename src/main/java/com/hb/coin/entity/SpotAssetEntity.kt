/*
 * Serializable named group of AssetWalletEntity rows with two balance strings.
 */
package com.hb.coin.entity

import com.hb.coin.api.response.AssetWalletEntity

import java.io.Serializable

class SpotAssetEntity : Serializable {
    var name: String? = null
    /**
     * The list starts empty and is mutable, so rows are added in place.
     */
    var list: MutableList<AssetWalletEntity> = mutableListOf()

    /**
     * Both balances are strings that start as "0", not numbers.
     */
    var balanceCoin: String = "0"

    var balanceUsdt: String = "0"
}
