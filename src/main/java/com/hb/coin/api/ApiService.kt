/*
 * Declares the app's backend HTTP contract as a Retrofit interface. Each suspend method maps one
 * call to a path and sends its arguments as form fields, query parameters, path segments or a raw
 * RequestBody. It returns the response body decoded into the named type. The annotations alone
 * decide the wire format, so changing an annotation or a field name changes the request the server
 * sees, while renaming a Kotlin parameter changes nothing. Methods share no state; any order
 * between calls, such as requesting a code before submitting it, comes from the server's flows,
 * not from this code.
 */
package com.hb.coin.api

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
import com.module.common.mvvm.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Posts three form fields. Retrofit omits a field only when its value is null, and these
     * parameters are non-null Strings, so an empty country still goes out as "country=" rather
     * than being dropped.
     */
    @POST("/uc/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("country") country: String
    ): UserInfoResponse

    /**
     * Same fields as login plus the validate/validatetype pair, which sendSMSReg, sendMailReg,
     * sendSMS, sendMail and both password-reset code requests also carry.
     */
    @POST("/uc/login1")
    @FormUrlEncoded
    suspend fun login1(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("validate") validate: String,
        @Field("validatetype") validatetype: String,
        @Field("country") country: String
    ): UserInfoResponse

    /**
     * Sends no username or password, only code, value and type, yet decodes into the same
     * UserInfoResponse as login and login1.
     */
    @POST("/uc/login2")
    @FormUrlEncoded
    suspend fun login2(
        @Field("code") code: String,
        @Field("value") value: String,
        @Field("type") type: String
    ): UserInfoResponse


    @POST("/uc/common/captcha/select")
    suspend fun selectVerify(): SelectVerifyResponse

    /**
     * Carries no argument that identifies a user and decodes into the same UserInfoResponse type
     * as the login calls.
     */
    @POST("/uc/member/my-info")
    suspend fun getUserInfo(): UserInfoResponse;

    /**
     * Parameterless POST whose result type differs from getUserInfo even though both are read with
     * an empty body.
     */
    @POST("/uc/approve/security/setting")
    suspend fun getUserSetting(): UserSettingResponse

    /**
     * Returns only the shared BaseResponse type, so callers get no data beyond what that type
     * holds.
     */
    @POST("/uc/check/login")
    suspend fun checkLogin(): BaseResponse


    /**
     * A GET, so account, validate and validatetype go into the URL query string, URL-encoded by
     * Retrofit. The phone variant below posts its values as form fields in the body instead.
     */
    @GET("/uc/v1/reset/emailCode")
    suspend fun forgetPsdEmail(
        @Query("account") account: String,
        @Query("validate") validate: String,
        @Query("validatetype") validatetype: String
    ): BaseResponse

    /**
     * Same as the email variant plus isoCode, and sent as a form-encoded POST rather than a GET.
     */
    @POST("/uc/mobile/v1/reset/smsCode")
    @FormUrlEncoded
    suspend fun forgetPsdPhone(
        @Field("account") account: String,
        @Field("isoCode") isoCode: String,
        @Field("validate") validate: String,
        @Field("validatetype") validatetype: String
    ): BaseResponse

    /**
     * mode is an Int sent in decimal, for example 1 becomes "mode=1". The CheckRegResponse result
     * type is shared with checkSMSReg and checkMailReg.
     */
    @POST("/uc/reset/login/verify")
    @FormUrlEncoded
    suspend fun checkForgetPsd(
        @Field("code") code: String,
        @Field("account") account: String,
        @Field("mode") mode: Int
    ): CheckRegResponse

    /**
     * Takes the same code, account and mode fields as checkForgetPsd and adds password.
     */
    @POST("/uc/reset/login/password")
    @FormUrlEncoded
    suspend fun resetPsd(
        @Field("code") code: String,
        @Field("account") account: String,
        @Field("mode") mode: Int,
        @Field("password") password: String
    ): BaseResponse

    /**
     * The invite code travels as the promotion query parameter of a GET.
     */
    @GET("/uc/register/check/promotion")
    suspend fun checkInviteCode(@Query("promotion") promotion: String): BaseResponse

    /**
     * Registration SMS request. The country and phone fields are posted together with the validate
     * pair.
     */
    @POST("/uc/mobile/reg/code")
    @FormUrlEncoded
    suspend fun sendSMSReg(
        @Field("country") country: String,
        @Field("phone") phone: String,
        @Field("validate") validate: String,
        @Field("validatetype") validatetype: String
    ): BaseResponse

    /**
     * Email counterpart of sendSMSReg, with no country field.
     */
    @POST("/uc/reg/mail/code")
    @FormUrlEncoded
    suspend fun sendMailReg(
        @Field("email") email: String,
        @Field("validate") validate: String,
        @Field("validatetype") validatetype: String
    ): BaseResponse

    /**
     * Posts the received code with the phone it was sent to, and returns CheckRegResponse.
     */
    @POST("/uc/register/phone/codeVerify")
    @FormUrlEncoded
    suspend fun checkSMSReg(
        @Field("code") code: String,
        @Field("phone") phone: String
    ): CheckRegResponse

    /**
     * Email counterpart of checkSMSReg, keyed by the email field.
     */
    @POST("/uc/register/email/codeVerify")
    @FormUrlEncoded
    suspend fun checkMailReg(
        @Field("code") code: String,
        @Field("email") email: String
    ): CheckRegResponse

    /**
     * All seven parameters are non-null Strings, so every key, including promotion and
     * luckyMoneyKey, is always present in the body, empty or not.
     */
    @POST("/uc/register/phone")
    @FormUrlEncoded
    suspend fun regPhone(
        @Field("country") country: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("promotion") promotion: String,
        @Field("luckyMoneyKey") luckyMoneyKey: String
    ): UserInfoResponse

    @POST("/uc/register/email")
    @FormUrlEncoded
    suspend fun regEmail(
        @Field("country") country: String,
        @Field("email") phone: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("promotion") promotion: String,
        @Field("luckyMoneyKey") luckyMoneyKey: String
    ): UserInfoResponse

    /**
     * Shares its exact field set (check, type, validatetype, value) with sendMail; only the path
     * differs.
     */
    @POST("/uc/approve/sendSMS")
    @FormUrlEncoded
    suspend fun sendSMS(
        @Field("check") check: String,
        @Field("type") type: String,
        @Field("validatetype") validatetype: String,
        @Field("value") value: String
    ): BaseResponse

    /**
     * Same four fields as sendSMS, posted to the mail path.
     */
    @POST("/uc/approve/sendMail")
    @FormUrlEncoded
    suspend fun sendMail(
        @Field("check") check: String,
        @Field("type") type: String,
        @Field("validatetype") validatetype: String,
        @Field("value") value: String
    ): BaseResponse

    /**
     * The coin goes out as the unit query parameter.
     */
    @GET("/uc/coin/info")
    suspend fun getUcCoinInfo(@Query("unit") unit: String): UcCoinInfoResponse

    /**
     * Parameterless GET returning UcCoinListResponse.
     */
    @GET("/uc/coin/v2/list")
    suspend fun getUcCoinList(): UcCoinListResponse

    /**
     * The only input is the coinprotocol query parameter.
     */
    @GET("/uc/address/read")
    suspend fun readAddress(@Query("coinprotocol") coinprotocol: String): AddressReadResponse

    /**
     * Paged form POST; the three Ints are sent in decimal alongside the langCode string.
     */
    @POST("/uc/advertise/pageQuery")
    @FormUrlEncoded
    suspend fun getBannerList(
        @Field("advertiseLocation") advertiseLocation: Int,
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int,
        @Field("langCode") langCode: String
    ): AppBannerResponse


    /**
     * Parameterless POST, so it is sent with an empty body.
     */
    @POST("/uc/support/country")
    suspend fun getCountryList(): CountryListResponse

    /**
     * Parameterless GET returning CurrencyAllResponse.
     */
    @GET("/uc/currency/findAll")
    suspend fun getCurrencyAll(): CurrencyAllResponse


    /**
     * Parameterless POST that decodes into a generic StringListResponse.
     */
    @POST("/uc/recharge/hotCoin")
    suspend fun getRechargeHotList(): StringListResponse

    /**
     * Parameterless POST; the response type is the only output.
     */
    @POST("/uc/oss/signature")
    suspend fun aliOSSSign(): AliyunOssResponse


    /**
     * The parameter is named country but is posted as applyCountry, the same key that kycFormLife
     * and kycZoloCheck use.
     */
    @POST("/uc/life/cardTypeList")
    @FormUrlEncoded
    suspend fun KycDocType(@Field("applyCountry") country: String): KycDocTypeResponse

    /**
     * Posts applyCountry, cardType, idCard and realName as form fields.
     */
    @POST("/uc/life/checkId")
    @FormUrlEncoded
    suspend fun kycFormLife(
        @Field("applyCountry") applyCountry: String,
        @Field("cardType") cardType: String,
        @Field("idCard") idCard: String,
        @Field("realName") realName: String
    ): BaseResponse

    /**
     * The second parameter is named cardType but is posted under the key metaInfo.
     */
    @POST("/uc/life/checkLifeV2/init")
    @FormUrlEncoded
    suspend fun kycZoloInit(
        @Field("docType") docType: String,
        @Field("metaInfo") cardType: String
    ): ZoloInitResponse

    /**
     * Shares applyCountry, idCard and realName with kycFormLife and adds transactionId.
     */
    @POST("/uc/life/checkLifeV2")
    @FormUrlEncoded
    suspend fun kycZoloCheck(
        @Field("applyCountry") applyCountry: String,
        @Field("idCard") idCard: String,
        @Field("realName") realName: String,
        @Field("transactionId") transactionId: String
    ): ZoloCheckResponse


    /**
     * Adds an entry from four form fields; addressEdit posts the same four plus id.
     */
    @POST("/uc/withdraw-address-book/add")
    @FormUrlEncoded
    suspend fun addressAdd(
        @Field("address") address: String,
        @Field("chainSymbol") chainSymbol: String,
        @Field("protocol") protocol: String,
        @Field("tag") tag: String
    ): BaseResponse

    /**
     * Parameterless GET returning WithdrawAddressResponse.
     */
    @GET("/uc/withdraw-address-book/latest-withdraw")
    suspend fun addressCurrentList(): WithdrawAddressResponse

    /**
     * The id is a String sent as a single form field.
     */
    @POST("/uc/withdraw-address-book/delete")
    @FormUrlEncoded
    suspend fun addressDelete(@Field("id") id: String): BaseResponse

    /**
     * Same single-id shape as addressDelete, posted to the latest-withdraw path.
     */
    @POST("/uc/withdraw-address-book/latest-withdraw/delete")
    @FormUrlEncoded
    suspend fun addressDeleteRecently(@Field("id") id: String): BaseResponse

    /**
     * Same fields as addressAdd with id appended, so the id picks the entry to change.
     */
    @POST("/uc/withdraw-address-book/edit")
    @FormUrlEncoded
    suspend fun addressEdit(
        @Field("address") address: String,
        @Field("chainSymbol") chainSymbol: String,
        @Field("protocol") protocol: String,
        @Field("tag") tag: String,
        @Field("id") id: String
    ): BaseResponse

    /**
     * Only tag and id are posted, so no other field of the entry is sent.
     */
    @POST("/uc/withdraw-address-book/latest-withdraw/edit")
    @FormUrlEncoded
    suspend fun addressEditRecently(
        @Field("tag") tag: String,
        @Field("id") id: String
    ): BaseResponse

    /**
     * Page query filtered by chainSymbol; pageNo and pageSize are Ints sent in decimal.
     */
    @POST("/uc/withdraw-address-book/page")
    @FormUrlEncoded
    suspend fun addressList(
        @Field("chainSymbol") chainSymbol: String,
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int
    ): WithdrawAddressListResponse

    /**
     * Posts the address with its protocol.
     */
    @POST("/uc/withdraw/check-address")
    @FormUrlEncoded
    suspend fun checkAddress(
        @Field("address") address: String,
        @Field("protocol") protocol: String
    ): BaseResponse

    /**
     * Each map entry becomes one form field in the map's iteration order, so a LinkedHashMap keeps
     * insertion order. Keys are not checked at compile time, and a misspelled key is sent exactly
     * as written.
     */
    @POST("/uc/withdraw-address-book/check")
    @FormUrlEncoded
    suspend fun checkAddressNew(@FieldMap params: Map<String, String>): BaseResponse

    /**
     * type is an Int sent in decimal.
     */
    @POST("/uc/withdraw/code")
    @FormUrlEncoded
    suspend fun sendCodeWithdraw(@Field("type") type: Int): BaseResponse

    /**
     * Free-form field map like checkAddressNew, but decoded into WithdrawCreateResponse instead of
     * BaseResponse.
     */
    @POST("/uc/withdraw/create")
    @FormUrlEncoded
    suspend fun withdrawCreate(@FieldMap params: Map<String, String>): WithdrawCreateResponse


    /**
     * Parameterless POST returning CoininfoResponse.
     */
    @POST("/uc/internal-transfer/hot/coin/list")
    suspend fun getFcfHotCoin(): CoininfoResponse

    /**
     * qrTransfer is a Boolean, so it is sent as the text "true" or "false".
     */
    @POST("/uc/internal-transfer/code")
    @FormUrlEncoded
    suspend fun sendCode(
        @Field("type") type: Int,
        @Field("qrTransfer") qrTransfer: Boolean
    ): BaseResponse

    /**
     * Takes an open field map, so the caller builds every key itself.
     */
    @POST("/uc/internal-transfer/transfer")
    @FormUrlEncoded
    suspend fun insideTransfer(@FieldMap params: Map<String, String>): BaseResponse

    /**
     * Same open map shape as insideTransfer, posted to the transfer-check path.
     */
    @POST("/uc/internal-transfer/transfer-check")
    @FormUrlEncoded
    suspend fun insideTransferCheck(@FieldMap params: Map<String, String>): BaseResponse


    /**
     * The coin is substituted into the URL path and URL-encoded, so a "/" in it becomes %2F
     * instead of a new segment. The POST itself has an empty body.
     */
    @POST("/uc/asset/wallet/{coin}")
    suspend fun spotCoinWallet(@Path("coin") coin: String): AssetWalletSingleResponse

    /**
     * Parameterless GET returning AssetWalletResponse.
     */
    @GET("/uc/asset/wallet")
    suspend fun getAsset(): AssetWalletResponse

    /**
     * The parameter is named day but goes out as the days query key, and it is a String, so it is
     * sent as given.
     */
    @GET("/uc/asset/walletInfo")
    suspend fun getAssetWalletInfo(@Query("days") day: String): AssetWalletInfoResponse

    /**
     * Same days query key as getAssetWalletInfo on a different path.
     */
    @GET("/uc/personal/daily-asset")
    suspend fun getAssetsDaily(@Query("days") day: String): AssetDailyResponse

    /**
     * Decodes into the same AssetWalletResponse as getAsset but is a POST to a different path.
     */
    @POST("/uc/extend/asset/wallet-balance")
    suspend fun spotAssetsBest(): AssetWalletResponse

    /**
     * Paged form POST returning AssetWalletListResponse.
     */
    @POST("/uc/extend/asset/wallet")
    @FormUrlEncoded
    suspend fun spotAssetsByPage(
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int
    ): AssetWalletListResponse

    /**
     * The unit form field selects the coin.
     */
    @POST("/uc/extend/asset/wallet/unit")
    @FormUrlEncoded
    suspend fun spotAssetCoin(@Field("unit") unit: String): AssetCoinesponse

    /**
     * Parameterless GET returning AssetFinanceResponse.
     */
    @GET("/financial/financial/order/income")
    suspend fun getFinanceAssets(): AssetFinanceResponse

    /**
     * Paged form POST with an extra type filter; all three values are Ints sent in decimal.
     */
    @POST("financial/financial/order/group-list")
    @FormUrlEncoded
    suspend fun getFinanceList(
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int,
        @Field("type") type: Int
    ): FinanceListResponse

    /**
     * Parameterless POST returning AssetFutureResponse.
     */
    @POST("/swap/wallet/v2/list")
    suspend fun getFutureAssets(): AssetFutureResponse


    /**
     * The parameter is named symbol but goes out as the unit query key. The body decodes straight
     * into CoinInfoEntity.
     */
    @GET("/market/coin-info")
    suspend fun marketCoinInfo(@Query("unit") symbol: String): CoinInfoEntity;


    /**
     * Parameterless GET returning MarketCoinTitleResponse.
     */
    @GET("/exchange/exchange-coin/label-list")
    suspend fun getSpotLabelList(): MarketCoinTitleResponse

    /**
     * Paging values here are Strings, unlike the Int paging of most other endpoints, so they are
     * sent exactly as the caller formats them.
     */
    @GET("/market/symbol-thumb-trend-page")
    suspend fun getSpotMarket(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("label") label: String
    ): MarketSpotResponse

    /**
     * This overload and the next hit the same GET path. This one leaves label out of the query
     * entirely, while the other sends "label=" when given an empty string. The result is a bare
     * list with no wrapper object.
     */
    @GET("/market/symbol-thumb-trend")
    suspend fun getSpotMarketAll(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): List<SpotEntity>

    /**
     * Adds the label query parameter to the same path and list result as the overload above.
     */
    @GET("/market/symbol-thumb-trend")
    suspend fun getSpotMarketAll(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("label") label: String
    ): List<SpotEntity>

    /**
     * Paged form of the top-list request; the single-argument overload below posts only topType.
     */
    @POST("/market/top")
    @FormUrlEncoded
    suspend fun getMarketTop(
        @Field("topType") topType: String,
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int
    ): MarketBillboardResponse

    /**
     * Shares path and result type with the paged overload but sends no pageNo or pageSize fields.
     */
    @POST("/market/top")
    @FormUrlEncoded
    suspend fun getMarketTop(@Field("topType") topType: String): MarketBillboardResponse


    /**
     * The symbol goes out as a query parameter and the body decodes into SpotDetailEntity.
     */
    @GET("/market/symbol-info")
    suspend fun getSpotCoin(@Query("symbol") symbol: String): SpotDetailEntity

    /**
     * Same symbol query shape as getSpotCoin, returning SpotPanEntity.
     */
    @GET("/market/exchange-plate-mini")
    suspend fun getSpotPan(@Query("symbol") symbol: String): SpotPanEntity

    /**
     * Decodes a bare JSON list, so an empty favourites set arrives as an empty list rather than a
     * wrapper.
     */
    @GET("/exchange/favor/find")
    suspend fun spotFavorList(): List<CoinFavEntity>

    /**
     * Posts one symbol; spotDeleteFavor uses the same field on its own path.
     */
    @POST("/exchange/favor/add")
    @FormUrlEncoded
    suspend fun spotAddFavor(@Field("symbol") symbol: String): BaseResponse

    /**
     * Mirror of spotAddFavor on the delete path.
     */
    @POST("/exchange/favor/delete")
    @FormUrlEncoded
    suspend fun spotDeleteFavor(@Field("symbol") symbol: String): BaseResponse

    /**
     * A form POST that decodes into a bare list, whereas contractTrade fetches the same list type
     * with a GET and query parameters.
     */
    @POST("/market/latest-trade")
    @FormUrlEncoded
    suspend fun spotTrade(@Field("symbol") symbol: String, @Field("size") size: Int): List<TradeEntity>

    /**
     * from, to and resolution are passed as Strings. The result is rows of string arrays, which
     * callers read by position, the same shape getContractKlineHistory returns.
     */
    @GET("/market/history")
    suspend fun getSpotKlineHistory(
        @Query("symbol") symbol: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("resolution") resolution: String
    ): Array<Array<String>>


    /**
     * All six values are Strings, and couponNo is always posted, even when empty.
     */
    @POST("/exchange/order/add")
    @FormUrlEncoded
    suspend fun orderSpot(
        @Field("symbol") symbol: String,
        @Field("price") price: String,
        @Field("amount") amount: String,
        @Field("type") type: String,
        @Field("direction") direction: String,
        @Field("couponNo") couponNo: String,
    ): BaseResponse


    //取消委托
    @POST("/exchange/order/cancel/{orderId}")
    suspend fun spotCancelOrder(
        @Path("orderId") orderId: String
    ): BaseResponse

    //当前委托
    @POST("/exchange/order/current")
    @FormUrlEncoded
    suspend fun getSpotWeituo(
        @Field("symbol") symbol: String,
        @Field("pageNo") pageNo: String,
        @Field("pageSize") pageSize: String
    ): SpotWeituoResponse


    //历史委托
    @GET("/exchange/order/personal/history")
    suspend fun getSpotWeituoHistory(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("orderBy") orderBy: Int,
        @Query("hideCancel") hideCancel: Int
    ): SpotOrderHistoryResponse


    /**
     * A POST whose only input is the orderId path segment; the body decodes straight into
     * SpotOrderHistoryEntity.
     */
    @POST("/exchange/order/{orderId}")
    suspend fun getSpotOrder(
        @Path("orderId") orderId: String
    ): SpotOrderHistoryEntity


    //合约
    @GET("market/tickerAll")
    suspend fun getContractMarketAll(): ContractMarketResponse

    //合约标记价格
    @GET("market/indexAll")
    suspend fun getMarkPriceAll(): ContractMarketResponse

    //合约可用合约列表
    @GET("market/symbols")
    suspend fun getContractMarketSymbols(): ContractCoinListResponse

    /**
     * Paths in this block and the u/ block have no leading slash, so Retrofit resolves them
     * against the base URL's own path. The slash-prefixed paths resolve from the host root
     * instead.
     */
    @GET("market/symbol")
    suspend fun contractCoinInfo2(@Query("symbol") symbol: String): ContractCoinResponse


    /**
     * The symbol goes out as a query parameter.
     */
    @GET("market/fundRate")
    suspend fun getContractFundRate(@Query("symbol") symbol: String): ContractFundRateResponse

    /**
     * Pages with page and size keys rather than the pageNo/pageSize keys of the slash-prefixed
     * endpoints.
     */
    @GET("market/fundRate/historyList")
    suspend fun getZjflHistory(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("symbol") symbol: String
    ): ContractZjflResponse

    /**
     * Parameterless GET returning ContractRiskResponse.
     */
    @GET("market/riskLimits")
    suspend fun getContractRisk(): ContractRiskResponse

    /**
     * The symbol goes out as a query parameter.
     */
    @GET("market/depth")
    suspend fun getContractDepth(@Query("symbol") symbol: String): ContractDepthResponse

    /**
     * Same symbol query shape as getContractDepth on the trades path.
     */
    @GET("market/trades")
    suspend fun getContractTrade(@Query("symbol") symbol: String): ContractKlineResponse


    /**
     * start is a String here, while getContractKlineMark takes a Long, which is sent in decimal.
     */
    @GET("market/candle")
    suspend fun getContractKline(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int,
        @Query("type") type: String,
        @Query("start") start: String
    ): ContractKlineResponse

    /**
     * Same query keys as getContractKline, but start is a Long and the path targets index candles.
     */
    @GET("market/index/candle")
    suspend fun getContractKlineMark(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int,
        @Query("type") type: String,
        @Query("start") start: Long
    ): ContractKlineResponse

    /**
     * Slash-prefixed, so it resolves from the host root, and it returns the same nested
     * string-array rows as the spot history.
     */
    @GET("/swap/history")
    suspend fun getContractKlineHistory(
        @Query("symbol") symbol: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("resolution") resolution: String
    ): Array<Array<String>>

    /**
     * Parameterless GET returning ContractFavorResponse.
     */
    @GET("u/optional/list")
    suspend fun getContractFavor(): ContractFavorResponse

    //合约收藏
    @POST("u/optional/add")
    suspend fun addContractFavor(@Body body: RequestBody): BaseResponse

    //取消收藏
    @POST("u/optional/del")
    suspend fun deleteContractFavor(@Body body: RequestBody): BaseResponse

    //获取合约当前委托
    @GET("u/entrust/unFinish")
    suspend fun getContractEntrust(): ContractEntrustResponse

    /**
     * Decodes into the same ContractEntrustResponse type as getContractEntrust, from the order
     * path.
     */
    @GET("u/order/unFinish")
    suspend fun getContractOrder(): ContractEntrustResponse

    //合约当前持仓
    @GET("u/position/list")
    suspend fun getContractPositionList(): ContractHoldResponse

    //下单
    @POST("u/order/add")
    suspend fun orderAdd(@Body body: RequestBody): BaseResponse

    @POST("u/order/open")
    suspend fun contractOrder2(@Body body: RequestBody): BaseResponse

    //平仓
    @POST("u/order/close")
    suspend fun orderClose(@Body body: RequestBody): BaseResponse

    //撤单
    @POST("u/order/cancel")
    suspend fun orderCancel(@Body body: RequestBody): BaseResponse

    //全部取消
    @POST("u/order/cancelAll")
    suspend fun orderCancelAll(@Body body: RequestBody): BaseResponse

    //反手
    @POST("u/order/reverse")
    suspend fun orderReverse(@Body body: RequestBody): BaseResponse

    //资金流水
    @GET("u/user/balance/recordList")
    suspend fun contractBillRecord(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("symbol") symbols: String,
        @Query("event") event: Int,
    ): ContractBillRecordResponse

    //合约历史成交
    @GET("u/deal/list")
    suspend fun orderDealList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("symbols") symbols: String,
    ): ContractOrderResponse

    //合约已完成单
    @GET("u/order/finished")
    suspend fun orderFinished(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("symbols") symbols: String,
    ): ContractOrderResponse


    //合约完成条件单
    @GET("u/entrust/finished")
    suspend fun orderPlanFinished(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("symbols") symbols: String,
    ): ContractOrderResponse

    //订单详情
    @GET("u/order/finishedInfo")
    suspend fun orderDetail(@Query("id") id: String): ContractOrderDetailResponse

    /**
     * Raw body, built and encoded by the caller like the other u/ write calls.
     */
    @POST("u/entrust/add")
    suspend fun contractOrderEntrust(@Body body: RequestBody): BaseResponse

    /**
     * Raw body posted to the entrust cancel path.
     */
    @POST("u/entrust/cancel")
    suspend fun orderPlanCancel(@Body body: RequestBody): BaseResponse

    /**
     * Raw body posted to the entrust cancelAll path.
     */
    @POST("u/entrust/cancelAll")
    suspend fun orderPlanCancelAll(@Body body: RequestBody): BaseResponse

    /**
     * Raw body posted to the position setSpSl path.
     */
    @POST("u/position/setSpSl")
    suspend fun setZyzs(@Body body: RequestBody): BaseResponse

    /**
     * Raw body posted to the position cancelSpSl path.
     */
    @POST("u/position/cancelSpSl")
    suspend fun orderCancelZyzs(@Body body: RequestBody): BaseResponse

    /**
     * Raw body posted to the order closeAll path.
     */
    @POST("u/order/closeAll")
    suspend fun cancelAllHold(@Body body: RequestBody): BaseResponse

    /**
     * Returns the same ContractWalletDetailResponse type as getSwapWalletDetail, from a relative
     * u/ path keyed only by symbol.
     */
    @GET("u/user/leverage")
    suspend fun getContractLever(@Query("symbol") symbol: String): ContractWalletDetailResponse

    /**
     * Parameterless GET; setPositionModel writes the same resource with a raw body.
     */
    @GET("u/user/positionClass")
    suspend fun getPositionModel(): ContractPositionModelResponse

    /**
     * Raw body, built and encoded by the caller.
     */
    @POST("u/user/positionClass/update")
    suspend fun setPositionModel(@Body body: RequestBody): BaseResponse

    /**
     * Raw body posted to the leverage update path.
     */
    @POST("u/user/leverage/update")
    suspend fun setContractLever(@Body body: RequestBody): BaseResponse


    /**
     * A relative GET returning ContractBalanceResponse, unlike getFutureAssets, which POSTs to a
     * slash-prefixed swap path.
     */
    @GET("u/user/balance")
    suspend fun getFutureAssets2(): ContractBalanceResponse


    /**
     * noBase is a Boolean sent as "true" or "false" in the query string.
     */
    @GET("/notice/list")
    suspend fun getNotice(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("noBase") noBase: Boolean): NoticeResponse

    /**
     * Parameterless GET returning SystemNoticeResponse.
     */
    @GET("/api/notice/system")
    suspend fun getSystemNotice(): SystemNoticeResponse

    /**
     * Parameterless POST, so it is sent with an empty body.
     */
    @POST("/uc/message/unreadCount")
    suspend fun getMessageUnreadCount(): MessageResponse


    /**
     * Parameterless GET; checkVersionV2 returns the same type but posts appVersion and
     * packageName.
     */
    @GET("/api/check")
    suspend fun checkVersion(): CheckVersionResponse

    /**
     * Both values are posted as form fields.
     */
    @POST("/uc/ancillary/system/app/version/update")
    @FormUrlEncoded
    suspend fun checkVersionV2(
        @Field("appVersion") appVersion: String,
        @Field("packageName") packageName: String
    ): CheckVersionResponse


    /**
     * Parameterless GET returning ActivityConfigResponse.
     */
    @GET("/activity/welfare-center/new-member-benefits")
    suspend fun activityConfig(): ActivityConfigResponse

    /**
     * skip is an Int sent in decimal.
     */
    @POST("/activity/welfare-center/new-member-tip-skip")
    @FormUrlEncoded
    suspend fun activitySkip(@Field("skip") skip: Int): BaseResponse

    /**
     * Parameterless GET returning ActivityStateResponse.
     */
    @GET("/activity/welfare-center/new-member-benefits-stat")
    suspend fun activityState(): ActivityStateResponse

    /**
     * Uses the same luckyMoneyKey form key as regPhone and regEmail, alongside secret.
     */
    @POST("/activity/lucky-money/secret/settle")
    @FormUrlEncoded
    suspend fun getRedPacket(
        @Field("luckyMoneyKey") luckyMoneyKey: String,
        @Field("secret") secret: String
    ): RedPacketResponse

    /**
     * Paged query with an Int progressFlag filter.
     */
    @GET("/activity/coupon/my-coupon-list")
    suspend fun getMyCoupon(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("progressFlag") progressFlag: Int
    ): ExperienceGoldResponse

    /**
     * Parameterless GET returning C2COpenConfigResponse.
     */
    @GET("/otc/ctc-index/display-config")
    suspend fun openConfig(): C2COpenConfigResponse


    /**
     * Paged GET using the pageNo/pageSize query keys.
     */
    @GET("/uc/code-transfer/transferRecord/page")
    suspend fun getQrcodeReceivedMoney(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): TransferRecordResponse


    /**
     * Posts orderNo with code; hcPayCode posts orderNo alone to a separate path.
     */
    @POST("/uc/pay/confirmPay")
    @FormUrlEncoded
    suspend fun hcPay(
        @Field("orderNo") orderNo: String,
        @Field("code") code: String
    ): BaseResponse


    /**
     * Posts a single orderNo field.
     */
    @POST("/uc/pay/code")
    @FormUrlEncoded
    suspend fun hcPayCode(
        @Field("orderNo") orderNo: String,
    ): BaseResponse


    /**
     * Form POST keyed by symbol, returning ContractDetailResponse, unlike contractCoinInfo2, which
     * is a relative GET.
     */
    @POST("/swap/trade-init")
    @FormUrlEncoded
    suspend fun contractCoinInfo(@Field("symbol") symbol: String): ContractDetailResponse

    /**
     * Parameterless POST returning ContractPreSettingResponse.
     */
    @POST("/swap/preference/setting")
    suspend fun contractPreSetting(): ContractPreSettingResponse

    /**
     * unitType is an Int sent in decimal.
     */
    @POST("/swap/preference/modify-setting")
    @FormUrlEncoded
    suspend fun contractModifyPre(@Field("unitType") unitType: Int): BaseResponse

    /**
     * GET counterpart of spotTrade. symbol and size go into the query string and the result is a
     * bare list.
     */
    @GET("/swap/latest-trade")
    suspend fun contractTrade(@Query("symbol") symbol: String, @Query("size") size: Int): List<TradeEntity>

    /**
     * Both Ints go out in decimal as query parameters.
     */
    @GET("/swap/wallet/detail")
    suspend fun getSwapWalletDetail(
        @Query("contractCoinId") contractCoinId: Int,
        @Query("positionModel") positionModel: Int
    ): ContractWalletDetailResponse

    /**
     * langCode is posted as a form field.
     */
    @POST("/uc/approve/account/get-swap-disclaimer")
    @FormUrlEncoded
    suspend fun contractAgreement(@Field("langCode") langCode: String): AgreementResponse

    /**
     * Posts only an id field.
     */
    @POST("/uc/approve/account/sign-swap-disclaimer")
    @FormUrlEncoded
    suspend fun contractAgreementSign(@Field("id") id: String): BaseResponse


    /**
     * Open field map posted to the swap open path; every key is chosen by the caller.
     */
    @POST("/swap/order/open")
    @FormUrlEncoded
    suspend fun contractOrder(@FieldMap params: Map<String, String>): BaseResponse


    /**
     * Open field map, like contractOrder.
     */
    @POST("/swap/order/close-all")
    @FormUrlEncoded
    suspend fun contractOrderCloseAll(@FieldMap params: Map<String, String>): BaseResponse


    /**
     * Open field map posted to the close path.
     */
    @POST("/swap/order/close")
    @FormUrlEncoded
    suspend fun contractOrderClose(@FieldMap params: Map<String, String>): BaseResponse


    /**
     * Open field map posted to the profit/loss path.
     */
    @POST("/swap/order/position-take-profit-stop-loss")
    @FormUrlEncoded
    suspend fun contractZyzs(@FieldMap params: Map<String, String>): BaseResponse


    /**
     * Swap counterpart of spotFavorList, decoding a bare list.
     */
    @GET("/swap/contract/favor/find")
    suspend fun contractFavorList(): List<CoinFavEntity>

    /**
     * Same single symbol field as spotAddFavor on the swap path.
     */
    @POST("/swap/contract/favor/add")
    @FormUrlEncoded
    suspend fun contractAddFavor(@Field("symbol") symbol: String): BaseResponse

    /**
     * Same single symbol field as spotDeleteFavor on the swap path.
     */
    @POST("/swap/contract/favor/delete")
    @FormUrlEncoded
    suspend fun contractDeleteFavor(@Field("symbol") symbol: String): BaseResponse

    /**
     * positionModel is an Int sent in decimal.
     */
    @POST("/swap/order/position-list")
    @FormUrlEncoded
    suspend fun contractPositionList(@Field("positionModel") positionModel: Int): ContractPositionResponse


    /**
     * Paged by pageNo and pageSize and filtered by positionModel, all sent as Ints in decimal.
     */
    @POST("/swap/order/current")
    @FormUrlEncoded
    suspend fun contractOrderList(@Field("pageNo") pageNo: Int, @Field("pageSize") pageSize: Int, @Field("positionModel") positionModel: Int): ContractOrderListBean


    /**
     * entrustId is a String, while positionModel is an Int.
     */
    @POST("/swap/order/cancel")
    @FormUrlEncoded
    suspend fun contractOrderCancel(@Field("entrustId") entrustId: String, @Field("positionModel") positionModel: Int): BaseResponse


    /**
     * Posts three Ints.
     */
    @POST("/swap/order/modify-leverage")
    @FormUrlEncoded
    suspend fun contractModifyLever(@Field("contractCoinId") contractCoinId: Int, @Field("positionModel") positionModel: Int, @Field("leverage") leverage: Int): BaseResponse

    /**
     * targetPattern is a String, posted with two Int fields.
     */
    @POST("/swap/order/switch-pattern")
    @FormUrlEncoded
    suspend fun contractChangeCangwei(@Field("contractCoinId") contractCoinId: Int, @Field("positionModel") positionModel: Int, @Field("targetPattern") targetPattern: String): BaseResponse

    /**
     * Open field map, like the other swap order writes.
     */
    @POST("/swap/order/ajust-principal")
    @FormUrlEncoded
    suspend fun contractAddBzj(@FieldMap params: Map<String, String>): BaseResponse

    /**
     * Takes exactly the same fields as contractBackHandView, so both can be called with one pair
     * of arguments.
     */
    @POST("/swap/order/backhand")
    @FormUrlEncoded
    suspend fun contractBackHand(@Field("contractCoinId") contractCoinId: Int, @Field("direction") direction: Int): BaseResponse

    /**
     * Same two fields as contractBackHand, but the result is decoded into
     * ContractBackHandDetailResponse.
     */
    @POST("/swap/order/backhand-view")
    @FormUrlEncoded
    suspend fun contractBackHandView(@Field("contractCoinId") contractCoinId: Int, @Field("direction") direction: Int): ContractBackHandDetailResponse

    /**
     * direction is a String here, whereas the backhand calls send it as an Int.
     */
    @POST("/swap/order/position-share")
    @FormUrlEncoded
    suspend fun positionShare(@Field("direction") direction: String, @Field("walletId") walletId: Int, @Field("positionModel") positionModel: Int): SharePositionResponse

    /**
     * Posts a single historyId String and decodes into the same SharePositionResponse as
     * positionShare.
     */
    @POST("/swap/order/position-history-share")
    @FormUrlEncoded
    suspend fun positionShareHistory(@Field("historyId") historyId: String): SharePositionResponse


}
