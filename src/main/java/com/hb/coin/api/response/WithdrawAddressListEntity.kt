/*
 * Holds the withdrawal addresses under "records", empty rather than null by default.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class WithdrawAddressListEntity(
    var records: List<WithdrawAddressEntity> = emptyList<WithdrawAddressEntity>()
) : Serializable
