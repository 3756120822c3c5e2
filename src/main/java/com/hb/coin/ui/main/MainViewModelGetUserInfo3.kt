/*
 * Function object taking a NetException; it reads the message without storing it.
 */
package com.hb.coin.ui.main

import com.module.common.http.exception.NetException

object MainViewModelGetUserInfo3 : Function1<NetException, Unit>{
    override fun invoke(it: NetException) {
        it.message
    }
}
