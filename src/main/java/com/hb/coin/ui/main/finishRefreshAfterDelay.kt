/*
 * Suspends for one second, then ends the layout's refresh state.
 */
package com.hb.coin.ui.main

import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlinx.coroutines.delay

internal suspend fun finishRefreshAfterDelay(layout: RefreshLayout) {
    delay(1000)
    layout.finishRefresh()
}
