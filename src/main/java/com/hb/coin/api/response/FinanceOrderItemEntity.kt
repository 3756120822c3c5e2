/*
 * Holds one finance order in a mutable data class where every property has a default, so an
 * instance can be built with no arguments and filled in field by field.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * Implements java.io.Serializable so that instances can go through Java object serialization.
 * symbolIcon, uid, usdtValue and term are the only nullable properties.
 */
data class FinanceOrderItemEntity(
    var apy: Double = 0.0,
    var count: Double = 0.0,
    var dateCreated: Double = 0.0,
    var dateExpired: Double = 0.0,
    var dateInterest: Double = 0.0,
    var dateInterestNext: Double = 0.0,
    var dateInterested: Double = 0.0,
    var dateRedeem: Double = 0.0,
    var dateUpdated: Double = 0.0,
    var id: Int = 0,
    var incomeTotal: String = "",
    //累计收益
    var incomeYesterday: String = "",
    //昨日收益
    var isAuto: Boolean = false,
    var isExpire: Boolean = false,
    var isNotify: Boolean = false,
    var memberId: Int = 0,
    var orderNo: String = "",
    var platformOrderId: Int = 0,
    var productId: Int = 0,
    var profit: Double = 0.0,
    var profitYesterday: Double = 0.0,
    var status: Int = 0,
    var symbol: String = "",
    var symbolIcon: String? = "",
    var uid: Int? = 0,
    var usdtValue: String? = "",
    var term: Int? = 0
) : Serializable
