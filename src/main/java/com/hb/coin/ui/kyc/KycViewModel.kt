/*
 * Backs the KYC screens: each public method sends one ApiRepository request through the shared
 * launch helpers and posts the outcome to its own SingleLiveEvent, which the UI observes. Every
 * call passes a reTry lambda that re-runs the same method with the same arguments. Every call also
 * uses RequestDisplay.NULL. Failures are surfaced in only two places: initZolo reports them on a
 * separate event, while checkZolo folds them into its success event.
 */
package com.hb.coin.ui.kyc

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CountryEntity
import com.hb.coin.api.response.KycDocTypeEntity
import com.hb.coin.api.response.ZoloCheckResponse
import com.hb.coin.api.response.ZoloInitEntity
import com.hb.coin.common.CommonViewModel
import com.module.common.data.entity.UserSettingEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.BaseResponse
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.UserInfoUtils

class KycViewModel : CommonViewModel() {
    var userSetting = SingleLiveEvent<UserSettingEntity>()
    val countryListData = SingleLiveEvent<List<CountryEntity>>()
    var kycInfoSignData = SingleLiveEvent<BaseResponse>()
    var zoloCheck = SingleLiveEvent<ZoloCheckResponse>()
    var zoloInitEntity = SingleLiveEvent<ZoloInitEntity>()
    var zoloInitSignData = SingleLiveEvent<BaseResponse>()
    var kycDocTypeEntityList = SingleLiveEvent<List<KycDocTypeEntity>>()

    fun getUserSetting() {
        launchOnlyResult(
            { ApiRepository.getUserSetting() },
            {
                // The settings are cached globally in UserInfoUtils before the event fires, so
                // code that reads UserInfoUtils already sees them when observers run.
                UserInfoUtils.userSetting = it.data
                userSetting.value = it.data
            },
            {},
            reTry = { getUserSetting() },
            type = RequestDisplay.NULL)
    }

    fun getCountryList() {
        launchOnlyResult(
            { ApiRepository.getCountryList() },
            {
                countryListData.value = it.data
            },
            reTry = { getCountryList() },
            type = RequestDisplay.NULL)
    }

    fun signKycInfo(applyCountry:String,cardType:String,idCard:String,realName:String) {
        launchOnlyResult2(
            { ApiRepository.signKycInfo(applyCountry,cardType,idCard,realName) },
            {
                // Unlike the other calls, launchOnlyResult2 hands over the whole BaseResponse
                // rather than its data, so the observer receives its code and message.
                kycInfoSignData.value = it
            },
            reTry = { signKycInfo(applyCountry,cardType,idCard,realName) },
            type = RequestDisplay.NULL)
    }

    fun initZolo(docType:String,metaInfo:String){
        launchOnlyResult(
            { ApiRepository.kycZoloInit(docType,metaInfo)},
            { it-> zoloInitEntity.value = it.data},
            {
                // A failed init is reported on zoloInitSignData, not on zoloInitEntity. The
                // response is built from the error's code and message, both turned into strings.
                zoloInitSignData.value = BaseResponse().apply {
                    code = it.code.toString()
                    message = it.message.toString()
                }
            },
            reTry = {initZolo(docType,metaInfo)},
            type = RequestDisplay.NULL)
    }

    fun checkZolo(applyCountry:String,idCard:String,realName:String,transactionId:String){
       launchOnlyResult(
           {ApiRepository.kycZoloCheck(applyCountry,idCard,realName,transactionId)},
           {zoloCheck.value = it},
           {
               // A failure is posted to the same zoloCheck event as a success, so observers must
               // tell the two apart by the code field.
               zoloCheck.value = ZoloCheckResponse().apply {
                   code = it.code.toString()
                   message = it.message.toString()
               }
           },
           reTry = { checkZolo(applyCountry,idCard,realName,transactionId)},
           type = RequestDisplay.NULL
       )
    }

    fun getKycDocType(country: String) {
        launchOnlyResult(
            { ApiRepository.getKycDocType(country)},
            {
                kycDocTypeEntityList.value = it.data
            },
            reTry = { getKycDocType(country) },
            type = RequestDisplay.NULL)
    }
}
