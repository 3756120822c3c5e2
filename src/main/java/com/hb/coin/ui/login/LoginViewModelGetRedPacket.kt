/*
 * Returns a suspend block that, when a coroutine scope runs it, passes luckyMoneyKey and secret to
 * ApiRepository.getRedPacket.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.RedPacketResponse
import kotlinx.coroutines.CoroutineScope

fun getRedPacket(luckyMoneyKey: String, secret: String): suspend CoroutineScope.() -> RedPacketResponse =
    { ApiRepository.getRedPacket(luckyMoneyKey, secret) }
