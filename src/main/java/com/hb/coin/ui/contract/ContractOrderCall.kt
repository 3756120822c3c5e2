/*
 * A suspend function that passes thirteen order arguments straight to ApiRepository.contractOrder.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository

/**
 * Arguments are passed by position. Here leverage is a String, unlike the Int in
 * contractOrder2Call. The result type follows contractOrder.
 */
suspend fun contractOrderCall(type: Int,
    contractCoinId: Int,
    entrustPrice: String,
    triggerPrice: String,
    volume: String,
    zhangType: Int,
    leverage: String,
    direction: Int,
    isShowZyzs: Boolean,
    takeProfitPrice: String,
    stopLossPrice: String,
    couponNo: String,
    positionModel: Int)= ApiRepository.contractOrder(type,
    contractCoinId,
    entrustPrice,
    triggerPrice,
    volume,
    zhangType,
    leverage,
    direction,
    isShowZyzs,
    takeProfitPrice,
    stopLossPrice,
    couponNo,
    positionModel)
