/*
 * Suspends while ApiRepository.resetPsd handles the code, account, numeric mode and new password,
 * then returns its BaseResponse unchanged.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun resetPsd(code: String, account: String, mode: Int, password: String): BaseResponse = ApiRepository.resetPsd(code, account, mode, password)
