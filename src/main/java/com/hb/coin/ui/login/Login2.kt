/*
 * Forwards code, value and type unchanged to ApiRepository.login2 and returns its
 * UserInfoResponse, so it must be called from a coroutine.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UserInfoResponse

suspend fun login2(code: String, value: String, type: String): UserInfoResponse = ApiRepository.login2(code, value, type)
