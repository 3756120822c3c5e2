/*
 * Suspends on ApiRepository.getSystemNotice and returns its SystemNoticeResponse untouched.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.SystemNoticeResponse

suspend fun getSystemNotice(): SystemNoticeResponse = ApiRepository.getSystemNotice()
