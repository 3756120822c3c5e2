/*
 * Sends an integer position class to the repository's setPositionModel call and suspends until its
 * response arrives.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

internal suspend fun setPositionModelRequest(positionClass: Int): BaseResponse {
    return ApiRepository.setPositionModel(positionClass)
}
