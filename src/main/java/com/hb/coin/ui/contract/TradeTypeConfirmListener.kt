/*
 * Switches the order type: it updates tvTradeType, stores the position as priceType, shows the
 * info icon only for type 2 and then refreshes the price input, the order-book rows and the
 * totals, in that order.
 */
package com.hb.coin.ui.contract

import android.view.View
import com.hb.coin.view.ItemSelectDialog
import com.module.common.extension.textToString

//下单类型选择监听
internal class TradeTypeConfirmListener(private val fragment: ContractFragment) :
    ItemSelectDialog.OnConfirmListener {
    override fun onConfirm(position: Int) {
        // Picking the type already shown returns early, so none of the refreshes run again.
        if (fragment.mBinding.tvTradeType.textToString == fragment.tradeTypeList[position].name) {
            return
        }
        fragment.mBinding.tvTradeType.text = fragment.tradeTypeList[position].name
        // priceType is simply the list index, so the order of tradeTypeList decides what each type
        // means.
        fragment.priceType = position
        fragment.mBinding.ivTradeTypeInfo.visibility =
            if (fragment.priceType == 2) View.VISIBLE else View.GONE
        // changePriceType runs before setShowPanItem and sumValue, so both of those see the new
        // price mode.
        fragment.changePriceType()
        fragment.setShowPanItem()
        fragment.sumValue()
    }
}
