/*
 * Same call as getMyCoupon: both return ApiRepository.getMyCoupon's result directly.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ExperienceGoldResponse

suspend fun getMyCoupon2(): ExperienceGoldResponse {
    return ApiRepository.getMyCoupon()
}
