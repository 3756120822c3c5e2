/*
 * A suspend wrapper that passes four arguments, unchanged and in order, to
 * ApiRepository.contractOrderCloseAll.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository

suspend fun orderCloseAllCall(contractCoinId: Int, type: Int, couponNo: String, positionModel: Int)= ApiRepository.contractOrderCloseAll(contractCoinId,
    type,
    couponNo, positionModel)
