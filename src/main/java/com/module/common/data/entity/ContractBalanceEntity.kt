/*
 * Contract balance record, serializable and postable through LiveEventBus; amounts are kept as
 * strings, and unLosses, point and deduction default to "0".
 */
package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

data class ContractBalanceEntity(
    var coin: String = "",
    var amount: String = "",
    var frozen: String = "",
    var unLosses: String = "0",
    var point: String = "0",
    var deduction: String = "0",
    var profit: String = "",
    var margin: String = ""
) : Serializable, LiveEvent
