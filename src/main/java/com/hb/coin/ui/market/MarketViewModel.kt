package com.hb.coin.ui.market

import androidx.lifecycle.viewModelScope
import com.hb.coin.App
import com.hb.coin.api.response.CoinFavEntity
import com.hb.coin.api.response.MarketBillboardEntity
import com.hb.coin.api.response.MarketCoinTitleData
import com.hb.coin.api.response.contract.ContractCoinEntity
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.CommonViewModel
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.view.SortView
import com.hb.coin.websocket.MyWsManager
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketViewModel : CommonViewModel() {
    val spotLabelData = SingleLiveEvent<List<MarketCoinTitleData>>()
    val spotLiveData = SingleLiveEvent<List<SpotEntity>>()
    val contractLiveData = SingleLiveEvent<List<ContractEntity>>()

    val marketTopData = SingleLiveEvent<List<MarketBillboardEntity>>()

    val spotAddFavorData = SingleLiveEvent<String>()
    val spotDeleteFavorData = SingleLiveEvent<String>()

    val spotFavorLiveData = SingleLiveEvent<List<SpotEntity>>()
    val spotRecLiveData = SingleLiveEvent<List<CoinFavEntity>>()

    val contractAddFavorData = SingleLiveEvent<String>()
    val contractDeleteFavorData = SingleLiveEvent<String>()

    val contractFavorLiveData = SingleLiveEvent<List<ContractEntity>>()
    val contractRecLiveData = SingleLiveEvent<List<CoinFavEntity>>()

    val favorEditLiveData = SingleLiveEvent<List<CoinFavEntity>>()

    val spotDbCountLiveData = SingleLiveEvent<Int>()
    val contractDbCountLiveData = SingleLiveEvent<Int>()

    val spotSymbolData = SingleLiveEvent<SpotEntity>()
    val contractSymbolData = SingleLiveEvent<ContractEntity>()

    /**
     * Every failure handler in this class calls the same method again with the same arguments,
     * immediately and with no retry limit, so a request that keeps failing keeps retrying while
     * the scope is active.
     */
    fun getSpotLabelList() = launchOnlyResult(spotLabelListRequest(), success = {
        spotLabelData.value = it.data
    }, failure = {
        getSpotLabelList()
    }, requestDisplay = RequestDisplay.NULL
    )

    /**
     * The store block is launched without a dispatcher, so it runs on the main dispatcher of
     * viewModelScope.
     */
    fun getSpotMarket(pageNo: Int, pageSize: Int, label: String) = launchOnlyResult2(spotMarketRequest(pageNo, pageSize, label), success = {
        viewModelScope.launch(block = spotMarketStore(it, this@MarketViewModel))
    }, failure = {
        getSpotMarket(pageNo, pageSize, label)
    }, requestDisplay = RequestDisplay.NULL
    )

    /**
     * An empty response publishes nothing and does not fall back to the database; only a failed
     * request does.
     */
    fun getSpotMarketAll(type: SortView.Type, series: String, pageNo: Int, pageSize: Int, reqDb: Boolean) =
        launchOnlyResult2(spotMarketAllRequest(),
            success = {
                if (it.isNotEmpty()) {
                    // The socket call runs before the store block is launched, so it is made even
                    // if the store work is later cancelled.
                    MyWsManager.getInstance().closeOrStartThumb(true)
                    // Storing the full list runs on Dispatchers.Default to keep the database work
                    // off the main thread.
                    viewModelScope.launch(Dispatchers.Default, block = spotMarketAllStore(reqDb, this@MarketViewModel, type, series, pageNo, pageSize, it))
                }
            },
            // fall back to the locally stored market data
            failure = { getSpotMarketDb(type, series, pageNo, pageSize) },
            requestDisplay = RequestDisplay.NULL
        )

    fun getSpotMarketDb(type: SortView.Type, series: String, pageNo: Int, pageSize: Int, symbol: String = "") {
        viewModelScope.launch(Dispatchers.Default, block = spotMarketDbRequest(symbol, pageNo, pageSize, type, series, this@MarketViewModel))
    }

    fun getSpotMarketDb2(type: SortView.Type, series: String, isCollected: Boolean) {
        viewModelScope.launch(Dispatchers.Default, block = spotMarketDb2Request(type, series, this@MarketViewModel, isCollected))
    }

    fun getContractMarketDb(type: SortView.Type, series: String, pageNo: Int, pageSize: Int, symbol: String = "") {
        viewModelScope.launch(Dispatchers.Default, block = contractMarketDbRequest(symbol, pageNo, pageSize, type, series, this@MarketViewModel))
    }

    fun getContractMarketDb2(type: SortView.Type, series: String, isCollected: Boolean) {
        viewModelScope.launch(Dispatchers.Default, block = contractMarketDb2Request(type, series, this@MarketViewModel, isCollected))
    }

    /**
     * The contract list needs two responses: the symbols from this request are passed on to
     * getContractMarketAll and stored together with its result.
     */
    fun getContractMarketSymbols(type: SortView.Type, series: String, pageNo: Int, pageSize: Int) = launchOnlyResult2(contractMarketSymbolsRequest(), success = {
        getContractMarketAll(it.data, type, series, pageNo, pageSize)
    }, failureCode = contractMarketSymbolsFailure(), failure = {
        getContractMarketSymbols(type, series, pageNo, pageSize)
    }, requestDisplay = RequestDisplay.NULL
    )

    /**
     * Unlike the spot path, the socket call here runs on every success, even when the result is
     * empty.
     */
    fun getContractMarketAll(data: List<ContractCoinEntity>, type: SortView.Type, series: String, pageNo: Int, pageSize: Int) =
        launchOnlyResult2(contractMarketAllRequest(), success = {
            MyWsManager.getInstance().closeOrStartThumb(false)
            viewModelScope.launch(Dispatchers.Default, block = contractMarketAllStore(data, it, this@MarketViewModel, type, series, pageNo, pageSize))
        },
            failure = { getContractMarketAll(data, type, series, pageNo, pageSize) },
            requestDisplay = RequestDisplay.NULL)

    fun getMarketTop(topType: String) = launchOnlyResult(marketTopRequest(topType), success = {
        marketTopData.value = it.data
    }, failure = {
        getMarketTop(topType)
    }, requestDisplay = RequestDisplay.NULL)

    fun getMarketTop(topType: String, pageNo: Int, pageSize: Int) = launchOnlyResult(marketTopPagedRequest(topType, pageNo, pageSize), success = {
        marketTopData.value = it.data
    }, failure = {
        getMarketTop(topType)
    }, requestDisplay = RequestDisplay.NULL)

    /**
     * The local favourite update is launched first, then the symbol is posted; sort is used only
     * when adding, and delete passes 0.
     */
    fun spotAddFavor(symbol: String, from: String, sort: Int) =
        launchOnlyResult(spotAddFavorRequest(symbol),
            success = {
                spotAddOrDeleteFavor(symbol, true, from, sort)
                spotAddFavorData.value = symbol
            },
            failure = { spotAddFavor(symbol, from, sort) },
            requestDisplay = RequestDisplay.NULL
        )

    fun spotDeleteFavor(symbol: String, from: String) =
        launchOnlyResult(spotDeleteFavorRequest(symbol),
            success = {
                spotAddOrDeleteFavor(symbol, false, from, 0)
                spotDeleteFavorData.value = symbol
            },
            failure = { spotDeleteFavor(symbol, from) },
            requestDisplay = RequestDisplay.NULL
        )

    private fun spotAddOrDeleteFavor(symbol: String, isAdd: Boolean, from: String, sort: Int) {
        viewModelScope.launch(block = spotAddOrDeleteFavorRequest(symbol, isAdd, from, sort))
    }

    /**
     * A null dao, a null list or an empty list posts nothing, so observers keep the last value.
     */
    fun spotGetRec() {
        viewModelScope.launch {
            App.instance.spotDao?.let {
                val list = it.getAllEntityQuick(8, 0)
                if (list != null && list.size > 0) {
                    val recList = ArrayList<CoinFavEntity>()
                    for (entity in list) {
                        // Only the symbol is copied into each CoinFavEntity.
                        val favEntity = CoinFavEntity()
                        favEntity.symbol = entity.symbol
                        recList.add(favEntity)
                    }
                    spotRecLiveData.value = recList
                }
            }
        }
    }

    fun contractGetRec() {
        viewModelScope.launch {
            App.instance.contractDao?.let {
                val list = it.getAllEntityQuick(8, 0)
                if (list != null && list.size > 0) {
                    val recList = ArrayList<CoinFavEntity>()
                    for (entity in list) {
                        val favEntity = CoinFavEntity()
                        favEntity.symbol = entity.symbol
                        recList.add(favEntity)
                    }
                    contractRecLiveData.value = recList
                }
            }
        }
    }

    /**
     * Local favourite state is updated in the launched store block, not in this success callback.
     */
    fun getSpotFavorList(sortType: SortView.Type, series: String) =
        launchOnlyResult2(
            spotFavorListRequest(),
            success = {
                viewModelScope.launch(block = spotFavorListStore(it, this@MarketViewModel, sortType, series))
            },
            failure = { getSpotFavorList(sortType, series) },
            requestDisplay = RequestDisplay.NULL
        )

    fun contractAddFavor(symbol: String, from: String) =
        launchOnlyResult(contractAddFavorRequest(symbol),
            success = {
                contractAddOrDeleteFavor(symbol, true, from)
                contractAddFavorData.value = symbol
            },
            failure = { contractAddFavor(symbol, from) },
            requestDisplay = RequestDisplay.NULL
        )

    fun contractDeleteFavor(symbol: String, from: String) =
        launchOnlyResult(contractDeleteFavorRequest(symbol),
            success = {
                contractAddOrDeleteFavor(symbol, false, from)
                contractDeleteFavorData.value = symbol
            },
            failure = { contractDeleteFavor(symbol, from) },
            requestDisplay = RequestDisplay.NULL
        )

    private fun contractAddOrDeleteFavor(symbol: String, isAdd: Boolean, from: String) {
        viewModelScope.launch(block = contractAddOrDeleteFavorRequest(symbol, isAdd, from))
    }

    fun getContractFavorList(sortType: SortView.Type, series: String) =
        launchOnlyResult2(
            contractFavorListRequest(),
            success = {
                it.data?.symbols?.forEach {
                    // A symbol is skipped when the dao is null or no local row matches it after
                    // changeContractSymbol2 converts it.
                    App.instance.contractDao?.let { contractDao ->
                        contractDao.findBySymbol(changeContractSymbol2(it))?.let { entity ->
                            if (!entity.isCollected) {
                                // The row is updated only when the flag changes, so rows already
                                // marked collected are not written again.
                                entity.isCollected = true
                                contractDao.update(entity)
                            }
                        }
                    }
                }
                getContractMarketDb2(sortType, series, true)
            },
            failureCode = contractFavorListFailure(),
            failure = { getContractFavorList(sortType, series) },
            requestDisplay = RequestDisplay.NULL
        )

    fun getFavorList(isSpot: Boolean) {
        viewModelScope.launch(block = favorListRequest(isSpot, this@MarketViewModel))
    }

    fun updateFavorList(isSpot: Boolean, list: List<CoinFavEntity>) {
        viewModelScope.launch(block = updateFavorListRequest(isSpot, list))
    }

    fun getSpotDbCount() {
        // viewModelScope runs on the main dispatcher here, so setting value directly is allowed.
        viewModelScope.launch {
            App.instance.spotDao?.let {
                spotDbCountLiveData.value = it.count
            }
        }
    }

    fun getContractDbCount() {
        viewModelScope.launch {
            App.instance.contractDao?.let {
                contractDbCountLiveData.value = it.count
            }
        }
    }

    fun getSpotDbLike(type: SortView.Type, series: String, coin: String) {
        // The plain search runs on Dispatchers.Default, while the favourite search below runs on
        // the main dispatcher.
        viewModelScope.launch(Dispatchers.Default, block = spotDbLikeRequest(type, series, coin, this@MarketViewModel))
    }

    fun getSpotDbFavorLike(type: SortView.Type, series: String, coin: String) {
        viewModelScope.launch(block = spotDbFavorLikeRequest(type, series, this@MarketViewModel, coin))
    }

    fun getContractDbLike(type: SortView.Type, series: String, coin: String) {
        viewModelScope.launch(Dispatchers.Default, block = contractDbLikeRequest(type, series, this@MarketViewModel, coin))
    }

    fun getContractDbFavorLike(type: SortView.Type, series: String, coin: String) {
        viewModelScope.launch(block = contractDbFavorLikeRequest(type, series, this@MarketViewModel, coin))
    }

    private var isFirst = true
}
