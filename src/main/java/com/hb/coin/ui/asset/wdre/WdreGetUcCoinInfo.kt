/*
 * Suspending lookup of one coin's info by name, returned from ApiRepository without any change.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UcCoinInfoResponse

/**
 * 获取币种信息
 */
suspend fun wdreGetUcCoinInfo(coin: String): UcCoinInfoResponse {
    return ApiRepository.getUcCoinInfo(coin)
}
