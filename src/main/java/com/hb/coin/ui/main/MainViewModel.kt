/*
 * Loads the spot and contract market lists over HTTP, marks the user's favourites, and hands the
 * lists on for storage; when a request fails it reloads cached rows from the local DAOs and opens
 * the matching WebSocket. getCurrencyAll is the entry point: on a non-empty currency list it
 * starts getSpotMarketAll and getContractMarketSymbols, and getContractMarketSymbols chains into
 * getContractMarketAll. WebSocket callbacks route each message by topic substring to handlers that
 * throttle updates per symbol, using buckets kept in wsAllDataEntity. Those handlers then post to
 * LiveEventBus and write market ticks to the DAOs. Other methods (assets, user info, login,
 * version, network line, C2C config) fill SingleLiveEvent fields or AppConfigUtils.
 */
package com.hb.coin.ui.main

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hb.coin.App
import com.hb.coin.api.response.AssetWalletEntity
import com.hb.coin.api.response.C2COpenConfigResponse
import com.hb.coin.api.response.CheckVersionResponse
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.api.response.NetworkResponse
import com.hb.coin.api.response.contract.ContracKlineEntity
import com.hb.coin.api.response.contract.ContractCoinEntity
import com.hb.coin.api.response.contract.ContractDepthResponse
import com.hb.coin.api.response.contract.ContractIndexPriceEntity
import com.hb.coin.api.response.contract.ContractMarketEntity
import com.hb.coin.common.changeContractPanData
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.contractChangeData
import com.hb.coin.common.CommonViewModel
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.SpotEntity
import com.hb.coin.entity.SpotWsKlineEntity
import com.hb.coin.entity.WsAllDataEntity
import com.hb.coin.entity.WsPanContractListEntity
import com.hb.coin.entity.WsPanContractMarketListEntity
import com.hb.coin.entity.WsPanListEntity
import com.hb.coin.entity.WsSpotMarketListEntity
import com.hb.coin.entity.WsTradeEntity
import com.hb.coin.entity.WsTradeEventEntity
import com.hb.coin.utils.CommonUtils
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.ContractBalanceEntity
import com.module.common.data.entity.FinanceAssetsEntity
import com.module.common.data.entity.FutureAssetsEntity
import com.module.common.data.entity.PanEntity
import com.module.common.data.entity.WsContractDataEntity
import com.module.common.data.entity.WsDataEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.BaseResponse
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UserInfoUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class MainViewModel : CommonViewModel() {
    /**
     * Filled only by getWsDbdata with every cached spot row, or null when spotDao is null.
     */
    val spotLiveData = SingleLiveEvent<List<SpotEntity>?>()
    val assetData = SingleLiveEvent<List<AssetWalletEntity?>?>()
    val futureData = SingleLiveEvent<FutureAssetsEntity?>()
    val financeData = SingleLiveEvent<FinanceAssetsEntity?>()
    var wsThumbSpotList: MutableList<WsDataEntity> = java.util.ArrayList()

    var wsAllDataEntity: WsAllDataEntity = WsAllDataEntity()
    var checkLoginStatus: SingleLiveEvent<BaseResponse?> = SingleLiveEvent<BaseResponse?>()
    var checkVersionStatus: SingleLiveEvent<CheckVersionResponse?> =
        SingleLiveEvent<CheckVersionResponse?>()
    var networkData: SingleLiveEvent<NetworkResponse?> = SingleLiveEvent<NetworkResponse?>()

    var openConfig: SingleLiveEvent<C2COpenConfigResponse?> =
        SingleLiveEvent<C2COpenConfigResponse?>()

    /**
     * The latest spot market snapshot; it is cleared and refilled in place, and an empty HTTP
     * result leaves it unchanged.
     */
    var spotList: MutableList<SpotEntity> = java.util.ArrayList<SpotEntity>()
    /**
     * Supplies priceScale lookups to both market handlers; it is reassigned to a new list rather
     * than cleared, so a loop already iterating the previous instance is not disturbed.
     */
    var contractList: MutableList<ContractEntity> = java.util.ArrayList<ContractEntity>()

    /**
     * An empty list from the server changes nothing, while a non-empty one replaces spotList and
     * goes through favourite marking when the user is logged in. On error, cached rows replace
     * spotList in a background coroutine and the spot socket is opened; retry calls this method
     * again.
     */
    fun getSpotMarketAll() {
        launchOnlyResult2(
            { fetchSpotMarketAll() },
            success = { list ->
                if (list.isNotEmpty()) {
                    spotList.clear()
                    spotList.addAll(list)
                    if (UserInfoUtils.isLogin()) {
                        getSpotFavorList(list)
                    } else {
                        saveSpotData1(list)
                    }
                }
            },
            error = {
                viewModelScope.launch(Dispatchers.Default) {
                    // When spotDao is null or returns no rows, spotList keeps its previous
                    // contents.
                    val localList = App.instance.spotDao?.getAllEntityQuick()
                    // bean转entity
                    if (localList != null && localList.isNotEmpty()) {
                        // Cached rows have their timestamp and USD rate reset to zero, so values
                        // loaded from the cache are not taken as fresh.
                        localList.forEachIndexed { _, s ->
                            s.timeStamp = 0
                            s.usdRate = 0.0
                        }
                        // Takes the same monitor as the @Synchronized dealPanData, so clearing the
                        // spot order book buckets cannot overlap a running order book update.
                        synchronized(this@MainViewModel) {
                            wsAllDataEntity.panSpotList.clear()
                        }
                        spotList.clear()
                        spotList.addAll(localList)
                    }
                }
                openSpotWs()
            },
            reTry = {
                getSpotMarketAll()
            }, type = RequestDisplay.NULL
        )
    }


    /**
     * 连接现货 WebSocket
     */
    fun openSpotWs() {
        // GlobalScope keeps the connection coroutine alive independently of viewModelScope. The
        // first matching branch wins, so "trade-plate" and "kline/list" topics are claimed before
        // the broader "trade/" test, and topics that match no branch are ignored.
        GlobalScope.launch(Dispatchers.Default) {
            MyWsManager.getInstance().connectSpot { topic, msg ->
                if (topic.contains("thumb")) {
                    dealSpotMarketData(msg)
                } else if (topic.contains("trade-plate")) {
                    val entity = gson.fromJson(msg, PanEntity::class.java)
                    entity.isSpot = true
                    dealPanData(true, entity)
                } else if (topic.contains("kline/list")) {
                    LogMyUtils.i("ws数据", "K线： $topic  msg: $msg")
                    val entity = gson.fromJson(msg, SpotWsKlineEntity::class.java)
                    entity.title = topic
                    LiveEventBus.get(SpotWsKlineEntity::class.java).post(entity)
                } else if (topic.contains("trade/")) {
                    // A member order topic also contains "trade/", so it must be tested inside
                    // that branch before falling through to the public trade handling.
                    if (topic.contains("market/order-in-trade/member/")) {
                        LogMyUtils.i("资产返回 : 更新现货余额", "ws message")
                        // The empty string is only a signal; listeners on "GET_SPOT_ASSET" refetch
                        // the spot balance themselves.
                        LiveEventBus.get<String>("GET_SPOT_ASSET").post("")
                    } else {
                        dealTradeData(true, msg)
                    }
                }
            }
        }
    }

    fun getWsDbdata() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher by default, which is why assigning value
            // directly is allowed here.
            spotLiveData.value = App.instance.spotDao?.getAllEntityQuick()
        }
    }

    /**
     * 获取全部币种
     */
    fun getCurrencyAll() {
        // If the currency list is null or empty, nothing else starts and no socket is opened. On
        // error, both sockets are opened directly without loading the market lists; retry calls
        // this method again.
        launchOnlyResult({ fetchCurrencyAll() },
            success = {
                if (it.data != null && it.data!!.isNotEmpty()) {
                    // The full currency list is stored as a JSON string before the market loads
                    // start.
                    val json = gson.toJson(it.data)
                    AppConfigUtils.currencyAll = json
                    //调接口
                    getSpotMarketAll()
                    getContractMarketSymbols()
                    AppConfigUtils.currencyRate = CommonUtils.getRate().toDouble()
                    // Future and finance assets are requested only for a logged-in user.
                    if (UserInfoUtils.isLogin()) {
                        getFutureAssets()
                        getFinanceAssets()
                    }
                }
            }, error = {
                openContractWs()
                openSpotWs()
            },
            reTry = { getCurrencyAll() }, type = RequestDisplay.NULL
        )
    }


    /**
     * On success, the coin list (carrying each symbol's quoteDecimal) is passed to
     * getContractMarketAll; on error, cached contract rows are used and the contract socket is
     * opened.
     */
    fun getContractMarketSymbols() {
        launchOnlyResult2({ fetchContractMarketSymbols() },
            success = {
                getContractMarketAll(it.data)
            }, error = {
                viewModelScope.launch(Dispatchers.Default) {
                    val localList = App.instance.contractDao?.getAllEntityQuick()
                    synchronized(this@MainViewModel) {
                        wsAllDataEntity.panContractList.clear()
                    }
                    // Unlike the spot fallback, contractList is emptied even when the cache
                    // returns nothing, and timestamps are not reset here.
                    contractList = ArrayList()
                    if (localList != null && localList.isNotEmpty()) {
                        localList.forEachIndexed { _, s ->
                            s.usdRate = 0.0
                        }
                        contractList = ArrayList(localList)
                    }
                }
                openContractWs()
            },
            reTry = { getContractMarketSymbols() }, type = RequestDisplay.NULL
        )
    }


    /**
     * Each market item is converted by contractChangeData, and its priceScale is overridden from
     * the first coin in data with the same symbol. The loop is nested (markets × coins), and an
     * empty data list skips the override entirely.
     */
    fun getContractMarketAll(data: List<ContractCoinEntity>) {
        launchOnlyResult2({ fetchContractMarketAll() },
            success = { res ->
                viewModelScope.launch {
                    // bean转entity
                    // 组装成symobl, 方便对接其他的自定义控件
                    var bean: ContractEntity
                    val list: MutableList<ContractEntity> = ArrayList<ContractEntity>()
                    for (i in res.data.indices) {
                        bean = contractChangeData(res.data[i])
                        if (data.isNotEmpty()) {
                            for (j in data.indices) {
                                if (data[j].symbol == bean.symbol) {
                                    // A matching coin gives its quoteDecimal (2 unless the answer
                                    // says otherwise). Without a match, the value from
                                    // contractChangeData stays.
                                    bean.priceScale = data[j].quoteDecimal
                                    break
                                }
                            }
                        }
                        list.add(bean)
                    }
                    // ArrayList copies only the references, so isCollected flags later set on list
                    // entries by getContractFavorList also show through contractList.
                    contractList = ArrayList(list)
                    if (UserInfoUtils.isLogin()) {
                        getContractFavorList(list)
                    } else {
                        saveContractData1(list)
                    }
                }
            }, error = {
                viewModelScope.launch(Dispatchers.Default) {
                    // This follows the same fallback as the spot path: timestamps and rates are
                    // zeroed, the contract order book buckets are cleared under the lock, and
                    // contractList is replaced only when cached rows exist.
                    val localList = App.instance.contractDao?.getAllEntityQuick()
                    // bean转entity
                    if (localList != null && localList.isNotEmpty()) {
                        localList.forEachIndexed { _, s ->
                            s.timeStamp = 0
                            s.usdRate = 0.0
                        }
                        synchronized(this@MainViewModel) {
                            wsAllDataEntity.panContractList.clear()
                        }
                        contractList = ArrayList(localList)
                    }
                }
                openContractWs()
            },
            reTry = { getContractMarketAll(data) }, type = RequestDisplay.NULL
        )
    }


    /**
     * 连接合约 WebSocket
     */
    fun openContractWs() {
        // Branch order matters: ".index" is tested before ".candle.", so index candle topics go to
        // the index branch, where ".indexCandle" is split from plain index price. User balance,
        // position and order topics are posted for other screens to consume.
        GlobalScope.launch(Dispatchers.Default) {
            MyWsManager.getInstance().connectContract { topic, msg ->
                if (topic.contains(".ticker")) {
                    // replace changes every occurrence of "type" in the raw JSON text, keys and
                    // values alike, so the ticker's type field is read as symbol by
                    // ContractMarketEntity.
                    dealContractMarketData(msg.replace("type", "symbol"))
                } else if (topic.contains(".deep")) {
                    val entity = gson.fromJson(msg, ContractDepthResponse::class.java)
                    dealContractPanData(entity)
                } else if (topic.contains("user.balance")) {
                    LogMyUtils.i("ws数据 余额变动", msg)
                    val json = JSONObject(msg)
                    // The balance is parsed from the nested "data" object; a message without it
                    // makes JSONObject throw inside the socket callback.
                    val data = json.getJSONObject("data")
                    val bean = gson.fromJson(data.toString(), ContractBalanceEntity::class.java)
                    LiveEventBus.get(ContractBalanceEntity::class.java)
                        .post(bean)
                } else if (topic.contains(".index")) {
                    if (topic.contains(".indexCandle")) {
                        val bean = gson.fromJson(msg, ContracKlineEntity::class.java)
                        // Index candles and ordinary candles go to separate channels,
                        // "contarctMin" and "contarct", which share the same entity class.
                        LiveEventBus.get("contarctMin", ContracKlineEntity::class.java)
                            .post(bean)
                    } else {
                        val bean = gson.fromJson(msg, ContractIndexPriceEntity::class.java)
                        LiveEventBus.get(ContractIndexPriceEntity::class.java)
                            .post(bean)
                    }

                } else if (topic.contains(".candle.")) {
                    val bean = gson.fromJson(msg, ContracKlineEntity::class.java)
                    LiveEventBus.get("contarct", ContracKlineEntity::class.java).post(bean)
                } else if (topic.contains(".trade")) {
                    dealTradeData(false, msg)
                } else if (topic.contains("user.position")) {
                    LogMyUtils.i("ws数据 合约变动 仓位", msg)
                    val json = JSONObject(msg)
                    // Positions and orders are posted as raw JSONArray objects, so listeners parse
                    // them themselves.
                    LiveEventBus.get<Any>("ContractHold").post(json.getJSONArray("data"))
                } else if (topic.contains("user.order")) {
                    LogMyUtils.i("ws数据 合约变动 订单", msg)
                    val json = JSONObject(msg)
                    LiveEventBus.get<Any>("ContractOrder").post(json.getJSONArray("data"))
                }
            }
        }
    }

    /**
     * Each favourite marks at most one market entry, the first whose symbol equals its own. The
     * list is saved whether or not marking happened, and a failed request saves it unmarked, so
     * the market data is still stored.
     */
    fun getSpotFavorList(marketList: List<SpotEntity>) {
        launchOnlyResult2(
            { fetchSpotFavorList() },
            success = {
                viewModelScope.launch {
                    val favorList = it
                    if (favorList.isNotEmpty() && marketList.isNotEmpty()) {
                        // 标记自选
                        for (i in favorList.indices) {
                            for (j in marketList.indices) {
                                if (favorList[i]?.symbol.equals(marketList[j].symbol)) {
                                    marketList[j].isCollected = true
                                    break
                                }
                            }
                        }
                    }
                    // marketList is the same list that getSpotMarketAll put into spotList, so the
                    // flags also appear there.
                    saveSpotData1(marketList)
                }
            }, error = {
                saveSpotData1(marketList)
            }, reTry = {
                getSpotFavorList(marketList)
            }, type = RequestDisplay.NULL
        )
    }


    /**
     * Splits the list into batches of 200 before saving: a new batch starts at indices 0, 200, 400
     * and so on. For example, 450 entries give batches of 200, 200 and 50, which means three
     * saveList calls. An empty list writes nothing.
     */
    fun saveSpotData(marketList: List<SpotEntity>) {
        viewModelScope.launch(Dispatchers.Default) {
            var bean: SpotEntity
            val list: ArrayList<MutableList<SpotEntity>> = ArrayList<MutableList<SpotEntity>>()
            var listSub: MutableList<SpotEntity> = ArrayList<SpotEntity>()
            // 每200条一批写入数据库
            for (i in marketList.indices) {
                if (i % 200 == 0) {
                    listSub = ArrayList<SpotEntity>()
                    list.add(listSub)
                }
                bean = marketList[i]
                listSub.add(bean)
            }
            for (j in list.indices) {
                App.instance.spotDao?.saveList(list[j])
            }
        }
    }


    /**
     * Favourites arrive as plain symbol strings and are converted by changeContractSymbol2 so they
     * match the format of ContractEntity.symbol. A null data or symbols value skips marking but
     * still saves.
     */
    fun getContractFavorList(marketList: List<ContractEntity>) {
        launchOnlyResult2(
            { fetchContractFavorList() },
            success = {
                viewModelScope.launch {
                    val favorList = it.data?.symbols
                    if (favorList != null) {
                        if (favorList.isNotEmpty() && marketList.isNotEmpty()) {
                            // 标记自选
                            for (i in favorList.indices) {
                                for (j in marketList.indices) {
                                    if (changeContractSymbol2(favorList[i]).equals(marketList[j].symbol)) {
                                        marketList[j].isCollected = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                    saveContractData1(marketList)
                }
            }, error = {
                saveContractData1(marketList)
            }, reTry = {
                getContractFavorList(marketList)
            }, type = RequestDisplay.NULL
        )
    }


    /**
     * Uses the same 200-row batching as saveSpotData; for example, 201 contracts give two saveList
     * calls of 200 and 1.
     */
    fun saveContractData(marketList: List<ContractEntity>) {
        viewModelScope.launch(Dispatchers.Default) {
            var bean: ContractEntity
            val list: ArrayList<MutableList<ContractEntity>> =
                ArrayList<MutableList<ContractEntity>>()
            var listSub: MutableList<ContractEntity> = ArrayList<ContractEntity>()
            // 每200条一批写入数据库
            for (i in marketList.indices) {
                if (i % 200 == 0) {
                    listSub = ArrayList<ContractEntity>()
                    list.add(listSub)
                }
                bean = marketList[i]
                listSub.add(bean)
            }
            for (j in list.indices) {
                App.instance.contractDao?.saveList(list[j])
            }
        }
    }


    /**
     * Throttles order book pushes per symbol and side, with a window of 1000 ms on low-end phones
     * and 400 ms otherwise. A window starts at the first bean in the bucket. A bean arriving at or
     * after the window end is posted, empties the bucket and starts a new window; earlier beans
     * are only stored. Example: beans at 0, 150 and 420 ms give posts at 0 and 420. For contract
     * data (isSpot false) nothing is stored and every bean is posted.
     */
    @Synchronized
    fun dealPanData(isSpot: Boolean, bean: PanEntity) {
        var canUpdate = false
        var maxTime: Long
        var timeDifference: Long

        if (App.instance.isLowerPhone) {
            maxTime = 1000
        } else {
            maxTime = 400
        }

        // The local arrival time replaces any time the server sent, so the windows are measured on
        // this device's clock.
        bean.time = System.currentTimeMillis()
        if (isSpot) {
            for (item in wsAllDataEntity.panSpotList) {
                if (bean.symbol == item.symbol) {
                    if (bean.direction == "BUY") {
                        if (item.list.isNotEmpty()) {
                            timeDifference = bean.time - item.list[0].time
                            if (timeDifference >= maxTime) {
                                LiveEventBus.get(PanEntity::class.java).post(bean)
                                item.list.clear()
                            }
                            item.list.add(bean)
                            canUpdate = true
                            break
                        }
                    } else if (bean.direction == "SELL") {
                        if (item.listSell.isNotEmpty()) {
                            timeDifference = bean.time - item.listSell[0].time
                            if (timeDifference >= maxTime) {
                                LiveEventBus.get(PanEntity::class.java).post(bean)
                                item.listSell.clear()
                            }
                            item.listSell.add(bean)
                            canUpdate = true
                            break
                        }
                    }
                }
            }
        }
        // A bean with no matching non-empty bucket gets a new entry that starts its window and is
        // posted at once.
        if (!canUpdate) {
            var infoEntity = WsPanListEntity()
            infoEntity.symbol = bean.symbol.toString()
            if (bean.direction == "BUY") {
                infoEntity.list.add(bean)
            } else if (bean.direction == "SELL") {
                infoEntity.listSell.add(bean)
            }
            if (isSpot) {
                wsAllDataEntity.panSpotList.add(infoEntity)
            }
            LiveEventBus.get(PanEntity::class.java).post(bean)
        }
    }


    /**
     * Applies the same windowing as dealPanData to contract depth, with a window of 330 ms (1000
     * ms on low-end phones). Every bean is stored in a bucket keyed by its normalized symbol.
     */
    @Synchronized
    fun dealContractPanData(bean: ContractDepthResponse) {
        var canUpdate = false
        var maxTime: Long
        var timeDifference: Long
        if (App.instance.isLowerPhone) {
            maxTime = 1000
        } else {
            maxTime = 330
        }
        // The ".deep" suffix is stripped and the symbol is converted, so the bucket key and the
        // symbol in the posted ContractPanEntity use the same format as ContractEntity.symbol.
        bean.type = changeContractSymbol2(bean.type.replace(".deep", ""))
        bean.ts = System.currentTimeMillis()

        for (item in wsAllDataEntity.panContractList) {
            if (bean.type == item.symbol && item.list.isNotEmpty()) {
                timeDifference = bean.ts - item.list[0].ts
                if (timeDifference >= maxTime) {
                    sendContractPanData(bean)
                    item.list.clear()
                }
                item.list.add(bean)
                canUpdate = true
                break
            }
        }
        if (!canUpdate) {
            val infoEntity = WsPanContractListEntity()
            infoEntity.symbol = bean.type
            infoEntity.list.add(bean)
            wsAllDataEntity.panContractList.add(infoEntity)
            sendContractPanData(bean)
        }
    }

    /**
     * 处理Ws市场数据
     */
    fun dealSpotMarketData(msg: String) {
        // When canSaveDb is false the tick is dropped completely: it is neither posted nor
        // written.
        if (!App.instance.canSaveDb) return
        val entity = gson.fromJson(msg, SpotEntity::class.java)
        // The price scale is copied from the contract entry with the same symbol, if one exists;
        // otherwise the parsed value stays.
        for (contractEntity in contractList) {
            if (contractEntity.symbol == entity.symbol) {
                entity.priceScale = contractEntity.priceScale
                break
            }
        }
        val wsDbData = WsDataEntity()
        wsDbData.symbol = entity.symbol
        wsDbData.priceScale = entity.priceScale
        wsDbData.usdRate = entity.usdRate
        wsDbData.turnover = entity.turnover
        wsDbData.chg = entity.chg
        wsDbData.close = entity.close
        wsDbData.volume = entity.volume
        wsDbData.high = entity.high
        wsDbData.low = entity.low
        var canUpdate = false
        var maxTime: Int
        var doUpdate: Boolean
        // On normal phones doUpdate starts true, so every tick is written to the database. On
        // low-end phones a tick is written only when it is posted, and the window is 10000 ms
        // instead of 100 ms.
        if (App.instance.isLowerPhone) {
            maxTime = 10000
            doUpdate = false
        } else {
            maxTime = 100
            doUpdate = true
        }
        wsDbData.nowTime = System.currentTimeMillis()
        // Low-end example: ticks at 0, 3000 and 10500 ms. The 0 tick creates the bucket, is posted
        // and written; 3000 is only stored; 10500 is at least 10000 after the window start, so it
        // is posted, written and starts a new window.
        for (item in wsAllDataEntity.marketSpotList) {
            if (wsDbData.symbol == item.symbol && item.list.isNotEmpty()) {
                val timeDifference = wsDbData.nowTime - item.list[0].nowTime
                if (timeDifference >= maxTime) {
                    LiveEventBus.get(WsDataEntity::class.java)
                        .post(wsDbData)
                    item.list.clear()
                    doUpdate = true
                }
                item.list.add(wsDbData)
                canUpdate = true
                break
            }
        }
        if (!canUpdate) {
            val infoEntity = WsSpotMarketListEntity()
            infoEntity.symbol = entity.symbol
            infoEntity.list.add(wsDbData)
            wsAllDataEntity.marketSpotList.add(infoEntity)
            LiveEventBus.get(WsDataEntity::class.java).post(wsDbData)
        }
        // 新出现的交易对总是写库, 低端机只在推送时写库
        if (!canUpdate || doUpdate) {
            // The full parsed SpotEntity is written, not the trimmed WsDataEntity that was posted.
            viewModelScope.launch(Dispatchers.Default) {
                //只更新现货数据
                App.instance.spotDao?.updateEntity(entity)
            }
        }

    }

    /**
     * 处理Ws市场数据
     */
    fun dealContractMarketData(temp: String) {
        // Applies the same scheme as dealSpotMarketData, with a window of 500 ms on normal phones,
        // where every tick is written, and 10000 ms on low-end phones, where a tick is written
        // only when posted or when its symbol is new.
        if (!App.instance.canSaveDb) return
        val res = gson.fromJson(temp, ContractMarketEntity::class.java)
        // The ticker symbol still carries the ".ticker" suffix, which has to go before it can
        // match contractList and the DAO rows.
        res.symbol = res.symbol.replace(".ticker", "")
        val bean: ContractEntity = contractChangeData(res)
        for (contractEntity in contractList) {
            if (contractEntity.symbol == bean.symbol) {
                bean.priceScale = contractEntity.priceScale
                break
            }
        }
        val wsDbData = WsContractDataEntity()
        wsDbData.symbol = bean.symbol
        wsDbData.priceScale = bean.priceScale
        wsDbData.usdRate = bean.usdRate
        wsDbData.turnover = bean.turnover
        wsDbData.chg = bean.chg
        wsDbData.close = bean.close
        wsDbData.volume = bean.volume
        wsDbData.high = bean.high
        wsDbData.low = bean.low
        wsDbData.isSpot = false
        var canUpdate = false
        var maxTime: Long = 500
        var canSaveDb = true
        if (App.instance.isLowerPhone) {
            maxTime = 10000
            canSaveDb = false
        }

        wsDbData.nowTime = System.currentTimeMillis()
        for (item in wsAllDataEntity.marketContractList) {
            if (bean.symbol == item.symbol && item.list.isNotEmpty()) {
                val timeDifference = wsDbData.nowTime - item.list[0].nowTime
                if (timeDifference >= maxTime) {
                    LiveEventBus.get(WsContractDataEntity::class.java)
                        .post(wsDbData)
                    item.list.clear()
                    canSaveDb = true
                }
                item.list.add(wsDbData)
                canUpdate = true
                break
            }
        }
        if (!canUpdate) {
            val infoEntity = WsPanContractMarketListEntity()
            infoEntity.symbol = bean.symbol
            infoEntity.list.add(wsDbData)
            wsAllDataEntity.marketContractList.add(infoEntity)
            LiveEventBus.get(WsContractDataEntity::class.java).post(wsDbData)
        }
        // 新出现的合约总是写库, 低端机只在推送时写库
        if (!canUpdate || canSaveDb) {
            viewModelScope.launch(Dispatchers.Default) {
                App.instance.contractDao?.updateEntity(bean)
            }
        }
    }

    /**
     * 发送合约盘口
     */
    fun sendContractPanData(bean: ContractDepthResponse) {
        // The symbol is set from the already normalized type, so listeners can match it against
        // ContractEntity.symbol.
        val response: ContractPanEntity = changeContractPanData(bean)
        response.symbol = bean.type
        LiveEventBus.get(ContractPanEntity::class.java).post(response)
    }

    /**
     * 交易所数据
     */
    fun dealTradeData(isSpot: Boolean, msg: String) {
        // Keeps a single bucket per market type, not per symbol: each loop looks only at the first
        // entry and then breaks. Messages are posted at most once per window, which is 1500 ms or
        // 5000 ms on low-end phones. Example: posts at 0 ms; messages at 700 and 1200 are stored;
        // a message at 1600 is posted and the window restarts at 1600.
        var canUpdate = false
        var maxTime: Long = 1500
        if (App.instance.isLowerPhone) {
            maxTime = 5000
        }
        val nowTime: Long = System.currentTimeMillis()
        if (isSpot) {
            for (item in wsAllDataEntity.tradeSpotList) {
                canUpdate = true
                // The window start, item.time, moves only when a message is posted, and the stored
                // messages are discarded at that point.
                if (nowTime - item.time >= maxTime) {
                    postTrade(true, msg)
                    item.time = nowTime
                    item.list.clear()
                }
                item.list.add(msg)
                break
            }
        } else {
            for (item in wsAllDataEntity.tradeContractList) {
                canUpdate = true
                if (nowTime - item.time >= maxTime) {
                    postTrade(false, msg)
                    item.time = nowTime
                    item.list.clear()
                }
                item.list.add(msg)
                break
            }
        }
        // The first trade message of each market type creates the bucket and is posted at once.
        if (!canUpdate) {
            val infoEntity = WsTradeEntity()
            infoEntity.time = nowTime
            infoEntity.list.add(msg)
            if (isSpot) {
                wsAllDataEntity.tradeSpotList.add(infoEntity)
            } else {
                wsAllDataEntity.tradeContractList.add(infoEntity)
            }
            postTrade(isSpot, msg)
        }
    }

    /**
     * 发送交易所数据
     */
    fun postTrade(isSpot: Boolean, msg: String) {
        // Spot and contract trades share one event type and are told apart by the isSpot flag.
        val wsTradeEventEntity = WsTradeEventEntity()
        wsTradeEventEntity.isSpot = isSpot
        wsTradeEventEntity.msg = msg
        LiveEventBus.get(WsTradeEventEntity::class.java).post(wsTradeEventEntity)
    }

    fun getAssets(marketList: List<SpotEntity>) {
        // The market list is passed through so updateAssetsWithMarket can combine balances with
        // prices; errors are ignored and retry calls this method again.
        launchOnlyResult({ getAssetsRequest() },
            success = { updateAssetsWithMarket(it, marketList) }, error = {
            }, reTry = {
                getAssets(marketList)
            }, type = RequestDisplay.NULL)
    }

    fun getAssetsBest(marketList: List<SpotEntity>) {
        launchOnlyResult(
            { fetchAssetsBest() },
            success = {
                viewModelScope.launch { buildSpotAssets(it, marketList) }
            },
            error = {
            },
            reTry = {
                getAssetsBest(marketList)
            }, type = RequestDisplay.NULL
        )
    }


    /**
     * 获取合约资产
     */
    fun getFutureAssets() {
        // Success and failure handling come from the FutureAssetsSuccess and FutureAssetsFailure
        // values; the last lambda calls this method again.
        launchOnlyResult({ fetchFutureAssets() },
            FutureAssetsSuccess, FutureAssetsFailure, {}, {
                getFutureAssets()
            }, RequestDisplay.NULL
        )
    }


    /**
     * 获取理财资产
     */
    fun getFinanceAssets() {
        // Follows the same call pattern as getFutureAssets, with the finance handlers.
        launchOnlyResult({ fetchFinanceAssets() },
            FinanceAssetsSuccess, FinanceAssetsFailure, {}, {
                getFinanceAssets()
            }, RequestDisplay.NULL
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        launchOnlyResult({ getUserInfo1() },
            { res ->
                val json = Gson().toJson(res)
                AppConfigUtils.userInfo = json
            }, {
            }, {}, {
                getUserInfo()
            }, RequestDisplay.NULL
        )
    }

    /**
     * 获取用户设置
     */
    fun getUserSetting() {
        launchOnlyResult({ getUserSetting1() },
            MainViewModelGetUserSetting2, MainViewModelGetUserSetting3, {}, {
                getUserSetting()
            }, RequestDisplay.NULL
        )
    }

    /**
     * 校验登录状态
     */
    fun checkLogin() {
        // Uses launchOnlyResult2 and hands the raw BaseResponse to observers of checkLoginStatus.
        launchOnlyResult2({ checkLoginRequest() },
            { res ->
                checkLoginStatus.value = res
            }, {
            }, {}, {
                checkLogin()
            }, RequestDisplay.NULL
        )
    }


    /**
     * 版本检查
     */
    fun checkVersion() {
        // Both version checks post to the same checkVersionStatus event, so observers cannot tell
        // which request produced a result.
        launchOnlyResult({ checkVersionRequest() },
            { res ->
                checkVersionStatus.value = res
            }, {
            }, {}, {
                checkVersion()
            }, RequestDisplay.NULL
        )
    }

    fun checkVersionV2(appVersion: String, packageName: String) {
        // The V2 request sends the app version and package name; its result goes to the same event
        // as checkVersion.
        launchOnlyResult({ checkVersionV2Request(appVersion, packageName) },
            { res ->
                checkVersionStatus.value = res
            }, {
            }, {}, {
                checkVersionV2(appVersion, packageName)
            }, RequestDisplay.NULL
        )
    }

    /**
     * 获取线路
     */
    fun getNetwork() {
        // A new OkHttp client is built for each call, with a 60 s connect timeout and 300 s read
        // and write timeouts. The blocking execute runs on the IO dispatcher, so the result is
        // delivered with postValue. Only an HTTP 200 response is parsed; use closes the response
        // on every path. IOException and JsonParseException are logged, while other exceptions are
        // not caught here.
        viewModelScope.launch(Dispatchers.IO) {
            val okHttpClient: OkHttpClient =
                OkHttpClient().newBuilder().connectTimeout(60000, TimeUnit.MILLISECONDS)
                    .readTimeout(300000, TimeUnit.MILLISECONDS)
                    .writeTimeout(300000, TimeUnit.MILLISECONDS).build()
            val request = Request.Builder().url("https://net-config.example/ip.json").build()
            var result = ""
            try {
                okHttpClient.newCall(request).execute().use { response ->
                if (response.code == 200) {
                    val tempBody = response.body
                    result = tempBody?.string() ?: ""
                    LogMyUtils.i("线路: $result")
                    val netRes = Gson().fromJson(result, NetworkResponse::class.java)
                    networkData.postValue(netRes)
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取C2C是否开放信息
     */
    fun getC2COpenConfig() {
        // The C2C open config is posted to openConfig on success; errors are ignored and retry
        // calls this method again.
        launchOnlyResult({ fetchC2COpenConfig() },
            success = {
                openConfig.value = it
            },
            error = {
            },
            reTry = {
                getC2COpenConfig()
            }, type = RequestDisplay.NULL
        )
    }

}
