/*
 * Success callback that writes the finance response into the cached user assets and broadcasts
 * them to UserAssetsEntity subscribers.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.AssetFinanceResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.utils.UserInfoUtils

object FinanceAssetsSuccess : (AssetFinanceResponse) -> Unit {
    override fun invoke(it: AssetFinanceResponse) {
        val assets: UserAssetsEntity? = UserInfoUtils.assets
        assets?.financeAssets = it.data
        if (assets != null) {
            assets.financeTotal = it.data.walletTotal.toDouble()
        }
        // With no cached assets, this stores null and posts null.
        UserInfoUtils.assets = assets
        LiveEventBus.get(UserAssetsEntity::class.java).post(UserInfoUtils.assets)
    }
}
