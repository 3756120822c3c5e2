/*
 * A NetException callback whose empty body leaves all state unchanged.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

object FutureAssetsFailure : (NetException) -> Unit {
    override fun invoke(it: NetException) {
    }
}
