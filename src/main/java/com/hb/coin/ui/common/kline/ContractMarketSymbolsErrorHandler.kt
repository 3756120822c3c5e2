/*
 * A callable NetException handler for contract symbol requests; calling it has no effect.
 */
package com.hb.coin.ui.common.kline

import com.module.common.http.exception.NetException

/**
 * 合约市场交易对error
 */
internal object ContractMarketSymbolsErrorHandler : (NetException) -> Unit {
    override fun invoke(it: NetException) {
    }
}
