/*
 * Applies a choice from the item-select dialog to the tvMarketUsdt label, setting isMarketUsdt
 * true only for position 0.
 */
package com.hb.coin.ui.spot

import com.hb.coin.view.ItemSelectDialog
import com.module.common.extension.getTextToString

class MarketUsdtSelectListener(private val fragment: SpotFragment) :
    ItemSelectDialog.OnConfirmListener {
    override fun onConfirm(position: Int) {
        // Position must index marketTypeList or the lookup throws; picking the entry already shown
        // changes nothing.
        if (fragment.mBinding.tvMarketUsdt.getTextToString() != fragment.marketTypeList[position].name) {
            fragment.mBinding.tvMarketUsdt.text=fragment.marketTypeList[position].name
            fragment.isMarketUsdt = position == 0
            // Resets the slider and the amount field before setMarketPriceWatcher is called.
            fragment.mBinding.bubbleBar.setProgress(0f)
            fragment.mBinding.etMoneyMarket.setText("")
            fragment.setMarketPriceWatcher()
        }
    }
}
