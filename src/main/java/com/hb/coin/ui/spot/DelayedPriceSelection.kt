package com.hb.coin.ui.spot

import com.hb.coin.common.getPrice2
import com.hb.coin.common.setTextSelection
import com.module.common.extension.getTextToString
import kotlinx.coroutines.delay

/**
 * Fills an empty price field with the last traded price after a short delay.
 */
suspend fun SpotFragment.delayedPriceSelection() {
    // Waits 800 ms and fills the field only if it is still empty.
    delay(800)
    if (mBinding.etPrice.getTextToString().isEmpty()) {
        mBinding.etPrice.setTextSelection(getPrice2(mBinding.tvLastPrice.getTextToString()))
    }
}
