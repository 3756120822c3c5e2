/*
 * Applies a choice from priceJdList: if its name differs from tvJd, the label is updated and both
 * adapters get the precision getJd derives from that name.
 */
package com.hb.coin.ui.spot

import com.hb.coin.common.getJd
import com.hb.coin.view.ItemSelectDialog
import com.module.common.extension.getTextToString

class PriceJdSelectListener(private val fragment: SpotFragment) :
    ItemSelectDialog.OnConfirmListener {
    override fun onConfirm(position: Int) {
        if (fragment.priceJdList[position].name != fragment.mBinding.tvJd.getTextToString()) {
            fragment.mBinding.tvJd.text = fragment.priceJdList[position].name
            // A null name still updates the label but leaves both adapters' precision unchanged.
            fragment.priceJdList[position].name?.let {
                fragment.buyAdapter.setPrecision(getJd(it))
                fragment.sellAdapter.setPrecision(getJd(it))
            }
            // Both pan data sets are rebuilt only after setPrecision has run.
            fragment.setPanBuyData()
            fragment.setPanSellData()
        }
    }
}
