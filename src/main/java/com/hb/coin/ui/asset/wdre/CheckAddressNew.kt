/*
 * Suspending pass-through like checkAddress, but it sends only the address, with no protocol.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

/**
 * 验证提币地址-新
 */
suspend fun checkAddressNew(address: String): BaseResponse {
  return ApiRepository.checkAddressNew(address)
}
