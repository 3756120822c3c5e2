/*
 * Loads a user's finished contract orders, finished plan orders, fills, one order's detail and
 * bill records from ApiRepository, and builds a selectable list of contract symbols from the local
 * database. Each request method goes through launchOnlyResult with RequestDisplay.NULL and posts
 * the result to its own SingleLiveEvent for the screen to observe. The failure callback does
 * nothing, and the retry callback calls the same method again with the same arguments.
 */
package com.hb.coin.ui.contract.record

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.hb.coin.App
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.ContractBillRecordEntity
import com.hb.coin.api.response.contract.ContractEntrustEntity
import com.hb.coin.api.response.contract.ContractOrderDetailEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.entity.CommonEntity
import com.module.common.em.RequestDisplay
import com.module.common.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *合约订单记录
 */
class ContractOrderViewModel : CommonViewModel() {

    /**
     * Each list event carries only one page; a new page replaces the previous value instead of
     * appending, so observers must merge pages themselves.
     */
    val orderFinishedListData = SingleLiveEvent<List<ContractEntrustEntity>>()
    val planFinishedListData = SingleLiveEvent<List<ContractEntrustEntity>>()
    val dealListData = SingleLiveEvent<List<ContractEntrustEntity>>()
    val orderDetailData = SingleLiveEvent<ContractOrderDetailEntity>()
    val billListData = SingleLiveEvent<List<ContractBillRecordEntity>>()
    val contractListData = SingleLiveEvent<List<CommonEntity>>()

    fun orderFinished(page: Int, size: Int, symbol: String) {
        launchOnlyResult({
            ApiRepository.orderFinished(page, size, symbol)
        }, {
            // The outer data is a page wrapper whose inner data is the list; when the wrapper is
            // null nothing is posted, so observers get no callback.
            it.data?.apply {
                orderFinishedListData.value = this.data
            }
        }, {
        }, type = RequestDisplay.NULL, reTry = {
            orderFinished(page, size, symbol)
        })
    }

    fun orderPlanFinished(page: Int, size: Int, symbol: String) {
        launchOnlyResult({
            ApiRepository.orderPlanFinished(page, size, symbol)
        }, {
            it.data?.apply {
                planFinishedListData.value = this.data
            }
        }, {
        }, type = RequestDisplay.NULL, reTry = {
            orderPlanFinished(page, size, symbol)
        })
    }

    fun orderDealList(page: Int, size: Int, symbol: String) {
        launchOnlyResult({
            ApiRepository.orderDealList(page, size, symbol)
        }, {
            it.data?.apply {
                dealListData.value = this.data
            }
        }, {
        }, type = RequestDisplay.NULL, reTry = {
            orderDealList(page, size, symbol)
        })
    }

    fun orderDetail(id: String) {
        launchOnlyResult({
            ApiRepository.orderDetail(id)
        }, {
            // Unlike the list calls, the detail is posted even when it is null.
            orderDetailData.value = it.data
        }, {
        }, type = RequestDisplay.NULL, reTry = {
            orderDetail(id)
        })
    }

    fun contractBillRecord(page: Int, size: Int, symbol: String, event: Int) {
        launchOnlyResult({
            ApiRepository.contractBillRecord(page, size, symbol, event)
        }, {
            it.data?.apply {
                billListData.value = this.data
            }
        }, {
        }, type = RequestDisplay.NULL, reTry = {
            contractBillRecord(page, size, symbol, event)
        })
    }

    fun getContractList(symbol: String, notAll: Boolean) {
        // Runs on the main dispatcher; if the DAO or its symbol list is null, no value is emitted.
        viewModelScope.launch(Dispatchers.Main) {
            App.instance.contractDao?.getAllSymbols()?.apply {
                val list = ArrayList<CommonEntity>()
                // When notAll is false, an isAll entry is put first, so three stored symbols give
                // four entries.
                if (!notAll) {
                    val all = CommonEntity()
                    all.isAll = true
                    list.add(all)
                }
                this.forEach {
                    val entity = CommonEntity()
                    entity.text = it
                    // An empty symbol marks no entry; otherwise the symbol is converted by
                    // changeContractSymbol2 before it is compared with each stored symbol.
                    if (!TextUtils.isEmpty(symbol)) {
                        if (changeContractSymbol2(symbol) == it) {
                            entity.isSelect = true
                        }
                    }
                    list.add(entity)
                }
                contractListData.value = list
            }
        }
    }
}
