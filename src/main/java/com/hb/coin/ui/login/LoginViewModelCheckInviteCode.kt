/*
 * Wraps ApiRepository.checkInviteCode(check) in a suspend block, so the call runs only when the
 * block is invoked.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse
import kotlinx.coroutines.CoroutineScope

fun checkInviteCode(check: String): suspend CoroutineScope.() -> BaseResponse = { ApiRepository.checkInviteCode(check) }
