/*
 * Suspends to call ApiRepository.orderClose with type, price, amount and positionId, in order.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository

suspend fun orderClose5Call(type: Int,price: String,amount: String,positionId: String)= ApiRepository.orderClose(type,price,amount, positionId)
