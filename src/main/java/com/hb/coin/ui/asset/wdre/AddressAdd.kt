/*
 * Suspending pass-through that forwards address, chain symbol, protocol and tag to ApiRepository
 * and returns its response unchanged.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

/**
 * 新增提币地址
 */
suspend fun addressAdd(address: String, chainSymbol: String,protocol: String,tag:String): BaseResponse {
  return ApiRepository.addressAdd(address, chainSymbol,protocol,tag)
}
