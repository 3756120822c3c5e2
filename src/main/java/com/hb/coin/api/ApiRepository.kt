/*
 * Wraps the app's HTTP API in one singleton of suspend calls. Each method takes plain Kotlin
 * values, shapes them into arguments, a string map or a JSON request body, and hands them to one
 * of four ApiService clients built by ApiClient. The clients differ in base address: apiService
 * and apiLoginService use the current network line, apiNService a second line from AppConfigUtils,
 * and apiContractService the main line plus a futures path. No method catches anything, so network
 * errors and number-parsing errors reach the caller as thrown. Apart from the clients and one
 * shared Gson, the object keeps no state between calls.
 */
package com.hb.coin.api

import android.text.TextUtils

import com.google.gson.Gson
import com.hb.coin.api.response.ActivityConfigResponse
import com.hb.coin.api.response.ActivityStateResponse
import com.hb.coin.api.response.AddressReadResponse
import com.hb.coin.api.response.AgreementResponse
import com.hb.coin.api.response.AliyunOssResponse
import com.hb.coin.api.response.AppBannerResponse
import com.hb.coin.api.response.AssetCoinesponse
import com.hb.coin.api.response.AssetDailyResponse
import com.hb.coin.api.response.AssetFinanceResponse
import com.hb.coin.api.response.AssetFutureResponse
import com.hb.coin.api.response.AssetWalletInfoResponse
import com.hb.coin.api.response.AssetWalletListResponse
import com.hb.coin.api.response.AssetWalletResponse
import com.hb.coin.api.response.AssetWalletSingleResponse
import com.hb.coin.api.response.C2COpenConfigResponse
import com.hb.coin.api.response.CheckRegResponse
import com.hb.coin.api.response.CheckVersionResponse
import com.hb.coin.api.response.CoinFavEntity
import com.hb.coin.api.response.CoinInfoEntity
import com.hb.coin.api.response.CoininfoResponse
import com.hb.coin.api.response.ContractBackHandDetailResponse
import com.hb.coin.api.response.ContractDetailResponse
import com.hb.coin.api.response.ContractOrderListBean
import com.hb.coin.api.response.ContractPositionResponse
import com.hb.coin.api.response.ContractPreSettingResponse
import com.hb.coin.api.response.ContractWalletDetailResponse
import com.hb.coin.api.response.CountryListResponse
import com.hb.coin.api.response.CurrencyAllResponse
import com.hb.coin.api.response.ExperienceGoldResponse
import com.hb.coin.api.response.FinanceListResponse
import com.hb.coin.api.response.KycDocTypeResponse
import com.hb.coin.api.response.MarketBillboardResponse
import com.hb.coin.api.response.MarketCoinTitleResponse
import com.hb.coin.api.response.MarketSpotResponse
import com.hb.coin.api.response.MessageResponse
import com.hb.coin.api.response.NoticeResponse
import com.hb.coin.api.response.RedPacketResponse
import com.hb.coin.api.response.SharePositionResponse
import com.hb.coin.api.response.SpotDetailEntity
import com.hb.coin.api.response.SpotOrderHistoryEntity
import com.hb.coin.api.response.SpotOrderHistoryResponse
import com.hb.coin.api.response.SpotPanEntity
import com.hb.coin.api.response.SpotWeituoResponse
import com.hb.coin.api.response.StringListResponse
import com.hb.coin.api.response.SystemNoticeResponse
import com.hb.coin.api.response.TradeEntity
import com.hb.coin.api.response.TransferRecordResponse
import com.hb.coin.api.response.UcCoinInfoResponse
import com.hb.coin.api.response.UcCoinListResponse
import com.hb.coin.api.response.UserInfoResponse
import com.hb.coin.api.response.UserSettingResponse
import com.hb.coin.api.response.WithdrawAddressListResponse
import com.hb.coin.api.response.WithdrawAddressResponse
import com.hb.coin.api.response.WithdrawCreateResponse
import com.hb.coin.api.response.ZoloCheckResponse
import com.hb.coin.api.response.ZoloInitResponse
import com.hb.coin.api.response.contract.ContractBillRecordResponse
import com.hb.coin.api.response.contract.ContractCoinListResponse
import com.hb.coin.api.response.contract.ContractCoinResponse
import com.hb.coin.api.response.contract.ContractDepthResponse
import com.hb.coin.api.response.contract.ContractEntrustResponse
import com.hb.coin.api.response.contract.ContractFavorResponse
import com.hb.coin.api.response.contract.ContractFundRateResponse
import com.hb.coin.api.response.contract.ContractHoldResponse
import com.hb.coin.api.response.contract.ContractKlineResponse
import com.hb.coin.api.response.contract.ContractMarketResponse
import com.hb.coin.api.response.contract.ContractOrderDetailResponse
import com.hb.coin.api.response.contract.ContractOrderResponse
import com.hb.coin.api.response.contract.ContractPositionModelResponse
import com.hb.coin.api.response.contract.ContractRiskResponse
import com.hb.coin.api.response.contract.ContractZjflResponse
import com.hb.coin.api.response.contract.SelectVerifyResponse
import com.hb.coin.entity.SpotEntity
import com.module.common.data.entity.ContractBalanceResponse
import com.module.common.http.ApiClient
import com.module.common.mvvm.BaseResponse
import com.module.common.utils.AppConfigUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * As a Kotlin object it has one instance per process, initialized on first access to any member;
 * apiService and apiNService are built at that moment, while the lazy clients wait for their own
 * first use.
 */
object ApiRepository {

    /**
     * Built eagerly from the network line that is current when the object initializes. Being a var
     * it can be replaced later, but the lazy contract and login clients are built separately and
     * do not follow such a replacement.
     */
    var apiService: ApiService = ApiClient.getApi(ApiService::class.java, getApiHost())

    /**
     * Separate client on the line from getSingleNetworkLineNapi; in this object only getNotice,
     * getSystemNotice and checkVersion go through it.
     */
    var apiNService: ApiService = ApiClient.getApi(ApiService::class.java, AppConfigUtils.getSingleNetworkLineNapi())

    private fun getNApiHost(): String = "https://napi.example"

    /**
     * Created on the first contract call from getContractApiHost as it reads then, and kept for
     * the rest of the process even if the network line changes later. Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one instance.
     */
    val apiContractService: ApiService by lazy {
        ApiClient.getApi(ApiService::class.java, getContractApiHost())
    }

    /**
     * Same host as apiService but its own instance, built with the extra argument 10L; only login,
     * login1 and login2 use it, so it is never created until one of them runs.
     */
    val apiLoginService: ApiService by lazy {
        ApiClient.getApi(ApiService::class.java, getApiHost(), 10L)
    }

    /**
     * Reads AppConfigUtils on every call, so it reflects line changes, unlike the clients already
     * built from it.
     */
    fun getApiHost(): String = AppConfigUtils.getSingleNetworkLine()

    /**
     * Shared serializer, created on first use by getRequestBody.
     */
    val gson: Gson by lazy {
        Gson()
    }

    /**
     * Appends the futures path to the current line: a line H gives H + "/rest/c/future/", the base
     * from which apiContractService resolves its calls.
     */
    fun getContractApiHost(): String {
        return getApiHost() + "/rest/c/future/"
    }

    /**
     * Gson writes the map as one JSON object: a map of "page" to 1 and "symbol" to "X" gives
     * {"page":1,"symbol":"X"}, in HashMap iteration order. The body is tagged as UTF-8 JSON.
     */
    fun getRequestBody(map: HashMap<String, Any>): RequestBody {
        return gson.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    //Market
    suspend fun getSpotLabelList(): MarketCoinTitleResponse {
        // Reads from the main-line client; the market calls below pick apiService or
        // apiContractService per call.
        return apiService.getSpotLabelList()
    }

    suspend fun getSpotMarket(pageNo: Int, pageSize: Int, label: String): MarketSpotResponse {
        // Paging values go out as decimal strings: pageNo 2 and pageSize 20 become "2" and "20".
        return apiService.getSpotMarket(pageNo.toString(), pageSize.toString(), label)
    }

    suspend fun getSpotMarketAll(pageNo: Int, pageSize: Int): List<SpotEntity> {
        return apiService.getSpotMarketAll(pageNo.toString(), pageSize.toString())
    }

    /**
     * Same call as the overload above with a label added; both return the parsed list directly
     * rather than a wrapper response.
     */
    suspend fun getSpotMarketAll(pageNo: Int, pageSize: Int, label: String): List<SpotEntity> {
        return apiService.getSpotMarketAll(pageNo.toString(), pageSize.toString(), label)
    }

    suspend fun getCurrencyAll(): CurrencyAllResponse {
        return apiService.getCurrencyAll()
    }

    /**
     * Resolved against the futures base, not the main host.
     */
    suspend fun getContractMarketAll(): ContractMarketResponse {
        return apiContractService.getContractMarketAll()
    }

    suspend fun getContractMarketSymbols(): ContractCoinListResponse {
        return apiContractService.getContractMarketSymbols()
    }

    suspend fun getMarketTop(topType: String): MarketBillboardResponse {
        return apiService.getMarketTop(topType)
    }
    /**
     * Overload that adds paging; unlike getSpotMarket it passes pageNo and pageSize as Ints.
     */
    suspend fun getMarketTop(topType: String, pageNo: Int, pageSize: Int): MarketBillboardResponse {
        return apiService.getMarketTop(topType, pageNo, pageSize)
    }

    //Coin detail
    suspend fun getUserInfo(): UserInfoResponse {
        return apiService.getUserInfo()
    }

    suspend fun getSpotCoin(symbol: String): SpotDetailEntity {
        return apiService.getSpotCoin(symbol)
    }

    suspend fun getSpotPan(symbol: String): SpotPanEntity {
        return apiService.getSpotPan(symbol)
    }

    suspend fun getAsset(): AssetWalletResponse {
        return apiService.getAsset()
    }

    /**
     * All six strings are forwarded unchanged; couponNo is passed even when empty, whereas the
     * contract order builders below drop an empty coupon.
     */
    suspend fun orderSpot(symbol: String, price: String, amount: String, type: String, direction: String, couponNo: String): BaseResponse {
        return apiService.orderSpot(symbol, price, amount, type, direction, couponNo)
    }

    suspend fun getSpotWeituo(): SpotWeituoResponse {
        // Uses fixed arguments "", "1" and "1000" rather than caller paging.
        return apiService.getSpotWeituo("", "1", "1000")
    }

    /**
     * Both times are Longs and orderBy and hideCancel Ints, forwarded as given with no range
     * checks here.
     */
    suspend fun getSpotWeituoHistory(pageNo: Int, pageSize: Int, startTime: Long, endTime: Long, orderBy: Int, hideCancel: Int): SpotOrderHistoryResponse {
        return apiService.getSpotWeituoHistory(pageNo, pageSize, startTime, endTime, orderBy, hideCancel)
    }

    suspend fun getSpotOrder(orderId: String): SpotOrderHistoryEntity {
        return apiService.getSpotOrder(orderId)
    }

    suspend fun getBanner(advertiseLocation: Int, pageNo: Int, pageSize: Int, langCode: String): AppBannerResponse {
        // The repository name differs from the service method, which is getBannerList.
        return apiService.getBannerList(advertiseLocation, pageNo, pageSize, langCode)
    }

    suspend fun spotCancelOrder(orderId: String): BaseResponse {
        return apiService.spotCancelOrder(orderId)
    }

    /**
     * Returns the bare list; spotAddFavor and spotDeleteFavor below change the same favourites by
     * symbol.
     */
    suspend fun spotFavorList(): List<CoinFavEntity> {
        return apiService.spotFavorList()
    }

    suspend fun spotAddFavor(symbol: String): BaseResponse {
        return apiService.spotAddFavor(symbol)
    }

    suspend fun spotDeleteFavor(symbol: String): BaseResponse {
        return apiService.spotDeleteFavor(symbol)
    }

    suspend fun contractFavorList(): ContractFavorResponse {
        // Contract favourites come from the futures client's getContractFavor, while spot
        // favourites use apiService.
        return apiContractService.getContractFavor()
    }

    suspend fun getNotice(pageNo: Int, pageSize: Int): NoticeResponse {
        // The third argument is fixed to true; only paging is taken from the caller.
        return apiNService.getNotice(pageNo, pageSize, true)
    }

    suspend fun getActivityState(): ActivityStateResponse {
        return apiService.activityState()
    }

    suspend fun skipActivity(skip: Int): BaseResponse {
        return apiService.activitySkip(skip)
    }

    //扫码支付: the scanned pay sign names the order, whose pay code is then requested
    suspend fun scanPay(signObj: com.alibaba.fastjson.JSONObject): BaseResponse {
        // Only the "orderNo" key of the fastjson object is read and it goes to the same endpoint
        // as hcPayCode; every other key in the sign is ignored.
        return apiService.hcPayCode(signObj.getString("orderNo"))
    }

    suspend fun getActivityConfig(): ActivityConfigResponse {
        return apiService.activityConfig()
    }

    suspend fun contractAddFavor(symbol: String): BaseResponse {
        // The body is built by string concatenation: symbol BTCUSDT gives {"symbols":["BTCUSDT"]}
        // as a UTF-8 JSON body.
        return apiContractService.addContractFavor(("{\"symbols\":[\"" + symbol + "\"]}").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun contractDeleteFavor(symbol: String): BaseResponse {
        // Same single-element body as contractAddFavor; the two differ only in the endpoint.
        return apiContractService.deleteContractFavor(("{\"symbols\":[\"" + symbol + "\"]}").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun getMyCoupon() : ExperienceGoldResponse {
        // Passes the fixed values 1, 1000 and 1 rather than caller paging.
        return apiService.getMyCoupon(1, 1000, 1)
    }

    //kline
    suspend fun getSpotKlineHistory(symbol: String, from: String, to: String, resolution: String): Array<Array<String>> {
        // Returns raw rows as a two-dimensional string array; from, to and resolution are passed
        // through as strings without checks.
        return apiService.getSpotKlineHistory(symbol, from, to, resolution)
    }

    suspend fun contractCoinInfo(symbol: String): ContractDetailResponse {
        // Uses the main host and a coin symbol; contractCoinInfo2 further down is the
        // futures-client call.
        return apiService.contractCoinInfo(symbol)
    }

    //获取钱包
    suspend fun getSwapWalletDetail(contractCoinId: Int, positionModel: Int): ContractWalletDetailResponse {
        // This group of contract calls goes through apiService keyed by contractCoinId and
        // positionModel, whereas the group after the contract divider uses apiContractService
        // keyed by symbol or positionId.
        return apiService.getSwapWalletDetail(contractCoinId, positionModel)
    }

    //转仓
    suspend fun contractChangeCangwei(contractCoinId: Int, positionModel: Int, targetPattern: String): BaseResponse {
        return apiService.contractChangeCangwei(contractCoinId, positionModel, targetPattern)
    }

    //调整杠杆
    suspend fun contractModifyLever(contractCoinId: Int, positionModel: Int, leverage: Int): BaseResponse {
        return apiService.contractModifyLever(contractCoinId, positionModel, leverage)
    }

    //订单列表
    suspend fun contractOrderList(positionModel: Int): ContractOrderListBean {
        // Always asks for page 1 with size 200, so anything past the first 200 orders is not
        // fetched.
        return apiService.contractOrderList(1, 200, positionModel)
    }

    //持仓列表
    suspend fun contractPositionList(positionModel: Int): ContractPositionResponse {
        return apiService.contractPositionList(positionModel)
    }

    //订单撤单
    suspend fun contractOrderCancel(entrustId: String, positionModel: Int): BaseResponse {
        return apiService.contractOrderCancel(entrustId, positionModel)
    }

    //预设值
    suspend fun contractPreSetting(): ContractPreSettingResponse {
        return apiService.contractPreSetting()
    }

    //修改预设值
    suspend fun contractModifyPre(unitType: Int): BaseResponse {
        return apiService.contractModifyPre(unitType)
    }

    /**
     * 委托接口
     * @param contractCoinId 合约币种 id
     * @param type 委托类型：0 时委托价传 0，2 时需传触发价格
     * @param entrustPrice 委托价格，type 不为 0 时使用
     * @param triggerPrice 触发价格，type=2 时使用
     * @param volume 下单量，按 zhangType 作为单位、数量或金额提交
     * @param zhangType 0-单位 1-数量 2-金额
     * @param leverage 杠杆倍数
     * @param direction 持仓方向
     * @param isShowZyzs 是否需要止盈止损
     * @param takeProfitPrice 止盈触发价
     * @param stopLossPrice 止损触发价
     * @param couponNo 体验金编号
     * @param positionModel 仓位模式
     */
    suspend fun contractOrder(type: Int, contractCoinId: Int, entrustPrice: String, triggerPrice: String, volume: String, zhangType: Int, leverage: String, direction: Int, isShowZyzs: Boolean, takeProfitPrice: String, stopLossPrice: String, couponNo: String, positionModel: Int): BaseResponse {
        // Every value is stored as a string, and a key is present only when the branches below add
        // it.
        val map: MutableMap<String, String> = HashMap()
        map["type"] = type.toString()
        map["contractCoinId"] = contractCoinId.toString()
        //委托价格
        if (type == 0) {
            // With type 0 the entrustPrice argument is ignored and "0" is sent, and no
            // triggerPrice is sent even if one was given.
            map["entrustPrice"] = "0"
        } else {
            map["entrustPrice"] = entrustPrice
            // Only type 2 also sends triggerPrice; type 1, for instance, sends entrustPrice alone.
            if (type == 2) {
                //触发价格
                map["triggerPrice"] = triggerPrice
            }
        }
        //类型
        when (zhangType) {
            // zhangType picks the key for the same size value: 0 gives volume, 1 gives amount, 2
            // gives turnover. For zhangType 2 and volume "50" the map holds turnover=50; any other
            // zhangType adds no size key.
            0 -> {
                map["volume"] = volume
            }

            1 -> {
                map["amount"] = volume
            }

            2 -> {
                map["turnover"] = volume
            }
        }
        map["leverage"] = leverage
        map["direction"] = direction.toString()
        // The take-profit and stop-loss prices are added only when isShowZyzs is true, and each
        // only if it is non-empty (TextUtils.isEmpty is true for null or length 0), so one can be
        // set without the other.
        if (isShowZyzs) {
            if (!TextUtils.isEmpty(takeProfitPrice)) {
                map["takeProfitPrice"] = takeProfitPrice
            }
            if (!TextUtils.isEmpty(stopLossPrice)) {
                map["stopLossPrice"] = stopLossPrice
            }
        }
        // An empty couponNo leaves the key out instead of sending an empty value.
        if (!TextUtils.isEmpty(couponNo)) {
            map["couponNo"] = couponNo
        }
        // positionModel is always sent, last, as a string.
        map["positionModel"] = positionModel.toString()
        return apiService.contractOrder(map)
    }

    /**
     * Follows the same price rules as contractOrder, but the size is always sent under "volume",
     * with no unit choice and no take-profit or stop-loss fields.
     */
    suspend fun contractOrderClose(type: Int, contractCoinId: Int, entrustPrice: String, triggerPrice: String,
                                   volume: String, leverage: String, direction: Int, couponNo: String, positionModel: Int): BaseResponse {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = type.toString()
        map["contractCoinId"] = contractCoinId.toString()
        //委托价格
        if (type == 0) {
            // With type 0 the entrustPrice argument is again replaced by "0".
            map["entrustPrice"] = "0"
        } else {
            map["entrustPrice"] = entrustPrice
            if (type == 2) {
                //触发价格
                map["triggerPrice"] = triggerPrice
            }
        }
        map["volume"] = volume
        map["leverage"] = leverage
        map["direction"] = direction.toString()
        if (!TextUtils.isEmpty(couponNo)) {
            map["couponNo"] = couponNo
        }
        map["positionModel"] = positionModel.toString()
        return apiService.contractOrderClose(map)
    }

    /**
     * Sends neither price nor size, only type, coin id, an optional coupon and positionModel.
     */
    suspend fun contractOrderCloseAll(contractCoinId: Int, type: Int, couponNo: String, positionModel: Int): BaseResponse {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = type.toString()
        map["contractCoinId"] = contractCoinId.toString()
        if (!TextUtils.isEmpty(couponNo)) {
            map["couponNo"] = couponNo
        }
        map["positionModel"] = positionModel.toString()
        return apiService.contractOrderCloseAll(map)
    }

    suspend fun contractBackHandView(contractCoinId: Int, direction: Int): ContractBackHandDetailResponse {
        // Takes the same arguments as contractBackHand but returns a detail response instead of a
        // plain BaseResponse.
        return apiService.contractBackHandView(contractCoinId, direction)
    }

    suspend fun contractBackHand(contractCoinId: Int, direction: Int): BaseResponse {
        return apiService.contractBackHand(contractCoinId, direction)
    }

    /**
     * Builds a position-level take-profit and stop-loss request by symbol and direction. Example:
     * zhangType 1, zyPrice "30000", zyAmount "2", zsPrice "" gives symbol, positionDirection,
     * positionModel, takeProfitPrice=30000 and takeProfitAmount=2, with no stop-loss keys.
     */
    suspend fun contractZyzs(symbol: String, zhangType: Int, zyPrice: String,
                             zyAmount: String, zsPrice: String, zsAmount: String, positionDirection: Int, positionModel: Int): BaseResponse {
        val map: MutableMap<String, String> = HashMap()
        map["symbol"] = symbol
        map["positionDirection"] = positionDirection.toString()
        map["positionModel"] = positionModel.toString()


        // A leg is sent only when its price is non-empty; its amount is ignored otherwise, even if
        // filled.
        if (!TextUtils.isEmpty(zyPrice)) {
            map["takeProfitPrice"] = zyPrice
            // The suffix follows zhangType as in contractOrder: Volume, Amount or Turnover; any
            // other value sends the price with no size.
            when (zhangType) {
                0 -> {
                    map["takeProfitVolume"] = zyAmount
                }
                1 -> {
                    map["takeProfitAmount"] = zyAmount
                }
                2 -> {
                    map["takeProfitTurnover"] = zyAmount
                }
            }
        }
        if (!TextUtils.isEmpty(zsPrice)) {
            map["stopLossPrice"] = zsPrice
            // Same unit mapping for the stop-loss leg, independent of whether the take-profit leg
            // was sent.
            when (zhangType) {
                0 -> {
                    map["stopLossVolume"] = zsAmount
                }
                1 -> {
                    map["stopLossAmount"] = zsAmount
                }
                2 -> {
                    map["stopLossTurnover"] = zsAmount
                }
            }
        }
        return apiService.contractZyzs(map)
    }

    /**
     * Unlike the order builders, direction is taken as a String here, and all four keys are always
     * sent.
     */
    suspend fun contractAddBzj(contractCoinId: Int, principal: String, direction: String, type: Int): BaseResponse {
        val map: MutableMap<String, String> = HashMap()
        map["contractCoinId"] = contractCoinId.toString()
        map["principal"] = principal
        map["direction"] = direction
        map["type"] = type.toString()
        return apiService.contractAddBzj(map)
    }

    //充值-获取币种信息
    suspend fun getUcCoinInfo(coin: String): UcCoinInfoResponse {
        return apiService.getUcCoinInfo(coin)
    }

    //充值-充值币列表
    suspend fun getUcCoinList(): UcCoinListResponse {
        return apiService.getUcCoinList()
    }

    //热门币种信息
    suspend fun getFcfHotCoin(): CoininfoResponse {
        return apiService.getFcfHotCoin()
    }

    //最近充值币列表
    suspend fun getRechargeHotList(): StringListResponse {
        return apiService.getRechargeHotList()
    }

    //提币-读取提币地址
    suspend fun readAddress(coinprotocol: String): AddressReadResponse {
        return apiService.readAddress(coinprotocol)
    }

    //提币-校验地址
    suspend fun checkAddress(address: String, protocol: String): BaseResponse {
        // Sends both address and protocol; checkAddressNew below sends only the address, in a
        // string map.
        return apiService.checkAddress(address, protocol)
    }

    //提币-校验地址
    suspend fun checkAddressNew(address: String): BaseResponse {
        val map: MutableMap<String, String> = HashMap()
        map["address"] = address
        return apiService.checkAddressNew(map)
    }

    //提币-提币
    suspend fun withdrawCreate(
        address: String,
        coinName: String,
        coinprotocol: String,
        emailCode: String,
        googleCode: String,
        mobileCode: String,
        memoTag: String,
        money: String
    ): WithdrawCreateResponse {

        // Every verification-code key is sent even when its value is empty, so the map always
        // carries the same keys.
        val map: MutableMap<String, String> = HashMap()
        map["address"] = address
        map["coinName"] = coinName
        map["coinprotocol"] = coinprotocol
        map["emailCode"] = emailCode
        map["googleCode"] = googleCode
        map["mobileCode"] = mobileCode
        map["address"] = address
        map["memoTag"] = memoTag
        map["money"] = money
        return apiService.withdrawCreate(map)
    }

    //提币地址-近期提币地址
    suspend fun addressCurrentList(): WithdrawAddressResponse {

        // Returns the recent list, whose entries addressEdit and addressDelete handle when
        // isCurrent is true.
        return apiService.addressCurrentList()
    }

    //提币地址-保存提币地址
    suspend fun addressList(chainSymbol: String, pageNo: Int, pageSize: Int): WithdrawAddressListResponse {

        return apiService.addressList(chainSymbol, pageNo, pageSize)
    }

    //提币地址-添加提币地址
    suspend fun addressAdd(address: String, chainSymbol: String, protocol: String, tag: String): BaseResponse {

        return apiService.addressAdd(address, chainSymbol, protocol, tag)
    }

    //提币地址-编辑提币地址
    suspend fun addressEdit(isCurrent: Boolean, address: String, chainSymbol: String, protocol: String, tag: String, id: String): BaseResponse {
        // With isCurrent true the recent-address endpoint gets only tag and id, so address,
        // chainSymbol and protocol are dropped.
        if (isCurrent) {
            return apiService.addressEditRecently(tag, id)
        }
        return apiService.addressEdit(address, chainSymbol, protocol, tag, id)
    }

    //提币地址-删除提币地址
    suspend fun addressDelete(isCurrent: Boolean, id: String): BaseResponse {
        // isCurrent picks which list the id is removed from, so the flag must match where the id
        // came from.
        if (isCurrent) {
            return apiService.addressDeleteRecently(id)
        }
        return apiService.addressDelete(id)
    }

    //合约kline
    suspend fun getContractKlineHistory(symbol: String, from: String, to: String, resolution: String): Array<Array<String>> {
        // Uses the main host; the futures-client candles come from getContractKline and
        // getContractKlineMark.
        return apiService.getContractKlineHistory(symbol, from, to, resolution)
    }

    //合约成交
    suspend fun contractTrade(symbol: String, size: Int): List<TradeEntity> {
        // size is forwarded as given; the result is the bare trade list, the same type spotTrade
        // returns.
        return apiService.contractTrade(symbol, size)
    }

    //币币成交
    suspend fun spotTrade(symbol: String, size: Int): List<TradeEntity> {
        return apiService.spotTrade(symbol, size)
    }

    //市场-币种详情
    suspend fun marketCoinInfo(symbol: String): CoinInfoEntity {
        // Symbol-level coin profile, separate from the spot and contract detail calls.
        return apiService.marketCoinInfo(symbol)
    }

    //风险协议
    suspend fun contractAgreement(langCode: String): AgreementResponse {
        return apiService.contractAgreement(langCode)
    }

    //风险协议确认
    suspend fun contractAgreementSign(id: String): BaseResponse {
        return apiService.contractAgreementSign(id)
    }

    //获取用户设置
    suspend fun getUserSetting(): UserSettingResponse {
        return apiService.getUserSetting()
    }

    //合约资产
    suspend fun getFutureAssets(): AssetFutureResponse {
        return apiService.getFutureAssets()
    }

    //理财资产
    suspend fun getFinanceAssets(): AssetFinanceResponse {
        return apiService.getFinanceAssets()
    }

    //理财列表
    suspend fun getFinanceAssetsList(pageNo: Int, pageSize: Int, type: Int): FinanceListResponse {
        return apiService.getFinanceList(pageNo, pageSize, type)
    }

    //单个币资产
    suspend fun getSingleAssets(coin: String): AssetWalletSingleResponse {
        // Maps to the service method spotCoinWallet for one coin's balance.
        return apiService.spotCoinWallet(coin)
    }

    //未读消息数量
    suspend fun getMessageUnreadCount(): MessageResponse {
        return apiService.getMessageUnreadCount()
    }

    //每日资产
    suspend fun getAssetsDaily(day: String): AssetDailyResponse {
        // The day string is forwarded as given; this method does no date formatting.
        return apiService.getAssetsDaily(day)
    }

    //获取单个钱包信息
    suspend fun getAssetWalletInfo(day: String): AssetWalletInfoResponse {
        // Forwards its single string argument, named day here, to getAssetWalletInfo unchanged.
        return apiService.getAssetWalletInfo(day)
    }

    //OSS
    suspend fun getAliOSSSign(): AliyunOssResponse {
        // Fetches an OSS signature from the main host.
        return apiService.aliOSSSign()
    }

    suspend fun checkLogin():BaseResponse{
        return apiService.checkLogin()
    }

    suspend fun hcPay(orderNo: String,code: String): BaseResponse {
        // Sends the order number with a code; hcPayCode below sends only the order number.
        return apiService.hcPay(orderNo, code)
    }

    suspend fun hcPayCode(orderNo: String): BaseResponse {
        return apiService.hcPayCode(orderNo)
    }

    suspend fun spotAssetsByPage(pageNo:Int,pageSize:Int): AssetWalletListResponse{
        // Paged spot wallet list, paging passed as Ints.
        return apiService.spotAssetsByPage(pageNo,pageSize)
    }

    suspend fun spotAssetCoin(unit: String):AssetCoinesponse{
        return apiService.spotAssetCoin(unit)
    }

    suspend fun sendCode(type: Int, isFcf: Boolean): BaseResponse {
        // isFcf is passed through as a Boolean; sendCodeWithdraw below takes only the type.
        return apiService.sendCode(type, isFcf)
    }

    suspend fun sendCodeWithdraw(type: Int): BaseResponse {
        return apiService.sendCodeWithdraw(type)
    }

    //资金划转
    suspend fun insideTransfer(
        qrTransfer: Boolean,
        uid: String,
        amount: String,
        coinName: String,
        remark: String,
        mobileCode: String,
        emailCode: String,
        googleCode: String
    ): BaseResponse {
        // Booleans are sent as text: qrTransfer false is stored as "false". All eight keys are
        // always present, including empty verification codes.
        val map: MutableMap<String, String> = HashMap()
        map["qrTransfer"] = qrTransfer.toString()
        map["uid"] = uid
        map["amount"] = amount
        map["coinName"] = coinName
        map["remark"] = remark
        map["mobileCode"] = mobileCode
        map["emailCode"] = emailCode
        map["googleCode"] = googleCode
        return apiService.insideTransfer(map)
    }

    //资金划转校验
    suspend fun insideTransferCheck(
        qrTransfer: Boolean,
        uid: String,
        amount: String,
        coinName: String
    ): BaseResponse {
        // Holds the same first four keys, encoded the same way as in insideTransfer, without the
        // verification codes.
        val map: MutableMap<String, String> = HashMap()
        map["qrTransfer"] = qrTransfer.toString()
        map["uid"] = uid
        map["amount"] = amount
        map["coinName"] = coinName
        return apiService.insideTransferCheck(map)
    }

    suspend fun getQrcodeReceivedMoney(pageNo: Int, pageSize: Int): TransferRecordResponse {
        // Paged list returned as TransferRecordResponse.
        return apiService.getQrcodeReceivedMoney(pageNo, pageSize)
    }

    suspend fun spotAssetsBest(): AssetWalletResponse {
        return apiService.spotAssetsBest()
    }

    //系统消息
    suspend fun getSystemNotice(): SystemNoticeResponse {
        // Goes through apiNService, like getNotice and checkVersion.
        return apiNService.getSystemNotice()
    }

    //持仓分享
    suspend fun sharePosition(direction: String, walletId: Int, positionModel: Int): SharePositionResponse {
        // walletId is an Int and direction a String; the history variant below needs only a
        // history id.
        return apiService.positionShare(direction, walletId, positionModel)
    }

    //持仓分享-历史
    suspend fun sharePositionHistory(historyId: String): SharePositionResponse {
        return apiService.positionShareHistory(historyId)
    }


    //////////////////////////////合约////////////////////////////////
    //合约详情
    suspend fun contractCoinInfo2(symbol: String): ContractCoinResponse {
        // Futures-client detail by symbol, returning ContractCoinResponse instead of the
        // ContractDetailResponse from contractCoinInfo.
        return apiContractService.contractCoinInfo2(symbol)
    }

    //合约资产
    suspend fun getFutureAssets2(): ContractBalanceResponse {
        // Returns the ContractBalanceResponse type from the common module instead of a type from
        // this package.
        return apiContractService.getFutureAssets2()
    }

    suspend fun contractOrder2(amount: String, usdtAmount: String, leverage: Int, openType: Int, price: String, side: Int,
                               isSetSl: Boolean, isSetSp: Boolean, slPrice: String, spPrice: String, symbol: String,
                               triggerType: Int, type: Int, triggerPrice: String, spSlTriggerType: Int, isShowZyzs: Boolean): BaseResponse {
        // org.json keeps each value's type: amount and the prices stay JSON strings, while
        // leverage, openType, side and the flags become numbers and booleans.
        val json = JSONObject()
        json.put("amount", amount)
        if (usdtAmount.toDouble() > 0.0) {
            json.put("marginAmount", usdtAmount)
        }
        json.put("leverage", leverage)
        json.put("openType", openType)
        json.put("side", side)

        if (isShowZyzs) {
            // When isShowZyzs is true both flags and both prices are sent together, even a flag
            // that is false; when it is false none of the four keys appear.
            json.put("isSetSl", isSetSl)
            json.put("isSetSp", isSetSp)

            json.put("slPrice", slPrice)
            json.put("spPrice", spPrice)
        }
        json.put("symbol", symbol)

        //计划委托
        if (type == 3) {
            // Type 3 goes to contractOrderEntrust and returns here, with price and trigger fields
            // but no "type" key.
            json.put("price", price)
            json.put("spSlTriggerType", spSlTriggerType)
            json.put("triggerPrice", triggerPrice)
            json.put("triggerType", triggerType)
            return apiContractService.contractOrderEntrust(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
        // Every other type goes to contractOrder2 with the type and triggerType.
        json.put("type", type)
        json.put("triggerType", triggerType)
        if (type == 1) {
            // Only type 1 sends price; type 2, for example, sends no price even if one was passed.
            json.put("price", price)
        }
        return apiContractService.contractOrder2(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

    }

    suspend fun getContractDepth(symbol: String): ContractDepthResponse {
        return apiContractService.getContractDepth(symbol)
    }

    suspend fun getContractLever(symbol: String): ContractWalletDetailResponse {
        return apiContractService.getContractLever(symbol)
    }

    suspend fun setContractLever(symbol: String, leverage: Int): BaseResponse {
        val json = JSONObject()
        json.put("symbol", symbol)
        json.put("leverage", leverage)
        // leverage is sent as a JSON number next to the symbol string.
        return apiContractService.setContractLever(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun getContractKline(symbol: String, limit: Int, type: String, from: String): ContractKlineResponse {
        // from is passed as a String here, while getContractKlineMark takes a Long.
        return apiContractService.getContractKline(symbol, limit, type, from)
    }

    suspend fun getContractTrade(symbol: String): ContractKlineResponse {
        // Returns the same ContractKlineResponse type as the candle calls.
        return apiContractService.getContractTrade(symbol)
    }

    suspend fun getContractFundRate(symbol: String): ContractFundRateResponse {
        return apiContractService.getContractFundRate(symbol)
    }

    suspend fun getContractPositionList(): ContractHoldResponse {
        // Takes no arguments; the futures client is called with no symbol.
        return apiContractService.getContractPositionList()
    }

    suspend fun getContractRisk(): ContractRiskResponse {
        return apiContractService.getContractRisk()
    }

    suspend fun setZyzs(positionId: String,
                        amount: String,
                        isSetSl: Boolean,
                        isSetSp: Boolean,
                        slPrice: String,
                        slTriggerPrice: String,
                        slType: Int,
                        spPrice: String,
                        spTriggerPrice: String,
                        spType: Int,
                        spSlModel: Int,
                        triggerType: Int): BaseResponse {
        // Unlike contractOrder2, every field is sent unconditionally, including prices and types
        // for a leg whose isSet flag is false.
        val json = JSONObject()
        json.put("positionId", positionId)
        json.put("amount", amount)

        json.put("isSetSl", isSetSl)
        json.put("isSetSp", isSetSp)

        json.put("slPrice", slPrice)
        json.put("slTriggerPrice", slTriggerPrice)
        json.put("slType", slType)
        json.put("spPrice", spPrice)
        json.put("spTriggerPrice", spTriggerPrice)
        json.put("spType", spType)
        json.put("spSlModel", spSlModel)
        json.put("triggerType", triggerType)

        return apiContractService.setZyzs(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun orderClose(type: Int, price: String, amount: String, positionId: String): BaseResponse {
        // type is sent as a number and price and amount as strings, keyed to one position.
        val json = JSONObject()
        json.put("positionId", positionId)
        json.put("type", type)
        json.put("price", price)
        json.put("amount", amount)
        return apiContractService.orderClose(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * marginAmount is always sent here, with no positive-value check as in contractOrder2.
     */
    suspend fun orderAdd(amount: String, marginAmount: String, openType: Int, positionId: String): BaseResponse {
        val json = JSONObject()
        json.put("positionId", positionId)
        json.put("openType", openType)
        json.put("amount", amount)
        json.put("marginAmount", marginAmount)
        return apiContractService.orderAdd(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun orderReverse(amount: String, positionId: String): BaseResponse {
        val json = JSONObject()
        json.put("positionId", positionId)
        json.put("amount", amount)
        // Only positionId and amount are sent.
        return apiContractService.orderReverse(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun orderCancelZyzs(id: String, positionId: String, type: Int): BaseResponse {
        val json = JSONObject()
        json.put("positionId", positionId)
        // id is optional; when present it must be a decimal integer, since toInt throws
        // NumberFormatException on anything else.
        if (!TextUtils.isEmpty(id)) {
            json.put("id", id.toInt())
        }
        // cancelType is always sent.
        json.put("cancelType", type)
        return apiContractService.orderCancelZyzs(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun cancelAllHold(symbol: String): BaseResponse {
        val json = JSONObject()
        // An empty symbol sends the body "{}" rather than an empty symbol field.
        if (!TextUtils.isEmpty(symbol)) {
            json.put("symbol", symbol)
        }
        return apiContractService.cancelAllHold(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun getContractOrder(): ContractEntrustResponse {
        // getContractOrder and getContractEntrust below return the same type from different
        // endpoints.
        return apiContractService.getContractOrder()
    }

    suspend fun getContractEntrust(): ContractEntrustResponse {
        return apiContractService.getContractEntrust()
    }

    suspend fun orderCancel(orderId: String): BaseResponse {
        val json = JSONObject()
        json.put("orderId", orderId)
        // The order id is sent as a string under "orderId".
        return apiContractService.orderCancel(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun orderCancelAll(symbol: String): BaseResponse {
        val json = JSONObject()
        if (!TextUtils.isEmpty(symbol)) {
            // Same empty-symbol rule as cancelAllHold: an empty symbol yields "{}".
            json.put("symbol", symbol)
        }
        return apiContractService.orderCancelAll(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    //计划委托
    suspend fun orderPlanCancel(orderId: String, symbol: String): BaseResponse {
        val json = JSONObject()
        // The caller's orderId is sent under the key "entrustId", next to the symbol.
        json.put("entrustId", orderId)
        json.put("symbol", symbol)
        return apiContractService.orderPlanCancel(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun orderPlanCancelAll(symbol: String): BaseResponse {
        val json = JSONObject()
        // An empty symbol again sends "{}".
        if (!TextUtils.isEmpty(symbol)) {
            json.put("symbol", symbol)
        }
        return apiContractService.orderPlanCancelAll(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun orderFinished(page: Int, size: Int, symbol: String): ContractOrderResponse {
        // This call, orderPlanFinished and orderDealList all take page, size and symbol and return
        // ContractOrderResponse.
        return apiContractService.orderFinished(page, size, symbol)
    }

    suspend fun orderPlanFinished(page: Int, size: Int, symbol: String): ContractOrderResponse {
        return apiContractService.orderPlanFinished(page, size, symbol)
    }

    suspend fun orderDealList(page: Int, size: Int, symbol: String): ContractOrderResponse {
        return apiContractService.orderDealList(page, size, symbol)
    }

    suspend fun orderDetail(id: String): ContractOrderDetailResponse {
        return apiContractService.orderDetail(id)
    }

    suspend fun contractBillRecord(page: Int, size: Int, symbol: String, event: Int): ContractBillRecordResponse {
        // event is forwarded as an Int along with paging and symbol.
        return apiContractService.contractBillRecord(page, size, symbol, event)
    }

    suspend fun getMarkPriceAll(): ContractMarketResponse {
        // Returns ContractMarketResponse, the same type as getContractMarketAll.
        return apiContractService.getMarkPriceAll()
    }

    suspend fun getPositionModel(): ContractPositionModelResponse {
        return apiContractService.getPositionModel()
    }

    suspend fun setPositionModel(positionClass: Int): BaseResponse {
        val json = JSONObject()
        // The value is sent under "positionClass" as a JSON number.
        json.put("positionClass", positionClass)
        return apiContractService.setPositionModel(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun getZjflHistory(page: Int, size: Int, symbol: String): ContractZjflResponse {
        // Paged history by symbol, returned as ContractZjflResponse.
        return apiContractService.getZjflHistory(page, size, symbol)
    }

    suspend fun getContractKlineMark(symbol: String, limit: Int, type: String, from: Long): ContractKlineResponse {
        // Candles from the futures client with a Long start, unlike getContractKline.
        return apiContractService.getContractKlineMark(symbol, limit, type, from)
    }

    /////////////////////////////other/////////////////////////////
    suspend fun checkVersion(): CheckVersionResponse {
        // Uses apiNService with no arguments; checkVersionV2 uses the main host and sends version
        // and package name.
        return apiNService.checkVersion()
    }

    suspend fun checkVersionV2(appVersion: String, packageName: String): CheckVersionResponse {
        return apiService.checkVersionV2(appVersion, packageName)
    }

    suspend fun getCountryList(): CountryListResponse {
        return apiService.getCountryList()
    }

    suspend fun login(username: String, password: String, country: String): UserInfoResponse {
        // login, login1 and login2 are the only callers of apiLoginService.
        return apiLoginService.login(username, password, country)
    }

    suspend fun sendSMS(check: String, type: String, validatetype: String, value: String): BaseResponse {
        // sendSMS and sendMail take the same four strings in the same order.
        return apiService.sendSMS(check, type, validatetype, value)
    }

    suspend fun sendMail(check: String, type: String, validatetype: String, value: String): BaseResponse {
        return apiService.sendMail(check, type, validatetype, value)
    }

    suspend fun login1(username: String, password: String, validate: String, validatetype: String, country: String): UserInfoResponse {
        // Adds validate and validatetype to the plain login's username, password and country.
        return apiLoginService.login1(username, password, validate, validatetype, country)
    }

    suspend fun login2(code: String, value: String, type: String): UserInfoResponse {
        // Takes only code, value and type, with no password.
        return apiLoginService.login2(code, value, type)
    }

    suspend fun sendSMSReg(country: String, phone: String, validate: String, validatetype: String): BaseResponse {
        return apiService.sendSMSReg(country, phone, validate, validatetype)
    }

    suspend fun sendMailReg(mail: String, validate: String, validatetype: String): BaseResponse {
        return apiService.sendMailReg(mail, validate, validatetype)
    }

    suspend fun checkSMSReg(code: String, phone: String): CheckRegResponse {
        // Checks a registration code for a phone; checkMailReg below does the same for an email.
        return apiService.checkSMSReg(code, phone)
    }

    suspend fun checkMailReg(code: String, email: String): CheckRegResponse {
        return apiService.checkMailReg(code, email)
    }

    suspend fun regPhone(country: String, phone: String, code: String, password: String, promotion: String, luckyMoneyKey: String): UserInfoResponse {
        return apiService.regPhone(country, phone, code, password, phone, promotion, luckyMoneyKey)
    }

    suspend fun regEmail(country: String, email: String, code: String, password: String, promotion: String, luckyMoneyKey: String): UserInfoResponse {
        return apiService.regEmail(country, email, code, password, email, promotion, luckyMoneyKey)
    }

    suspend fun forgetPsdPhone(account: String, isoCode: String, validate: String, validatetype: String): BaseResponse {
        return apiService.forgetPsdPhone(account, isoCode, validate, validatetype)
    }

    suspend fun forgetPsdEmail(account: String, validate: String, validatetype: String): BaseResponse {
        return apiService.forgetPsdEmail(account, validate, validatetype)
    }

    suspend fun checkForgetPsd(code: String, account: String, mode: Int): CheckRegResponse {
        // mode is an Int forwarded unchanged; resetPsd takes the same three values plus the new
        // password.
        return apiService.checkForgetPsd(code, account, mode)
    }

    suspend fun resetPsd(code: String, account: String, mode: Int, password: String): BaseResponse {
        return apiService.resetPsd(code, account, mode, password)
    }

    suspend fun selectVerify(): SelectVerifyResponse {
        return apiService.selectVerify()
    }

    suspend fun getRedPacket(luckyMoneyKey: String, secret: String): RedPacketResponse {
        // Both the key and the secret are passed through unchanged.
        return apiService.getRedPacket(luckyMoneyKey, secret)
    }

    suspend fun checkInviteCode(promotion: String): BaseResponse {
        // The invite code is sent alone, under the name promotion used by regPhone and regEmail.
        return apiService.checkInviteCode(promotion)
    }

    //C2C和KYC获取配置
    suspend fun getOpenConfig(): C2COpenConfigResponse {
        return apiService.openConfig()
    }

    //KYC1 信息提交
    suspend fun signKycInfo(applyCountry: String, cardType: String, idCard: String, realName: String): BaseResponse {
        // Calls the service method kycFormLife with the four values in the same order.
        return apiService.kycFormLife(applyCountry, cardType, idCard, realName)
    }

    //KYC2 Zolo初始化
    suspend fun kycZoloInit(docType: String, metaInfo: String): ZoloInitResponse {
        // Passes docType and metaInfo unchanged to the Zolo init call.
        return apiService.kycZoloInit(docType, metaInfo)
    }

    //KYC3 Zolo结果验证
    suspend fun kycZoloCheck(applyCountry: String, idCard: String, realName: String, transactionId: String): ZoloCheckResponse {
        // transactionId is passed with the same country, id and name fields as signKycInfo.
        return apiService.kycZoloCheck(applyCountry, idCard, realName, transactionId)
    }

    //KYC国家和类型
    suspend fun getKycDocType(country: String): KycDocTypeResponse {
        // Forwards to the service method named KycDocType with the country string.
        return apiService.KycDocType(country)
    }
}
