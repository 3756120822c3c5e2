/*
 * Serializable holder of three strings, each empty unless given a value.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class ZoloInitEntity(
    val clientCfg: String = "",
    val resultMessage: String = "",
    val transactionId: String = ""
) : Serializable
