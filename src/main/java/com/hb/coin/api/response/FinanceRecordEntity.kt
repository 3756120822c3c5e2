/*
 * Wraps a list of FinanceItemEntity records, which is empty by default.
 */
package com.hb.coin.api.response

data class FinanceRecordEntity(
    var records: List<FinanceItemEntity> = mutableListOf()
)
