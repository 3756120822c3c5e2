/*
 * Applies a trade-type choice when its tradeTypeList name differs from tvTradeType, then calls
 * changeTradeUi.
 */
package com.hb.coin.ui.spot

import com.hb.coin.view.ItemSelectDialog
import com.module.common.extension.getTextToString

class TradeTypeSelectListener(private val fragment: SpotFragment) :
    ItemSelectDialog.OnConfirmListener {
    override fun onConfirm(position: Int) {
        if (fragment.mBinding.tvTradeType.getTextToString() != fragment.tradeTypeList[position].name) {
            fragment.mBinding.tvTradeType.text = fragment.tradeTypeList[position].name
            // Position 1 sets isMarketPrice true, and any other position clears it.
            fragment.isMarketPrice = position == 1
            fragment.changeTradeUi()
        }
    }
}
