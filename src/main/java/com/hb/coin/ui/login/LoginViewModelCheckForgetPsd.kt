/*
 * Returns a suspend block that calls ApiRepository.checkForgetPsd with code, account and mode only
 * when a coroutine scope runs it.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CheckRegResponse
import kotlinx.coroutines.CoroutineScope

fun checkForgetPsd(code: String, account: String, mode: Int): suspend CoroutineScope.() -> CheckRegResponse = { ApiRepository.checkForgetPsd(code, account, mode) }
