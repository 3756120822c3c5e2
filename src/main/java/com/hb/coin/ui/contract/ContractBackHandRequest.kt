/*
 * Suspending wrapper passing a contract coin id and direction straight to
 * ApiRepository.contractBackHand.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun contractBackHandRequest(contractCoinId: Int, direction: Int): BaseResponse = ApiRepository.contractBackHand(contractCoinId, direction)
