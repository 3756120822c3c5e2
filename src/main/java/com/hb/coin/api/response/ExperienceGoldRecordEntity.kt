/*
 * Holds one coupon record: amounts, status, validity times and a selection flag.
 */
package com.hb.coin.api.response

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor also exists.
 */
data class ExperienceGoldRecordEntity(
    var couponName: String = "",
    var remainCouponAmount: Double = 0.0,
    var couponAmount: Double = 0.0,
    var couponNo: String = "",
    var couponStatus: Int = 0,
    var tickerType: Int = 0,
    var useFlag: Boolean = true,
    var validityEndTime: Long = 0,
    var validityStartTime: Long = 0,
    var isSelect: Boolean = false
)  : Serializable
