/*
 * Suspending request to send a withdrawal verification code, passing the type through without
 * change.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

/**
 * 发送验证码
 */
suspend fun wdreSendCode(type: Int): BaseResponse {
    return ApiRepository.sendCodeWithdraw(type)
}
