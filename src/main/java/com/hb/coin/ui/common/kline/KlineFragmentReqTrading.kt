/*
 * After suspending three seconds, reloads the fragment's tradingFragment when one is set.
 */
package com.hb.coin.ui.common.kline

import kotlinx.coroutines.delay

private suspend fun KlineFragment.reqTradingAfterDelay(){
    delay(3000)
    tradingFragment?.reqData()
}
