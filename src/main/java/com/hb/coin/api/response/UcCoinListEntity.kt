package com.hb.coin.api.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Every parameter has a default, so Gson builds rows through the no-argument constructor and keeps the defaults
 * for fields a coin omits; its rows are coins (1), and the letter header rows state 0.
 */
data class UcCoinListEntity(
    var name: String = "",
    var unit: String = "",
    var imgUrl: String = "",
    var canDeposit: Boolean = true,
    var canWithdraw: Boolean = true,
    var networks: List<CoinNetworkEntity> = emptyList(),
    override var itemType: Int = 1
) : Serializable , MultiItemEntity
