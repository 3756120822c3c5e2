/*
 * Suspending call that returns the recharge hot-list response from ApiRepository without change.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.StringListResponse

/**
 * 获取充币热门币种
 */
suspend fun wdreGetRechargeHotList(): StringListResponse {
    return ApiRepository.getRechargeHotList()
}
