/*
 * Function object that stores a UserSettingResponse's data in UserInfoUtils.userSetting, replacing
 * whatever value was there before.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.UserSettingResponse
import com.module.common.utils.UserInfoUtils

object MainViewModelGetUserSetting2 : Function1<UserSettingResponse, Unit>{
    override fun invoke(it: UserSettingResponse) {
         UserInfoUtils.userSetting = it.data
    }
}
