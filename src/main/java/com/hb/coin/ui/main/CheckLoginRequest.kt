/*
 * Suspends on ApiRepository.checkLogin and returns its result unchanged.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository

internal suspend fun checkLoginRequest() = ApiRepository.checkLogin()
