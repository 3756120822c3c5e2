/*
 * Success callback that never reads the response and instead publishes the leverage, add flag and
 * symbol given at construction as a new LeverEntity on the view model's leverData.
 */
package com.hb.coin.ui.contract

import com.hb.coin.entity.LeverEntity
import com.module.common.mvvm.BaseResponse

class ContractModifyLeverSuccessHandler(private val leverage: Int, private val isAdd: Boolean, private val symbol: String, private val model: ContractViewModel) : (BaseResponse) -> Unit {
    override fun invoke(it: BaseResponse) {
        val leverEntity = LeverEntity()
        leverEntity.lever = leverage
        leverEntity.isAdd = isAdd
        leverEntity.symbol = symbol
        model.leverData.value = leverEntity
    }
}
