/*
 * Suspending fetch of the full coin list, passed through from ApiRepository without change.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UcCoinListResponse

/**
 * 获取所有币种
 */
suspend fun wdreGetUcCoinList(): UcCoinListResponse {
    return ApiRepository.getUcCoinList()
}
