/*
 * Suspending pass-through that forwards the chain symbol and paging values to ApiRepository and
 * returns the paged response unchanged.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.WithdrawAddressListResponse

/**
 * 提币地址列表
 */
suspend fun addressList(
    chainSymbol: String,
    pageNo: Int,
    pageSize: Int,
): WithdrawAddressListResponse {
  return ApiRepository.addressList(chainSymbol, pageNo, pageSize)
}
