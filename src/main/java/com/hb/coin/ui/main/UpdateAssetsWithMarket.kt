/*
 * Prices each wallet coin from the first market with the same coin, using fixed values for USDT
 * and unpriced coins, and computes its total and currency values with BigDecimalUtils string math.
 * The list and the summed total go into the cached UserInfoUtils assets, then two LiveEventBus
 * events announce them.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.AssetWalletResponse
import com.hb.coin.entity.SpotEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.SpotAssetsEntity
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UserInfoUtils

internal fun updateAssetsWithMarket(response: AssetWalletResponse, marketList: List<SpotEntity>) {
    val spotAssets = ArrayList<SpotAssetsEntity>()
    var totalCurrency = 0.0
    val walletIterator = response.data.iterator()
    while (walletIterator.hasNext()) {
        val wallet = walletIterator.next()
        val spotAssetsEntity = SpotAssetsEntity()
        spotAssetsEntity.coin = wallet.coinId
        spotAssetsEntity.logo = wallet.coin.imgUrl
        spotAssetsEntity.balance = wallet.balance.toDouble()
        spotAssetsEntity.frozenBalance = wallet.frozenBalance.toDouble()
        val matches = ArrayList<SpotEntity>()
        val marketIterator = marketList.iterator()
        while (marketIterator.hasNext()) {
            val market = marketIterator.next()
            if (market.coin == wallet.coinId) {
                matches.add(market)
            }
        }
        if (matches.isNotEmpty()) {
            // Only the first match is used, so marketList order decides which quote wins.
            val spotEntity = matches[0]
            spotAssetsEntity.priceScale = spotEntity.priceScale
            spotAssetsEntity.price = spotEntity.usdRate
            spotAssetsEntity.chg = spotEntity.chg
        }
        // USDT is pegged at 1.0 with scale 4, overriding any matched quote.
        if (wallet.coinId == "USDT") {
            spotAssetsEntity.priceScale = 4
            spotAssetsEntity.price = 1.0
            spotAssetsEntity.chg = 1.0
        } else if (spotAssetsEntity.price <= 0.0) {
            spotAssetsEntity.priceScale = 4
            spotAssetsEntity.price = 0.0
            spotAssetsEntity.chg = 1.0
        }
        // Both amounts become 8-decimal strings before adding, e.g. 2.0 and 0.5 total 2.5.
        val total = BigDecimalUtils.add(BigDecimalUtils.doubleToString(wallet.balance.toDouble(), 8),
                BigDecimalUtils.doubleToString(wallet.frozenBalance.toDouble(), 8))
        spotAssetsEntity.total = total.toDouble()
        // Price is formatted at priceScale, which is also passed to mul, so the three currency
        // values share one scale.
        spotAssetsEntity.totalCurrency = BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.price, spotAssetsEntity.priceScale), total,
                spotAssetsEntity.priceScale)
        spotAssetsEntity.balanceCurrency = BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.price, spotAssetsEntity.priceScale), wallet.balance,
                spotAssetsEntity.priceScale)
        spotAssetsEntity.frozenBalanceCurrency = BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.price, spotAssetsEntity.priceScale), wallet.frozenBalance,
                spotAssetsEntity.priceScale)
        // The running sum is re-formatted to 8 decimals on each pass.
        totalCurrency = BigDecimalUtils.add(
                BigDecimalUtils.doubleToString(totalCurrency, 8),
                BigDecimalUtils.mul(spotAssetsEntity.price.toString(), total, spotAssetsEntity.priceScale)).toDouble()
        spotAssets.add(spotAssetsEntity)
    }
    // With no cached assets, both safe-call assignments are skipped and null is written back and
    // posted.
    val assets = UserInfoUtils.assets
    assets?.spotTotal = totalCurrency
    assets?.spotAssets = spotAssets
    UserInfoUtils.assets = assets
    // Storing comes first so subscribers reading UserInfoUtils see the new list.
    LiveEventBus.get(UserAssetsEntity::class.java).post(UserInfoUtils.assets)
    LiveEventBus.get<String>("HOTSCOIN_SPOT_ASSETS").post("")
}
