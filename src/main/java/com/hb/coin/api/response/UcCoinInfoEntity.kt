/*
 * One coin's details, where deposit and withdrawal default to allowed and networks to an empty
 * list.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class UcCoinInfoEntity(
    var name: String = "",
    var unit: String = "",
    var imgUrl: String = "",
    var canDeposit: Boolean = true,
    var canWithdraw: Boolean = true,
    var networks: List<CoinNetworkEntity> = emptyList()
) : Serializable
