/*
 * Fetches share data for one history record by its id and returns the repository's
 * SharePositionResponse.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.SharePositionResponse

internal suspend fun sharePositionHistoryRequest(historyId: String): SharePositionResponse {
    return ApiRepository.sharePositionHistory(historyId)
}
