/*
 * Runs contract requests through `launchOnlyResult` and publishes each result on its own
 * `SingleLiveEvent` for the screens to observe. Every request passes `RequestDisplay.NULL` and a
 * `reTry` lambda that calls the same method again. Symbols are passed through
 * `changeContractSymbol` before being sent. Calling `getZjflHistory` also starts a
 * `getContractKlineMark` request, so it updates `klineMarkData` as well as `zjflListData`.
 */
package com.hb.coin.ui.contract.info

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.contract.ContractZjflEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent

/**
 * 资金费率
 */
class ContractInfoViewModel : CommonViewModel() {

    // 资金费率数据
    val zjflListData = SingleLiveEvent<List<ContractZjflEntity>>()

    /**
     * Filled by `getContractKlineMark`, including the call made from inside `getZjflHistory`.
     */
    val klineMarkData = SingleLiveEvent<List<List<String>>>()

    /**
     * 获取资金费率历史
     */
    fun getZjflHistory(page: Int, size: Int, symbol: String) {
        launchOnlyResult(
            {
                // This starts a separate request for 100 points at "H1" from the current time. Its
                // result reaches `klineMarkData` on its own, independent of the history request
                // below.
                getContractKlineMark(symbol, 100, "H1", System.currentTimeMillis())
                ApiRepository.getZjflHistory(page, size, symbol)
            },
            {
                // When the response has no data, `zjflListData` is left unchanged and observers
                // get no event.
                it.data?.let { it1 ->
                    zjflListData.value = it1.data
                }

            },
            { },
            reTry = { getZjflHistory(page, size, symbol) },
            type = RequestDisplay.NULL)
    }

    /**
     * 标记价格
     */
    fun getContractKlineMark(symbol: String, times: Int, resolution: String, from: Long) {
        launchOnlyResult({
            ApiRepository.getContractKlineMark(
                changeContractSymbol(symbol),
                times,
                resolution,
                from
            )
        }, {
            // The response data is assigned as it comes, with no null check, unlike the other two
            // handlers.
            klineMarkData.value = it.data
        }, reTry = {
            getContractKlineMark(
                changeContractSymbol(symbol),
                times,
                resolution,
                from
            )
        }, type = RequestDisplay.NULL)
    }

    // 币种数据
    val coinDetailData = SingleLiveEvent<ContractDetailEntity>()

    /**
     * 查询合约币种信息
     */
    fun getCoin(symbol: String) {
        launchOnlyResult({
            ApiRepository.contractCoinInfo2(changeContractSymbol(symbol))
        }, {
            // If `symbolInfo` is absent, nothing is posted. Otherwise a new `ContractDetailEntity`
            // is built, with the symbol run through `changeContractSymbol2` and the other fields
            // copied directly.
            it.data?.symbolInfo?.let { it1 ->
                coinDetailData.value = ContractDetailEntity().apply {
                    this.symbol = changeContractSymbol2(it1.symbol)// 合约名称
                    this.baseSymbol = it1.quoteCoin // 计价币种
                    this.coinSymbol = it1.baseCoin // 合约币种
                    this.coinScale = it1.baseDecimal // 币种精度
                    this.priceScale = it1.quoteDecimal // 价格精度
                    this.maxLeverage = it1.maxLeverage // 最大杠杆倍数
                    this.defLeverage = it1.defLeverage // 默认杠杆倍数
                    this.openFee = it1.makerFee // 开仓手续费
                    this.closeFee = it1.takerFee // 平仓手续费
                }
            }
        }, reTry = {
            getCoin(symbol)
        }, type = RequestDisplay.NULL)
    }
}
