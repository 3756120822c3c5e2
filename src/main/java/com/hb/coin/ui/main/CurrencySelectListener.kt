/*
 * Applies a currency picked in the selection dialog: it stores the chosen name, calls getRate,
 * refreshes the fragment's unit label and total assets, then broadcasts the new currency.
 */
package com.hb.coin.ui.main

import com.hb.coin.utils.CommonUtils
import com.hb.coin.view.ItemSelectDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.utils.AppConfigUtils

internal class CurrencySelectListener(private val fragment: HomeFragment) :
    ItemSelectDialog.OnConfirmListener {
    override fun onConfirm(position: Int) {
        AppConfigUtils.currency = fragment.unitList[position].name.toString()
        CommonUtils.getRate()
        fragment.mBinding.tvUnit.text = AppConfigUtils.currency
        fragment.updateTotalAssets()
        LiveEventBus.get<String>("HOTSCOIN_CURRENCY").post(AppConfigUtils.currency)
    }
}
