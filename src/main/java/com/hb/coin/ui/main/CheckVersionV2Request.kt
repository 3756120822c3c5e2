/*
 * Forwards app version and package name to ApiRepository.checkVersionV2, returning its result.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository

internal suspend fun checkVersionV2Request(appVersion: String, packageName: String) =
        ApiRepository.checkVersionV2(appVersion, packageName)
