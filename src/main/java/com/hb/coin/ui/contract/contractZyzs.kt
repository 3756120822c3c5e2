/*
 * Passes all eight arguments unchanged and in order to ApiRepository.contractZyzs; prices and
 * amounts stay strings, so nothing is parsed here.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun contractZyzs(
        symbol: String,
        zhangType: Int,
        zyPrice: String,
        zyAmount: String,
        zsPrice: String,
        zsAmount: String,
        positionDirection: Int,
        positionModel: Int
): BaseResponse {
    return ApiRepository.contractZyzs(symbol, zhangType, zyPrice, zyAmount, zsPrice, zsAmount, positionDirection, positionModel)
}
