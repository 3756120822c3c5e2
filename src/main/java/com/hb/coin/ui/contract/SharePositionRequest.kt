/*
 * Asks the repository for share data selected by direction, wallet id and position model,
 * suspending until the SharePositionResponse comes back.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.SharePositionResponse

internal suspend fun sharePositionRequest(
    direction: String,
    walletId: Int,
    positionModel: Int
): SharePositionResponse {
    return ApiRepository.sharePosition(direction, walletId, positionModel)
}
