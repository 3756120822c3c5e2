/*
 * Stores the response's data in UserInfoUtils.userSetting, overwriting any setting held there
 * before.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.response.UserSettingResponse
import com.module.common.utils.UserInfoUtils

object UserSettingSuccessHandler : (UserSettingResponse) -> Unit {
    override fun invoke(it: UserSettingResponse) {
        UserInfoUtils.userSetting = it.data
    }
}
