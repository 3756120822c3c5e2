/*
 * A suspend function that passes nine closing-order arguments, in order, to
 * ApiRepository.contractOrderClose.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository

/**
 * The adjacent String arguments (entrustPrice, triggerPrice, volume, leverage) would still compile
 * if swapped.
 */
suspend fun orderCloseCall(type: Int,
    contractCoinId: Int,
    entrustPrice: String,
    triggerPrice: String,
    volume: String,
    leverage: String,
    direction: Int,
    couponNo: String,
    positionModel: Int)= ApiRepository.contractOrderClose(type, contractCoinId,
    entrustPrice, triggerPrice,volume,leverage,direction,couponNo, positionModel)
