/*
 * Suspending pass-through that sends the address and protocol to ApiRepository and returns its
 * response.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

/**
 * 验证提币地址
 */
suspend fun checkAddress(address: String, protocol: String): BaseResponse {
  return ApiRepository.checkAddress(address, protocol)
}
