/*
 * Holds a list of symbol strings, which is empty by default.
 */
package com.hb.coin.api.response.contract

import java.io.Serializable

data class ContractFavorEntity(
    var symbols: List<String> = listOf()
) : Serializable
