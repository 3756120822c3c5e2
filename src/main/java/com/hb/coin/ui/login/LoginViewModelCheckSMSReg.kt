/*
 * Wraps ApiRepository.checkSMSReg(code, phone) in a suspend block, so the check waits until a
 * coroutine scope runs the block.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CheckRegResponse
import kotlinx.coroutines.CoroutineScope

fun checkSMSReg(code: String, phone: String): suspend CoroutineScope.() -> CheckRegResponse = { ApiRepository.checkSMSReg(code, phone) }
