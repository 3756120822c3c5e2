/*
 * Hands one position's settings to ApiRepository.setZyzs and returns its BaseResponse; the amount
 * and prices travel as strings, and the types, model and trigger type as Ints.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

internal suspend fun setZyzsRequest(
    positionId: String,
    amount: String,
    isSetSl: Boolean,
    isSetSp: Boolean,
    slPrice: String,
    slTriggerPrice: String,
    slType: Int,
    spPrice: String,
    spTriggerPrice: String,
    spType: Int,
    spSlModel: Int,
    triggerType: Int
):
        BaseResponse {
    // Arguments go through in declaration order, and the sl and sp groups share the same shape, so
    // swapping two same-typed arguments would still compile but send wrong values.
    return ApiRepository.setZyzs(
        positionId,
        amount,
        isSetSl,
        isSetSp,
        slPrice,
        slTriggerPrice,
        slType,
        spPrice,
        spTriggerPrice,
        spType,
        spSlModel,
        triggerType
    )
}
