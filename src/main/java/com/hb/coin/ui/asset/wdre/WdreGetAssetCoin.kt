/*
 * Suspending wrapper that returns the spot account data for one coin straight from ApiRepository.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.AssetCoinesponse

/**
 * 获取币币账户币种信息
 */
suspend fun wdreGetAssetCoin(coin: String): AssetCoinesponse {
    return ApiRepository.spotAssetCoin(coin)
}
