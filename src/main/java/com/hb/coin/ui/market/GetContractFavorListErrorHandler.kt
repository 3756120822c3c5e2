/*
 * Error handler for the favorites fetch; its body does nothing with the NetException.
 */
package com.hb.coin.ui.market

import com.module.common.http.exception.NetException

val getContractFavorListErrorHandler = { exception: NetException ->

}
