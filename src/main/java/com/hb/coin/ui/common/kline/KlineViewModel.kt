/*
 * Loads spot and contract market data for a kline screen and hands each result to the UI through
 * its own SingleLiveEvent field. Most public methods follow the same pattern. They start a request
 * with launchOnlyResult or launchOnlyResult2, write the result to a field in the success lambda,
 * and pass a reTry lambda that calls the same method again with the same arguments. Favorite
 * changes take two steps: a server call, then a follow-up call launched separately. getFavor,
 * getDbKlineData and checkHasContract pass this view model itself to package-level functions.
 * checkContractDb runs only after getContractMarketSymbols or a direct caller supplies the symbol
 * list.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.ui.common.kline.getDbKlineData as loadDbKline
import com.hb.coin.ui.common.kline.checkHasContract as queryHasContract
import com.hb.coin.ui.common.kline.getCoinContract as requestCoinContract
import com.hb.coin.ui.common.kline.getCoinSpot as requestCoinSpot
import com.hb.coin.ui.common.kline.contractAddFavor as requestContractAddFavor
import com.hb.coin.ui.common.kline.fetchContractMarket as requestContractDb
import com.hb.coin.ui.common.kline.contractDeleteFavor as requestContractDeleteFavor
import com.hb.coin.ui.common.kline.getContractDepth as requestContractDepth
import com.hb.coin.ui.common.kline.contractAddOrDeleteFavor as requestContractFavor
import com.hb.coin.ui.common.kline.getContractMarketSymbols as requestContractMarketSymbols
import com.hb.coin.ui.common.kline.contractTrade as requestContractTrade
import com.hb.coin.ui.common.kline.getFavor as requestFavor
import com.hb.coin.ui.common.kline.getKlineContractHistory as requestKlineContractHistory
import com.hb.coin.ui.common.kline.getKlineSpotHistory as requestKlineSpotHistory
import com.hb.coin.ui.common.kline.marketCoinInfo as requestMarketCoinInfo
import com.hb.coin.ui.common.kline.spotAddFavor as requestSpotAddFavor
import com.hb.coin.ui.common.kline.fetchSpotMarket as requestSpotDb
import com.hb.coin.ui.common.kline.spotDeleteFavor as requestSpotDeleteFavor
import com.hb.coin.ui.common.kline.spotAddOrDeleteFavor as requestSpotFavor
import com.hb.coin.ui.common.kline.getSpotPan as requestSpotPan
import com.hb.coin.ui.common.kline.spotTrade as requestSpotTrade
import com.hb.coin.ui.common.kline.getUserSetting as requestUserSetting
import androidx.lifecycle.viewModelScope
import com.hb.coin.api.response.CoinInfoEntity
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.api.response.SpotDetailEntity
import com.hb.coin.api.response.SpotPanEntity
import com.hb.coin.api.response.TradeEntity
import com.hb.coin.api.response.contract.ContractCoinEntity
import com.hb.coin.common.changeContractPanData
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.CommonViewModel
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.websocket.MyWsManager
import com.module.common.data.entity.UserSettingEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.UserInfoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KlineViewModel : CommonViewModel() {

    val addFavorData = SingleLiveEvent<Boolean>()
    val favorData = SingleLiveEvent<Boolean>()
    val dbCoinSpotData = SingleLiveEvent<SpotEntity>()
    val dbCoinContractData = SingleLiveEvent<ContractEntity>()
    val coinContractData = SingleLiveEvent<ContractDetailEntity>()
    val coinSpotData = SingleLiveEvent<SpotDetailEntity>()
    /**
     * Spot history arrives as nested arrays, while contract history in klineContractData arrives
     * as nested lists, so observers handle two shapes.
     */
    val klineData = SingleLiveEvent<Array<Array<String>>>()
    val klineContractData = SingleLiveEvent<List<List<String>>>()
    val spotPanData = SingleLiveEvent<SpotPanEntity>()
    val tradeData = SingleLiveEvent<List<TradeEntity>>()
    val coinInfoData = SingleLiveEvent<CoinInfoEntity>()
    /**
     * Nullable because it takes whatever changeContractPanData returns.
     */
    val depthData = SingleLiveEvent<ContractPanEntity?>()
    var userSetting = SingleLiveEvent<UserSettingEntity>()
    val hasContractData = SingleLiveEvent<Boolean>()


    fun getCoinSpot(symbol: String) {
        launchOnlyResult2({
            requestCoinSpot(symbol)
        }, {
            coinSpotData.value = it
        }, reTry = {
            getCoinSpot(symbol)
        }, type = RequestDisplay.NULL)
    }

    /**
     * Publishes only when both data and symbolInfo are present. Otherwise the request ends without
     * any event on coinContractData.
     */
    fun getCoinContract(symbol: String) {
        launchOnlyResult({
            requestCoinContract(symbol)
        }, {
            it.data?.symbolInfo?.let {info->
                coinContractData.value = ContractDetailEntity().apply {
                    // The quote coin becomes baseSymbol and the base coin becomes coinSymbol.
                    // Likewise, makerFee becomes openFee and takerFee becomes closeFee, so readers
                    // must use these swapped meanings.
                    this.symbol = changeContractSymbol2(info.symbol)
                    baseSymbol = info.quoteCoin
                    coinSymbol = info.baseCoin
                    coinScale = info.baseDecimal
                    priceScale = info.quoteDecimal
                    maxLeverage = info.maxLeverage
                    defLeverage = info.defLeverage
                    openFee = info.makerFee
                    closeFee = info.takerFee
                    coinScale = info.baseDecimal
                    priceScale = info.quoteDecimal
                    publishTime = info.publishTime
                }
            }

        }, reTry = {
            getCoinContract(symbol)
        }, type = RequestDisplay.NULL)
    }

    /**
     * Spot history is bounded by a from/to range, unlike the contract version, which takes a count
     * and a start.
     */
    fun getKlineSpotHistory(symbol: String, from: String, to: String, resolution: String) {
        launchOnlyResult2({
            requestKlineSpotHistory(symbol, from, to, resolution)
        }, {
            klineData.value = it
        }, reTry = {
            getKlineSpotHistory(symbol, from, to, resolution)
        }, type = RequestDisplay.NULL)
    }

    fun getKlineContractHistory(symbol: String, times: Int, resolution: String, from: String) {
        launchOnlyResult({
            requestKlineContractHistory(symbol, times, resolution, from)
        }, {
            // A null data payload leaves klineContractData unchanged, and observers get nothing.
            it.data?.let {
                klineContractData.value = it
            }
        }, reTry = {
            getKlineContractHistory(symbol, times, resolution, from)
        }, type = RequestDisplay.NULL)
    }

    fun getFavor(isSpot: Boolean, symbol: String) {
        viewModelScope.launch {
            requestFavor(isSpot, symbol, this@KlineViewModel)
        }
    }

    /**
     * The second call runs only after the server add succeeds. addFavorData is set to true right
     * away, without waiting for that launched coroutine to finish.
     */
    fun spotAddFavor(symbol: String, from: String) {
        launchOnlyResult({
            requestSpotAddFavor(symbol)
        }, {
            spotAddOrDeleteFavor(symbol, true, from)
            addFavorData.value = true
        }, reTry = {
            spotAddFavor(symbol,from)
        }, type = RequestDisplay.NULL)
    }

    fun spotDeleteFavor(symbol: String, from: String) {
        launchOnlyResult({
            requestSpotDeleteFavor(symbol)
        }, {
            spotAddOrDeleteFavor(symbol, false, from)
            addFavorData.value = false
        }, reTry = {
            spotDeleteFavor(symbol,from)
        }, type = RequestDisplay.NULL)
    }

    /**
     * Fire-and-forget: the launched call's result is not observed anywhere in this class. Failures
     * here do not undo addFavorData.
     */
    private fun spotAddOrDeleteFavor(symbol: String, isAdd: Boolean, from: String) {
        viewModelScope.launch {
            requestSpotFavor(symbol, isAdd, from)
        }
    }

    /**
     * Same two-step flow as spotAddFavor, but it uses the contract endpoints.
     */
    fun contractAddFavor(symbol: String, from: String) {
        launchOnlyResult({
            requestContractAddFavor(symbol)
        }, {
            contractAddOrDeleteFavor(symbol, true, from)
            addFavorData.value = true
        }, reTry = {
            contractAddFavor(symbol,from)
        }, type = RequestDisplay.NULL)
    }

    /**
     * Removes on the server first, then launches the contract sync with isAdd false and publishes
     * false.
     */
    fun contractDeleteFavor(symbol: String, from: String) {
        launchOnlyResult({
            requestContractDeleteFavor(symbol)
        }, {
            contractAddOrDeleteFavor(symbol, false, from)
            addFavorData.value = false
        }, reTry = {
            contractDeleteFavor(symbol,from)
        }, type = RequestDisplay.NULL)
    }

    private fun contractAddOrDeleteFavor(symbol: String, isAdd: Boolean, from: String) {
        viewModelScope.launch {
            requestContractFavor(symbol,isAdd,from)
        }
    }



    /**
     * The load runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun getDbKlineData(isSpot: Boolean, symbol: String) {
        viewModelScope.launch {
            loadDbKline(isSpot, symbol, this@KlineViewModel)
        }
    }

    fun getSpotPan(symbol: String){
        launchOnlyResult2({
            requestSpotPan(symbol)
        },{
            spotPanData.value = it
        }, reTry = {
            getSpotPan(symbol)
        }, type = RequestDisplay.NULL)
    }


    /**
     * The size argument is not passed to the request; it is only carried into the retry.
     */
    fun contractTrade(symbol: String, size: Int){
        launchOnlyResult({
            requestContractTrade(symbol)
        },{
            it.data?.let {
                val list = mutableListOf<TradeEntity>()
                // each entry: [price, direction, amount, time]
                for (unit in it) {
                    // Entries with fewer than four elements are skipped silently, so the published
                    // list can be shorter than the response.
                    if (unit.size >= 4) {
                        list.add(TradeEntity().apply {
                            // The time string goes through toLong. A non-numeric value makes
                            // toLong throw NumberFormatException inside the success lambda.
                            time = unit[3].toLong()
                            // Only the string "1" maps to BUY, and every other value maps to SELL.
                            // For example, the entry ["0.5","2","10","1234"] gives a SELL of
                            // amount 10 at price 0.5 with time 1234.
                            direction = if (unit[1] == "1") "BUY" else "SELL"
                            price = unit[0]
                            amount = unit[2]
                        })
                    }
                }
                // Published even when it is empty, for example when every entry was too short.
                tradeData.value = list
            }
        }, reTry = {
            contractTrade(symbol, size)
        }, type = RequestDisplay.NULL)
    }

    /**
     * Spot trades already arrive as TradeEntity items, so no conversion is needed, unlike
     * contractTrade.
     */
    fun spotTrade(symbol: String, size: Int){
        launchOnlyResult2({
            requestSpotTrade(symbol, size)
        },{
            tradeData.value = it
        }, reTry = {
            spotTrade(symbol, size)
        }, type = RequestDisplay.NULL)
    }

    fun marketCoinInfo(symbol: String){
        launchOnlyResult2({
            requestMarketCoinInfo(symbol)
        },{
            coinInfoData.value = it
        }, reTry = {
            marketCoinInfo(symbol)
        }, type = RequestDisplay.NULL)
    }

    /**
     * Returns the length of the text after the first dot, which gives the number of decimal
     * places. "0.001" gives 3, "1.50" gives 2 because trailing zeros count, and "10" gives 0.
     */
    fun getJd(jd: String): Int {
        var jinDu = 0
        // Kotlin's split keeps trailing empty pieces, so dropLastWhile removes them. That way "5."
        // gives ["5"], size 1, and the result is 0.
        val size = jd.split("\\.".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray().size
        if (size > 1) {
            // Only the second piece is measured, so "1.2.3" gives 1.
            jinDu = jd.split("\\.".toRegex(), 0).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1].length
        }
        return jinDu
    }



    /**
     * An empty response skips the save, so whatever spot data is stored locally stays as it is.
     */
    fun checkSpotDb() {
        launchOnlyResult2({
            requestSpotDb()
        }, {
            if (it.isNotEmpty()) {
                viewModelScope.launch {
                    saveSpotDb(it)
                }
            }
        }, reTry = {
            checkSpotDb()
        }, type = RequestDisplay.NULL)
    }

    /**
     * Takes data from the response and feeds it straight into checkContractDb, which starts a
     * second request.
     */
    fun getContractMarketSymbols(){
        launchOnlyResult2({
            requestContractMarketSymbols()
        },{
            checkContractDb(it.data)
        }, {
        }, reTry = {
            getContractMarketSymbols()
        }, type = RequestDisplay.NULL)
    }



    /**
     * The thumb stream is switched off with closeOrStartThumb(false) before the save is launched.
     * The symbol list is copied with toMutableList, so saveContractDb does not receive the
     * caller's list object.
     */
    fun checkContractDb(data: List<ContractCoinEntity>) {
        launchOnlyResult2({
            requestContractDb()
        }, {
            MyWsManager.getInstance().closeOrStartThumb(false)
            viewModelScope.launch {
                saveContractDb(data.toMutableList(), it)
            }
        }, reTry = {
            checkContractDb(data)
        }, type = RequestDisplay.NULL)
    }



    fun getContractDepth(symbol: String) {
        launchOnlyResult({
            requestContractDepth(symbol)
        }, {
            // Raw depth is converted by changeContractPanData, and its result, possibly null, is
            // published as is.
            val entity = changeContractPanData(it)
            depthData.value = entity
        }, reTry = {
            getContractDepth(symbol)
        }, type = RequestDisplay.NULL)
    }

    fun getUserSetting_2() {
        launchOnlyResult({
            requestUserSetting()
        }, {
            // The global UserInfoUtils copy is written before the event fires, so an observer that
            // reads UserInfoUtils sees the new value. A null data payload sets both to null.
            UserInfoUtils.userSetting = it.data
            userSetting.value = it.data
        }, {
        }, reTry = {
            getUserSetting_2()
        }, type = RequestDisplay.NULL)
    }

    fun checkHasContract(symbol: String){
        // Runs on Dispatchers.Default, not the main thread, so anything queryHasContract does
        // through this view model happens off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            queryHasContract(symbol, this@KlineViewModel)
        }
    }


}
