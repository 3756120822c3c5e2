/*
 * Backs the spot and contract market screens: it fetches labels, market lists, leaderboards and
 * favorites over the network and exposes each result through its own SingleLiveEvent. Most network
 * methods go through launchOnlyResult or launchOnlyResult2 from CommonViewModel, and on error each
 * calls itself again with the same arguments. Merging and local queries are handed to
 * package-level suspend helpers that receive this view model so they can post to its events, often
 * on Dispatchers.Default. Contract markets load in sequence: getContractMarketSymbols first, and
 * its symbol list is then fed to getContractMarketAll. Favorite changes go to the server first,
 * and only on success are they mirrored locally and announced.
 */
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
import com.hb.coin.ui.market.contractAddOrDeleteFavor as contractAddOrDeleteFavorRequest
import com.hb.coin.ui.market.getContractDbFavorLike as contractDbFavorLikeRequest
import com.hb.coin.ui.market.getContractDbLike as contractDbLikeRequest
import com.hb.coin.ui.market.spotAddOrDeleteFavor as spotAddOrDeleteFavorRequest
import com.hb.coin.ui.market.updateFavorList as updateFavorListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no market data itself apart from the events below; every list reaches the UI through one
 * of these events.
 */
class MarketViewModel : CommonViewModel() {
    /**
     * Label titles and full market lists; the spot and contract lists are filled by the helper
     * functions this class launches, not by direct assignment here.
     */
    val spotLabelData = SingleLiveEvent<List<MarketCoinTitleData>>()
    val spotLiveData = SingleLiveEvent<List<SpotEntity>>()
    val contractLiveData = SingleLiveEvent<List<ContractEntity>>()

    val marketTopData = SingleLiveEvent<List<MarketBillboardEntity>>()

    /**
     * Each of these carries the symbol whose add or delete the server has just accepted, set after
     * the local mirror update has been started.
     */
    val spotAddFavorData = SingleLiveEvent<String>()
    val spotDeleteFavorData = SingleLiveEvent<String>()

    val spotFavorLiveData = SingleLiveEvent<List<SpotEntity>>()
    val spotRecLiveData = SingleLiveEvent<List<CoinFavEntity>>()

    val contractAddFavorData = SingleLiveEvent<String>()
    val contractDeleteFavorData = SingleLiveEvent<String>()

    val contractFavorLiveData = SingleLiveEvent<List<ContractEntity>>()
    val contractRecLiveData = SingleLiveEvent<List<CoinFavEntity>>()

    /**
     * Favorites list for the edit screen; it is filled by favorListSuspend through getFavorList.
     */
    val favorEditLiveData = SingleLiveEvent<List<CoinFavEntity>>()

    /**
     * Local table row counts, posted only when the matching DAO on App.instance is not null.
     */
    val spotDbCountLiveData = SingleLiveEvent<Int>()
    val contractDbCountLiveData = SingleLiveEvent<Int>()

    val spotSymbolData = SingleLiveEvent<SpotEntity>()
    val contractSymbolData = SingleLiveEvent<ContractEntity>()

    /**
     * The !! turns a null response into an exception inside the request block, which takes the
     * error path and so repeats the request.
     */
    fun getSpotLabelList(): Unit = launchOnlyResult({ fetchSpotLabelList()!! }, success = {
        spotLabelData.value = it.data
    }, error = {
        getSpotLabelList()
    }, type = RequestDisplay.NULL
    )

    /**
     * The success path merges the page into stored data inside a new coroutine; a null response
     * becomes a null list passed to updateSpotMarket.
     */
    fun getSpotMarket(pageNo: Int, pageSize: Int, label: String): Unit = launchOnlyResult2({ fetchSpotMarket(pageNo, pageSize, label) }, success = {
        viewModelScope.launch { updateSpotMarket(it?.toMutableList(), this@MarketViewModel) }
    }, error = {
        getSpotMarket(pageNo, pageSize, label)
    }, type = RequestDisplay.NULL
    )

    /**
     * An empty server list does nothing, so the UI keeps what it already shows; only a non-empty
     * list starts the socket switch and the sync.
     */
    fun getSpotMarketAll(type: SortView.Type, series: String, pageNo: Int, pageSize: Int, reqDb: Boolean) =
        launchOnlyResult2({ fetchAllSpotMarket() },
            success = {
                if (it.isNotEmpty()) {
                    // The flag is true for spot; the contract path passes false at the same point.
                    MyWsManager.getInstance().closeOrStartThumb(true)
                    // The sync runs on Dispatchers.Default, and reqDb is passed through so the
                    // helper can decide whether to query the local table afterwards.
                    viewModelScope.launch(Dispatchers.Default) { syncSpotMarketAll(reqDb, this@MarketViewModel, type, series, pageNo, pageSize, it) }
                }
            },
            // fall back to the locally stored market data
            error = { getSpotMarketDb(type, series, pageNo, pageSize) },
            type = RequestDisplay.NULL
        )

    /**
     * An empty symbol is the default and is passed to loadSpotMarketDb unchanged.
     */
    fun getSpotMarketDb(type: SortView.Type, series: String, pageNo: Int, pageSize: Int, symbol: String = "") {
        viewModelScope.launch(Dispatchers.Default) { loadSpotMarketDb(symbol, pageNo, pageSize, type, series, this@MarketViewModel) }
    }

    /**
     * isCollected is forwarded so the helper can choose between the favorites view and the plain
     * view.
     */
    fun getSpotMarketDb2(type: SortView.Type, series: String, isCollected: Boolean) {
        viewModelScope.launch(Dispatchers.Default) { loadSpotFavorDb(type, series, this@MarketViewModel, isCollected) }
    }

    /**
     * Contract counterpart of getSpotMarketDb, with the same parameters and the same order of
     * arguments to its helper.
     */
    fun getContractMarketDb(type: SortView.Type, series: String, pageNo: Int, pageSize: Int, symbol: String = "") {
        viewModelScope.launch(Dispatchers.Default) { contractMarketDbSuspend(symbol, pageNo, pageSize, type, series, this@MarketViewModel) }
    }

    /**
     * Called at the end of getContractFavorList with isCollected = true, after local flags are
     * synced.
     */
    fun getContractMarketDb2(type: SortView.Type, series: String, isCollected: Boolean) {
        viewModelScope.launch(Dispatchers.Default) { contractMarketDb2Suspend(type, series, this@MarketViewModel, isCollected) }
    }

    /**
     * First step of the contract load: the symbol list returned here becomes the data argument of
     * getContractMarketAll.
     */
    fun getContractMarketSymbols(type: SortView.Type, series: String, pageNo: Int, pageSize: Int): Unit = launchOnlyResult2({ contractMarketSymbolsSuspend() }, success = {
        getContractMarketAll(it.data, type, series, pageNo, pageSize)
    }, error = {
        getContractMarketSymbols(type, series, pageNo, pageSize)
    }, type = RequestDisplay.NULL
    )

    /**
     * The symbol list is copied with toMutableList before the helper runs on Dispatchers.Default,
     * so the helper gets its own list to work on.
     */
    fun getContractMarketAll(data: List<ContractCoinEntity>, type: SortView.Type, series: String, pageNo: Int, pageSize: Int): Unit =
        launchOnlyResult2({ getContractMarketAll() }, success = {
            MyWsManager.getInstance().closeOrStartThumb(false)
            viewModelScope.launch(Dispatchers.Default) { contractMarketAllSuspend(data.toMutableList(), it, this@MarketViewModel, type, series, pageNo, pageSize) }
        },
            error = { getContractMarketAll(data, type, series, pageNo, pageSize) },
            type = RequestDisplay.NULL)

    /**
     * Unpaged leaderboard; the three-argument overload below posts to the same marketTopData.
     */
    fun getMarketTop(topType: String): Unit = launchOnlyResult({ marketTopSuspend(topType) }, success = {
        marketTopData.value = it.data
    }, error = {
        getMarketTop(topType)
    }, type = RequestDisplay.NULL)

    fun getMarketTop(topType: String, pageNo: Int, pageSize: Int): Unit = launchOnlyResult({ marketTopPagedSuspend(topType, pageNo, pageSize) }, success = {
        marketTopData.value = it.data
    }, error = {
        getMarketTop(topType, pageNo, pageSize)
    }, type = RequestDisplay.NULL)

    /**
     * Inside the request block, spotAddFavor(symbol) with one argument resolves to the top-level
     * request, not to this three-argument member.
     */
    fun spotAddFavor(symbol: String, from: String, sort: Int): Unit =
        launchOnlyResult({ spotAddFavor(symbol) },
            success = {
                spotAddOrDeleteFavor(symbol, true, from, sort)
                spotAddFavorData.value = symbol
            },
            error = { spotAddFavor(symbol, from, sort) },
            type = RequestDisplay.NULL
        )

    /**
     * A delete passes sort 0 to the local update, since a sort position is only relevant when
     * adding.
     */
    fun spotDeleteFavor(symbol: String, from: String): Unit =
        launchOnlyResult({ spotDeleteFavor(symbol) },
            success = {
                spotAddOrDeleteFavor(symbol, false, from, 0)
                spotDeleteFavorData.value = symbol
            },
            error = { spotDeleteFavor(symbol, from) },
            type = RequestDisplay.NULL
        )

    /**
     * Launches on viewModelScope's main dispatcher, so the caller returns before local storage
     * changes.
     */
    private fun spotAddOrDeleteFavor(symbol: String, isAdd: Boolean, from: String, sort: Int) {
        viewModelScope.launch { spotAddOrDeleteFavorRequest(symbol, isAdd, from, sort) }
    }

    /**
     * Reads the local spot table and wraps each row's symbol in a CoinFavEntity; nothing is posted
     * when the DAO is null or the query yields null or no rows.
     */
    fun spotGetRec() {
        viewModelScope.launch {
            App.instance.spotDao?.let {
                val list = it.getAllEntityQuick(8, 0)
                // A null or empty result leaves spotRecLiveData untouched, so observers keep the
                // previous list.
                if (list != null && list.size > 0) {
                    val recList = ArrayList<CoinFavEntity>()
                    for (entity in list) {
                        val favEntity = CoinFavEntity()
                        favEntity.symbol = entity.symbol
                        recList.add(favEntity)
                    }
                    spotRecLiveData.value = recList
                }
            }
        }
    }

    /**
     * Same as spotGetRec but reads the contract table and posts to contractRecLiveData.
     */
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
     * The server favorites are passed to refreshSpotFavor along with the sort type and series,
     * which does the merge and posting.
     */
    fun getSpotFavorList(sortType: SortView.Type, series: String): Unit =
        launchOnlyResult2(
            { fetchSpotFavorList() },
            success = {
                viewModelScope.launch { refreshSpotFavor(it, this@MarketViewModel, sortType, series) }
            },
            error = { getSpotFavorList(sortType, series) },
            type = RequestDisplay.NULL
        )

    /**
     * As with spotAddFavor, the one-argument call in the block is the top-level request; no sort
     * value is taken for contracts.
     */
    fun contractAddFavor(symbol: String, from: String): Unit =
        launchOnlyResult({ contractAddFavor(symbol) },
            success = {
                contractAddOrDeleteFavor(symbol, true, from)
                contractAddFavorData.value = symbol
            },
            error = { contractAddFavor(symbol, from) },
            type = RequestDisplay.NULL
        )

    fun contractDeleteFavor(symbol: String, from: String): Unit =
        launchOnlyResult({ contractDeleteFavor(symbol) },
            success = {
                contractAddOrDeleteFavor(symbol, false, from)
                contractDeleteFavorData.value = symbol
            },
            error = { contractDeleteFavor(symbol, from) },
            type = RequestDisplay.NULL
        )

    /**
     * Unlike the spot version, this calls the request directly on the caller's thread without
     * launching a coroutine.
     */
    private fun contractAddOrDeleteFavor(symbol: String, isAdd: Boolean, from: String) {
        contractAddOrDeleteFavorRequest(symbol, isAdd, from)
    }

    /**
     * Marks local rows as collected for each symbol the server returns, then reloads favorites
     * from the local table.
     */
    fun getContractFavorList(sortType: SortView.Type, series: String): Unit =
        launchOnlyResult2(
            { getContractFavorList() },
            success = {
                it.data?.symbols?.forEach {
                    // A symbol whose converted form has no local row is skipped, so server
                    // favorites missing locally never appear in the reload.
                    App.instance.contractDao?.let { contractDao ->
                        contractDao.findBySymbol(changeContractSymbol2(it))?.let { entity ->
                            if (!entity.isCollected) {
                                // Only rows not yet flagged are written, so repeated syncs issue
                                // no update for rows already marked.
                                entity.isCollected = true
                                contractDao.update(entity)
                            }
                        }
                    }
                }
                getContractMarketDb2(sortType, series, true)
            },
            error = { getContractFavorList(sortType, series) },
            type = RequestDisplay.NULL
        )

    /**
     * Loads local favorites for the edit screen; isSpot selects spot or contract.
     */
    fun getFavorList(isSpot: Boolean) {
        viewModelScope.launch { favorListSuspend(isSpot, this@MarketViewModel) }
    }

    /**
     * Saves the edited favorites list through the top-level updateFavorList request.
     */
    fun updateFavorList(isSpot: Boolean, list: List<CoinFavEntity>) {
        viewModelScope.launch { updateFavorListRequest(isSpot, list) }
    }

    /**
     * Runs on viewModelScope's main dispatcher, so getCount and the value assignment both happen
     * there.
     */
    fun getSpotDbCount() {
        viewModelScope.launch {
            App.instance.spotDao?.let {
                spotDbCountLiveData.value = it.getCount()
            }
        }
    }

    fun getContractDbCount() {
        viewModelScope.launch {
            App.instance.contractDao?.let {
                contractDbCountLiveData.value = it.getCount()
            }
        }
    }

    /**
     * Spot search runs on Dispatchers.Default and gets this view model to post the matches.
     */
    fun getSpotDbLike(type: SortView.Type, series: String, coin: String) {
        viewModelScope.launch(Dispatchers.Default) { spotDbLike(type, series, coin, this@MarketViewModel) }
    }

    /**
     * Favorites-only spot search; unlike getSpotDbLike it runs on the scope's default main
     * dispatcher.
     */
    fun getSpotDbFavorLike(type: SortView.Type, series: String, coin: String) {
        viewModelScope.launch { spotDbFavorLike(type, series, this@MarketViewModel, coin) }
    }

    /**
     * The contract search helpers get no view model argument, unlike the spot ones.
     */
    fun getContractDbLike(type: SortView.Type, series: String, coin: String) {
        viewModelScope.launch(Dispatchers.Default) { contractDbLikeRequest(type, series, coin) }
    }

    fun getContractDbFavorLike(type: SortView.Type, series: String, coin: String) {
        viewModelScope.launch { contractDbFavorLikeRequest(type, series, coin) }
    }

    private var isFirst = true
}
