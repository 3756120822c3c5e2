package com.hb.coin.ui.contract

import androidx.lifecycle.MutableLiveData
import com.hb.coin.App
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.contract.ContractCoinResponse
import com.hb.coin.api.response.contract.ContractDepthResponse
import com.hb.coin.api.response.contract.ContractFundRateResponse
import com.hb.coin.api.response.contract.ContractMarketResponse
import com.hb.coin.api.response.contract.ContractRiskResponse
import com.hb.coin.api.response.ActivityStateResponse
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.entity.ContractEntity
import com.module.common.http.exception.NetException
import java.util.Locale

class ContractViewModel {

    suspend fun getActivityState(): ActivityStateResponse {
        return ApiRepository.getActivityState()
    }

    private suspend fun fetchCoin(symbol: String): ContractCoinResponse {
        // The symbol is converted before the request is made.
        return ApiRepository.contractCoinInfo2(changeContractSymbol(symbol))
    }

    suspend fun getCoin(symbol: String, needPan: Boolean?) {
        applyCoinResponse(fetchCoin(symbol), needPan)
    }

    // Maps the symbol info onto the detail entity; with pan set, also loads depth and fund rate.
    private suspend fun applyCoinResponse(response: ContractCoinResponse?, pan: Boolean?) {
        val detail = ContractDetailEntity()
        val coin = response?.data?.symbolInfo
        // If the response or its symbolInfo is null, nothing is posted and no depth or fund rate
        // is requested.
        coin?.let {
            detail.symbol = changeContractSymbol2(coin.symbol)
            // baseSymbol takes the quote coin and coinSymbol the base coin. Locale.ROOT keeps the
            // uppercasing the same whatever the device locale is.
            detail.baseSymbol = coin.quoteCoin.uppercase(Locale.ROOT)
            detail.coinSymbol = coin.baseCoin.uppercase(Locale.ROOT)
            detail.coinScale = coin.baseDecimal
            detail.priceScale = coin.quoteDecimal
            detail.maxLeverage = coin.maxLeverage
            detail.defLeverage = coin.defLeverage
            detail.openFee = coin.makerFee
            detail.closeFee = coin.takerFee

            detail.limitMinAmount = coin.limitMinAmount
            detail.limitMaxAmount = coin.limitMaxAmount
            detail.marketMaxSellAmount = coin.marketMaxSellAmount
            detail.marketMinSellAmount = coin.marketMinSellAmount
            detail.publishTime = coin.publishTime

            // postValue may be called from any thread, but observers only see the latest of
            // several quick posts.
            coinDetailData.postValue(detail)
            // A null flag counts as false.
            if (pan == true) {
                // The raw response symbol is passed here, not the converted detail.symbol.
                getContractDepth(coin.symbol)
                getContractFundRate(coin.symbol)
            }
        }
    }

    var coinDetailData = MutableLiveData<ContractDetailEntity>()
    var coinDbData = MutableLiveData<ContractEntity?>()
    suspend fun getCoinDb(symbol: String) {
        // Setting value must happen on the main thread. When no row matches, the previous value is
        // kept.
        App.instance.contractDao?.findBySymbol(symbol)?.let {
            coinDbData.value = it
        }
    }

    suspend fun getContractDepth(symbol: String):ContractDepthResponse {
        return ApiRepository.getContractDepth(symbol)
    }

    suspend  fun getContractFundRate(symbol:String): ContractFundRateResponse {
        return ApiRepository.getContractFundRate(symbol)
    }

    suspend fun getContractMarketAll(): ContractMarketResponse {
        return ApiRepository.getContractMarketAll()
    }

    private fun onContractMarketAllError(it: NetException) {

    }

    suspend fun getContractRisk(): ContractRiskResponse {
        return ApiRepository.getContractRisk()
    }

    var contractDbData = MutableLiveData<ContractEntity?>()
    suspend fun getDbCoin(symbol: String) {
        App.instance.contractDao?.findBySymbol(symbol)?.let {
            contractDbData.value = it
        }
    }
}
