/*
 * Loads spot asset pages, a single coin's asset, hot coins, received-money records, spot detail,
 * user settings and a coin list through ApiRepository, and transfers funds internally, publishing
 * each outcome into its own SingleLiveEvent for the screen to observe. Every call is routed
 * through launchOnlyResult or launchOnlyResult2 with RequestDisplay.NULL. Each passes a request
 * block, a success block, a failure block, an empty block and a block that calls the same method
 * again with the same arguments. The transfer steps sendCode, insideTransferCheck and
 * insideTransfer are separate calls, and this class does not enforce any order between them.
 */
package com.hb.coin.ui.fcf

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.api.response.CoininfoListEntity
import com.hb.coin.api.response.SpotDetailEntity
import com.hb.coin.api.response.TransferRecordEntity
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.common.CommonViewModel
import com.module.common.data.entity.UserSettingEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.ToastUtils
import com.module.common.utils.UserInfoUtils

class FcfViewModel : CommonViewModel() {
    /**
     * Receives only the records of the fetched page, so a null data or null records is emitted as
     * null, not as an empty list.
     */
    val assetData = SingleLiveEvent<List<AssetWalletListEntity>?>()

    val coinData = SingleLiveEvent<AssetWalletListEntity>()

    /**
     * Emits the pos given to sendCode, not anything from the response.
     */
    val sendCodeData = SingleLiveEvent<Int>()
    val transferData = SingleLiveEvent<Boolean>()

    val transferCheckData = SingleLiveEvent<Boolean>()

    val recordData = SingleLiveEvent<List<TransferRecordEntity>?>()
    val hotData = SingleLiveEvent<List<CoininfoListEntity>?>()
    val spotDetailData = SingleLiveEvent<SpotDetailEntity>()

    var userSetting = SingleLiveEvent<UserSettingEntity?>()

    val coinListData = SingleLiveEvent<List<UcCoinListEntity>?>()
    fun getAssets(pageNo: Int, pageSize: Int) {
        launchOnlyResult({
            ApiRepository.spotAssetsByPage(pageNo, pageSize)
        }, {
            // Emits even when data is null, unlike getQrcodeReceivedMoney.
            assetData.value = it.data?.records
        }, {
            it.printStackTrace()
        }, {}, {
            // The fifth block re-issues the identical request with the same page arguments.
            getAssets(pageNo, pageSize)
        },RequestDisplay.NULL)
    }


    fun getAssetCoin(coin: String) {
        launchOnlyResult({
            ApiRepository.spotAssetCoin(coin)
        }, {
            coinData.value = it.data
        }, {
            it.printStackTrace()
        }, {}, {
            getAssetCoin(coin)
        },RequestDisplay.NULL)
    }

    fun getFcfHotCoin() {
        launchOnlyResult({
            ApiRepository.getFcfHotCoin()
        }, {
            hotData.value = it.data
        }, {
            it.printStackTrace()
        }, {}, {
            getFcfHotCoin()
        },RequestDisplay.NULL)
    }


    fun sendCode(type: Int,pos:Int) {
        launchOnlyResult({
            // The second argument is fixed at true for every call made here.
            ApiRepository.sendCode(type, true)
        }, {
            sendCodeData.value = pos
        }, {
            // Failure shows the error message as a toast before printing the stack trace.
            ToastUtils.showToast(it.message)
            it.printStackTrace()
        }, {}, {
            sendCode(type,pos)
        },RequestDisplay.NULL)
    }


    fun insideTransferCheck(
        qrTransfer: Boolean,
        uid: String,
        amount: String,
        coinName: String
    ) {
        launchOnlyResult({
            ApiRepository.insideTransferCheck(qrTransfer, uid, amount, coinName)
        }, {
            // Emits true only, because the check's response body is not read.
            transferCheckData.value = true
        }, {
            // Toasts only when the error carries a message.
            it.message?.let { it1 -> ToastUtils.showToast(it1) }
            it.printStackTrace()
        }, {}, {
            insideTransferCheck(qrTransfer, uid, amount, coinName)
        },RequestDisplay.NULL)
    }

    fun insideTransfer(
        qrTransfer: Boolean,
        uid: String,
        amount: String,
        coinName: String,
        remark: String,
        mobileCode: String,
        emailCode: String,
        googleCode: String
    ) {
        launchOnlyResult({
            ApiRepository.insideTransfer(qrTransfer, uid, amount, coinName, remark, mobileCode, emailCode, googleCode)
        }, {
            // insideTransfer emits only true, because the response body is never read.
            transferData.value = true
        }, {
            ToastUtils.showToast(it.message)
            it.printStackTrace()
        }, {}, {
            insideTransfer(qrTransfer, uid, amount, coinName, remark, mobileCode, emailCode, googleCode)
        },RequestDisplay.NULL)
    }

    fun getQrcodeReceivedMoney(pageNo: Int, pageSize: Int) {
        launchOnlyResult({
            ApiRepository.getQrcodeReceivedMoney(pageNo, pageSize)
        }, {
            // When data is null nothing is emitted, so observers keep their previous list.
            it.data?.let { it1 -> recordData.value = it1.records }
        }, {
            ToastUtils.showToast(it.message)
            it.printStackTrace()
        }, {}, {
            getQrcodeReceivedMoney(pageNo, pageSize)
        },RequestDisplay.NULL)
    }


    fun getSpotCoin(symbol: String) {
        // launchOnlyResult2 hands the success block the entity itself, which is assigned without
        // unwrapping data, and any failure is ignored.
        launchOnlyResult2({
            ApiRepository.getSpotCoin(symbol)
        }, {
            spotDetailData.value = it
        }, {}, {}, {
            getSpotCoin(symbol)
        },RequestDisplay.NULL)
    }
    fun getUserSetting() {
        launchOnlyResult({
            ApiRepository.getUserSetting()
        }, {
            // Stores the setting globally before emitting, so readers of UserInfoUtils see the
            // same value as observers.
            UserInfoUtils.userSetting = it.data
            userSetting.value = it.data
        },{},{},{
            getUserSetting()
        },RequestDisplay.NULL)
    }

    fun getUcCoinList() {
        launchOnlyResult({
            ApiRepository.getUcCoinList()
        }, {
           // Failures are silent here, because the failure block is empty.
           coinListData.value = it.data
        },{},{},{
            getUcCoinList()
        },RequestDisplay.NULL)
    }
}
