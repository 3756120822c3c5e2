/*
 * Continues the action the risk dialog stood in front of, chosen by the two flags. With
 * isChangeLever, it sends a lever change to the view model. Otherwise, when isAdd is false, it
 * fills the amount box from number and places the order right away. When isAdd is true, it posts
 * an OrderAddEntity on LiveEventBus so another listener receives the add request.
 */
package com.hb.coin.ui.contract

import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.wipeZeros
import com.hb.coin.entity.OrderAddEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.utils.BigDecimalUtils

//风险提示回调
internal class RiskConfirmListener(
    private val isChangeLever: Boolean,
    private val fragment: ContractFragment,
    private val symbol: String,
    private val number: String,
    private val isAdd: Boolean,
    private val price: String,
    private val lever: Int
) :
    RiskConfirmDialog.OnConfirmListener {
    override fun onConfirm() {
        // The lever path is checked first, so isAdd only decides the direction of the change
        // there.
        if (isChangeLever) {
            // number.toInt() throws NumberFormatException if number is not a plain integer, for
            // example "1.5".
            fragment.mViewModel
                .contractModifyLever(changeContractSymbol(symbol), number.toInt(), isAdd)
        } else {
            if (!isAdd) {
                val coinDetailEntity = fragment.coinDetailEntity
                // Without coin details, nothing is filled in and no order is placed.
                if (coinDetailEntity != null) {
                    // zhangType 1 uses number directly. zhangType 2 converts it to a margin
                    // amount. Any other value leaves the box as it is, but the order below still
                    // goes out.
                    if (fragment.zhangType == 1) {
                        fragment.mBinding.etNumber.setTextSelection(number.wipeZeros())
                    } else if (fragment.zhangType == 2) {
                        val priceScale = coinDetailEntity.priceScale
                        // Example: number 2 at price 100 gives 200, and with lever 10 the division
                        // below gives 20, kept to priceScale decimals. The extra two decimals on
                        // the product keep precision until that division.
                        val number1 = BigDecimalUtils.mul(number, price, priceScale + 2)
                        val number2 = BigDecimalUtils.div(number1, lever.toString(), priceScale)
                        fragment.mBinding.etNumber.setTextSelection(number2)
                    }
                    // Totals are recomputed from the new amount before order reads them.
                    fragment.sumValue()
                    fragment.order(price, false)
                }
            } else {
                val addEntity = OrderAddEntity()
                // canOrder is false, so whoever receives the entity gets it marked as not ready to
                // order.
                addEntity.canOrder = false
                addEntity.number = number
                // isChangeLever is always false on this branch.
                addEntity.isChangeLever = isChangeLever
                addEntity.price = price
                LiveEventBus.get(OrderAddEntity::class.java).post(addEntity)
            }

        }

    }
}
