/*
 * Forwards contract coin id, position model and target pattern, in that order, to
 * ApiRepository.contractChangeCangwei.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun contractChangeCangweiRequest(contractCoinId: Int, positionModel: Int, targetPattern: String): BaseResponse = ApiRepository.contractChangeCangwei(contractCoinId, positionModel, targetPattern)
