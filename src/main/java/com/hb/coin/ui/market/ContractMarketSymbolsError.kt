/*
 * A NetException handler that ignores the failure and does nothing.
 */
package com.hb.coin.ui.market

import com.module.common.http.exception.NetException

private val contractMarketSymbolsError: (NetException) -> kotlin.Unit = {}
