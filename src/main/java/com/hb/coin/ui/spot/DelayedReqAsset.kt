/*
 * Suspends the calling coroutine for one second without blocking its thread, then calls reqAsset
 * on the fragment.
 */
package com.hb.coin.ui.spot

import kotlinx.coroutines.delay

suspend fun SpotFragment.delayedReqAsset() {
    delay(1000)
    reqAsset()
}
