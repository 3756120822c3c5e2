package com.hb.coin.ui.contract

import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.hb.coin.api.response.ActivityConfigEntity
import com.hb.coin.api.response.ActivityStateEntity
import com.hb.coin.api.response.AgreementEntity
import com.hb.coin.api.response.ContractBackHandEntity
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.api.response.ContractWalletDetailEntity
import com.hb.coin.api.response.ExperienceGoldEntity
import com.hb.coin.api.response.SharePositionEntity
import com.hb.coin.api.response.SystemNoticeEntity
import com.hb.coin.api.response.contract.ContractEntrustEntity
import com.hb.coin.api.response.contract.ContractFundRateEntity
import com.hb.coin.api.response.contract.ContractHoldEntity
import com.hb.coin.api.response.contract.ContractMarketEntity
import com.hb.coin.api.response.contract.ContractRiskData
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.getJd
import com.hb.coin.common.getNumber
import com.hb.coin.common.getZore
import com.hb.coin.common.changeContractPanData
import com.hb.coin.common.setTextSelection
import com.hb.coin.entity.ContractEntity
import com.hb.coin.entity.LeverEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.ContractBalanceEntity
import com.module.common.data.entity.PanEntity
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.em.RequestDisplay
import com.module.common.extension.getTextToString
import com.module.common.mvvm.BaseResponse
import com.module.common.mvvm.SingleLiveEvent
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UserInfoUtils
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * ViewModel for the contract trading screen. Each request posts its result to a SingleLiveEvent,
 * and most network failures re-issue the same call through netErrorAction; no retry limit is
 * applied here.
 */
class ContractViewModel : CommonViewModel() {
    val coinDetailData = SingleLiveEvent<ContractDetailEntity>()
    val experienceGoldData = SingleLiveEvent<ExperienceGoldEntity>()
    val experienceGoldData2 = SingleLiveEvent<ExperienceGoldEntity>()
    fun getCoin(symbol: String,needPan : Boolean? = true) {
        this.launchOnlyResult({
            getCoinRequest(symbol)
        }, success = {
            viewModelScope.launch {
                getCoinResult(it,this@ContractViewModel,needPan)
            }
        }, netErrorAction = {
            getCoin(symbol)
        }, type = RequestDisplay.NULL
        )

    }

    /**
     * On error, an entity with suc = false is posted so the observer can tell a failure from a
     * valid result.
     */
    fun getMyCoupon() {
        this.launchOnlyResult({
            getMyCouponRequest()
        }, success = {
            experienceGoldData.value = it.data
        }, error = {
            val entity = ExperienceGoldEntity()
            entity.suc = false
            experienceGoldData.value = entity
        }, netErrorAction = {
            getMyCoupon()
        }, type = RequestDisplay.NULL)


    }
    /**
     * Works like getMyCoupon, but delivers to experienceGoldData2 so the two results do not mix.
     */
    fun getMyCoupon2() {
        this.launchOnlyResult({
            getMyCoupon2Request()
        }, success = {
            experienceGoldData2.value = it.data
        }, error = {
            val entity = ExperienceGoldEntity()
            entity.suc = false
            experienceGoldData2.value = entity
        }, netErrorAction = {
            getMyCoupon()
        }, type = RequestDisplay.NULL)


    }
    val balanceData = SingleLiveEvent<ContractBalanceEntity>()
    /**
     * needPos only controls whether positions are reloaded after a successful call. Positions are
     * always reloaded on error, and the network retry uses the default needPos.
     */
    fun getFutureAssets(needPos: Boolean? = true) {
        this.launchOnlyResult({
            getFutureAssetsRequest()
        }, success = {
            it.data?.let { data ->


                balanceData.value = data
                if (needPos == true) {
                    contractPositionList()
                }
                // When UserInfoUtils.assets is null, nothing is updated and null is still stored
                // and posted on the bus.
                val assets = UserInfoUtils.assets
                assets?.futureAssets = data



                // futureTotal is amount plus profit at 2 decimals. For example, 100.456 plus 3.2
                // gives 103.66 if the sum is rounded half-up, and that is then stored as a Double.
                assets?.futureTotal = BigDecimalUtils.add(data.amount,data.profit,2).toDouble()

                UserInfoUtils.assets = assets
                // The updated assets are broadcast so other screens that listen for
                // UserAssetsEntity refresh too.
                LiveEventBus.get(UserAssetsEntity::class.java).post(UserInfoUtils.assets)

            }
        }, error = {
            contractPositionList()
        }, netErrorAction = {
            getFutureAssets()
        }, type = RequestDisplay.NULL)


    }

    val contractWalletDetailData = SingleLiveEvent<ContractWalletDetailEntity>()
    fun getSwapWalletDetail(symbol: String) {
        launchOnlyResult({
            getSwapWalletDetailRequest(symbol)
        }, {
            contractWalletDetailData.value = it.data
        }, error = getSwapWalletDetailError, netErrorAction = {
            getSwapWalletDetail(symbol)
        }, type = RequestDisplay.NULL)

    }

    val cangweiData = SingleLiveEvent<Boolean>()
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
            netErrorAction = {
                contractChangeCangwei(contractCoinId, positionModel, targetPattern)
            },
            type = RequestDisplay.NULL
        )
    }

    /**
     * leverData carries lever = 0 on failure, and observers use that value to mark a failed
     * change.
     */
    val leverData = SingleLiveEvent<LeverEntity>()
    fun contractModifyLever(symbol: String, leverage: Int, isAdd: Boolean) {
        launchOnlyResult(
            {
                contractModifyLeverRequest(symbol, leverage)
            },
            contractModifyLeverResult(leverage,isAdd,symbol,this),
            {
                val entity = LeverEntity()
                entity.lever = 0
                leverData.value = entity
                ToastUtils.showToast(it.message)
            },
            netErrorAction = {
                contractModifyLever(symbol, leverage, isAdd)
            },
            type = RequestDisplay.NULL
        )
    }

    val orderListData = SingleLiveEvent<List<ContractEntrustEntity>>()
    /**
     * Only entrusts with action 0, 1, 7 or 8 are kept. An empty response posts an empty list, not
     * null.
     */
    fun contractOrderList(positionModel: Int) {
        launchOnlyResult2(
            {
                contractOrderListRequest()
            },
            {
                val list = ArrayList<ContractEntrustEntity>()
                if (it.data.size > 0) {
                    for (bean in it.data) {
                        when (bean.action) {
                            0, 1, 7, 8 -> {

                                list.add(bean)

                            }
                        }
                    }
                }
                LogMyUtils.i("仓位 委托", "获取详情:  ${list.size}")
                orderListData.value = list

            },
            error = contractOrderListError,
            netErrorAction = {
                contractOrderList(positionModel)
            },
            type = RequestDisplay.NULL
        )

    }

    val planListData = SingleLiveEvent<List<ContractEntrustEntity>>()
    fun contractPlanList(positionModel: Int) {
        launchOnlyResult2(
            {
                contractPlanListRequest()
            },
            {

                planListData.value = it.data
            },
            error = contractPlanListError,
            netErrorAction = {
                contractPlanList(positionModel)
            },
            type = RequestDisplay.NULL
        )

    }

    val positionListData = SingleLiveEvent<List<ContractHoldEntity>>()
    fun contractPositionList() {
        launchOnlyResult({
            contractPositionListRequest()
        }, {
            LogMyUtils.i("仓位", "获取仓位详情：::  ${it.data?.size}")
            positionListData.value = it.data

        }, contractPositionListError, netErrorAction = {
            contractPositionList()
        }, type = RequestDisplay.NULL
        )

    }

    /**
     * orderCancelData is shared by contractOrderCancel, orderCancelAll, orderPlanCancel and
     * orderPlanCancelAll, so a true value does not say which cancel succeeded.
     */
    val orderCancelData = SingleLiveEvent<Boolean>()
    fun contractOrderCancel(entrustId: String) {
        launchOnlyResult(
            {
                contractOrderCancelRequest(entrustId)
            },
            {
                orderCancelData.value = true
            },
            error = contractOrderCancelError,
            netErrorAction = {
                contractOrderCancel(entrustId)
            },
            type = RequestDisplay.NULL
        )

    }

    fun orderCancelAll(symbol: String) {
        launchOnlyResult({
            orderCancelAllRequest(symbol)
        }, {
            orderCancelData.value = true
        }, error = orderCancelAllError, netErrorAction = {
            orderCancelAll(symbol)
        }, type = RequestDisplay.NULL)


    }

    fun orderPlanCancel(entrustId: String, symbol: String) {
        launchOnlyResult(
            {
                orderPlanCancelRequest(entrustId, symbol)
            },
            {
                orderCancelData.value = true
            },
            error = orderPlanCancelError,
            netErrorAction = {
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
        }, error = orderPlanCancelAllError, netErrorAction = {
            orderPlanCancelAll(symbol)
        }, type = RequestDisplay.NULL)


    }

    val perSettingData = SingleLiveEvent<Int>()
    val modifyPreData = SingleLiveEvent<Boolean>()
    fun contractPreSetting() {
        launchOnlyResult({
            contractPreSettingRequest()
        }, {
            // When the response has no data, null is posted.
            perSettingData.value = it.data?.unitType
        }, error = contractPreSettingError, netErrorAction = {
            contractPreSetting()
        }, type = RequestDisplay.NULL)


    }

    fun contractModifyPre(unitType: Int) {
        launchOnlyResult({
            contractModifyPreRequest(unitType)
        }, {
            modifyPreData.value = true
        }, error = contractModifyPreError, netErrorAction = {
            contractPreSetting()
        }, type = RequestDisplay.NULL)


    }

    fun order(
        type: Int, contractCoinId: Int, entrustPrice: String, triggerPrice: String, volume: String,
        zhangType: Int, leverage: String, direction: Int, isShowZyzs: Boolean, takeProfitPrice: String,
        stopLossPrice: String, couponNo: String, positionModel: Int
    ) {
        launchOnlyResult({
            orderRequest(
                type, contractCoinId, entrustPrice, triggerPrice, volume, zhangType,
                leverage, direction, isShowZyzs, takeProfitPrice, stopLossPrice, couponNo, positionModel
            )
        }, {
            orderData.value = true
        }, {
            // orderData is set to false before the error is handled. Code 10101 does not show a
            // toast. Instead, the number taken from the message is posted to orderConfirmData, so
            // the view can ask the user to confirm.
            orderData.value = false
            if (it.code == 10101) {
                orderConfirmData.value = getNumber(it.message).toString()
            } else {
                ToastUtils.showToast(it.message)
            }
        }, netErrorAction = {
            order(
                type, contractCoinId, entrustPrice, triggerPrice, volume, zhangType,
                leverage, direction, isShowZyzs, takeProfitPrice, stopLossPrice, couponNo, positionModel
            )
        }, type = RequestDisplay.NULL
        )
    }

    /**
     * Shares orderData with order(), but every error here is shown as a toast, with no
     * confirmation path.
     */
    fun order2(
        amount: String, usdtAmout: String, leverage: Int, openType: Int, price: String, side: Int, isSetSl: Boolean, isSetSp: Boolean,
        slPrice: String, spPrice: String, symbol: String, triggerType: Int, type: Int, triggerPrice: String, spSlTriggerType: Int, isShowZyzs: Boolean
    ) {
        launchOnlyResult({
            order2Request(
                amount, usdtAmout, leverage, openType, price, side, isSetSl, isSetSp, slPrice, spPrice, symbol,
                triggerType, type, triggerPrice, spSlTriggerType, isShowZyzs
            )
        }, {
            orderData.value = true
        }, {
            orderData.value = false
            ToastUtils.showToast(it.message)
        }, netErrorAction = {
            order2(
                amount, usdtAmout, leverage, openType, price, side, isSetSl, isSetSp, slPrice, spPrice, symbol,
                triggerType, type, triggerPrice, spSlTriggerType, isShowZyzs
            )
        }, type = RequestDisplay.NULL
        )
    }

    val orderData = SingleLiveEvent<Boolean>()
    /**
     * orderCloseData is set by both orderClose overloads. orderCloseAllData is set by both
     * orderCloseAll and cancelAllHold.
     */
    val orderCloseData = SingleLiveEvent<Boolean>()
    val orderCloseAllData = SingleLiveEvent<Boolean>()
    fun orderClose(
        type: Int, contractCoinId: Int, entrustPrice: String, triggerPrice: String,
        volume: String, leverage: String, direction: Int, couponNo: String, positionModel: Int
    ) {
        launchOnlyResult(
            {
                orderCloseRequest(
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
            netErrorAction = {
                orderClose(
                    type, contractCoinId, entrustPrice, triggerPrice, volume, leverage, direction, couponNo, positionModel
                )
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * This overload closes a single position by positionId at the given price and amount, but
     * reports through the same orderCloseData.
     */
    fun orderClose(
        type: Int, price: String, amount: String, positionId: String
    ) {
        launchOnlyResult(
            {
                orderCloseByPriceRequest(type, price, amount, positionId)
            },
            {
                orderCloseData.value = true
            },
            {
                orderCloseData.value = false
                ToastUtils.showToast(it.message)
            },
            netErrorAction = {
                orderClose(
                    type, price, amount, positionId
                )
            },
            type = RequestDisplay.NULL
        )
    }


    fun orderCloseAll(contractCoinId: Int, type: Int, couponNo: String, positionModel: Int) {
        launchOnlyResult(
            {
                orderCloseAllRequest(contractCoinId, type, couponNo, positionModel)
            },
            {
                orderCloseAllData.value = true
            },
            {
                orderCloseAllData.value = false
                ToastUtils.showToast(it.message)
            },
            netErrorAction = {
                orderCloseAll(
                    contractCoinId, type, couponNo, positionModel
                )
            },
            type = RequestDisplay.NULL
        )

    }

    val backHandDetailData = SingleLiveEvent<ContractBackHandEntity>()
    fun contractBackHandView(contractCoinId: Int, direction: Int) {
        launchOnlyResult({
            contractBackHandViewRequest(contractCoinId, direction)
        }, {
            backHandDetailData.value = it.data
        }, error = contractBackHandViewError, netErrorAction = {
            contractBackHandView(contractCoinId, direction)
        }, type = RequestDisplay.NULL
        )

    }

    /**
     * backHandData is shared by contractBackHand and orderReverse.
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
            netErrorAction = {
                contractBackHand(contractCoinId, direction)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * zyzsData is shared by contractZyzs and setZyzs. Cancelling reports on the separate
     * cancelZyzsData.
     */
    val cancelZyzsData = SingleLiveEvent<Boolean>()
    val zyzsData = SingleLiveEvent<Boolean>()
    fun contractZyzs(
        symbol: String, zhangType: Int, zyPrice: String,
        zyAmount: String, zsPrice: String, zsAmount: String, positionDirection: Int, positionModel: Int
    ) {
        launchOnlyResult({
            contractZyzsRequest(symbol, zhangType, zyPrice, zyAmount, zsPrice, zsAmount, positionDirection, positionModel)
        }, {
            zyzsData.value = true
        }, {
            zyzsData.value = false
            ToastUtils.showToast(it.message)
        }, netErrorAction = {
            contractZyzs(symbol, zhangType, zyPrice, zyAmount, zsPrice, zsAmount, positionDirection, positionModel)
        }, type = RequestDisplay.NULL
        )

    }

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
        }, netErrorAction = {
            setZyzs(
                positionId, amount, isSetSl, isSetSp, slPrice, slTriggerPrice, slType, spPrice, spTriggerPrice, spType, spSlModel, triggerType
            )
        }, type = RequestDisplay.NULL
        )

    }

    val addBzjData = SingleLiveEvent<Boolean>()
    fun orderAdd(amount: String, marginAmount: String, openType: Int, positionId: String) {
        launchOnlyResult(
            {
                orderAddRequest(amount, marginAmount, openType, positionId)
            },
            {
                addBzjData.value = true

            },
            {
                addBzjData.value = false
                ToastUtils.showToast(it.message)
            },
            netErrorAction = {
                orderAdd(amount, marginAmount, openType, positionId)
            },
            type = RequestDisplay.NULL
        )

    }

    fun orderReverse(amount: String, positionId: String) {
        launchOnlyResult({
            orderReverseRequest(amount, positionId)
        }, {
            backHandData.value = true
        }, {
            backHandData.value = false
            ToastUtils.showToast(it.message)
        }, netErrorAction = {
            orderReverse(amount, positionId)
        }, type = RequestDisplay.NULL
        )


    }

    fun orderCancelZyzs(id: String, positionId: String, type: Int) {
        launchOnlyResult(
            {
                orderCancelZyzsRequest(id, positionId, type)
            },
            {
                cancelZyzsData.value = true
            },
            {
                cancelZyzsData.value = false
                ToastUtils.showToast(it.message)
            },
            netErrorAction = {
                orderCancelZyzs(id, positionId, type)
            },
            type = RequestDisplay.NULL
        )

    }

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
            netErrorAction = {
                cancelAllHold(symbol)
            },
            type = RequestDisplay.NULL
        )


    }

    val klineMinData = SingleLiveEvent<List<List<String>>>()
    /**
     * Failures other than network errors post nothing to klineMinData, since no error handler is
     * passed.
     */
    fun getKlineHistory(symbol: String, times: Int, resolution: String, from: String) {
        launchOnlyResult(
            {
                getKlineHistoryRequest(symbol, times, resolution, from)
            },
            {
                klineMinData.value = it.data
            },
            netErrorAction = {
                getKlineHistory(symbol, times, resolution, from)
            },
            type = RequestDisplay.NULL
        )

    }

    val hasTyjData = SingleLiveEvent<Boolean>()
    fun contractOrderList2(positionModel: Int) {
        launchOnlyResult2(
            {
                contractOrderList2Request(positionModel)
            },
            {
                // Posts true only when content is present and has at least one element. A null
                // content counts as false.
                hasTyjData.value = it.content != null && it.content!!.size > 0
            },
            error = contractOrderList2Error,
            netErrorAction = {
                contractOrderList(positionModel)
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
            error = contractAgreementError,
            netErrorAction = {
                contractAgreement(langCode)
            },
            type = RequestDisplay.NULL
        )


    }

    val agreementSignData = SingleLiveEvent<Boolean>()
    /**
     * Only success is posted. Failures other than network errors leave agreementSignData
     * untouched.
     */
    fun contractAgreementSign(id: String) {
        launchOnlyResult(
            {
                contractAgreementSignRequest(id)
            },
            {
                agreementSignData.value = true
            },
            netErrorAction = {
                contractAgreementSign(id)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * The whole response is posted, not just its data, so the observer can read the code and
     * message itself.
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
            error = checkLoginError,
            netErrorAction = {
                checkLogin()
            },
            type = RequestDisplay.NULL
        )


    }

    /**
     * getDbCoinRequest receives this ViewModel so that it can post results to the LiveData fields
     * declared here.
     */
    fun getDbCoin(symbol: String) {
        viewModelScope.launch {
            getDbCoinRequest(symbol, this@ContractViewModel)
        }
    }

    val orderConfirmData = SingleLiveEvent<String>()

    val systemNoticeData = SingleLiveEvent<List<SystemNoticeEntity>>()
    fun getSystemNotice() {
        launchOnlyResult(
            {
                getSystemNoticeRequest()
            },
            {
                systemNoticeData.value = it.data
            },
            netErrorAction = {
                getSystemNotice()
            },
            type = RequestDisplay.NULL
        )

    }

    fun getBuyListByJd(bean: ContractPanEntity, jd: String, size: Int): ContractPanEntity {
        val entity = ContractPanEntity()
        val bidList = bean.bid
        if (bidList != null) {
            val sourceList = ArrayList<PanEntity.ItemsBean>()
            val jdDouble = jd.toDouble()
            for (item in bidList) {

                val bid = PanEntity.ItemsBean()
                // Prices below 1 are first rescaled with getJd(jd) decimal places so the step
                // rules below see a fixed number of digits.
                var price = item.price
                if (price.toDouble() < 1) {
                    price = BigDecimalUtils.mul(
                        BigDecimal(item.price).toPlainString(), "1", getJd(jd)
                    )
                }
                // For a step of 1 or more, the price is divided by jd at scale 0. For any step
                // other than exactly 1, the getZore(jd) suffix is then appended.
                if (jdDouble >= 1) {

                    var jdBoolean = jdDouble == 1.0
                    if (jdBoolean) {
                        bid.price = BigDecimalUtils.div(d1 = price, d2 = jd, scale = 0)
                    } else {
                        bid.price = BigDecimalUtils.div(
                            d1 = price, d2 = jd, scale = 0
                        ) + getZore(jd)
                    }
                } else {
                    bid.price = BigDecimalUtils.mul(price, "1", getJd(jd))
                }
                bid.amount = item.amount

                sourceList.add(bid)
            }
            // merge levels that end up on the same rounded price
            val groupedMap = sourceList.groupBy { it.price }
            val resultMap = mutableMapOf<String, Double>()
            groupedMap.forEach { (price, beans) ->
                resultMap[price] = beans.sumOf { it.amount }
            }
            // sourceList is reused for the output rows after its raw entries have been grouped.
            sourceList.clear()

            val list = resultMap.toList()
            var max = 0.00
            // Merged levels beyond size are dropped. When size is 0 or less, the result is an
            // empty list and max stays 0.0.
            for (index in 0 until size) {
                val bean1 = PanEntity.ItemsBean()
                if (index < list.size) {
                    bean1.price = list[index].first
                    bean1.amount = list[index].second
                    if (bean1.amount > max) {
                        max = bean1.amount
                    }
                } else {
                    // An empty row pads the list to a fixed length so the view always gets the
                    // same number of rows.
                    bean1.empty = true
                }
                sourceList.add(bean1)
            }
            entity.bid = sourceList
            entity.maxAmountBid = max

        }

        return entity
    }
    /**
     * Mirror of getBuyListByJd for the ask side, with the same rounding, merging, padding and max
     * rules.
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
                        ask.price = BigDecimalUtils.div(d1 = price, d2 = jd, scale = 0)
                    } else {
                        ask.price = BigDecimalUtils.div(
                            d1 = price, d2 = jd, scale = 0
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
                    bean1.empty = true
                }
                sourceList.add(bean1)
            }
            // The list is reversed, so padding rows come first and the first merged level ends up
            // last. maxAmountAsk is taken before the reverse, but the reverse does not change it.
            entity.ask = sourceList.reversed()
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
                setTextSelection(et, mul2)
            }
        }
    }


    /**
     * Raises the value in et by one step. An empty field is set to the step itself.
     */
    fun addEt(priceSize: String, et: EditText) {
        val numberStr1 = getTextToString(et)
        if (TextUtils.isEmpty(numberStr1)) {
            setTextSelection(et, priceSize)
        } else {
            val mul2 = BigDecimalUtils.add(numberStr1, priceSize)
            setTextSelection(et, mul2)
        }
    }

    val contractDbData = SingleLiveEvent<ContractEntity>()
    fun getCoinDb(symbol: String) {
        viewModelScope.launch {
            getCoinDbRequest(symbol, this@ContractViewModel)
        }
    }

    fun sharePosition(direction: String, walletId: Int, positionModel: Int) {
        launchOnlyResult(
            {
                sharePositionRequest(direction, walletId, positionModel)
            },
            {
                sharePositionData.value = it.data

            },
            netErrorAction = {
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
            netErrorAction = {
                sharePositionHistory(historyId)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * A non-"0" code posts null, so the observer also hears about a failed state lookup.
     */
    var activityState = SingleLiveEvent<ActivityStateEntity?>()
    fun getActivityState_2() {
        launchOnlyResult2(
            {
                getActivityStateRequest()
            },
            {
                if (it.code == "0") {

                    activityState.value = it.data
                } else {
                    activityState.value = null
                }
            },
            netErrorAction = {
                getActivityState_2()
            },
            type = RequestDisplay.NULL
        )

    }

    var activityConfig = SingleLiveEvent<ActivityConfigEntity?>()
    fun getActivityConfig_2() {
        launchOnlyResult2(
            {
                getActivityConfigRequest()
            },
            {
                // Unlike activityState, a non-"0" code posts nothing here, so observers keep the
                // previous config.
                if (it.code == "0") {
                    activityConfig.value = it.data
                }
            },
            netErrorAction = {
                getActivityConfig_2()
            },
            type = RequestDisplay.NULL
        )

    }

    val depthData = SingleLiveEvent<ContractPanEntity>()

    fun getContractDepth(symbol: String) {
        launchOnlyResult(
            {
                getContractDepthRequest(symbol)
            },
            {
                // The raw depth response is converted by changeContractPanData before posting, so
                // depthData uses the ContractPanEntity shape.
                depthData.value = changeContractPanData(it)
            },
            netErrorAction = {
                getContractDepth(symbol)
            },
            type = RequestDisplay.NULL
        )

    }

    val fundRateData = SingleLiveEvent<ContractFundRateEntity>()
    fun getContractFundRate(symbol: String) {
        launchOnlyResult(
            {
                getContractFundRateRequest(symbol)
            },
            {
                fundRateData.value = it.data
            },
            netErrorAction = {
                getContractDepth(symbol)
            },
            type = RequestDisplay.NULL
        )

    }

    val riskData = SingleLiveEvent<List<ContractRiskData>>()
    fun getContractRisk() {
        launchOnlyResult(
            {
                getContractRiskRequest()
            },
            {
                riskData.value = it.data
            },
            netErrorAction = {
                getContractRisk()
            },
            type = RequestDisplay.NULL
        )

    }

    val coinDbData = SingleLiveEvent<ContractEntity>()

    val markPriceListData = SingleLiveEvent<List<ContractMarketEntity>>()
    fun getMarkPriceAll() {
        launchOnlyResult(
            {
                getMarkPriceAllRequest()
            },
            {
                markPriceListData.value = it.data

            },
            netErrorAction = {
                getMarkPriceAll()
            },
            type = RequestDisplay.NULL
        )

    }

    val allCoinListData = SingleLiveEvent<List<ContractMarketEntity>>()
    fun getContractMarketAll() {
        launchOnlyResult2(
            {
                getContractMarketAllRequest()
            },
            {
                allCoinListData.value = it.data
            },
            error = getContractMarketAllError,
            netErrorAction = {
                getContractMarketAll()
            },
            type = RequestDisplay.NULL
        )

    }

    val positionModelData = SingleLiveEvent<Int>()
    fun getPositionModel() {
        launchOnlyResult(
            {
                getPositionModelRequest()
            },
            {
                // Nothing is posted when the response has no data.
                it.data?.let { data ->
                    positionModelData.value = data.positionClass
                }
            },
            netErrorAction = {
                getPositionModel()
            },
            type = RequestDisplay.NULL
        )

    }

    val setPositionModelData = SingleLiveEvent<Int>()
    fun setPositionModel(positionClass: Int) {
        launchOnlyResult(
            {
                setPositionModelRequest(positionClass)
            },
            {
                // On success, 0 is posted. On error code 120122, the code itself is posted instead
                // of a toast, so the view can react to that one case. Other errors only show a
                // toast and post nothing.
                setPositionModelData.value = 0
            }, {
                if (it.code == 120122) {
                    setPositionModelData.value = it.code
                } else {
                    ToastUtils.showToast(it.message)
                }
            },
            netErrorAction = {
                setPositionModel(positionClass)
            },
            type = RequestDisplay.NULL
        )

    }

    /**
     * Both the success and the error handling come from getUserSettingSuccess and
     * getUserSettingError.
     */
    fun getUserSetting() {
        launchOnlyResult(
            {
                getUserSettingRequest()
            }, getUserSettingSuccess, getUserSettingError, netErrorAction = {
                getUserSetting()
            }, type = RequestDisplay.NULL
        )


    }
}
