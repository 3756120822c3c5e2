/*
 * Stores a contract balance in the cached user assets, then broadcasts the assets and a
 * futures-assets signal.
 */
package com.hb.coin.ui.main

import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.ContractBalanceResponse
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UserInfoUtils

object FutureAssetsSuccess : (ContractBalanceResponse) -> Unit {
    override fun invoke(it: ContractBalanceResponse) {
        val assets: UserAssetsEntity? = UserInfoUtils.assets
        assets?.futureAssets = it.data
        if (it.data != null && assets != null) {
            // futureTotal is amount plus profit through BigDecimalUtils at 2 decimals; for
            // example, 100.5 plus 2.25 gives 102.75.
            assets.futureTotal = BigDecimalUtils.add(it.data!!.amount, it.data!!.profit, 2).toDouble()
        }
        UserInfoUtils.assets = assets
        LiveEventBus.get(UserAssetsEntity::class.java).post(UserInfoUtils.assets)
        // Sent after the assets post; the empty string payload carries no data.
        LiveEventBus.get<String>("HOTSCOIN_FUTURES_ASSETS").post("")
    }
}
