/*
 * Drives a spot trading screen by having each public method start one request through
 * ApiRepository, or one lookup in App.instance.spotDao, and post the result to its own
 * SingleLiveEvent for the screen to observe. Network calls go through launchOnlyResult or
 * launchOnlyResult2 with a success callback, sometimes an error callback, and a reTry lambda that
 * calls the same method again with the same arguments. getAsset chains into getSpotWeituo from
 * both its success and its error path, so asset and open-order data arrive together. orderData is
 * shared: order posts true or false to it, and getMyCoupon's error path also posts false.
 */
package com.hb.coin.ui.spot

import androidx.lifecycle.viewModelScope
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ActivityConfigEntity
import com.hb.coin.api.response.ActivityStateEntity
import com.hb.coin.api.response.AssetWalletEntity
import com.hb.coin.api.response.ExperienceGoldRecordEntity
import com.hb.coin.api.response.SpotDetailEntity
import com.hb.coin.api.response.SpotOrderHistoryEntity
import com.hb.coin.api.response.SpotOrderHistoryResponse
import com.hb.coin.api.response.SpotPanEntity
import com.hb.coin.api.response.SpotWeituoResponse
import com.hb.coin.api.response.SystemNoticeEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.getMinScale
import com.hb.coin.common.wipeZeros
import com.hb.coin.entity.SpotAssetEntity
import com.hb.coin.entity.SpotEntity
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.LogMyUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import kotlinx.coroutines.launch

class SpotViewModel : CommonViewModel() {

    //币币
    val spotDetailData = SingleLiveEvent<SpotDetailEntity>()
    val spotEntityLiveData = SingleLiveEvent<SpotEntity>()
    val spotPanData = SingleLiveEvent<SpotPanEntity>()
    val assetData = SingleLiveEvent<List<SpotAssetEntity>>()
    val orderData = SingleLiveEvent<Boolean>()
    val weituoData = SingleLiveEvent<SpotWeituoResponse>()
    val cancelOrderData = SingleLiveEvent<Boolean>()
    val experienceGoldData = SingleLiveEvent<List<ExperienceGoldRecordEntity>>()
    val klineMinData = SingleLiveEvent<Array<Array<String>>>()
    val systemNoticeData = SingleLiveEvent<List<SystemNoticeEntity>>()

    fun getSpotCoin(symbol: String) {
        launchOnlyResult2({ ApiRepository.getSpotCoin(symbol) }, {
                    spotDetailData.value = it
                }, reTry = {
                    getSpotCoin(symbol)
                })
    }

    fun getSpotEntityDb(symbol: String) {
        viewModelScope.launch {
            // If spotDao is null or no row matches the symbol, observers receive null.
            spotEntityLiveData.value = App.instance.spotDao?.findBySymbol(symbol)
        }
    }

    fun getSpotPan(symbol: String) {
        launchOnlyResult2({ ApiRepository.getSpotPan(symbol) }, {
                    spotPanData.value = it
                }, reTry = {
                    getSpotPan(symbol)
                })
    }

    /**
     * Splits the wallet list into a current-pair group (the traded coin, then USDT) and an
     * other-assets group. The traded coin and other coins are kept only when the balance or the
     * frozen balance exceeds the step from getMinScale(quantityScale). For example, with a step of
     * 0.01, a balance of 0.005 and a frozen balance of 0 is dropped. USDT is kept at any balance.
     * Coin ids are compared ignoring case, so "usdt" also matches the USDT branch.
     */
    fun getAsset(coin: String, coinSymbol: String) {
        launchOnlyResult({ ApiRepository.getAsset() }, {
            // The grouping runs in a new coroutine, and getCoinPrice reads spotDao from inside it
            // for each coin that is kept.
            viewModelScope.launch {
                val assetEntity = SpotAssetEntity()
                assetEntity.name = UIUtils.getString(R.string.currenSpotAssets)
                val assetOther = SpotAssetEntity()
                assetOther.name = UIUtils.getString(R.string.otherSpotAssets)
                var otherItem: AssetWalletEntity? = null
                var currenItem: AssetWalletEntity? = null
                it.data.forEach { assetWallet ->
                    val quantityScale = getMinScale(assetWallet.coin.quantityScale).toDouble()
                    if (assetWallet.coinId.equals(coin, true)) {
                        // balanceCoin is set for the traded coin even when its amount is below the
                        // step and it is left out of the list.
                        assetEntity.balanceCoin = wipeZeros(assetWallet.balance)
                        if (assetWallet.balance.toDouble() > quantityScale
                                || assetWallet.frozenBalance.toDouble() > quantityScale) {
                            LogMyUtils.i("资产返回 当前币种", "${assetWallet.coinId}   ${assetWallet.balance}    ${assetEntity.balanceCoin}" +
                                    "  ${assetWallet.frozenBalance}   ${assetWallet.coin.quantityScale}   ${assetWallet.price}")
                            // The traded coin is priced by the full coinSymbol pair, while other
                            // coins use "<coinId>/USDT". A missing row falls back to "1".
                            assetWallet.price = getCoinPrice(coinSymbol)
                            otherItem = assetWallet
                        }
                    } else if (assetWallet.coinId.equals("USDT", true)) {
                        assetEntity.balanceUsdt = assetWallet.balance
                        assetWallet.price = "1"
                        currenItem = assetWallet
                    } else {
                        if (assetWallet.balance.toDouble() > quantityScale
                                || assetWallet.frozenBalance.toDouble() > quantityScale) {
                            // 当前币兑换到usdt的价格
                            assetWallet.price =getCoinPrice("${assetWallet.coinId}/USDT")
                            LogMyUtils.i("资产返回", "${assetWallet.coinId}   $coin   $coinSymbol   ${assetWallet.balance}    ${assetWallet.frozenBalance}   ${assetWallet.coin.quantityScale}   ${assetWallet.price}")
                            assetOther.list.add(assetWallet)
                        }
                    }
                }
                val list = ArrayList<SpotAssetEntity>()
                // The current group is left out when neither the traded coin nor USDT was kept.
                // The other group is always posted, even when empty.
                if (otherItem != null) assetEntity.list.add(otherItem!!)
                if (currenItem != null) assetEntity.list.add(currenItem!!)
                if (assetEntity.list.size > 0) list.add(assetEntity)
                list.add(assetOther)
                assetData.value = list
                // Open orders are refreshed after assets. The error callback below does the same,
                // so the list still loads when the asset request fails.
                getSpotWeituo()
            }
        }, { getSpotWeituo() }, reTry = {
            getAsset(coin, coinSymbol)
        })
    }

    /**
     * 根据币种获取对不usdt价格
     */
    private fun getCoinPrice(symbol:String):String{
        // Returns the stored usdRate as text, or "1" when spotDao, the row or usdRate is null.
        return App.instance.spotDao?.findBySymbol(symbol)?.usdRate?.toString() ?: "1"
    }

    fun order(
        symbol: String,
        price: String,
        amount: String,
        type: String,
        direction: String,
        clOrdId: String
    ) {
        // On success orderData becomes true. On error it becomes false and the error message is
        // shown as a toast.
        launchOnlyResult({
            ApiRepository.orderSpot(symbol, price, amount, type, direction, clOrdId)
        }, {
            orderData.value = true
        }, {
            orderData.value = false
            ToastUtils.showToast(it.message)
        }, reTry = {
            order(symbol, price, amount, type, direction, clOrdId)
        })
    }

    fun getSpotWeituo() {
        launchOnlyResult({
            ApiRepository.getSpotWeituo()
        }, {
            weituoData.value = it
        }, reTry = {
            getSpotWeituo()
        })
    }

    fun spotCancelOrder(orderId: String) {
        launchOnlyResult({
            ApiRepository.spotCancelOrder(orderId)
        }, {
            cancelOrderData.value = true
        }, reTry = {
            spotCancelOrder(orderId)
        })
    }

    fun getMyCoupon() {
        launchOnlyResult({

            ApiRepository.getMyCoupon()
        }, {
            experienceGoldData.value = it.data.records
        }, {
            // A coupon failure posts false to orderData, the same event order uses, so an observer
            // of orderData also reacts to it.
            orderData.value = false
        }, reTry = {
            getMyCoupon()
        })
    }

    fun getSpotKlineHistory(symbol: String, from: String, to: String, resolution: String) {
        launchOnlyResult2({ ApiRepository.getSpotKlineHistory(symbol, from, to, resolution) }, {
                    klineMinData.value = it
                }, error = { klineMinData.call() }, reTry = {
                    getSpotKlineHistory(symbol, from, to, resolution)
                })
    }

    fun getSystemNotice() {
        launchOnlyResult({
            ApiRepository.getSystemNotice()
        }, {
            systemNoticeData.value = it.data
        }, reTry = {
            getSystemNotice()
        })
    }


    /**
     * 获取是否有活动
     */
    var activityState = SingleLiveEvent<ActivityStateEntity>()
    fun getActivityState_2() {
        launchOnlyResult2({
            ApiRepository.getActivityState()
        }, {
            // Only code "0" counts as success. Any other code posts null, so observers clear the
            // activity state.
            if (it.code == "0"){
                activityState.value = it.data
            }else{
                activityState.value = null
            }
        }, reTry = {
            getActivityState_2()
        })
    }

    var activityConfig = SingleLiveEvent<ActivityConfigEntity>()
    fun getActivityConfig_2() {
        launchOnlyResult2({
            ApiRepository.getActivityConfig()
        }, {
            // Unlike getActivityState_2, a code other than "0" posts nothing, so observers keep
            // the last config they received.
            if (it.code == "0"){
                activityConfig.value = it.data
            }
        }, reTry = {
            getActivityConfig_2()
        })
    }


    var weituoHistoryData = SingleLiveEvent<SpotOrderHistoryResponse>()

    fun getSpotWeituoHistory(pageNo:Int,pageSize:Int,startTime:Long,endTime:Long,orderBy:Int,hideCancel:Int){
        // Paging, time range, ordering and the hideCancel flag are forwarded unchanged and reused
        // as they are by reTry.
        launchOnlyResult2({ ApiRepository.getSpotWeituoHistory(pageNo,pageSize,startTime,endTime,orderBy,hideCancel) }, {
            weituoHistoryData.value = it
        }, reTry = {
            getSpotWeituoHistory(pageNo,pageSize,startTime,endTime,orderBy,hideCancel)
        })
    }
    var weituoHistoryDetailData = SingleLiveEvent<SpotOrderHistoryEntity>()

    /**
     *  获取订单详情
     */
    fun getSpotOrder(orderId: String){
        // The detail is posted to weituoHistoryDetailData, which is separate from the paged
        // history in weituoHistoryData.
        launchOnlyResult2({ ApiRepository.getSpotOrder( orderId) }, {
            weituoHistoryDetailData.value = it
        }, reTry = {
            getSpotOrder(orderId)
        })
    }
}
