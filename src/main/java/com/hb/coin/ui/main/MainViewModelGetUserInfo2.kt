/*
 * Function object that stores a UserInfoResponse's data in UserInfoUtils.userInfo, replacing
 * whatever value was there before.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.UserInfoResponse
import com.module.common.utils.UserInfoUtils

object MainViewModelGetUserInfo2 : Function1<UserInfoResponse, Unit>{
    override fun invoke(it: UserInfoResponse) {
        //保存用户信息
        UserInfoUtils.userInfo = it.data
    }
}
