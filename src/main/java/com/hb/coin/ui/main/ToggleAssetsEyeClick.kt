/*
 * Click handler that flips the global show-assets flag and broadcasts the new value on the
 * HOTSCOIN_ASSETS_EYE event bus channel.
 */
package com.hb.coin.ui.main

import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.utils.AppConfigUtils

internal object ToggleAssetsEyeClick : (View) -> Unit {
    override fun invoke(view: View) {
        AppConfigUtils.showAssets = !AppConfigUtils.showAssets
        LiveEventBus.get<Boolean>("HOTSCOIN_ASSETS_EYE").post(AppConfigUtils.showAssets)
    }
}
