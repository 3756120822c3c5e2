package com.hb.coin.api.response

import java.io.Serializable

/**
 * The withdrawal just created.
 */
class WithdrawCreateEntity : Serializable {
    var id: Int = 0
}
