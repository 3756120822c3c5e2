/*
 * Returns a suspend block that passes username, password, validate, validatetype and country to
 * ApiRepository.login1, adding the two validation fields to what login sends.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UserInfoResponse
import kotlinx.coroutines.CoroutineScope

fun login1(
    username: String,
    password: String,
    validate: String,
    validatetype: String,
    country: String
): suspend CoroutineScope.() -> UserInfoResponse =
    { ApiRepository.login1(username, password, validate, validatetype, country) }
