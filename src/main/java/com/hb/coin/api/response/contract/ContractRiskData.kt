/*
 * Groups a symbol with its list of risk entries, both defaulting to empty.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

data class ContractRiskData(
    var symbol: String = "",
    var riskValues: List<ContractRiskEntity> = emptyList()
) : Serializable
