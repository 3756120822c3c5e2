/*
 * Suspends on the repository's finance assets call and returns its response.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.AssetFinanceResponse

suspend fun fetchFinanceAssets(): AssetFinanceResponse = ApiRepository.getFinanceAssets()
