/*
 * Groups transfer record entries into one serializable list, empty by default.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class TransferRecord(
    var records: List<TransferRecordEntity> = emptyList()
) : Serializable
