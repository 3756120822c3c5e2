/*
 * Holds the invitation activity's bonus amounts and qualifying conditions as strings, so any
 * numeric use needs parsing and must handle the empty default.
 */
package com.hb.coin.api.response

data class ActivityConfigEntity(
    //用户注册奖励
    var kycBonus: String = "",
    //最多成功邀请好友数量
    var maxTotalBonus: String = "",
    //充值邀请条件这个是万分比  0.3%=30
    var rechargeBonus: String = "",
    //邀请人数奖励
    var registerBonus: String = "",
    //现货交易邀请条件这个是万分比  0.3%=30
    var spotTradeBonus: String = "",
    //币币交易邀请条件这个是万分比  0.3%=30
    var swapTradeBonus: String = "",
    //现货满足条件余额数
    var spotCondition: String = "",
    //充值满足条件余额数
    var rechargeCondition: String = ""

): java.io.Serializable
