/*
 * Function object that builds a fresh ServiceAdapter on each invocation.
 */
package com.hb.coin.ui.main

import com.hb.coin.ui.main.adapter.ServiceAdapter

internal object ServiceAdapterProvider : () -> ServiceAdapter {
    override fun invoke() = ServiceAdapter()
}
