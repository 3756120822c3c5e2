package com.hb.coin.ui.main

import com.hb.coin.api.response.AssetWalletResponse
import com.hb.coin.entity.SpotEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.SpotAssetsEntity
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UserInfoUtils

/**
 * Builds one SpotAssetsEntity per wallet and sums their quote values into the spot total.
 */
internal fun updateAssetsWithMarket(response: AssetWalletResponse, marketList: List<SpotEntity>) {
    val spotAssets = ArrayList<SpotAssetsEntity>()
    var totalCurrency = 0.0
    val walletIterator = response.data.iterator()
    while (walletIterator.hasNext()) {
        val wallet = walletIterator.next()
        val spotAssetsEntity = SpotAssetsEntity()
        spotAssetsEntity.setCoin(wallet.coinId)
        spotAssetsEntity.setLogo(wallet.coin.imgUrl)
        spotAssetsEntity.setBalance(wallet.balance.toDouble())
        spotAssetsEntity.setFrozenBalance(wallet.frozenBalance.toDouble())
        val matches = ArrayList<SpotEntity>()
        val marketIterator = marketList.iterator()
        while (marketIterator.hasNext()) {
            val market = marketIterator.next()
            if (market.getCoin() == wallet.coinId) {
                matches.add(market)
            }
        }
        // When several markets share a coin, only the first in list order sets the price.
        if (matches.isNotEmpty()) {
            val spotEntity = matches[0]
            spotAssetsEntity.setPriceScale(spotEntity.getPriceScale())
            spotAssetsEntity.setPrice(spotEntity.getUsdRate())
            spotAssetsEntity.setChg(spotEntity.getChg())
        }
        // USDT is fixed at price 1.0 with scale 4, whatever the market data says.
        if (wallet.coinId == "USDT") {
            spotAssetsEntity.setPriceScale(4)
            spotAssetsEntity.setPrice(1.0)
            spotAssetsEntity.setChg(1.0)
        } else if (spotAssetsEntity.getPrice() <= 0.0) {
            spotAssetsEntity.setPriceScale(4)
            spotAssetsEntity.setPrice(0.0)
            spotAssetsEntity.setChg(1.0)
        }
        // Available plus frozen at 8 decimals, e.g. 1.5 + 0.5 = 2.00000000.
        val total = BigDecimalUtils.add(BigDecimalUtils.doubleToString(wallet.balance.toDouble(), 8),
                BigDecimalUtils.doubleToString(wallet.frozenBalance.toDouble(), 8))
        spotAssetsEntity.setTotal(total.toDouble())
        // The price is rounded to priceScale first; e.g. price 2.0 times total 2 gives 4.0000.
        spotAssetsEntity.setTotalCurrency(BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.getPrice(), spotAssetsEntity.getPriceScale()), total,
                spotAssetsEntity.getPriceScale()))
        spotAssetsEntity.setBalanceCurrency(BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.getPrice(), spotAssetsEntity.getPriceScale()), wallet.balance,
                spotAssetsEntity.getPriceScale()))
        spotAssetsEntity.setFrozenBalanceCurrency(BigDecimalUtils.mul(BigDecimalUtils.doubleToString(spotAssetsEntity.getPrice(), spotAssetsEntity.getPriceScale()), wallet.frozenBalance,
                spotAssetsEntity.getPriceScale()))
        totalCurrency = BigDecimalUtils.add(
                BigDecimalUtils.doubleToString(totalCurrency, 8),
                BigDecimalUtils.mul(spotAssetsEntity.getPrice().toString(), total, spotAssetsEntity.getPriceScale())).toDouble()
        spotAssets.add(spotAssetsEntity)
    }
    // A null assets object gets no totals, but both events are still posted.
    val assets = UserInfoUtils.assets
    assets?.setSpotTotal(totalCurrency)
    assets?.setSpotAssets(spotAssets)
    UserInfoUtils.assets = assets
    LiveEventBus.get(UserAssetsEntity::class.java).post(UserInfoUtils.assets)
    LiveEventBus.get<String>("HOTSCOIN_SPOT_ASSETS").post("")
}
