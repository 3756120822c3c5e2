/*
 * Returns a suspend block that, each time a coroutine scope runs it, sends account, validate and
 * validatetype to ApiRepository.forgetPsdEmail.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse
import kotlinx.coroutines.CoroutineScope

fun forgetPsdEmail(account: String, validate: String, validatetype: String): suspend CoroutineScope.() -> BaseResponse =
    { ApiRepository.forgetPsdEmail(account, validate, validatetype) }
