package com.hb.coin.api.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType has no default, so every instance must state its adapter view type.
 */
data class UcCoinListEntity(
    var name: String = "",
    var unit: String = "",
    var imgUrl: String = "",
    var canDeposit: Boolean = true,
    var canWithdraw: Boolean = true,
    var networks: List<CoinNetworkEntity> = emptyList(),
    override var itemType: Int
) : Serializable , MultiItemEntity
