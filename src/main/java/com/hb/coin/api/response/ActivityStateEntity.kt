/*
 * Carries the user's activity state, with zero, false or empty-string defaults for any field left
 * unset.
 */
package com.hb.coin.api.response

data class ActivityStateEntity(
    //0不跳过，1是跳过
    var skipTip: Int = 0,
    //活动结束时间
    var expireTime: Long = 0L,
    //现货是否已经领取
    var spotBonus: Boolean = false,
    //币币是否已经领取
    var swapBonus: Boolean = false,
    //现货是否达标
    var spotProgress: String = "",
    //币币是否达标
    var swapProgress: String = ""
): java.io.Serializable
