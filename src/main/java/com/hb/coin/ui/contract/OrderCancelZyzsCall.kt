/*
 * Passes id, positionId and type, in that order, to ApiRepository.orderCancelZyzs.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository

suspend fun orderCancelZyzsCall(id: String, positionId: String, type: Int) = ApiRepository.orderCancelZyzs(id, positionId, type)
