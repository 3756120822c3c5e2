/*
 * A suspend function that passes sixteen order arguments unchanged to
 * ApiRepository.contractOrder2, so it must be called from a coroutine.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository

/**
 * Arguments are passed by position. Many neighbours are Strings (amount, usdtAmount, price,
 * slPrice, spPrice, symbol, triggerPrice), so swapping two of them still compiles. The return type
 * is inferred from contractOrder2.
 */
suspend fun contractOrder2Call( amount: String,
                                usdtAmount: String,
                                leverage: Int,
                                openType: Int,
                                price: String,
                                side: Int,
                                isSetSl: Boolean,
                                isSetSp: Boolean,
                                slPrice: String,
                                spPrice: String,
                                symbol: String,
                                triggerType: Int,
                                type: Int,
                                triggerPrice: String,
                                spSlTriggerType: Int,
                                isShowZyzs: Boolean) = ApiRepository.contractOrder2(amount,
    usdtAmount,
    leverage,
    openType,
    price,
    side,
    isSetSl,
    isSetSp,
    slPrice,
    spPrice,
    symbol,
    triggerType,
    type,
    triggerPrice,
    spSlTriggerType,
    isShowZyzs)
