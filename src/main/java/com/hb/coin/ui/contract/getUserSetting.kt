/*
 * Returns ApiRepository.getUserSetting's response without storing it, unlike
 * UserSettingSuccessHandler.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.UserSettingResponse

suspend fun getUserSetting(): UserSettingResponse = ApiRepository.getUserSetting()
