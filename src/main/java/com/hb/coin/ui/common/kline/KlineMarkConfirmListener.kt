/*
 * Applies the codes saved in KlineMarkDialog to a KlineFragment, storing them as its statuses and
 * redrawing the chart with them.
 */
package com.hb.coin.ui.common.kline

class KlineMarkConfirmListener(private val fragment: KlineFragment) :
    KlineMarkDialog.OnConfirmListener {

    override fun onSave(zhu: Int, fu: Int) {
        fragment.mainStatus = zhu
        fragment.otherStatus = fu

        fragment.mBinding.kLineChart.apply {
            changeMainDrawType(fragment.mainStatus)
            hideSelectData()
            setIndexDraw(fragment.otherStatus)
        }
    }
}
