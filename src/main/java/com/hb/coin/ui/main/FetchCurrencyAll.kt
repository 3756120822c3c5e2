/*
 * Suspends on the repository's all-currency call and returns its response.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CurrencyAllResponse

suspend fun fetchCurrencyAll(): CurrencyAllResponse = ApiRepository.getCurrencyAll()
