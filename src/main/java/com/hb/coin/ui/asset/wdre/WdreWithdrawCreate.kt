/*
 * Suspending call that creates a withdrawal by forwarding the address, coin, protocol, three
 * verification codes, memo tag and amount to ApiRepository.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.WithdrawCreateResponse

/**
 * 创建提币
 */
suspend fun wdreWithdrawCreate(
    address: String,
    coinName: String,
    coinprotocol: String,
    emailCode: String,//邮箱验证码
    googleCode: String,//谷歌验证码
    mobileCode: String,//手机验证码
    memoTag: String,
    money: String
): WithdrawCreateResponse {
    // All eight arguments are positional Strings, so a swap in their order would still compile and
    // send the wrong values.
    return ApiRepository.withdrawCreate(
        address,
        coinName,
        coinprotocol,
        emailCode,
        googleCode,
        mobileCode,
        memoTag,
        money
    )
}
