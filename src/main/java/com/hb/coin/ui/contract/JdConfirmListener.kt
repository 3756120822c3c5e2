/*
 * Applies a precision picked from priceJdList: it updates the tvJd label, passes getJd of the name
 * to both order-book adapters and redraws the buy and sell sides.
 */
package com.hb.coin.ui.contract

import com.hb.coin.common.getJd
import com.hb.coin.view.ItemSelectDialog
import com.module.common.extension.textToString

//精度选择监听
internal class JdConfirmListener(private val fragment: ContractFragment) :
    ItemSelectDialog.OnConfirmListener {
    override fun onConfirm(position: Int) {
        // Picking the entry already shown does nothing, which avoids a redraw when nothing
        // changed.
        if (fragment.priceJdList[position].name == fragment.mBinding.tvJd.textToString) {
            return
        }
        fragment.mBinding.tvJd.text = fragment.priceJdList[position].name
        //设置推送内容小数点位数
        fragment.priceJdList[position].name?.let {
            fragment.buyAdapter.setPrecision(getJd(it))
            fragment.sellAdapter.setPrecision(getJd(it))
        }
        // The redraw comes after setPrecision, so new rows are built with the new precision.
        fragment.setPanBuyData()
        fragment.setPanSellData()
    }
}
