/*
 * Suspends while passing four arguments, in order, to ApiRepository.orderAdd.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository

suspend fun orderAddCall(amount: String, marginAmount: String, openType: Int, positionId: String) = ApiRepository.orderAdd(amount,
    marginAmount,
    openType,
    positionId)
