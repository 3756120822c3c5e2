/*
 * Suspending call returning ApiRepository.checkLogin's BaseResponse with no extra handling.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun checkLoginRequest(): BaseResponse = ApiRepository.checkLogin()
