/*
 * Returns a suspend block that calls ApiRepository.forgetPsdPhone with account, isoCode, validate
 * and validatetype in that order, but only when a coroutine scope runs it.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse
import kotlinx.coroutines.CoroutineScope

fun forgetPsdPhone(
    account: String,
    isoCode: String,
    validate: String,
    validatetype: String
): suspend CoroutineScope.() -> BaseResponse =
    { ApiRepository.forgetPsdPhone(account, isoCode, validate, validatetype) }
