/*
 * Suspending pass-through that hands the isCurrent flag and id to ApiRepository and returns its
 * response.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

/**
 * 删除提币地址
 */
suspend fun addressDelete(isCurrent: Boolean, id: String): BaseResponse {
  return ApiRepository.addressDelete(isCurrent, id)
}
