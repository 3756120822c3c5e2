/*
 * Asks the server to skip to the step after the home activity view's current one, then calls
 * getActivityService on code "0" or toasts the server message otherwise.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.module.common.utils.ToastUtils

import kotlinx.coroutines.coroutineScope

internal suspend fun HomeFragment.skipActivityStep() = coroutineScope {
    val repResponse = ApiRepository.skipActivity(mBinding.homeActivity.getStep() + 1)
    if (repResponse.code != "0") {
        ToastUtils.showToast(repResponse.message)
    } else {
        getActivityService()
    }
}
