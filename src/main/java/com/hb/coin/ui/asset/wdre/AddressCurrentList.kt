/*
 * Suspending pass-through that asks ApiRepository for the current address list and returns that
 * response as is.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.WithdrawAddressResponse

/**
 * 获取当前提币地址列表
 */
suspend fun addressCurrentList(): WithdrawAddressResponse {
  return ApiRepository.addressCurrentList()
}
