/*
 * Holds the screen state for a coin deposit and withdrawal flow: looking up coins and deposit
 * addresses, checking and saving withdrawal addresses, sending verification codes and creating
 * withdrawals. Each public method starts one request through the inherited launchOnlyResult and
 * publishes the result on its own SingleLiveEvent field, which the screen observes. The error
 * callback of every method prints the stack trace, and its retry callback calls the same method
 * again with the same arguments. The only state outside the fields is UserInfoUtils.userSetting,
 * which loadUserSetting writes. getAssetCoin also reads a price from the local spot table.
 */
package com.hb.coin.ui.asset.wdre

import com.hb.coin.ui.asset.wdre.wdreReadAddress as requestAddress
import com.hb.coin.ui.asset.wdre.addressAdd as requestAddressAdd
import com.hb.coin.ui.asset.wdre.addressCurrentList as requestAddressCurrentList
import com.hb.coin.ui.asset.wdre.addressDelete as requestAddressDelete
import com.hb.coin.ui.asset.wdre.addressEdit as requestAddressEdit
import com.hb.coin.ui.asset.wdre.addressList as requestAddressList
import com.hb.coin.ui.asset.wdre.wdreGetAssetCoin as requestAssetCoin
import com.hb.coin.ui.asset.wdre.checkAddress as requestCheckAddress
import com.hb.coin.ui.asset.wdre.checkAddressNew as requestCheckAddressNew
import com.hb.coin.ui.asset.wdre.wdreGetRechargeHotList as requestRechargeHotList
import com.hb.coin.ui.asset.wdre.wdreSendCode as requestSendCode
import com.hb.coin.ui.asset.wdre.wdreGetUcCoinInfo as requestUcCoinInfo
import com.hb.coin.ui.asset.wdre.wdreGetUcCoinList as requestUcCoinList
import com.hb.coin.ui.asset.wdre.wdreGetUserSetting as requestUserSetting
import com.hb.coin.ui.asset.wdre.wdreWithdrawCreate as requestWithdrawCreate
import androidx.lifecycle.viewModelScope
import com.hb.coin.App
import com.hb.coin.api.response.AddressReadEntity
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.api.response.UcCoinInfoEntity
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.api.response.WithdrawAddressEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.entity.SpotEntity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.UserInfoUtils
import kotlinx.coroutines.launch

/**
 * Fields are filled only by the method of matching name, so an observer only receives a value
 * after that method has been called.
 */
class WdreViewModel : CommonViewModel() {
    val coinInfoData = SingleLiveEvent<UcCoinInfoEntity>()
    val coinListData = SingleLiveEvent<List<UcCoinListEntity>>()

    val addressReadData = SingleLiveEvent<AddressReadEntity?>()
    val rechargeHotListData = SingleLiveEvent<List<String>>()

    val coinAssetData = SingleLiveEvent<AssetWalletListEntity>()

    val coinPriceData = SingleLiveEvent<SpotEntity>()

    /**
     * Only true is ever posted here; a failed check posts nothing, so observers cannot tell a
     * rejection from a request still in progress.
     */
    val checkAddressData = SingleLiveEvent<Boolean>()

    /**
     * Posts true on success and false only when the failure carries code 500; any other failure
     * posts nothing.
     */
    val checkAddressNewData = SingleLiveEvent<Boolean>()

    /**
     * Carries the id of the created withdrawal; nothing is posted when the response has no data.
     */
    val withdrawCreateData = SingleLiveEvent<Int>()
    /**
     * Carries the caller's pos argument back unchanged rather than anything from the response, so
     * the observer knows which sending request succeeded.
     */
    val sendCodeData = SingleLiveEvent<Int>()

    val addressCurrentListData = SingleLiveEvent<List<WithdrawAddressEntity>?>()

    /**
     * Holds only the records of one page; null when the response has no data.
     */
    val addressListData = SingleLiveEvent<List<WithdrawAddressEntity>?>()

    /**
     * The add, edit and delete events below only ever receive true, and only on success.
     */
    val addressAddData = SingleLiveEvent<Boolean?>()
    val addressEditData = SingleLiveEvent<Boolean?>()
    val addressDeleteData = SingleLiveEvent<Boolean?>()

    /**
     * Set by loadUserSetting in the same step that copies the value into
     * UserInfoUtils.userSetting.
     */
    var userSetting = SingleLiveEvent<UserSettingEntity?>()

    fun getUcCoinInfo(coin: String) {
        // The arguments to launchOnlyResult are, in order, the request, the success handler, the
        // error handler, a retry that repeats this call, and the display type; every method in the
        // class uses this same shape.
        launchOnlyResult({ requestUcCoinInfo(coin) }, { response ->
            coinInfoData.setValue(
                response.data
            )
        }, {
            // Errors are only printed, so coinInfoData gets no value when the request fails.
            it.printStackTrace()
        }, reTry = {
            getUcCoinInfo(coin)
        }, type = RequestDisplay.NULL)
    }

    fun getUcCoinList() {
        launchOnlyResult({ requestUcCoinList() }, { response ->
            coinListData.setValue(
                response.data
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            getUcCoinList()
        }, type = RequestDisplay.NULL)
    }

    fun getRechargeHotList() {
        launchOnlyResult({ requestRechargeHotList() }, { response ->
            rechargeHotListData.setValue(
                response.data
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            getRechargeHotList()
        }, type = RequestDisplay.NULL)
    }

    /**
     * coinprotocol is passed straight to the request, and the response data, which may be null, is
     * posted as is.
     */
    fun readAddress(coinprotocol: String) {
        launchOnlyResult({ requestAddress(coinprotocol) }, { response ->
            addressReadData.setValue(
                response.data
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            readAddress(coinprotocol)
        }, type = RequestDisplay.NULL)
    }

    fun getAssetCoin(coin: String) {
        // Price comes from the local spot table, quoted against USDT
        viewModelScope.launch {
            // The symbol is built by appending "/USDT", so "BTC" looks up "BTC/USDT"; if spotDao
            // is null, or no row matches, the posted price is null.
            coinPriceData.value = App.instance.spotDao?.findBySymbol("$coin/USDT")
        }

        // This remote request starts right after the local lookup is launched, without waiting for
        // it, so observers should not assume that coinPriceData or coinAssetData arrives first.
        launchOnlyResult({ requestAssetCoin(coin) }, { response ->
            coinAssetData.setValue(
                response.data
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            getAssetCoin(coin)
        }, type = RequestDisplay.NULL)
    }

    fun checkAddress(address: String, protocol: String) {
        // The response body is ignored; reaching the success handler alone counts as a valid
        // address.
        launchOnlyResult({ requestCheckAddress(address, protocol) }, { response ->
            checkAddressData.setValue(
                true
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            checkAddress(address, protocol)
        }, type = RequestDisplay.NULL)
    }

    fun checkAddressNew(address: String) {
        launchOnlyResult({ requestCheckAddressNew(address) }, { response ->
            checkAddressNewData.setValue(
                true
            )
        }, {
            // Code 500 is treated as the server rejecting the address, which is the only failure
            // the screen is told about.
            if (it.code == 500) {
                checkAddressNewData.setValue(
                    false
                )
            }
            it.printStackTrace()
        }, reTry = {
            checkAddressNew(address)
        }, type = RequestDisplay.NULL)
    }

    fun withdrawCreate(
        address: String,
        coinName: String,
        coinprotocol: String,
        emailCode: String,
        googleCode: String,
        mobileCode: String,
        memoTag: String,
        money: String,
    ) {
        // The eight strings go to the request in parameter order, and a retry resends the same
        // verification codes, so a retry after the codes expire will send stale ones.
        launchOnlyResult({
            requestWithdrawCreate(
                address,
                coinName,
                coinprotocol,
                emailCode,
                googleCode,
                mobileCode,
                memoTag,
                money
            )
        }, { response ->
            response.data?.let { withdrawCreateData.setValue(it.id) }
        }, {
            it.printStackTrace()
        }, reTry = {
            withdrawCreate(
                address,
                coinName,
                coinprotocol,
                emailCode,
                googleCode,
                mobileCode,
                memoTag,
                money
            )
        }, type = RequestDisplay.NULL)
    }

    fun sendCode(type: Int, pos: Int) {
        // Only type is sent to the server; pos stays local and is echoed through sendCodeData.
        launchOnlyResult({ requestSendCode(type) }, { response ->
            sendCodeData.setValue(
                pos
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            sendCode(type, pos)
        }, type = RequestDisplay.NULL)
    }

    fun addressCurrentList() {
        // The posted list is nullable, so observers must handle a null result as well as an empty
        // list.
        launchOnlyResult({ requestAddressCurrentList() }, { response ->
            addressCurrentListData.setValue(
                response.data
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            addressCurrentList()
        }, type = RequestDisplay.NULL)
    }

    fun addressList(chainSymbol: String, pageNo: Int, pageSize: Int) {
        // pageNo and pageSize pass straight through, and only the records list is kept, so any
        // paging totals in the response are dropped here.
        launchOnlyResult({ requestAddressList(chainSymbol, pageNo, pageSize) }, { response ->
            addressListData.setValue(
                response.data?.records
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            addressList(chainSymbol, pageNo, pageSize)
        }, type = RequestDisplay.NULL)
    }

    fun addressAdd(address: String, chainSymbol: String, protocol: String, tag: String) {
        launchOnlyResult({ requestAddressAdd(address, chainSymbol, protocol, tag) }, { response ->
            addressAddData.setValue(
                true
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            addressAdd(address, chainSymbol, protocol, tag)
        }, type = RequestDisplay.NULL)
    }

    fun addressEdit(
        isCurrent: Boolean,
        address: String,
        chainSymbol: String,
        protocol: String,
        tag: String,
        id: String,
    ) {
        // isCurrent and id are forwarded along with the address fields, and the caller must supply
        // the id of an existing entry.
        launchOnlyResult({
            requestAddressEdit(
                isCurrent, address, chainSymbol, protocol, tag, id
            )
        }, { response ->
            addressEditData.setValue(
                true
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            addressEdit(isCurrent, address, chainSymbol, protocol, tag, id)
        }, type = RequestDisplay.NULL)
    }

    fun addressDelete(isCurrent: Boolean, id: String) {
        // Deletion reports success only as true; the observer must reload the list itself, for
        // example with addressList or addressCurrentList.
        launchOnlyResult({ requestAddressDelete(isCurrent, id) }, { response ->
            addressDeleteData.setValue(
                true
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            addressDelete(isCurrent, id)
        }, type = RequestDisplay.NULL)
    }

    fun loadUserSetting() {
        launchOnlyResult({ requestUserSetting() }, { response ->
            UserInfoUtils.userSetting = response.data
            userSetting.setValue(
                response.data
            )
        }, {
            it.printStackTrace()
        }, reTry = {
            loadUserSetting()
        }, type = RequestDisplay.NULL)
    }
}
