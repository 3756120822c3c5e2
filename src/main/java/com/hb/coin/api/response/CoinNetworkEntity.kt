/*
 * Describes one deposit and withdrawal network option for a coin, every field defaulted so it can
 * be built without arguments.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * Data-class equality covers isSelect too, so entries differing only in selection are unequal.
 */
data class CoinNetworkEntity(
    var protocol: String = "",
    var protocolName: String = "",
    var ext: String = "",
    var withdrawFee: String = "",
    var withdrawFeeRate: String = "",
    var minDepositAmount: String = "",
    var minWithdrawAmount: String = "",
    var maxWithdrawAmount: String = "",
    var arrivalTime: String = "",
    var confirms: String = "",
    var canDeposit: Boolean = true,
    var canWithdraw: Boolean = true,
    var memoAddress: String = "",
    var contractBrowser: String = "",
    var isSelect: Boolean = false
    ) : Serializable
