/*
 * Takes no input and returns a suspend block that calls ApiRepository.getCountryList again every
 * time it runs.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CountryListResponse
import kotlinx.coroutines.CoroutineScope

fun getCountryList(): suspend CoroutineScope.() -> CountryListResponse = { ApiRepository.getCountryList() }
