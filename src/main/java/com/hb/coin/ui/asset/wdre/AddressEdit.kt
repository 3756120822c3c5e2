/*
 * Suspending pass-through to ApiRepository.addressEdit that returns its response unchanged.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

/**
 * 编辑提币地址
 */
suspend fun addressEdit(
    isCurrent: Boolean,
    address: String,
    chainSymbol: String,
    protocol: String,
    tag:String,
    id: String,
): BaseResponse {
  // Five of the six arguments are Strings, so a swapped order would still compile; keep this order
  // matching the parameter list.
  return ApiRepository.addressEdit(isCurrent, address, chainSymbol, protocol,tag ,id)
}
