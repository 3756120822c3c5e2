/*
 * Returns a suspend block that calls ApiRepository.login with username, password and country only
 * when a coroutine scope runs it.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UserInfoResponse
import kotlinx.coroutines.CoroutineScope

fun login(username: String, password: String, country: String): suspend CoroutineScope.() -> UserInfoResponse =
    { ApiRepository.login(username, password, country) }
