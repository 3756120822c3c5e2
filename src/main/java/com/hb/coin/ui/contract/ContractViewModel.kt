/*
 * Holds the state for the contract trading screen. Each public request method runs an API call
 * through launchOnlyResult or launchOnlyResult2 from CommonViewModel and posts the outcome to a
 * SingleLiveEvent field that the screen observes: true or false for actions, the response data for
 * queries. Several calls chain. getCoin maps the symbol info into a ContractDetailEntity and, when
 * asked, goes on to load depth and funding rate. getFutureAssets updates the shared
 * UserInfoUtils.assets, broadcasts it over LiveEventBus and reloads positions. Some events are
 * shared by several actions, such as orderCancelData for every cancel call, so the value alone
 * does not tell which action fired. Besides the network calls, it reads the local contract table,
 * rebuilds order-book rows at a chosen price step and steps the number in an EditText up or down.
 */
package com.hb.coin.ui.contract

import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hb.coin.App
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ActivityConfigEntity
import com.hb.coin.api.response.ActivityStateEntity
import com.hb.coin.api.response.ActivityStateResponse
import com.hb.coin.api.response.AgreementEntity
import com.hb.coin.api.response.ContractBackHandEntity
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.api.response.ContractWalletDetailEntity
import com.hb.coin.api.response.ExperienceGoldEntity
import com.hb.coin.api.response.SharePositionEntity
import com.hb.coin.api.response.SystemNoticeEntity
import com.hb.coin.api.response.contract.ContractCoinResponse
import com.hb.coin.api.response.contract.ContractDepthResponse
import com.hb.coin.api.response.contract.ContractEntrustEntity
import com.hb.coin.api.response.contract.ContractFundRateEntity
import com.hb.coin.api.response.contract.ContractFundRateResponse
import com.hb.coin.api.response.contract.ContractHoldEntity
import com.hb.coin.api.response.contract.ContractMarketEntity
import com.hb.coin.api.response.contract.ContractMarketResponse
import com.hb.coin.api.response.contract.ContractRiskData
import com.hb.coin.api.response.contract.ContractRiskResponse
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.changeContractPanData
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getJd
import com.hb.coin.common.getNumber
import com.hb.coin.common.getZore
import com.hb.coin.common.setTextSelection
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.LeverEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.ContractBalanceEntity
import com.module.common.data.entity.PanEntity
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.em.RequestDisplay
import com.module.common.extension.getTextToString
import com.module.common.http.exception.ApiException
import com.module.common.http.exception.NetException
import com.module.common.mvvm.BaseResponse
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UserInfoUtils
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * ViewModel for the contract trading screen. Each request posts its result to a SingleLiveEvent,
 * and each request passes itself as its reTry action.
 */
class ContractViewModel : CommonViewModel() {
    /**
     * Posted only by applyCoinResponse, through postValue, after both symbol-info requests have
     * finished.
     */
    val coinDetailData = SingleLiveEvent<ContractDetailEntity>()
    val experienceGoldData = SingleLiveEvent<ExperienceGoldEntity>()
    val experienceGoldData2 = SingleLiveEvent<ExperienceGoldEntity>()
    /**
     * needPan is nullable, and only an explicit true loads depth and fund rate afterwards; null
     * and false both skip them. The symbol is passed in raw, and fetchCoin converts it with
     * changeContractSymbol before the request.
     */
    fun getCoin(symbol: String,needPan : Boolean? = true) {
        this.launchOnlyResult({
            fetchCoin(symbol)
        }, success = {
            viewModelScope.launch {
                // applyCoinResponse is a suspend function that makes a second info request, so it
                // runs in a new viewModelScope coroutine started from the success callback. The
                // detail reaches coinDetailData only after that second call returns or fails.
                applyCoinResponse(it, needPan)
            }
        }, reTry = {
            getCoin(symbol, needPan)
        }, type = RequestDisplay.NULL
        )

    }

    /**
     * The call below names the package-level getMyCoupon in full, because an unqualified
     * getMyCoupon() inside the class would resolve to this member. On error, a fresh entity with
     * isSuc = false is posted, so the observer hears back on both success and failure.
     */
    fun getMyCoupon() {
        this.launchOnlyResult({
            com.hb.coin.ui.contract.getMyCoupon()
        }, success = {
            experienceGoldData.value = it.data
        }, error = {
            val entity = ExperienceGoldEntity()
            entity.isSuc = false
            experienceGoldData.value = entity
        }, reTry = {
            getMyCoupon()
        }, type = RequestDisplay.NULL)


    }
    /**
     * Same pattern as getMyCoupon, but uses the package-level getMyCoupon2 and reports on
     * experienceGoldData2, so the two coupon queries can be observed apart.
     */
    fun getMyCoupon2() {
        this.launchOnlyResult({
            com.hb.coin.ui.contract.getMyCoupon2()
        }, success = {
            experienceGoldData2.value = it.data
        }, error = {
            val entity = ExperienceGoldEntity()
            entity.isSuc = false
            experienceGoldData2.value = entity
        }, reTry = {
            getMyCoupon2()
        }, type = RequestDisplay.NULL)


    }
    /**
     * Receives the futures balance on success. getFutureAssets posts nothing here when the
     * response data is null or the call fails.
     */
    val balanceData = SingleLiveEvent<ContractBalanceEntity>()
    /**
     * needPos only controls whether positions are reloaded after a successful call. Positions are
     * always reloaded on error.
     */
    fun getFutureAssets(needPos: Boolean? = true) {
        this.launchOnlyResult({
            com.hb.coin.ui.contract.getFutureAssets()
        }, success = {
            it.data?.let { data ->


                balanceData.value = data
                // The comparison with true keeps null out as well as false, so only an explicit
                // true reloads positions on this path.
                if (needPos == true) {
                    contractPositionList()
                }
                // UserInfoUtils.assets is shared state. When it is null, both assignments below
                // are skipped through ?., and null is written back and then posted on the bus.
                val assets = UserInfoUtils.assets
                assets?.futureAssets = data



                // futureTotal is amount plus profit at two decimals; for example, amount 100.25
                // and profit 3.5 give 103.75, stored as a Double.
                assets?.futureTotal = BigDecimalUtils.add(data.amount,data.profit,2).toDouble()

                UserInfoUtils.assets = assets
                // Posting the whole assets object on LiveEventBus lets any observer of
                // UserAssetsEntity refresh its totals with the new futures figures.
                LiveEventBus.get(UserAssetsEntity::class.java).post(UserInfoUtils.assets)

            }
        }, error = {
            contractPositionList()
        }, reTry = {
            getFutureAssets(needPos)
        }, type = RequestDisplay.NULL)


    }

    /**
     * Filled by getSwapWalletDetail; failures are left to SwapWalletDetailErrorHandler, and
     * nothing is posted here in that case.
     */
    val contractWalletDetailData = SingleLiveEvent<ContractWalletDetailEntity>()
    fun getSwapWalletDetail(symbol: String) {
        launchOnlyResult({
            com.hb.coin.ui.contract.getSwapWalletDetail(symbol)
        }, {
            contractWalletDetailData.value = it.data
        }, error = SwapWalletDetailErrorHandler, reTry = {
            getSwapWalletDetail(symbol)
        }, type = RequestDisplay.NULL)

    }

    val cangweiData = SingleLiveEvent<Boolean>()
    /**
     * Success posts true. Failure posts false and shows the error message as a toast, so the
     * observer gets an answer either way.
     */
    fun contractChangeCangwei(contractCoinId: Int, positionModel: Int, targetPattern: String) {
        launchOnlyResult(
            {
                contractChangeCangweiRequest(contractCoinId, positionModel, targetPattern)
            }, {
                cangweiData.value = true
            }, {
                cangweiData.value = false
                ToastUtils.showToast(it.message)
            },
            reTry = {
                contractChangeCangwei(contractCoinId, positionModel, targetPattern)
            },
            type = RequestDisplay.NULL
        )
    }

    /**
     * Filled by ContractModifyLeverSuccessHandler on success. On failure it receives an entity
     * whose lever is 0, which is how the observer can tell the two cases apart.
     */
    val leverData = SingleLiveEvent<LeverEntity>()
    fun contractModifyLever(symbol: String, leverage: Int, isAdd: Boolean) {
        launchOnlyResult(
            {
                contractModifyLeverRequest(symbol, leverage)
            },
            ContractModifyLeverSuccessHandler(leverage, isAdd, symbol, this),
            {
                val entity = LeverEntity()
                entity.lever = 0
                leverData.value = entity
                ToastUtils.showToast(it.message)
            },
            reTry = {
                contractModifyLever(symbol, leverage, isAdd)
            },
            type = RequestDisplay.NULL
        )
    }

    val orderListData = SingleLiveEvent<List<ContractEntrustEntity>>()
    /**
     * Loads the open entrusts and keeps only those whose action is 0, 1, 7 or 8, in the order the
     * server sent them. Failures go to ContractOrderListErrorHandler.
     */
    fun contractOrderList(positionModel: Int) {
        launchOnlyResult2(
            {
                com.hb.coin.ui.contract.contractOrderList()
            },
            {
                val list = ArrayList<ContractEntrustEntity>()
                // With an empty response, the loop is skipped and an empty list is still posted,
                // so the observer always gets a list on success.
                if (it.data.size > 0) {
                    for (bean in it.data) {
                        when (bean.action) {
                            // For example, entries with actions 0, 3 and 7 keep the first and
                            // third entries and drop the middle one.
                            0, 1, 7, 8 -> {

                                list.add(bean)

                            }
                        }
                    }
                }
                LogMyUtils.i("仓位 委托", "获取详情:  ${list.size}")
                orderListData.value = list

            },
            error = ContractOrderListErrorHandler,
            reTry = {
                contractOrderList(positionModel)
            },
            type = RequestDisplay.NULL
        )

    }

    val planListData = SingleLiveEvent<List<ContractEntrustEntity>>()
    /**
     * Unlike contractOrderList, the plan list is posted exactly as received, with no filtering by
     * action.
     */
    fun contractPlanList(positionModel: Int) {
        launchOnlyResult2(
            {
                com.hb.coin.ui.contract.contractPlanList()
            },
            {

                planListData.value = it.data
            },
            error = ContractPlanListErrorHandler,
            reTry = {
                contractPlanList(positionModel)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * May receive null when the response carries no data, because it.data is posted as is.
     */
    val positionListData = SingleLiveEvent<List<ContractHoldEntity>>()
    /**
     * Called by the screen and also from getFutureAssets, both after a successful asset load with
     * needPos set and after any failed asset load.
     */
    fun contractPositionList() {
        launchOnlyResult({
            com.hb.coin.ui.contract.contractPositionList()
        }, {
            LogMyUtils.i("仓位", "获取仓位详情：::  ${it.data?.size}")
            positionListData.value = it.data

        }, ContractPositionListErrorHandler, reTry = {
            contractPositionList()
        }, type = RequestDisplay.NULL
        )

    }

    /**
     * Shared by contractOrderCancel, orderCancelAll, orderPlanCancel and orderPlanCancelAll. These
     * methods only ever set it to true; their failures go to separate error handlers.
     */
    val orderCancelData = SingleLiveEvent<Boolean>()
    fun contractOrderCancel(entrustId: String) {
        launchOnlyResult(
            {
                com.hb.coin.ui.contract.contractOrderCancel(entrustId)
            },
            {
                orderCancelData.value = true
            },
            error = ContractOrderCancelErrorHandler,
            reTry = {
                contractOrderCancel(entrustId)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Cancels every open entrust for one symbol through orderCancelAllCall and reports on the same
     * event as a single cancel.
     */
    fun orderCancelAll(symbol: String) {
        launchOnlyResult({
            orderCancelAllCall(symbol)
        }, {
            orderCancelData.value = true
        }, error = OrderCancelAllErrorHandler, reTry = {
            orderCancelAll(symbol)
        }, type = RequestDisplay.NULL)


    }

    /**
     * Cancels one plan entrust; failures go to the function reference orderPlanCancelError rather
     * than to an inline lambda.
     */
    fun orderPlanCancel(entrustId: String, symbol: String) {
        launchOnlyResult(
            {
                orderPlanCancelRequest(entrustId, symbol)
            },
            {
                orderCancelData.value = true
            },
            error = ::orderPlanCancelError,
            reTry = {
                orderPlanCancel(entrustId, symbol)
            },
            type = RequestDisplay.NULL
        )

    }

    fun orderPlanCancelAll(symbol: String) {
        launchOnlyResult({
            orderPlanCancelAllRequest(symbol)
        }, {
            orderCancelData.value = true
        }, error = ::orderPlanCancelAllError, reTry = {
            orderPlanCancelAll(symbol)
        }, type = RequestDisplay.NULL)


    }

    /**
     * Carries unitType from contractPreSetting, which is null when the response has no data.
     */
    val perSettingData = SingleLiveEvent<Int>()
    val modifyPreData = SingleLiveEvent<Boolean>()
    fun contractPreSetting() {
        launchOnlyResult({
            com.hb.coin.ui.contract.contractPreSetting()
        }, {
            perSettingData.value = it.data?.unitType
        }, error = ContractPreSettingErrorHandler, reTry = {
            contractPreSetting()
        }, type = RequestDisplay.NULL)


    }

    /**
     * Success only posts true to modifyPreData; it does not refresh perSettingData, so a new
     * unitType is seen only after contractPreSetting runs again.
     */
    fun contractModifyPre(unitType: Int) {
        launchOnlyResult({
            contractModifyPreRequest(unitType)
        }, {
            modifyPreData.value = true
        }, error = ContractModifyPreErrorHandler, reTry = {
            contractModifyPre(unitType)
        }, type = RequestDisplay.NULL)


    }

    /**
     * Places an order through contractOrderCall, with every argument passed through unchanged.
     * Success posts true to orderData. Failure first posts false, then either a confirmation value
     * or a toast.
     */
    fun order(
        type: Int, contractCoinId: Int, entrustPrice: String, triggerPrice: String, volume: String,
        zhangType: Int, leverage: String, direction: Int, isShowZyzs: Boolean, takeProfitPrice: String,
        stopLossPrice: String, couponNo: String, positionModel: Int
    ) {
        launchOnlyResult({
            contractOrderCall(
                type, contractCoinId, entrustPrice, triggerPrice, volume, zhangType,
                leverage, direction, isShowZyzs, takeProfitPrice, stopLossPrice, couponNo, positionModel
            )
        }, {
            orderData.value = true
        }, {
            orderData.value = false
            // An ApiException with code 10101 is not toasted. Instead, the number that getNumber
            // extracts from its message goes to orderConfirmData as text, and any other error is
            // shown as a toast.
            if ((it as? ApiException)?.code == 10101) {
                orderConfirmData.value = getNumber(it.message).toString()
            } else {
                ToastUtils.showToast(it.message)
            }
        }, reTry = {
            order(
                type, contractCoinId, entrustPrice, triggerPrice, volume, zhangType,
                leverage, direction, isShowZyzs, takeProfitPrice, stopLossPrice, couponNo, positionModel
            )
        }, type = RequestDisplay.NULL
        )
    }

    /** Shares orderData and the 10101 confirmation (orderConfirmData) with order(). */
    fun order2(
        amount: String, usdtAmount: String, leverage: Int, openType: Int, price: String, side: Int, isSetSl: Boolean, isSetSp: Boolean,
        slPrice: String, spPrice: String, symbol: String, triggerType: Int, type: Int, triggerPrice: String, spSlTriggerType: Int, isShowZyzs: Boolean
    ) {
        // Uses contractOrder2Call with amount-based fields and stop settings, but reports success
        // and failure exactly as order does.
        launchOnlyResult({
            contractOrder2Call(
                amount, usdtAmount, leverage, openType, price, side, isSetSl, isSetSp, slPrice, spPrice, symbol,
                triggerType, type, triggerPrice, spSlTriggerType, isShowZyzs
            )
        }, {
            orderData.value = true
        }, {
            orderData.value = false
            if ((it as? ApiException)?.code == 10101) {
                orderConfirmData.value = getNumber(it.message).toString()
            } else {
                ToastUtils.showToast(it.message)
            }
        }, reTry = {
            order2(
                amount, usdtAmount, leverage, openType, price, side, isSetSl, isSetSp, slPrice, spPrice, symbol,
                triggerType, type, triggerPrice, spSlTriggerType, isShowZyzs
            )
        }, type = RequestDisplay.NULL
        )
    }

    /**
     * Property initializers run in declaration order at construction, and order and order2 run
     * only later, so declaring this below them works.
     */
    val orderData = SingleLiveEvent<Boolean>()
    /**
     * Shared by both orderClose overloads: true on success, false plus a toast on failure.
     */
    val orderCloseData = SingleLiveEvent<Boolean>()
    /**
     * Shared by orderCloseAll and cancelAllHold, so both close-all paths report to one observer.
     */
    val orderCloseAllData = SingleLiveEvent<Boolean>()
    fun orderClose(
        type: Int, contractCoinId: Int, entrustPrice: String, triggerPrice: String,
        volume: String, leverage: String, direction: Int, couponNo: String, positionModel: Int
    ) {
        launchOnlyResult(
            {
                orderCloseCall(
                    type, contractCoinId, entrustPrice, triggerPrice, volume, leverage, direction, couponNo, positionModel
                )
            },
            {
                orderCloseData.value = true
            },
            {
                orderCloseData.value = false
                ToastUtils.showToast(it.message)
            },
            reTry = {
                orderClose(
                    type, contractCoinId, entrustPrice, triggerPrice, volume, leverage, direction, couponNo, positionModel
                )
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Overload that closes a given positionId at price and amount through orderClose5Call. It
     * reports on orderCloseData just like the other overload.
     */
    fun orderClose(
        type: Int, price: String, amount: String, positionId: String
    ) {
        launchOnlyResult(
            {
                orderClose5Call(type, price, amount, positionId)
            },
            {
                orderCloseData.value = true
            },
            {
                orderCloseData.value = false
                ToastUtils.showToast(it.message)
            },
            reTry = {
                orderClose(
                    type, price, amount, positionId
                )
            },
            type = RequestDisplay.NULL
        )
    }


    /**
     * Closes all positions of one contract through orderCloseAllCall: true on success, false plus
     * a toast on failure.
     */
    fun orderCloseAll(contractCoinId: Int, type: Int, couponNo: String, positionModel: Int) {
        launchOnlyResult(
            {
                orderCloseAllCall(contractCoinId, type, couponNo, positionModel)
            },
            {
                orderCloseAllData.value = true
            },
            {
                orderCloseAllData.value = false
                ToastUtils.showToast(it.message)
            },
            reTry = {
                orderCloseAll(
                    contractCoinId, type, couponNo, positionModel
                )
            },
            type = RequestDisplay.NULL
        )

    }

    val backHandDetailData = SingleLiveEvent<ContractBackHandEntity>()
    /**
     * Loads the preview of a back-hand for one contract and direction; failures are left to
     * ContractBackHandViewErrorHandler.
     */
    fun contractBackHandView(contractCoinId: Int, direction: Int) {
        launchOnlyResult({
            contractBackHandViewRequest(contractCoinId, direction)
        }, {
            backHandDetailData.value = it.data
        }, error = ContractBackHandViewErrorHandler, reTry = {
            contractBackHandView(contractCoinId, direction)
        }, type = RequestDisplay.NULL
        )

    }

    /**
     * Shared by contractBackHand and orderReverse, so either action's result arrives here.
     */
    val backHandData = SingleLiveEvent<Boolean>()
    fun contractBackHand(contractCoinId: Int, direction: Int) {
        launchOnlyResult(
            {
                contractBackHandRequest(contractCoinId, direction)
            },
            {
                backHandData.value = true

            },
            {
                backHandData.value = false
                ToastUtils.showToast(it.message)
            },
            reTry = {
                contractBackHand(contractCoinId, direction)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Set only by orderCancelZyzs.
     */
    val cancelZyzsData = SingleLiveEvent<Boolean>()
    /**
     * Set by both contractZyzs and setZyzs. The first identifies the position by symbol and
     * direction, the second by positionId.
     */
    val zyzsData = SingleLiveEvent<Boolean>()
    fun contractZyzs(
        symbol: String, zhangType: Int, zyPrice: String,
        zyAmount: String, zsPrice: String, zsAmount: String, positionDirection: Int, positionModel: Int
    ) {
        launchOnlyResult({
            com.hb.coin.ui.contract.contractZyzs(symbol, zhangType, zyPrice, zyAmount, zsPrice, zsAmount, positionDirection, positionModel)
        }, {
            zyzsData.value = true
        }, {
            zyzsData.value = false
            ToastUtils.showToast(it.message)
        }, reTry = {
            contractZyzs(symbol, zhangType, zyPrice, zyAmount, zsPrice, zsAmount, positionDirection, positionModel)
        }, type = RequestDisplay.NULL
        )

    }

    /**
     * Sends take-profit and stop-loss settings for one positionId through setZyzsRequest,
     * reporting like contractZyzs.
     */
    fun setZyzs(
        positionId: String, amount: String, isSetSl: Boolean, isSetSp: Boolean, slPrice: String, slTriggerPrice: String,
        slType: Int, spPrice: String, spTriggerPrice: String, spType: Int, spSlModel: Int, triggerType: Int
    ) {
        launchOnlyResult({
            setZyzsRequest(
                positionId, amount, isSetSl, isSetSp, slPrice, slTriggerPrice, slType, spPrice, spTriggerPrice, spType, spSlModel, triggerType
            )
        }, {
            zyzsData.value = true
        }, {
            zyzsData.value = false
            ToastUtils.showToast(it.message)
        }, reTry = {
            setZyzs(
                positionId, amount, isSetSl, isSetSp, slPrice, slTriggerPrice, slType, spPrice, spTriggerPrice, spType, spSlModel, triggerType
            )
        }, type = RequestDisplay.NULL
        )

    }

    val addBzjData = SingleLiveEvent<Boolean>()
    /**
     * Posts true to addBzjData when orderAddCall succeeds, and false plus a toast when it fails.
     */
    fun orderAdd(amount: String, marginAmount: String, openType: Int, positionId: String) {
        launchOnlyResult(
            {
                orderAddCall(amount, marginAmount, openType, positionId)
            },
            {
                addBzjData.value = true

            },
            {
                addBzjData.value = false
                ToastUtils.showToast(it.message)
            },
            reTry = {
                orderAdd(amount, marginAmount, openType, positionId)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Reverses a position by positionId and amount, but reports on backHandData, the same event as
     * contractBackHand.
     */
    fun orderReverse(amount: String, positionId: String) {
        launchOnlyResult({
            orderReverseRequest(amount, positionId)
        }, {
            backHandData.value = true
        }, {
            backHandData.value = false
            ToastUtils.showToast(it.message)
        }, reTry = {
            orderReverse(amount, positionId)
        }, type = RequestDisplay.NULL
        )


    }

    /**
     * Cancels a take-profit or stop-loss entry by id for a position, reporting on cancelZyzsData.
     */
    fun orderCancelZyzs(id: String, positionId: String, type: Int) {
        launchOnlyResult(
            {
                orderCancelZyzsCall(id, positionId, type)
            },
            {
                cancelZyzsData.value = true
            },
            {
                cancelZyzsData.value = false
                ToastUtils.showToast(it.message)
            },
            reTry = {
                orderCancelZyzs(id, positionId, type)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Reports on orderCloseAllData, the same event as orderCloseAll, so an observer cannot tell
     * which of the two finished.
     */
    fun cancelAllHold(symbol: String) {
        launchOnlyResult(
            {
                cancelAllHoldRequest(symbol)
            },
            {
                orderCloseAllData.value = true
            },
            {
                orderCloseAllData.value = false
                ToastUtils.showToast(it.message)
            },
            reTry = {
                cancelAllHold(symbol)
            },
            type = RequestDisplay.NULL
        )


    }

    val klineMinData = SingleLiveEvent<List<List<String>>>()
    /**
     * A failure posts null to klineMinData, so the chart can ask again.
     */
    fun getKlineHistory(symbol: String, times: Int, resolution: String, from: String) {
        launchOnlyResult(
            {
                // The package-level getKlineHistory is named in full so that it does not resolve
                // to this member.
                com.hb.coin.ui.contract.getKlineHistory(symbol, times, resolution, from)
            },
            {
                klineMinData.value = it.data
            },
            error = { klineMinData.call() },
            reTry = {
                getKlineHistory(symbol, times, resolution, from)
            },
            type = RequestDisplay.NULL
        )

    }

    val hasTyjData = SingleLiveEvent<Boolean>()
    /**
     * Posts true only when content is non-null with at least one entry; an empty list and null
     * both give false. positionModel is sent with the request.
     */
    fun contractOrderList2(positionModel: Int) {
        launchOnlyResult2(
            {
                com.hb.coin.ui.contract.contractOrderList2(positionModel)
            },
            {
                hasTyjData.value = it.content != null && it.content!!.size > 0
            },
            error = ContractOrderList2ErrorHandler,
            reTry = {
                contractOrderList2(positionModel)
            },
            type = RequestDisplay.NULL
        )

    }

    val agreementData = SingleLiveEvent<AgreementEntity>()
    fun contractAgreement(langCode: String) {
        launchOnlyResult(
            {
                contractAgreementRequest(langCode)
            },
            {
                agreementData.value = it.data
            },
            error = ContractAgreementErrorHandler,
            reTry = {
                contractAgreement(langCode)
            },
            type = RequestDisplay.NULL
        )


    }

    /**
     * contractAgreementSign passes no error lambda, so a failed sign posts nothing to
     * agreementSignData from here.
     */
    val agreementSignData = SingleLiveEvent<Boolean>()
    fun contractAgreementSign(id: String) {
        launchOnlyResult(
            {
                contractAgreementSignRequest(id)
            },
            {
                agreementSignData.value = true
            },
            reTry = {
                contractAgreementSign(id)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * The whole BaseResponse is posted, so the observer reads its code and data itself.
     */
    val checkLoginStatus = SingleLiveEvent<BaseResponse>()
    fun checkLogin() {
        launchOnlyResult2(
            {
                checkLoginRequest()
            },
            {
                checkLoginStatus.value = it
            },
            error = CheckLoginErrorHandler,
            reTry = {
                checkLogin()
            },
            type = RequestDisplay.NULL
        )


    }

    /**
     * Looks the symbol up in the local contract table and posts the row to contractDbData.
     */
    fun getDbCoin(symbol: String) {
        // contractDao may be null, and a symbol with no row posts nothing, so contractDbData only
        // ever receives a found row.
        viewModelScope.launch {
            App.instance.contractDao?.findBySymbol(symbol)?.let { contractDbData.value = it }
        }
    }

    /**
     * Carries the number text taken from a 10101 error of order or order2.
     */
    val orderConfirmData = SingleLiveEvent<String>()

    val systemNoticeData = SingleLiveEvent<List<SystemNoticeEntity>>()
    /**
     * No error lambda is passed, so a failed notice request leaves systemNoticeData unchanged.
     */
    fun getSystemNotice() {
        launchOnlyResult(
            {
                com.hb.coin.ui.contract.getSystemNotice()
            },
            {
                systemNoticeData.value = it.data
            },
            reTry = {
                getSystemNotice()
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Rebuilds the bid side at price step jd and returns a new entity holding only bid and
     * maxAmountBid; bean is not modified. Each price is rounded to the step, levels that land on
     * the same price are summed, and the result is cut or padded to exactly size rows. When
     * bean.bid is null, the returned entity has neither field set.
     */
    fun getBuyListByJd(bean: ContractPanEntity, jd: String, size: Int): ContractPanEntity {
        val entity = ContractPanEntity()
        val bidList = bean.bid
        if (bidList != null) {
            val sourceList = ArrayList<PanEntity.ItemsBean>()
            val jdDouble = jd.toDouble()
            for (item in bidList) {

                val bid = PanEntity.ItemsBean()
                var price = item.price
                // Prices below 1 go through BigDecimal(...).toPlainString() first, so text in
                // exponent form such as 1E-7 becomes 0.0000001 before BigDecimalUtils rescales it.
                if (price.toDouble() < 1) {
                    price = BigDecimalUtils.mul(
                        BigDecimal(item.price).toPlainString(), "1", getJd(jd)
                    )
                }
                if (jdDouble >= 1) {

                    // For a step of exactly 1, the level is the price divided by 1 at scale 0,
                    // with no suffix added.
                    var jdBoolean = jdDouble == 1.0
                    if (jdBoolean) {
                        bid.price = BigDecimalUtils.div(price, jd, 0)
                    } else {
                        // For larger steps, the level is the scale-0 quotient of price / jd
                        // followed by the text getZore(jd) returns, so prices whose quotients
                        // match share one string.
                        bid.price = BigDecimalUtils.div(
                            price, jd, 0
                        ) + getZore(jd)
                    }
                } else {
                    // Steps below 1 keep the price but cut it to getJd(jd) decimals, so prices
                    // that match at that scale fall into one row.
                    bid.price = BigDecimalUtils.mul(price, "1", getJd(jd))
                }
                bid.amount = item.amount

                sourceList.add(bid)
            }
            // merge levels that end up on the same rounded price
            val groupedMap = sourceList.groupBy { it.price }
            // groupBy and mutableMapOf both keep first-seen order, so rows stay in bean.bid order.
            // For example, two bids that both become 101 with amounts 2.0 and 3.5 become one row
            // of 5.5. Keys compare as text, so only identical strings merge.
            val resultMap = mutableMapOf<String, Double>()
            groupedMap.forEach { (price, beans) ->
                resultMap[price] = beans.sumOf { it.amount }
            }
            // sourceList is cleared and reused to hold the output rows.
            sourceList.clear()

            val list = resultMap.toList()
            var max = 0.00
            // Exactly size rows come out. Levels past size are dropped and missing ones become
            // isEmpty placeholders, so 3 merged levels with size 5 give 3 real rows and then 2
            // empty ones. max stays 0.0 when there are no real rows or size is 0.
            for (index in 0 until size) {
                val bean1 = PanEntity.ItemsBean()
                if (index < list.size) {
                    bean1.price = list[index].first
                    bean1.amount = list[index].second
                    if (bean1.amount > max) {
                        max = bean1.amount
                    }
                } else {
                    bean1.isEmpty = true
                }
                sourceList.add(bean1)
            }
            entity.bid = sourceList
            entity.maxAmountBid = max

        }

        return entity
    }
    /**
     * Same steps as getBuyListByJd on the ask side, filling only ask and maxAmountAsk; the
     * difference is that the finished rows are reversed.
     */
    fun getSellListByJd(bean: ContractPanEntity, jd: String, size: Int): ContractPanEntity {
        val entity = ContractPanEntity()
        val askList = bean.ask
        if (askList != null) {
            val sourceList = ArrayList<PanEntity.ItemsBean>()
            val jdDouble = jd.toDouble()
            for (item in askList) {

                val ask = PanEntity.ItemsBean()
                var price = item.price
                if (price.toDouble() < 1) {
                    price = BigDecimalUtils.mul(
                        BigDecimal(item.price).toPlainString(), "1", getJd(jd)
                    )
                }
                if (jdDouble >= 1) {

                    var jdBoolean = jdDouble == 1.0
                    if (jdBoolean) {
                        ask.price = BigDecimalUtils.div(price, jd, 0)
                    } else {
                        ask.price = BigDecimalUtils.div(
                            price, jd, 0
                        ) + getZore(jd)
                    }
                } else {
                    ask.price = BigDecimalUtils.mul(price, "1", getJd(jd))
                }
                ask.amount = item.amount

                sourceList.add(ask)
            }
            // merge levels that end up on the same rounded price
            val groupedMap = sourceList.groupBy { it.price }
            val resultMap = mutableMapOf<String, Double>()
            groupedMap.forEach { (price, beans) ->
                resultMap[price] = beans.sumOf { it.amount }
            }
            sourceList.clear()
            val list = resultMap.toList()
            var max = 0.00
            for (index in 0 until size) {
                val bean1 = PanEntity.ItemsBean()
                if (index < list.size) {
                    bean1.price = list[index].first
                    bean1.amount = list[index].second
                    if (bean1.amount > max) {
                        max = bean1.amount
                    }
                } else {
                    bean1.isEmpty = true
                }
                sourceList.add(bean1)
            }
            // asReversed returns a reversed view over sourceList, so placeholders come first and
            // the first merged level ends up last; rows a, b and an empty row read back as the
            // empty row, then b, then a.
            entity.ask = sourceList.asReversed()
            entity.maxAmountAsk = max

        }

        return entity
    }


    fun minusEt(priceSize: String, et: EditText) {
        val numberStr1 = getTextToString(et)
        if (TextUtils.isEmpty(numberStr1)) {

        } else {
            if (numberStr1.toDouble() < priceSize.toDouble()) {

            } else {
                val mul2 = BigDecimalUtils.sub(numberStr1, priceSize)
                et.setTextSelection(mul2)
            }
        }
    }


    /**
     * Empty text becomes the step itself. Otherwise the sum from BigDecimalUtils.add is written
     * back, with the cursor handled by setTextSelection.
     */
    fun addEt(priceSize: String, et: EditText) {
        val numberStr1 = getTextToString(et)
        if (TextUtils.isEmpty(numberStr1)) {
            et.setTextSelection(priceSize)
        } else {
            val mul2 = BigDecimalUtils.add(numberStr1, priceSize)
            et.setTextSelection(mul2)
        }
    }

    /**
     * Filled only by getDbCoin.
     */
    val contractDbData = SingleLiveEvent<ContractEntity>()
    /**
     * Runs the same lookup as getDbCoin but posts to coinDbData, so callers must observe the field
     * that matches the method they call.
     */
    fun getCoinDb(symbol: String) {
        viewModelScope.launch {
            App.instance.contractDao?.findBySymbol(symbol)?.let { coinDbData.value = it }
        }
    }

    /**
     * sharePosition and sharePositionHistory both post to sharePositionData, and neither passes an
     * error lambda.
     */
    fun sharePosition(direction: String, walletId: Int, positionModel: Int) {
        launchOnlyResult(
            {
                sharePositionRequest(direction, walletId, positionModel)
            },
            {
                sharePositionData.value = it.data

            },
            reTry = {
                sharePosition(direction, walletId, positionModel)
            },
            type = RequestDisplay.NULL
        )

    }

    val sharePositionData = SingleLiveEvent<SharePositionEntity>()
    fun sharePositionHistory(historyId: String) {
        launchOnlyResult(
            {
                sharePositionHistoryRequest(historyId)
            },
            {
                sharePositionData.value = it.data

            },
            reTry = {
                sharePositionHistory(historyId)
            },
            type = RequestDisplay.NULL
        )

    }

    var activityState = SingleLiveEvent<ActivityStateEntity?>()
    /**
     * Posts data only when the response code is the string "0"; any other code posts null, so the
     * observer hears back either way. The getActivityState() called here is the suspend member
     * defined below.
     */
    fun getActivityState_2() {
        launchOnlyResult2(
            {
                getActivityState()
            },
            {
                if (it.code == "0") {

                    activityState.value = it.data
                } else {
                    activityState.value = null
                }
            },
            reTry = {
                getActivityState_2()
            },
            type = RequestDisplay.NULL
        )

    }

    var activityConfig = SingleLiveEvent<ActivityConfigEntity?>()
    /**
     * Unlike getActivityState_2, a code other than "0" posts nothing here.
     */
    fun getActivityConfig_2() {
        launchOnlyResult2(
            {
                getActivityConfig()
            },
            {
                if (it.code == "0") {
                    activityConfig.value = it.data
                }
            },
            reTry = {
                getActivityConfig_2()
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Filled by getContractDepth, whether the screen calls it or applyCoinResponse does.
     */
    val depthData = SingleLiveEvent<ContractPanEntity>()

    fun getContractDepth(symbol: String) {
        launchOnlyResult(
            {
                ApiRepository.getContractDepth(symbol)
            },
            {
                // changeContractPanData turns the raw depth response into the panel entity before
                // it is posted.
                depthData.value = changeContractPanData(it)
            },
            reTry = {
                getContractDepth(symbol)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Filled by getContractFundRate, which applyCoinResponse also calls when pan is true.
     */
    val fundRateData = SingleLiveEvent<ContractFundRateEntity>()
    fun getContractFundRate(symbol: String) {
        launchOnlyResult(
            {
                ApiRepository.getContractFundRate(symbol)
            },
            {
                fundRateData.value = it.data
            },
            reTry = {
                getContractFundRate(symbol)
            },
            type = RequestDisplay.NULL
        )

    }

    val riskData = SingleLiveEvent<List<ContractRiskData>>()
    fun getContractRisk() {
        launchOnlyResult(
            {
                ApiRepository.getContractRisk()
            },
            {
                riskData.value = it.data
            },
            reTry = {
                getContractRisk()
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Filled only by getCoinDb.
     */
    val coinDbData = SingleLiveEvent<ContractEntity>()

    val markPriceListData = SingleLiveEvent<List<ContractMarketEntity>>()
    fun getMarkPriceAll() {
        launchOnlyResult(
            {
                com.hb.coin.ui.contract.getMarkPriceAll()
            },
            {
                markPriceListData.value = it.data

            },
            reTry = {
                getMarkPriceAll()
            },
            type = RequestDisplay.NULL
        )

    }

    val allCoinListData = SingleLiveEvent<List<ContractMarketEntity>>()
    /**
     * Failures go to onContractMarketAllError, whose body is empty, so allCoinListData keeps its
     * last value.
     */
    fun getContractMarketAll() {
        launchOnlyResult2(
            {
                ApiRepository.getContractMarketAll()
            },
            {
                allCoinListData.value = it.data
            },
            error = ::onContractMarketAllError,
            reTry = {
                getContractMarketAll()
            },
            type = RequestDisplay.NULL
        )

    }

    val positionModelData = SingleLiveEvent<Int>()
    /**
     * positionClass is posted only when the response carries data; otherwise nothing is posted.
     */
    fun getPositionModel() {
        launchOnlyResult(
            {
                com.hb.coin.ui.contract.getPositionModel()
            },
            {
                it.data?.let { data ->
                    positionModelData.value = data.positionClass
                }
            },
            reTry = {
                getPositionModel()
            },
            type = RequestDisplay.NULL
        )

    }

    val setPositionModelData = SingleLiveEvent<Int>()
    /**
     * Success posts 0, and an ApiException with code 120122 posts 120122 instead of a toast, so
     * observers tell the two apart by value. Any other failure only shows a toast and posts
     * nothing.
     */
    fun setPositionModel(positionClass: Int) {
        launchOnlyResult(
            {
                setPositionModelRequest(positionClass)
            },
            {
                setPositionModelData.value = 0
            }, {
                if ((it as? ApiException)?.code == 120122) {
                    setPositionModelData.value = 120122
                } else {
                    ToastUtils.showToast(it.message)
                }
            },
            reTry = {
                setPositionModel(positionClass)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Both the success and the error handling come from UserSettingSuccessHandler and
     * UserSettingErrorHandler.
     */
    fun getUserSetting() {
        launchOnlyResult(
            {
                com.hb.coin.ui.contract.getUserSetting()
            }, UserSettingSuccessHandler, UserSettingErrorHandler, reTry = {
                getUserSetting()
            }, type = RequestDisplay.NULL
        )


    }

    /**
     * Public suspend wrapper over ApiRepository.getActivityState; getActivityState_2 calls it
     * inside its request block.
     */
    suspend fun getActivityState(): ActivityStateResponse {
        return ApiRepository.getActivityState()
    }

    /**
     * The symbol is rewritten by changeContractSymbol before the request; applyCoinResponse later
     * converts the returned symbol with changeContractSymbol2.
     */
    private suspend fun fetchCoin(symbol: String): ContractCoinResponse {
        return ApiRepository.contractCoinInfo2(changeContractSymbol(symbol))
    }

    // Maps the symbol info onto the detail entity; with pan set, also loads depth and fund rate.
    private suspend fun applyCoinResponse(response: ContractCoinResponse?, pan: Boolean?) {
        val detail = ContractDetailEntity()
        // A null response, data or symbolInfo skips the whole block, so nothing is posted and
        // neither depth nor fund rate loads.
        val coin = response?.data?.symbolInfo
        coin?.let {
            detail.symbol = changeContractSymbol2(coin.symbol)
            // quoteCoin fills baseSymbol and baseCoin fills coinSymbol. Both are upper-cased with
            // Locale.ROOT, so the result does not depend on the device language, for example on a
            // Turkish locale's dotless i.
            detail.baseSymbol = coin.quoteCoin.uppercase(Locale.ROOT)
            detail.coinSymbol = coin.baseCoin.uppercase(Locale.ROOT)
            detail.coinScale = coin.baseDecimal
            detail.priceScale = coin.quoteDecimal
            detail.maxLeverage = coin.maxLeverage
            detail.defLeverage = coin.defLeverage
            // makerFee becomes openFee and takerFee becomes closeFee.
            detail.openFee = coin.makerFee
            detail.closeFee = coin.takerFee

            detail.limitMinAmount = coin.limitMinAmount
            detail.limitMaxAmount = coin.limitMaxAmount
            detail.marketMaxSellAmount = coin.marketMaxSellAmount
            detail.marketMinSellAmount = coin.marketMinSellAmount
            detail.publishTime = coin.publishTime
            // the numeric contract id of the /swap/* routes comes from the older contract info
            detail.id = runCatching { ApiRepository.contractCoinInfo(detail.symbol).data?.id }.getOrNull() ?: 0

            // postValue delivers the detail on the main thread. A failed or empty second info call
            // leaves id at 0 but does not stop this post.
            coinDetailData.postValue(detail)
            if (pan == true) {
                // Depth and fund rate use coin.symbol as the server returned it, not the converted
                // detail.symbol.
                getContractDepth(coin.symbol)
                getContractFundRate(coin.symbol)
            }
        }
    }

    private fun onContractMarketAllError(it: NetException) {

    }
}
