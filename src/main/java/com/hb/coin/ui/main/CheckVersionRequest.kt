/*
 * Suspends on ApiRepository.checkVersion and returns its result unchanged.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository

internal suspend fun checkVersionRequest() = ApiRepository.checkVersion()
