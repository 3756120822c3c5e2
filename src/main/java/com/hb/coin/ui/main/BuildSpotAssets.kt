/*
 * Values each wallet coin at the usdRate of the first market entry with the same coin, sums those
 * values into the user's spot total and broadcasts the updated assets plus a plain refresh event.
 * USDT is fixed at price 1, and coins without a positive price count as 0.
 */
package com.hb.coin.ui.main

import com.hb.coin.api.response.AssetWalletResponse
import com.hb.coin.entity.SpotEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.SpotAssetsEntity
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UserInfoUtils

/**
 * 把资产钱包列表折算成 [SpotAssetsEntity]，并更新现货总资产：
 * - priceScale/usdRate/chg 取自 [marketList] 中同币种的行情
 * - total = balance + frozenBalance
 *
 * @param response 资产响应。
 * @param marketList 当前行情列表，用于补全 priceScale/usdRate/chg。
 */
suspend fun buildSpotAssets(response: AssetWalletResponse, marketList: List<SpotEntity>) {
    val assetList = ArrayList<SpotAssetsEntity>()
    var spotUSA = 0.0

    for (it in response.data) {
        val spotAssetsEntity = SpotAssetsEntity()
        spotAssetsEntity.coin = it.coinId
        spotAssetsEntity.price = 0.0
        spotAssetsEntity.balance = it.balance.toDouble()
        spotAssetsEntity.frozenBalance = it.frozenBalance.toDouble()

        // With no matching market entry the price stays 0.0, which sends the coin into the
        // fallback below.
        val spotList = marketList.filter { market ->
            market.coin == it.coinId
        }
        if (spotList.isNotEmpty()) {
            val spotEntity = spotList[0]
            spotAssetsEntity.priceScale = spotEntity.priceScale
            spotAssetsEntity.price = spotEntity.usdRate
            spotAssetsEntity.chg = spotEntity.chg
        }

        // USDT overrides any market match. Any other coin priced at or below zero gets scale 4 and
        // price 0.0, so it adds nothing to the totals.
        if (it.coinId == "USDT") {
            spotAssetsEntity.priceScale = 4
            spotAssetsEntity.price = 1.0
            spotAssetsEntity.chg = 1.0
        } else if (spotAssetsEntity.price <= 0.0) {
            spotAssetsEntity.priceScale = 4
            spotAssetsEntity.price = 0.0
            spotAssetsEntity.chg = 1.0
        }

        // Both amounts become 8-decimal strings before BigDecimalUtils.add, so total is balance
        // plus frozen balance.
        val total = BigDecimalUtils.add(BigDecimalUtils.doubleToString(spotAssetsEntity.balance, 8), BigDecimalUtils.doubleToString(spotAssetsEntity.frozenBalance, 8))
        spotAssetsEntity.total = total.toDouble()
        // Each currency value is the price, formatted to priceScale, times the amount at that
        // scale. For example, price 2.0 and total 1.75 give 3.5.
        spotAssetsEntity.totalCurrency = BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.price, spotAssetsEntity.priceScale), total,spotAssetsEntity.priceScale)
        spotAssetsEntity.balanceCurrency = BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.price, spotAssetsEntity.priceScale), it.balance,spotAssetsEntity.priceScale)
        spotAssetsEntity.frozenBalanceCurrency = BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.price, spotAssetsEntity.priceScale), it.frozenBalance,spotAssetsEntity.priceScale)
        spotUSA = BigDecimalUtils.add(
            BigDecimalUtils.doubleToString(spotUSA, 8),
            BigDecimalUtils.mul(
                BigDecimalUtils.doubleToString(spotAssetsEntity.price, spotAssetsEntity.priceScale),
                total,spotAssetsEntity.priceScale)
        ).toDouble()

        assetList.add(spotAssetsEntity)
    }

    // If no assets object is stored, the total is lost, but both events are still posted.
    val assets = UserInfoUtils.assets
    assets?.spotTotal = spotUSA
    UserInfoUtils.assets = assets
    LiveEventBus.get(UserAssetsEntity::class.java).post(UserInfoUtils.assets)
    LiveEventBus.get<String>("HOTSCOIN_SPOT_ASSETS").post("")
}
