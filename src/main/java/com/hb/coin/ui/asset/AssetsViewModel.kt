/*
 * Holds the asset screen's observable state as SingleLiveEvent fields, each filled by one loader
 * method. Most loaders pass an ApiRepository call and a success block to launchOnlyResult or
 * launchOnlyResult2, and the success block writes the response data into the matching field. The
 * two database lookups instead read a DAO from App.instance inside viewModelScope. getFutureAssets
 * and getUserSetting_2 also write into the shared UserInfoUtils state. Every network loader passes
 * RequestDisplay.NULL and a lambda that calls the same method again with the same arguments.
 */
package com.hb.coin.ui.asset

import androidx.lifecycle.viewModelScope
import com.hb.coin.App
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ActivityConfigEntity
import com.hb.coin.api.response.ActivityStateEntity
import com.hb.coin.api.response.AssetWalletInfoData
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.api.response.FinanceItemEntity
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.SpotEntity
import com.module.common.data.entity.ContractBalanceEntity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UserInfoUtils
import kotlinx.coroutines.launch

class AssetsViewModel : CommonViewModel() {

    //理财资产
    val financeList:SingleLiveEvent<List<FinanceItemEntity>?> = SingleLiveEvent()
    //资产详情
    val assetDailyList:SingleLiveEvent<AssetWalletInfoData?> = SingleLiveEvent()

    //资产明细
    val assetData: SingleLiveEvent<List<AssetWalletListEntity>?> = SingleLiveEvent()

    //活动配置
    var activityConfig:SingleLiveEvent<ActivityConfigEntity?> = SingleLiveEvent()

    //活动状态
    var activityState:SingleLiveEvent<ActivityStateEntity?> = SingleLiveEvent()

    val spotLiveData:SingleLiveEvent<SpotEntity?> = SingleLiveEvent()

    val contractLiveData:SingleLiveEvent<ContractEntity?> = SingleLiveEvent()

    val contractBalanceData:SingleLiveEvent<ContractBalanceEntity> = SingleLiveEvent()

    //隐藏user资产
    var userSetting:SingleLiveEvent<UserSettingEntity?> = SingleLiveEvent()

    val coinListData:SingleLiveEvent<List<UcCoinListEntity>> = SingleLiveEvent()

    fun getFinanceAssets(type: Int){
        // Always requests page 1 with a page size of 1000, so only records in that first page
        // reach financeList; type is passed through unchanged.
        launchOnlyResult(
            {ApiRepository.getFinanceAssetsList(1,1000,type)},
            {
                // A response with no data or no records sets financeList to null rather than
                // keeping the previous list.
                financeList.value = it.data?.records
            },
            {

            },
            {},
            {getFinanceAssets(type)},
            RequestDisplay.NULL
        )
    }

    fun getAssetsDaily(day: String){
        launchOnlyResult(
            { ApiRepository.getAssetWalletInfo(day) },
            {
                assetDailyList.value = it.data
            },
            {

            },
            {},
            {
                getAssetsDaily(day)
            },
            RequestDisplay.NULL
        )
    }

    fun getAssets(pageNo: Int,pageSize: Int){
        // Each call replaces assetData with only the requested page's records; nothing here
        // appends pages together.
        launchOnlyResult(
            { ApiRepository.spotAssetsByPage(pageNo,pageSize) },
            { assetData.value = it.data?.records },
            { it.printStackTrace() },
            {},
            { getAssets(pageNo,pageSize) },
            RequestDisplay.NULL
        )
    }

    fun getFutureAssets() {
        launchOnlyResult(
            { ApiRepository.getFutureAssets2() },
            {
                it.data?.let { data ->
                    contractBalanceData.value = data

                    // Reads the cached assets, updates futureAssets and futureTotal, then writes
                    // the object back; if nothing is cached, both updates are skipped and null is
                    // written back.
                    val assets = UserInfoUtils.assets
                    assets?.futureAssets = data
                    // futureTotal is amount plus profit, for example amount 100.50 and profit
                    // -0.25 give 100.25.
                    assets?.futureTotal = BigDecimalUtils.add(
                        data.amount,
                        data.profit,
                        2
                    ).toDouble()
                    UserInfoUtils.assets = assets
                }
            },{},{},{getFutureAssets()},RequestDisplay.NULL
        )
    }

    /**
     *  获取活动配置
     */
    fun getActivityConfig_2(){
        launchOnlyResult2(
            { ApiRepository.getActivityConfig() },
            {
                // Only code "0" counts as success; any other code sets activityConfig to null so
                // observers get an empty event instead of stale config.
                if(it.code == "0"){
                    activityConfig.value  = it.data
                }else{
                    activityConfig.value  = null
                }
            },{},{},{getActivityConfig_2()},RequestDisplay.NULL
        )
    }

    /**
     * 获取活动状态
     */
    fun getActivityState_2(){
        launchOnlyResult2(
            { ApiRepository.getActivityState() },
            {
                // Same rule as the config loader: a code other than "0" sets activityState to
                // null.
                if(it.code == "0"){
                    activityState.value  = it.data
                }else{
                    activityState.value  = null
                }
            },{},{},{getActivityState_2()},RequestDisplay.NULL
        )
    }

    fun getSpotDb(coin:String){
        // If the DAO is null, nothing is posted and observers of spotLiveData receive no event.
        viewModelScope.launch { 
            val spotDao = App.instance.spotDao
            if (spotDao != null) {
                spotLiveData.value = spotDao.findBySymbol(coin)
            }
        }
    }

    fun getContractDb(coin: String) {
        // As with the spot lookup, a null DAO means contractLiveData is never set.
        viewModelScope.launch {
            val contractDao = App.instance.contractDao
            if (contractDao != null) {
                contractLiveData.value = contractDao.findBySymbol(coin)
            }
        }
    }

    /**
     * 获取资产隐藏设置
     */
    fun getUserSetting_2() {
        launchOnlyResult(
            { ApiRepository.getUserSetting() },
            {
                // The shared setting is stored before the event is set, so an observer that reads
                // UserInfoUtils in response sees the new value.
                UserInfoUtils.userSetting = it.data
                userSetting.value = it.data
            },{},{},{getUserSetting_2()},RequestDisplay.NULL
        )
    }

    fun getUcCoinList(){
        launchOnlyResult(
            {ApiRepository.getUcCoinList()},
            {
                coinListData.value = it.data
            }, {},{},{getUcCoinList()},RequestDisplay.NULL
        )
    }
}
