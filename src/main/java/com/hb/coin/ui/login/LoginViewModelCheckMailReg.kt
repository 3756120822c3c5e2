/*
 * Wraps ApiRepository.checkMailReg(code, mail) in a suspend block, so the check waits until a
 * coroutine scope runs the block.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CheckRegResponse
import kotlinx.coroutines.CoroutineScope

fun checkMailReg(code: String, mail: String): suspend CoroutineScope.() -> CheckRegResponse = { ApiRepository.checkMailReg(code, mail) }
