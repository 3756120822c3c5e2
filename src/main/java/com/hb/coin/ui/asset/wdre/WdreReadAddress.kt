/*
 * Suspending lookup of a deposit address for one coin protocol string through ApiRepository.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.AddressReadResponse

/**
 * 获取充币地址
 */
suspend fun wdreReadAddress(coinprotocol: String): AddressReadResponse {
    return ApiRepository.readAddress(coinprotocol)
}
