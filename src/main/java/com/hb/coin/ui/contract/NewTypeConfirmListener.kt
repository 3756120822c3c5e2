/*
 * Shows the chosen entry of newMarkList in tvNew and sets zyzsType from its position.
 */
package com.hb.coin.ui.contract

import com.hb.coin.view.ItemSelectDialog

//价格类型选择监听
internal class NewTypeConfirmListener(private val fragment: ContractFragment) :
    ItemSelectDialog.OnConfirmListener {

    override fun onConfirm(position: Int) {
        fragment.mBinding.tvNew.text = fragment.newMarkList[position].name
        // Position 0 maps to zyzsType 2 and position 1 maps to 1; any other position changes the
        // label but leaves zyzsType as it was.
        if (position == 0) {
            fragment.zyzsType = 2
        } else if (position == 1) {
            fragment.zyzsType = 1
        }
    }
}
